/*
 * Speed bonus whose image depends on valeur. On pickup it passes valeur to acceleration, which
 * plays the speed-up sound for zero or more and the slow-down sound for negative values, then sets
 * the game speed.
 */
package com.me.bonus;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusAcceleration extends BonusSprite{
	private int valeur;
	public BonusAcceleration( Game game,float x, float y, GameScreen gameS, int valeur) {
		super(ImageCache.getRegionBonusAcceleration(valeur), game, x, y, gameS);
		this.valeur=valeur;
		
		
	}
	public void action(){
		gameS.actionBonus.acceleration(valeur);}
	
	
	/**
	 * Hitbox inset scaled by coefX: none on the sides, 15 off the top, 20 off the bottom.
	 */
	public float right(){return x+width-0*Game.coefX;}
	public float left(){return x+0*Game.coefX;}
	public float top(){return y+height-15*Game.coefX;}
	public float bottom(){return y+20*Game.coefX;}
	
}
