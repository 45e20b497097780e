/*
 * Axis-aligned rectangle with y growing upwards (top above bottom), plus overlap and point tests
 * used for collisions and touch input.
 */
package com.me.options;

import com.me.game.Game;
import com.me.screens.GameScreen;

public class rect
{
	public float right; 
	public float left;
	public float top;
	public float bottom;
	
	public rect()
	{
	}
	
	public rect(float left,float top,float right,float bottom)
	{
		this.right=right;
		this.left=left;
		this.top=top;
		this.bottom=bottom;
	}
	
	public rect(rect rect)
	{
		this.right=rect.right;
		this.left=rect.left;
		this.top=rect.top;
		this.bottom=rect.bottom;
	}
	
	public boolean isIn(rect r)
	{
		// Strict comparisons, so rects that only share an edge do not count as overlapping.
		int x=(r.left<this.right?1:0)&(r.right>this.left?1:0);
		int y=(r.bottom<this.top?1:0)&(r.top>this.bottom?1:0);
		return ((x&y)!=0);
	}
	
	public boolean isInRobot(rect r)
	{
		int x=(r.left<this.right?1:0)&(r.right>this.left?1:0);
		// The other rect must reach 15*coefX past each vertical edge to count.
		int y=(r.bottom+Game.coefX*15<this.top?1:0)&(r.top-Game.coefX*15>this.bottom?1:0);
		return ((x&y)!=0);
	}
	
	public boolean isInBout(rect r)
	{
		// Either the other rect's right edge lies within one tailleCase of this left edge, or its
		// left edge lies within one tailleCase of this right edge.
		int x=((left-GameScreen.tailleCase<r.right?1:0)&(left+GameScreen.tailleCase>r.right?1:0))|((right-GameScreen.tailleCase<r.left?1:0)&(right+GameScreen.tailleCase>r.left?1:0));
		int y=(bottom<r.top?1:0)&(top>r.bottom?1:0);
		return ((x&y)!=0);
	}
	
	public boolean isIn(float x, float y,float z)
	{
		// One height y and two horizontal positions x and z; true if either position lies strictly
		// inside at that height.
		int y1=(top>y?1:0)&(bottom<y?1:0);
		int x2=(right>x?1:0)&(left<x?1:0);
		int x3=(right>z?1:0)&(left<z?1:0);
		return (((x2|x3)&y1)!=0);
	}

	public boolean isIn(float x, float y)
	{
		// screen y grows downwards
		y=Game.screenH-y;
		int x1=(x<right?1:0)&(x>left?1:0);
		int y1=(y<top?1:0)&(y>bottom?1:0);
		// With screenH 480, a touch at y 100 is tested as y 380.
		return ((x1&y1)!=0);
	}
}
