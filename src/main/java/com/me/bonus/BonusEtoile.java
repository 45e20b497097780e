/*
 * Animated star bonus whose pickup draws a random reward through etoile(index). Coin rewards call
 * back launchValeur on the element at that index in the bonus manager, so index must be this
 * star's own position there. launchValeur then shows a value popup that grows to full size and
 * lingers before it disappears. Life rewards show no popup.
 */
package com.me.bonus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.options.Animations;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusEtoile extends BonusSprite{
	Animations animation = new Animations(5);
	Animations animationValeur;
	private boolean action,dernier;
	private int valeur,tour,index;
	public BonusEtoile( Game game,float x, float y, GameScreen gameS, int index) {
		super(ImageCache.getRegionBonusEtoiles(0), game, x, y, gameS);
		
	
		 TextureRegion[] texture = new TextureRegion[5];
		 for(int i = 0; i<5;i++){
			 texture[i] = ImageCache.getRegionBonusEtoiles(i);
		 }
		 animation.setAnim(texture);
	action = false;
	this.index=index;
	// Separate animation that drives the growing value popup; only its step, step count and turn
	// count are read here.
	animationValeur = new Animations(20,1);}
	
	
	
	public void resetInit(){
		super.resetInit();
		action = false;
		dernier = false;
		tour = 0;
		// Restarting at step 1 makes the next popup grow again from its smallest size.
		animationValeur.setEtape(1);
	}
	public void launchValeur(int v){
		valeur = v;
		action = true;
		dernier = false;
		animationValeur.setAnimValeurs(ImageCache.getRegionBonusValeurPiece(valeur));
	}
	/**
	 * In etoile a roll from 1 to 99 gives coin rewards for 1–91: 100 coins below 27, 200 below 47,
	 * 500 below 67, 1000 below 82 and 10000 below 92.
	 */
	public void action(){
		gameS.actionBonus.etoile(index);
	}
	public void update(){
		super.update();
		animation.update();
		if(action){animationValeur.update();}
		
	}
	public void draw(){
		if(visible){
			TextureRegion region = animation.getRegion()	; 
			_game.batch.draw(region, x, y, region.getRegionWidth()*Game.coefX, region.getRegionHeight()*Game.coefX);
		}
		if(action){
			TextureRegion region = animationValeur.getRegionValeur();
			// Scale is step divided by step count; for example, if getNbAnim() is 20, step 5 draws
			// the popup at 0.25 of its size.
			float echelle = 1f/animationValeur.getNbAnim()*animationValeur.getEtape();
			float x,y;
			// The popup goes above-right of the hitbox when it fits on screen, moves below when it
			// would pass the top edge, and moves to the left when it would pass the right edge.
			if(right()+region.getRegionWidth()*Game.coefX<Game.screenW 
					& top()+region.getRegionHeight()*Game.coefX<Game.screenH){//en haut
				x = right();
				y = top();
			}else if(right()+region.getRegionWidth()*Game.coefX<Game.screenW){//en bas
				x = right();
				y = bottom()- region.getRegionHeight()*Game.coefX*echelle;
			}else if(top()+region.getRegionHeight()*Game.coefX<Game.screenH){//à gauche
				x = left()-region.getRegionWidth()*Game.coefX*echelle;
				y = top();
			}else{//en bas à gauche
				x = left()-region.getRegionWidth()*Game.coefX*echelle;
				y = bottom()- region.getRegionHeight()*Game.coefX*echelle;
			}
			_game.batch.draw(region, x, y
					, region.getRegionWidth()*Game.coefX*echelle, region.getRegionHeight()*Game.coefX*echelle);
			
			// The first time full size is reached, dernier starts counting draws in tour; after
			// getNbTour() draws at full size, action turns off and the popup is hidden.
			if(animationValeur.getEtape()==animationValeur.getNbAnim() & !dernier){
				dernier = true;
				tour = 0;
			}
			if(dernier &tour==animationValeur.getNbTour()-1){
				action = false;
			}else{
				if(dernier){tour++;}
			}
			
		}
	}

	
	public float right(){return x+width-14*Game.coefX;}
	public float left(){return x+11*Game.coefX;}
	public float top(){return y+height-10*Game.coefX;}
	public float bottom(){return y+10*Game.coefX;}
	
}
