/*
 * Bomb bonus whose pickup calls bombe, which makes the game explode the robot. Its hitbox is inset
 * by 10 left, 15 right, 10 top and 15 bottom, scaled by coefX.
 */
package com.me.bonus;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusBombe extends BonusSprite{

	public BonusBombe( Game game,float x, float y, GameScreen gameS) {
		super(ImageCache.getRegionBonusBombes(), game, x, y, gameS);

	
	}
	public void action(){gameS.actionBonus.bombe();}
	
	public float right(){return x+width-15*Game.coefX;}
	public float left(){return x+10*Game.coefX;}
	public float top(){return y+height-10*Game.coefX;}
	public float bottom(){return y+15*Game.coefX;}
}
