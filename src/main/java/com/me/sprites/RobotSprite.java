/*
 * A shooting enemy robot that moves like a ship unless it is standing on a passage. It records its
 * last shot time and a fire delay, and shares danger-sound counters with its RobotManager. Each
 * update checks whether the robot has just entered the screen. On entry it restarts the shot timer
 * and may play a danger sound, spacing these sounds out with the manager counters.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.manage.RobotManager;
import com.me.options.AnimationExplose;
import com.me.options.Colisions;
import com.me.screens.GameScreen;

public class RobotSprite extends SpecialGameSprite
{
	private RobotManager manager;
	public int tempDernierTir;
	public int cadence = 2 * 1000;
	public AnimationExplose animation;
	private int place;
	
	public RobotSprite(TextureRegion robotEnnemi, Game _game, float posX,	float posY, 
			boolean forGame, GameScreen gameS, int msgSpeedx, int tirDelay, RobotManager m, int place) 
	{
		super(robotEnnemi, _game, posX, posY, forGame, gameS);
		manager = m;
		mouvements.setSpeedX(msgSpeedx);
		// Building any robot resets the shared counters so that 0 < 5 holds and the next robot to
		// enter plays a sound.
		manager.aleatDanger=0;
		manager.nbDanger=5;
		cadence = tirDelay*1000;
		animation = new AnimationExplose(this);
		this.place=place;
		majTemp();
		setColision(10);
	}
	
	@Override
	public void resetInit()
	{
		super.resetInit();
		animation.setEtape(1);
		visible=true;
	}
	
	public void setSpeedX()
	{
		// The speed is updated only when place is a valid index below nbTotal.
		if(place <Game.map.nbTotal  & place>-1)
			mouvements.setSpeedX(GameScreen.speed[place]);
	}
	
	public boolean surPassages()
	{
		return Colisions.PersoSur(gameS.managers.get(gameS.passages), this);
	}
	
	public void majTemp()
	{
		tempDernierTir = (int)System.currentTimeMillis();
	}
	
	@Override
	public void update()
	{
		// The edges are captured before moving, so an entry can be found by comparing them with
		// the edges after the move.
		float top = top();
		float bottom = bottom();
		super.update();

		boolean b1 = bottom() > 0;
		boolean b2 = (top() < Game.screenH & b1);
		// True only when the robot was outside the screen vertically before this step and now
		// overlaps it while visible.
		boolean b3 = ((bottom < 0 | top > Game.screenH) & b2 & visible);
		
		if(b3)
		{
			majTemp();
			
			// After a sound, nbDanger is 0 and aleatDanger is 3 to 6. With aleatDanger 3, the
			// counter goes 1, 2, 3, 4 on four silent entries, and the fifth entry plays again.
			if(manager.aleatDanger < manager.nbDanger)
			{
				manager.nbDanger=0;
				manager.aleatDanger=(int) (3+ Math.random()*4);			
				// Picks sound 1 or 2.
				int nb = (int)(1+Math.random()*(2));
				
					Sounds.launchDanger(nb);			
			}
			else
				manager.nbDanger++;
		}
		if(!(surPassages()))
			mouvements.moveVaisseaux();
		animation.update();
	}
	
	@Override
	public void draw()
	{
		super.draw();
		if(explose)
		{
			TextureRegion tex = animation.getRegionExplose();
			_game.batch.draw(tex, x+(width/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					y+(height/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					tex.getRegionHeight()*Game.coefX*1.5f, tex.getRegionHeight()*Game.coefX*1.5f);	
		}
	}
	
}
