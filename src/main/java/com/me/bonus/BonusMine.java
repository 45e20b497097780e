/*
 * Mine bonus whose pickup calls mine, which makes the game explode the player. Its hitbox is inset
 * by 10 left, 15 right, 7 top and 13 bottom, scaled by coefX.
 */
package com.me.bonus;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusMine extends BonusSprite{

	public BonusMine( Game game,float x, float y, GameScreen gameS) {
		super(ImageCache.getRegionBonusMines(), game, x, y, gameS);

		
	}
	public void action(){gameS.actionBonus.mine();}
	
	public float right(){return x+width-15*Game.coefX;}
	public float left(){return x+10*Game.coefX;}
	public float top(){return y+height-7*Game.coefX;}
	public float bottom(){return y+13*Game.coefX;} 
}
