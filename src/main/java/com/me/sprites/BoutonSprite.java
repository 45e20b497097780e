/*
 * Menu button with a second skin that is shown while active, the pressed state; both skins follow
 * x and y at each draw.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;

public class BoutonSprite extends MoveMenuSprite
{

	protected Sprite skinOn;
	public Boolean isTouch;

	public BoutonSprite(TextureRegion regionOn, TextureRegion region, Game game, float x, float y,boolean forGame)
	{
		super(region, game, x, y,forGame);
		active=false;
		isTouch = false;
		setSkinOn(regionOn,forGame);

	}

	@Override
	public void reset()
	{
		active = false;
	}
	
	
	public void setSkinOn(TextureRegion texture,boolean forGame)
	{
		skinOn = new Sprite(texture);
		
		if(forGame)
		{
			// In game, both axes scale by coefX to keep proportions; in menus, width uses
			// coefXMenu and height uses coefY, matching GameSprite.setSkin.
			skinOn.setSize(skinOn.getRegionWidth() * Game.coefX, skinOn.getRegionHeight() * Game.coefX);
		}
		else
		{
			skinOn.setSize(skinOn.getRegionWidth() * Game.coefXMenu, skinOn.getRegionHeight() * Game.coefY);
		}
		skinOn.setPosition(x, y);

		
		

	}

	
	
	@Override
	public void draw()
	{
			
		skinOn.setPosition(x, y);
		skin.setPosition(x, y);
		// Only one skin is drawn per frame, and none when hidden; the rect is still updated either
		// way.
		if (visible & active)
		{

			skinOn.draw(_game.batch);

		}
		else if(visible)

			skin.draw(_game.batch);
		
		
		updateRect();

	}



}
