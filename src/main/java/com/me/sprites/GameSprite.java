/*
 * Base sprite for menus and game: holds a position, a scaled skin and a collision rect whose edges
 * are the skin's bounds pulled in by the r, l, t and b margins. draw places the skin at x and y
 * and refreshes the rect each frame, so moving a sprite only means changing x or y. reset, update,
 * show, hide and moveFinish are empty hooks for subclasses.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.me.game.Game;
import com.me.options.rect;

public class GameSprite
{

	
	public boolean visible;
	public boolean active;
	public float x = 0;
	public float y = 0;

	public float width = 0;
	public float height = 0;
	protected Game _game;
	public Rectangle body;
	public com.me.options.rect rect; 
	public Sprite skin;
	public int r = 0;
	public int l = 0;
	public int b = 0;
	public int t = 0;
	

	/**
	 * setSkin runs inside this constructor, so a subclass override runs before that subclass's own
	 * field initialisers.
	 */
	public GameSprite(TextureRegion region, Game game, float x, float y,boolean forGame)
	{
		_game = game;
		active = true;
		visible=true;
		this.x = x;
		this.y = y;
		setSkin(region,forGame);
	}
	
	
	
	/**
	 * Margins add to earlier ones; negative values enlarge the box, as setColision(-60) does.
	 */
	public void setColision(int right, int left, int top, int bottom)
	{
		r += right;
		l += left;
		b += bottom;
		t += top;
		updateRect();
	}

	public void setColision(int offset)
	{
		r += offset;
		l += offset;
		b += offset;
		t += offset;
		updateRect();
	}
	
	public void setSkin(TextureRegion texture, boolean forGame) 
	{
		skin = new Sprite(texture);
		
		if(forGame)
		{
			skin.setSize(skin.getRegionWidth() * Game.coefX, skin.getRegionHeight() * Game.coefX);
		}
		else
		{
			skin.setSize(skin.getRegionWidth() * Game.coefXMenu, skin.getRegionHeight() * Game.coefY);
		}
		skin.setPosition(x, y);
		width = skin.getWidth();
		height = skin.getHeight();

		// Built once per skin; updateRect then updates it in place.
		rect = new rect(left(), top(), right(), bottom());
		
	}
	

	
	public void updateRect()
	{
		
		rect.left=left();
		rect.right=right();
		rect.bottom=bottom();
		rect.top=top();
	}


	public void reset()
	{
		
	}
	public void update()
	{
		
	}
	
	public float right()
	{
		// Margins are in unscaled units: width 100, r=15 and coefX 1 give right = x+85.
		return (x + width) - r * Game.coefX;
	}

	public float left()
	{
		return (x + l * Game.coefX);
	}

	public float top()
	{
		return (y+height) - t * Game.coefX;
	}

	public float bottom()
	{
		return (y + b * Game.coefX);
	}
	
	public void show()
	{
		
	}
	public void hide()
	{
		
	}
	public void moveFinish(int i){}
	public void draw()
	{
		skin.setPosition(x, y);
		
		if (visible)
		{
			skin.draw(_game.batch);
		
		}

		updateRect();

	}
	
}
