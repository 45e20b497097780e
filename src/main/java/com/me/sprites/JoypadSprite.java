/*
 * Game-screen joypad whose touch box reaches 150*coefX beyond the image on every side, and whose
 * reset returns it to its starting position and movement state.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;

public class JoypadSprite extends SpecialGameSprite
{

	
	public JoypadSprite(TextureRegion region, Game game, float x, float y,boolean forGame,GameScreen gameS)
	{
		super(region, game, x, y,forGame,gameS);
		setColision(-150);

	}
	@Override
	public void setSkin(TextureRegion texture, boolean forGame) 
	{
		skin = new Sprite(texture);
		skin.setPosition(x, y);
		// Always scales both axes by coefX, ignoring forGame.
		skin.setSize(skin.getRegionWidth() * Game.coefX, skin.getRegionHeight() * Game.coefX);

		width = skin.getWidth();
		height = skin.getHeight();

		rect = new rect(left(), top(), right(), bottom());
	}
	
	@Override
	public void reset()
	{
	y=yDebut;
	x=xDebut;
	mouvements.reset();
	}
	
	



}
