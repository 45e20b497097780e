/*
 * Key bonus of one colour. Pickup passes couleur to openPorte, which forwards it to the bonus
 * manager, reveals the key icon that matches "bleu", "rouge" or "vert", and plays a sound.
 */
package com.me.bonus;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusCle extends BonusSprite{
	public String couleur;
	public BonusCle( Game game,float x, float y, GameScreen gameS, String couleur) {
		super(ImageCache.getRegionBonusCle(couleur), game, x, y, gameS);
		this.couleur=couleur;
		
		
	}
	public void action(){gameS.actionBonus.openPorte(couleur);}
}
