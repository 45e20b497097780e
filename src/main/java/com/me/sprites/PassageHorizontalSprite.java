/*
 * A map sprite with no behaviour of its own: it hands skin, position and screen to
 * SpecialGameSprite and takes that class's movement and reset logic as is.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class PassageHorizontalSprite extends SpecialGameSprite
{

	public PassageHorizontalSprite(TextureRegion skin, Game _game, float posX, float posY, 
			boolean forGame, GameScreen gameS) 
	{
		super(skin, _game, posX, posY, forGame, gameS);
	}
}
