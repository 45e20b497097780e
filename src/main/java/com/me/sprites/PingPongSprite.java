/*
 * A laser sprite that, after the shared movement step, is moved each update by
 * Mouvements.movePingPong using its i value. setSpeedX keeps the current direction but takes the
 * magnitude from GameScreen.speed at place.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class PingPongSprite extends SpecialGameSprite
{
	int i;
	private int place;

	public PingPongSprite(TextureRegion regionLaser, Game _game, float posX,
			float posY, boolean forGame, GameScreen gameS, int speedX, int i, int place) 
	{
		super(regionLaser, _game, posX, posY, forGame, gameS);
		mouvements.setSpeedX(speedX);
		this.i=i;
		this.place=place;
		setColision(40,35,13,13);
	}
	
	public void setSpeedX()
	{
		// Only the sign of the current speed is kept; for example, -3 with speed[place] 5 becomes
		// -5.
		if(mouvements.getSpeedX()<0)
		{
			mouvements.setSpeedX(-GameScreen.speed[place]);
		}
		else
			mouvements.setSpeedX(GameScreen.speed[place]);
	}
	
	@Override
	public void update()
	{
		super.update();
		mouvements.movePingPong(i);
	}
	public int getSpeedX() {
		return mouvements.getSpeedX();
	}
}
