/*
 * Base for pickups on the game screen: subclasses supply action, which runs once when another rect
 * overlaps this sprite while the player is not dying. The pickup then stays hidden until resetInit
 * shows it again.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;

public abstract class BonusSprite extends SpecialGameSprite
{

	
	public BonusSprite(TextureRegion region, Game game, float x, float y,GameScreen gameS)
	{
		super(region, game,x, y,true,gameS);
		// Shrinks the collision box by 15 right and left, 10 top and 20 bottom, each scaled by
		// coefX.
		setColision(15,15,10,20);
	
	}
	
	@Override
	public void update()
	{
	super.update();
		updateRect();
		
	}
	
	@Override
	public void  resetInit()
	{
	super.resetInit();
	visible=true;
	}
	
	
	public void isIn(rect r)
	{
		boolean cond= rect.isIn(r);
		boolean condVisible= visible&cond; 
		if(!gameS.getMeurt()&condVisible)
		{
			action();
			visible=false;
		}
		
	}
	
	public abstract void action();
	


}
