/*
 * A robot that bounces along one axis through Mouvements.moveRobotPingPong, with vertical choosing
 * the axis. It shares the explosion animation pattern: each update runs movement and then advances
 * the animation, and resetInit rewinds the animation and shows the robot again.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.AnimationExplose;
import com.me.screens.GameScreen;

public class RobotPingPongSprite extends SpecialGameSprite
{
	public AnimationExplose animation;
	
	public RobotPingPongSprite(TextureRegion robotPingPong, Game _game, float posX,
			float posY, boolean forGame, GameScreen gameS, int msgSpeedx, boolean vertical) 
	{
		super(robotPingPong, _game, posX, posY, forGame, gameS);
		mouvements.setSpeedX(msgSpeedx);
		mouvements.setVertical(vertical);
		animation = new AnimationExplose(this);
		// Shrinks the hit area by 10 on each side, as the other robots do.
		setColision(10);
	}
	
	@Override
	public void update()
	{
		super.update();
		mouvements.moveRobotPingPong();
		animation.update();
	}
	
	@Override
	public void resetInit()
	{
		super.resetInit();
		animation.setEtape(1);
		visible=true;
	}
	
	@Override
	public void draw()
	{
		super.draw();
		if(explose)
		{
			TextureRegion tex = animation.getRegionExplose();
			// The explosion is drawn square at 1.5 times the region height, offset from the sprite
			// centre by half the scaled region width.
			_game.batch.draw(tex, x+(width/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					y+(height/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					tex.getRegionHeight()*Game.coefX*1.5f, tex.getRegionHeight()*Game.coefX*1.5f);	
		}
	}
}
