/*
 * Projectile kept hidden until setSpeed places and shows it; each update then moves it by speedX
 * and speedY through mouvements.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class MissilleSprite extends SpecialGameSprite
{

	private float speedX;
	private float speedY;

	public MissilleSprite(TextureRegion region, Game game, float x, float y,boolean forGame, GameScreen gameS)
	{
		super(region, game, x, y,forGame,gameS);
		visible=false;
	}

	/**
	 * Hidden again after the base reset, so a reset missile stays idle until fired.
	 */
	@Override
	public void reset()
	{
		super.reset();
		visible=false;
	}
	
	@Override
	public void resetInit()
	{
		super.resetInit();
		visible=false;
	}
	
	@Override
	public void update()
	{
		super.update();
		mouvements.moveMissille(speedX, speedY);
	}

	public void setSpeed(float speedX, float speedY, float posX, float posY)
	{
		this.speedX = speedX;
		this.speedY = speedY;
		this.x = posX;
		this.y = posY;
		visible=true;
	}

}
