/*
 * A pause button sprite set 15 scaled units in from the top-left corner, with its touch area
 * widened by 15.
 */
package com.me.sprites;

import com.me.data.ImageCache;
import com.me.game.Game;

public class PauseSprite extends GameSprite 
{

	public PauseSprite(Game _game) 
	{
		super(ImageCache.getRegionPause(), _game, 15*Game.coefX, 0, true);
		// y can only be worked out after the super call, because height is known only once the
		// skin has been sized.
		y=Game.screenH - 15*Game.coefX - height;
		setColision(-15);
	}
}
