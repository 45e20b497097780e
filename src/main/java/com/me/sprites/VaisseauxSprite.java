/*
 * A ship that runs moveVaisseaux after the shared movement step on every update. Its collision
 * padding depends on which way it faces, and setSpeedX takes its speed from GameScreen.speed at
 * place.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class VaisseauxSprite extends SpecialGameSprite
{
	protected boolean inverse;
	private int place;

	public VaisseauxSprite(TextureRegion skin, Game _game, float posX, float posY, boolean forGame, int msgSpeedx, boolean inverse
			, GameScreen gameS, int place) 
	{
		super(skin, _game, posX, posY, forGame, gameS);
		mouvements.setSpeedX(msgSpeedx);
		this.inverse=inverse;
		this.place=place;
		// The 30-unit padding goes on the first side for inverse ships and on the second side
		// otherwise.
		if(inverse) setColision(30, 0, 11, 11);
		else setColision(0, 30, 11, 11);
	}
	public int getSpeedX()
	{
		return mouvements.getSpeedX();
	}
	public void setSpeedX()	
	{	
		mouvements.setSpeedX(GameScreen.speed[place]);
	}
	
	@Override
	public void update()
	{
		super.update();
		mouvements.moveVaisseaux();
	}
}
