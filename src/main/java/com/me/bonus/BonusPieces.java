/*
 * Coin bonus drawn from a six-frame animation, with petite selecting the image set. Pickup adds
 * valeur to the score at once and starts the same growing value popup the star uses. The popup's
 * image is fixed in the constructor because the value never changes.
 */
package com.me.bonus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.options.Animations;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusPieces extends BonusSprite{
	private int valeur;
	Animations animation;
	Animations animationValeur;
	private boolean action,dernier;
	private int tour;
	public BonusPieces( Game game,float x, float y, GameScreen gameS, int valeur, boolean petite) {
		super(ImageCache.getRegionBonusPiece(petite,0), game, x, y, gameS);
		this.valeur=valeur;
		action = false;
		animation = new Animations(6);
		animationValeur = new Animations(20,1);

		TextureRegion[] texture = new TextureRegion[6];
		for(int i = 0; i<6;i++){
			texture[i] = ImageCache.getRegionBonusPiece(petite,i);
		}
		animation.setAnim(texture,true);

		// Loaded once here, since valeur is final for this coin, unlike the star's random reward.
		animationValeur.setAnimValeurs(ImageCache.getRegionBonusValeurPiece(valeur));

	}
	/**
	 * Clears popup state so a reused coin starts without a popup and regrows it from step 1.
	 */
	public void resetInit(){
		super.resetInit();
		action = false;
		dernier = false;
		tour = 0;
		animationValeur.setEtape(1);
	}
	/**
	 * The score is added before the popup starts; resetting dernier makes the full-size count
	 * start afresh.
	 */
	public void action(){
		gameS.actionBonus.pieces(valeur);
		action =true;
		dernier = false;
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
			// Grows with the step; with 20 steps, step 10 gives half size.
			float echelle = 1f/animationValeur.getNbAnim()*animationValeur.getEtape();
			float x,y;
			// Placement prefers above-right and falls back to below or to the left near the right
			// or top screen edge.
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

			// Once the popup reaches full size it stays for getNbTour() more draws, then action
			// turns off.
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

	/**
	 * Only the top edge is trimmed, by 15 scaled units; the other edges come from the parent.
	 */
	public float top(){return y+height-15*Game.coefX;}

}
