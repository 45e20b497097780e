/*
 * Background layer that moves at 1/2.3 of the normal rate. Speed, teleport shifts and limits are
 * each divided by scrolling, so a teleport of 23 moves it 10.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;

public class DemiSprite extends SpecialGameSprite
{


	boolean forBB;
	float scrolling;
	
	public DemiSprite(TextureRegion region, Game game, float x, float y,boolean bb,GameScreen gameS) 
	{
		super(region, game, x, y,true,gameS);
		forBB=bb;
		scrolling=2.3f;
		mouvements.setSpeed(mouvements.getSpeed()/scrolling);

	}
	@Override
	public void moveTeleportation(float decalage)
	{
		mouvements.moveTeleportation(decalage/scrolling);
	}

	@Override
	public void doLimite(float lim)
	{
		mouvements.doLimite(lim/scrolling);
	}
	
	@Override
	public void setSkin(TextureRegion texture, boolean forGame) 
	{
		skin = new Sprite(texture);

		
			// Scales both axes by coefXdemi whatever forGame says, then sets width, height and
			// rect from the scaled sprite.
			skin.setSize(skin.getRegionWidth() * Game.coefXdemi, skin.getRegionHeight() * Game.coefXdemi);
			
		
		skin.setPosition(x, y);
		width = skin.getWidth();
		height = skin.getHeight();

		rect = new rect(left(), top(), right(), bottom());

	}

	
	



}
