package com.me.bonus;

import com.badlogic.gdx.math.Vector2;
import com.me.data.Sounds;
import com.me.manage.BonusManager;
import com.me.screens.GameScreen;
import com.me.sprites.PersoSprite;

/**
 * Applies collected bonus effects to the GameScreen. Shield, gravity and invisibility share one
 * timer, so a new one restarts it.
 */
public class ActionBonus {

	private GameScreen gameS;
	private int timeBonus, timeDebutBonus,  timeClignote;
	private boolean invisible = false,clignote = false,bonusOn = false;

	public ActionBonus(GameScreen gameS){
		this.gameS = gameS;
		// Times are truncated to int everywhere, so int differences stay correct even when the
		// truncated value wraps.
		timeClignote = (int) System.currentTimeMillis();
	}
	public void update(){
		if(bonusOn){//si le bonus est actif

			// Blinks during the last 5 s, faster as time runs out. At 10000 ms elapsed the
			// interval is (5000-0)/10 = 500 ms; at 14000 ms it is 100 ms. The 10000 assumes a
			// 15000 ms bonus.
			if((int) System.currentTimeMillis() - timeDebutBonus > timeBonus-5000
					&& (int) System.currentTimeMillis() - timeClignote > (5000-((int) System.currentTimeMillis() - timeDebutBonus-10000))/10){
				if(clignote){
					gameS.setAlphaPerso(1f);
					clignote = false;
				}else{
					gameS.setAlphaPerso(0.5f);
					clignote = true;
				}
				timeClignote = (int) System.currentTimeMillis();
			}

			// On expiry, all three timed effects are reverted, whichever one was active.
			if((int) System.currentTimeMillis() - timeDebutBonus > timeBonus){
				//si le temps est passé

				if(invisible)
				{//si le perso est invisible
					invisible =false;//on rend  visible
					gameS.majTempRobot();//on actualise le temps de pour le robot

				}
				if(!((PersoSprite) gameS.elements.get(gameS.perso)).gravityOn)
				{//si la vavité est désactivé
					gameS.setGravity(true);//on active la gravité
				}

				if(((PersoSprite) gameS.elements.get(gameS.perso)).isBouclier)
				{//si le bouclier est activé
					((PersoSprite) gameS.elements.get(gameS.perso)).isBouclier = false;//on le désactive
				}

				bonusOn = false;//on remet la variable à false
				gameS.setAlphaPerso(1f);//on annule le clignotement

			}
		}

	}

	public void acceleration(int valeur){

		// A negative value plays the slow-down sound.
		if(valeur<0){
			Sounds.launchSpeedBonus(false);
		}else{
			Sounds.launchSpeedBonus(true);
		}
		gameS.setSpeed(valeur);
	}
	public void vies(int valeur){
		Sounds.launchCoeurBonus(valeur);
		gameS.setVie(gameS.getVie()+valeur );
		// Checked after the change so a negative value can end the game.
		gameS.testPerdu();
	}
	public void pieces(int valeur){
		Sounds.launchPiece();
		gameS.scores+=valeur;
	}
	public void mine(){
		gameS.explosePerso();
	}
	public void bombe(){
		gameS.exploseRobot();
	}
	public void openPorte(String couleur){

		((BonusManager) gameS.managers.get(gameS.bonus)).openPorte(couleur);
		// Matched by substring in the order blue, red, green. Other colors only open the door.
		if(couleur.contains("bleu")){
			gameS.elements.get(gameS.Cbleu).visible=true;
		}else if(couleur.contains("rouge")){
			gameS.elements.get(gameS.Crouge).visible=true;
		}else if(couleur.contains("vert")){
			gameS.elements.get(gameS.Cvert).visible=true;
		}
		Sounds.launchRamassageClef();

	}
	public void bouclier(){
		bonusOn = true;
		((PersoSprite) gameS.elements.get(gameS.perso)).isBouclier = true;
		timeBonus = 15000;
		timeDebutBonus = (int) System.currentTimeMillis();
	}
	public void gravity(){
		bonusOn = true;
		gameS.setGravity(false);
		((PersoSprite) gameS.elements.get(gameS.perso)).setSpeedX(0);

		timeBonus = 15000;
		timeDebutBonus = (int) System.currentTimeMillis();
	}
	public void invisible(){
		bonusOn = true;
		invisible = true;
		gameS.setAlphaPerso(0.5f);

		timeBonus = 15000;
		timeDebutBonus = (int) System.currentTimeMillis();
	}
	public void teleportation(){
		float mauvaisY = 0;
		float decalage;
		Vector2 vector;
		// The first search excludes y 0; a retry excludes the y just found.
		vector = gameS.getPlusProche(mauvaisY);
		decalage =  vector.y - gameS.getPosYperso();
		gameS.majPosPerso(vector.x,vector.y);
		if (((PersoSprite) gameS.elements.get(gameS.perso)).surRobot()){//si on est tomber sur un robot


			// If landing on a robot, first try one cell to the right. If that is still on a robot
			// or off the passages, take the nearest other cell.
			gameS.majPosPerso(vector.x+GameScreen.tailleCase,vector.y );//on déplace le perso d'une case vers la droite
			boolean encoreSurRobot = ((PersoSprite) gameS.elements.get(gameS.perso)).surRobot();//si on est encore sur un robot avec cette meme manipulation
			if(!((PersoSprite) gameS.elements.get(gameS.perso)).surPassages()|encoreSurRobot){//si on n'est pas sur le passage ou si on est sur un robot,
				//on téléporte le perso à la case la plus proche sans robot

				mauvaisY = vector.y;
				vector = gameS.getPlusProche(mauvaisY);
				decalage =  vector.y - gameS.getPosYperso();
				gameS.majPosPerso(vector.x,vector.y);
			}

		}


		// decalage is the y shift of the final position, used to scroll the background.
		gameS.moveTeleportation(decalage);//on fait défiler le fond avec le décallage du personnage

		gameS.centrer();//on centre le fond;
	}
	public void etoile(int j){
		// nb is 1..100. 1-26 give 100 (26%), 27-46 give 200, 47-66 give 500, 67-81 give 1000,
		// 82-91 give 10000, 92-96 give 1 life, 97-99 give 3 lives, and 100 gives nothing.
		int nb = (int) (1+Math.random()*100);
		if(nb <27){
			pieces(100);
			((BonusEtoile) gameS.managers.get(gameS.bonus).elements.get(j)).launchValeur(100);
		}else if(nb <47){
			pieces(200);
			((BonusEtoile) gameS.managers.get(gameS.bonus).elements.get(j)).launchValeur(200);
		}else if(nb <67){
			pieces(500);
			((BonusEtoile) gameS.managers.get(gameS.bonus).elements.get(j)).launchValeur(500);
		}else if(nb <82){
			pieces(1000);
			((BonusEtoile) gameS.managers.get(gameS.bonus).elements.get(j)).launchValeur(1000);
		}else if(nb <92){
			pieces(10000);
			((BonusEtoile) gameS.managers.get(gameS.bonus).elements.get(j)).launchValeur(10000);
		}else if(nb <97){
			vies(1);
		}else if(nb <100){
			vies(3);
		}
	}
	public boolean isInvisible(){
		return invisible;
	}

}
