/*
 * A theme selection button: the frame is drawn at x, y, and the theme image is drawn over it,
 * offset by 60 menu-x and 120 y units, only while the button is active.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;

public class ThemeSprite extends BoutonSprite
{

	public ThemeSprite(TextureRegion cadre, TextureRegion theme, Game _game,
			float posX, float posY, boolean forGame) 
	{
		super(cadre, theme,  _game, posX, posY, forGame);
		
	}
	
	@Override
	public void draw()
	{
		skinOn.setPosition(x+60*Game.coefXMenu, y+120*Game.coefY);
		skin.setPosition(x, y);

		if(visible)
		{
			skin.draw(_game.batch);
			if(active) skinOn.draw(_game.batch);
		}
		// The rect is updated even when the button is hidden, so its touch area follows the
		// position either way.
		updateRect();
	}

}
