/*
 * An enemy robot that moves like a ship and can explode. Each update runs the shared movement,
 * then moveVaisseaux, then advances the explosion animation. resetInit rewinds the animation to
 * step 1 and makes the robot visible again.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.AnimationExplose;
import com.me.screens.GameScreen;

public class RobotMoveSprite extends SpecialGameSprite
{
	public AnimationExplose animation;
	public RobotMoveSprite(TextureRegion robotEnfant, Game _game, float posX,
			float posY, boolean forGame, GameScreen gameS, int msgSpeedx) 
	{
		super(robotEnfant, _game, posX, posY, forGame, gameS);
		mouvements.setSpeedX(msgSpeedx);
		animation = new AnimationExplose(this);
	}
	
	@Override
	public void update()
	{
		super.update();
		mouvements.moveVaisseaux();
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
			// The explosion frame is scaled by 1.5 and centred on the sprite; the centring offset
			// uses the region width, while both drawn sides use the region height, so it is drawn
			// square.
			_game.batch.draw(tex, x+(width/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					y+(height/2)-((tex.getRegionWidth()*Game.coefX*1.5f)/2),
					tex.getRegionHeight()*Game.coefX*1.5f, tex.getRegionHeight()*Game.coefX*1.5f);	
		}
	}
}
