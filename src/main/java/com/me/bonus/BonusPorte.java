/*
 * Coloured door with two skins. The active skin is drawn while active is true, and skinOff is
 * drawn otherwise. The coordinate overlap test reports a hit only while the door is visible and
 * active. Touching it through the rectangle overlap calls an empty action.
 */
package com.me.bonus;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusPorte extends BonusSprite{
	public Sprite skinOff;
	public String couleur;
	private float bottomAdd;
	public BonusPorte( Game game,float x, float y, GameScreen gameS, int taille, String couleur) {
		super(ImageCache.getRegionBonusPorte(taille,couleur, true), game, x, y, gameS);

		this.couleur=couleur;
		// Sizes above 2 raise the hitbox bottom by 60 scaled units; with coefX 1.5 that is 90.
		if(taille>2){
			bottomAdd = 60*Game.coefX;
		}else{
			bottomAdd = 0;
		}
		setSkinOff(taille);
	}

	public void setSkinOff(int taille){
		skinOff = new Sprite(ImageCache.getRegionBonusPorte(taille,couleur, false));
		skinOff.setSize(skinOff.getRegionWidth()*Game.coefX, skinOff.getRegionHeight()*Game.coefX);
	}

	public void isIn(rect r){
		// Ignored while the player is dying, so contact then has no effect.
		if(visible & rect.isIn(r) & !gameS.getMeurt())	{action();}
	}
	public boolean isIn(float x, float y, float xDroite){
		return visible&active& rect.isIn( x,  y, xDroite);
	}
	public void draw(){
		skin.setPosition(x, y);
		skinOff.setPosition(x, y);
		if(visible){
			if(active)
			{skin.draw(_game.batch);}
			else
			{skinOff.draw(_game.batch);}
		}
		// The rectangle is refreshed after each draw so it follows the latest position.
		updateRect();

	}
	public void resetInit(){
		super.resetInit();
		active = true;
	}
	public void action(){}

	public float right(){return x+width-30*Game.coefX;}
	public float left(){return x+30*Game.coefX;}
	public float top(){return y+height-25*Game.coefX;}
	public float bottom(){return y+bottomAdd;}

}
