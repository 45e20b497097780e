/*
 * Shows a scrollable list with one row per bonus type, lets the player put up to two bonuses into
 * the slots Game.bonusData.bonus1 and bonus2 by spending Game.bonusData.points, and starts play.
 * createScreen builds the sprite lists once and resets the touch state for each visit. update then
 * runs every frame: it handles the help overlay, then pressing, dragging and releasing on the
 * buttons in boutonsFleches, and scrolls the list. After that it calls updateBonus, which syncs
 * buttons, icons and grey markers with the slots and blinks the play or loading label. A slot
 * value of -2 means empty; bonus buttons are found through add[], and the scrolling rows in
 * elements through premiereLigne and derniereLigne.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.game.LastSurvivorGame;
import com.me.sprites.BoutonSprite;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;

import java.util.ArrayList;
import java.util.List;

public class BonusScreen extends Screen {
	
	//Gestion du toucher sur l'ecran//
	private boolean  onTouch=false;
	/**
	 * One flag per entry of boutonsFleches, set on the frame the finger first lands on that
	 * button; a release only acts on buttons flagged here that are still marked touched, so
	 * sliding onto a button does not press it.
	 */
	private Boolean[] isTouch;
	private int xTouch,yTouch,tourTouch;
	
	/**
	 * Shifted together with the rows in scroll, so it follows the scroll offset of the list.
	 */
	private float yDepartNbBonus=Game.screenH-77*Game.coefY;
	private BitmapFont font;
	/**
	 * Time of the last blink of the play or loading label, kept as a truncated int; updateBonus
	 * toggles the label again once more than 600 ms have passed since it.
	 */
	private int timeVisiblePlay=(int)System.currentTimeMillis(),aide;
	
	private List<GameSprite> boutonsFleches=new ArrayList<GameSprite>();		
	private List<GameSprite> icones=new ArrayList<GameSprite>();		
	private List<GameSprite> addGris=new ArrayList<GameSprite>();		
	/**
	 * add[i] is the index in boutonsFleches of the button for bonus type i; those buttons are
	 * added first, so add[i] equals i.
	 */
	private int[]add= new int[Game.bonusData.nbTypeBonus];
	private int play,playTexte,loadingTexte;
	/**
	 * elements from premiereLigne up to but not including derniereLigne are the scrolling rows,
	 * two sprites per bonus type; entries from derniereLigne on are the fixed header and help
	 * overlay, drawn over the rows.
	 */
	private int premiereLigne;
	private int derniereLigne;
	
	//Numero des boutons
	//0=add0
	//..
	private boolean onPub;
	
	//Constructeur
	public BonusScreen(Game game){
		super(game);	
		font=LastSurvivorGame.font;
	}

	
	public void createScreen() {
		// Sprite lists are built only on the first visit; later calls reuse them and only reset
		// the touch flags and the loading state below.
		if(elements.size()==0){
				elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"),this._game,0,0,false,null));
				premiereLigne=elements.size();
				for(int i=0;i<Game.bonusData.nbTypeBonus;i++){
					if(i%2==0){
						// Rows alternate green and yellow by parity and are stacked 60*coefY apart
						// under the header row: bonus 0 sits at screenH-120*coefY, bonus 1 at
						// screenH-180*coefY.
						elements.add(new GameSprite(ImageCache.getRegionBonusManager("milieuVert",i),this._game,0,Game.screenH-60*Game.coefY*(i+2),false));
					}
					else{
						elements.add(new GameSprite(ImageCache.getRegionBonusManager("milieuJaune",i),this._game,0,Game.screenH-60*Game.coefY*(i+2),false));
					}
					elements.add(new GameSprite(ImageCache.getRegionBonusManager("bonus",i),this._game,0,Game.screenH-60*Game.coefY*(i+2),false));			
				}
				derniereLigne=elements.size();
				elements.add(new GameSprite(ImageCache.getRegionBonusManager("haut",0),this._game,0,Game.screenH-60*Game.coefY,false));
				elements.add(new GameSprite(ImageCache.getRegionBonusManager("aide",0),this._game,0,0,false));
				aide=elements.size()-1;
				// The help overlay only shows while nbBonus[0] is 0; update sets it to 1 when the
				// overlay is dismissed, so it stays hidden on later visits.
				if(Game.bonusData.nbBonus[0]!=0) (elements.get(aide)).visible=false;
		}
		if(boutonsFleches.size()==0){
			for(int i=0;i<Game.bonusData.nbTypeBonus;i++){
				boutonsFleches.add(new BoutonSprite(ImageCache.getRegionBonusManager("dell",i),ImageCache.getRegionBonusManager("add",i),this._game,60*Game.coefXMenu*12,Game.screenH-60*Game.coefY*(i+2),false));
				add[i]=boutonsFleches.size()-1;
			}
			boutonsFleches.add(new BoutonSprite(ImageCache.getRegionBonusManager("play",0),ImageCache.getRegionBonusManager("play",0),this._game,0,0,false));
				play=boutonsFleches.size()-1;
				boutonsFleches.get(play).setColision(0,0,30,0);
				
			boutonsFleches.add(new BoutonSprite(ImageCache.getRegionBonusManager("playTexte",0),ImageCache.getRegionBonusManager("playTexte",0),this._game,60*Game.coefXMenu*5,0,false));
				playTexte=boutonsFleches.size()-1;
			boutonsFleches.add(new BoutonSprite(ImageCache.getRegionBonusManager("loadingTexte",0),ImageCache.getRegionBonusManager("loadingTexte",0),this._game,60*Game.coefXMenu*5,0,false));
				loadingTexte=boutonsFleches.size()-1;
				// The loading label starts hidden and only takes the place of the play label while
				// onPub is true.
				boutonsFleches.get(loadingTexte).visible=false;
		}
		if(icones.size()==0){
			for(int i=0;i<Game.bonusData.nbTypeBonus;i++){
					icones.add(new GameSprite(ImageCache.getRegionBonusManager("bonusItem",i),this._game,60*Game.coefXMenu*11,Game.screenH-60*Game.coefY,false));
					icones.get(i).visible=false;
			}
		}
		if(addGris.size()==0){
			for(int i=0;i<Game.bonusData.nbTypeBonus;i++){
					addGris.add(new GameSprite(ImageCache.getRegionBonusManager("addGris",i),this._game,60*Game.coefXMenu*12,Game.screenH-60*Game.coefY*(i+2),false));
					icones.get(i).visible=false;
					addGris.get(i).visible=false;
			}
		}
			// Press flags are rebuilt on every visit, so a press left over from the previous visit
			// cannot fire on return.
			isTouch = new Boolean[boutonsFleches.size()];
			for(int i=0;i<boutonsFleches.size();i++){
				isTouch[i]=false;
				
			}
			onPub=false;
			// While onPub is true, releasing play does nothing and the loading label blinks
			// instead of the play label; update clears onPub once _game.pubOnScreen turns true.
			if(_game.isPub()){			
				boutonsFleches.get(loadingTexte).visible=true;
				boutonsFleches.get(playTexte).visible=false;
				_game.showPub();
				onPub=true;
			}

	}
	
	/**
	 * Shifts the bonus rows, their buttons and grey markers by y, but only while the list stays in
	 * range. A negative y is allowed while the first row's top, moved by y, stays above the bottom
	 * of the header at elements[derniereLigne]. A positive y is allowed while the last row's
	 * bottom, moved by y, stays below 60*coefY. The play button, its labels and the slot icons do
	 * not move.
	 */
	public void scroll(int y){
		if( (  ( y<0 ) 
			  &(y+(elements.get(premiereLigne)).top()>(elements.get(derniereLigne)).bottom())  ) //scroll vers le haut && on ne dépasse pas la page que l'on souhaite avoir
		|  ( ( y>0 )
			  &(((elements.get((derniereLigne-1))).bottom()+y)<60*Game.coefY))   ){ //scroll vers le bas && pas descendu trop bas
			for(int i=premiereLigne;i<derniereLigne;i++){
				elements.get(i).y+=y;
			}
			for(int i=0;i<boutonsFleches.size();i++){
				if(  i!=play  &  i!=playTexte  &  i!=loadingTexte  )boutonsFleches.get(i).y+=y;
			}
			yDepartNbBonus+=y;
			
			for(int i=0;i<addGris.size();i++){
					addGris.get(i).y+=y;
			}
		}
	}
	public void update(float pDeltaTime) {
		Gdx.gl.glClearColor(1, 1, 0, 1f);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
		tourTouch++;
	    for(int i=0;i<elements.size();i++){
	    	elements.get(i).update();
	    }
		if(onPub){
			if(_game.pubOnScreen){
				onPub=false;		
				boutonsFleches.get(loadingTexte).visible=false;
				boutonsFleches.get(playTexte).visible=true;
			}
		}
		// Any touch while the help overlay shows only dismisses it; button handling starts on the
		// next frame.
		if(elements.get(aide).visible){
			if(Gdx.input.justTouched()){
				elements.get(aide).visible=false;
				Game.bonusData.nbBonus[0]=1;
				ImageCache.aideBonusManagerNull();
			}
		}
		else{
			//On clic sur un bouton
			if(Gdx.input.justTouched()){
				for(int i=0;i<boutonsFleches.size();i++){
					//	On stock le bouton où l'on a appuyé
					if(boutonsFleches.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY()))isTouch[i]=true;
				}
			}
			if(Gdx.input.isTouched()){
			    if(!onTouch){
			    	onTouch=true;
					//On redéfinit les bouton actif et en mode touch là où l'on a touché
					for(int i=0;i<boutonsFleches.size();i++){
						boolean r= boutonsFleches.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY());
						// Add buttons are skipped here because their active flag means the bonus
						// cannot be picked and is set by updateBonus; only the play and label
						// buttons light up on press.
						if((!((BoutonSprite)boutonsFleches.get(i)).isTouch)&r){
							boolean trouver=false;
							for(int z=0;z<Game.bonusData.nbTypeBonus;z++){
								if( add[z]==i  )trouver=true;
							}
							if(!trouver)boutonsFleches.get(i).active=true;
							((BoutonSprite)boutonsFleches.get(i)).isTouch=true;
							tourTouch=0;
						}
					}
					// Start point of the drag; each later frame scrolls by the difference from the
					// previous frame's position.
					xTouch=Gdx.input.getX();
					yTouch=Gdx.input.getY();
			    }
			    else{
					//On désactive les boutons que le doigt a quittés
					for(int i=0;i<boutonsFleches.size();i++){
						boolean r= !boutonsFleches.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY());
						if((boutonsFleches.get(i).active)&r){
							boutonsFleches.get(i).active=false;
							((BoutonSprite)boutonsFleches.get(i)).isTouch=false;
						}
					}
					//Scroll le menu
					if(yTouch!=Gdx.input.getY()){
						// Input y grows downward, so dragging the finger down gives a negative
						// value and lowers the rows' y.
						scroll((yTouch-Gdx.input.getY()));
						yTouch=Gdx.input.getY();
					}
			    }
			}
			else {
				if(onTouch){
					onTouch=false;
					for(int b=0;b<boutonsFleches.size();b++){//Lie au bouton
						// A release acts only on a button flagged at touch-down that the finger
						// never left, since leaving the button clears isTouch on the sprite.
						if((((BoutonSprite)boutonsFleches.get(b)).isTouch)&(isTouch[b])){
							for(int i=0;i<Game.bonusData.nbTypeBonus;i++){//Lie aux bonus
								// An add button that is not active has a free slot for its bonus:
								// with enough points it fills bonus1 first, otherwise bonus2, and
								// never the same bonus twice. Example: points 10, cost 4, both
								// slots -2 gives bonus1=i and points 6.
								if( (add[i]==b)&(!boutonsFleches.get(b).active) ){//Si on a touche un des boutons add et si j'arpuye pour selection une amelioration
									Sounds.launchBibBouton();
									if(Game.bonusData.points-Game.bonusData.pointsBonus[i]>=0){
										if(    (Game.bonusData.bonus1==-2)
										     &(Game.bonusData.bonus2!=i)){
											Game.bonusData.bonus1=i;
											Game.bonusData.points-=Game.bonusData.pointsBonus[i];
										}
										else if(    (Game.bonusData.bonus2==-2)
											      &(Game.bonusData.bonus1!=i)){
											Game.bonusData.bonus2=i;
											Game.bonusData.points-=Game.bonusData.pointsBonus[i];
										}
									}
								}
								else if( (add[i]==b)&((Game.bonusData.bonus1==i)|(Game.bonusData.bonus2==i))    )	{
									Sounds.launchBibBouton();
									if(Game.bonusData.bonus1==i){
										Game.bonusData.bonus1=-2;
									}
									else if(Game.bonusData.bonus2==i){
										Game.bonusData.bonus2=-2;
									}
									Game.bonusData.points+=Game.bonusData.pointsBonus[i];
								}
									
							}
							// Releasing any other button also clears a play press that was still
							// pending.
							if(    (b!=play)
								 &(b!=playTexte) ){
								boutonsFleches.get(play).active=false;
								((BoutonSprite)boutonsFleches.get(play)).isTouch=false;
							}
							// Play is ignored while onPub is true.
							if(  (b==play)
								 & (!onPub) ){
								Sounds.stopMusic();
								_game.gameState=Game.GAME_STATE_PLAY;
								_game.setScreen();
							}
							// All press flags are cleared so the next gesture starts fresh.
							for(int i=0;i<boutonsFleches.size();i++){
								isTouch[i]=false;
							}
							boutonsFleches.get(b).active=false;//On désactive
							((BoutonSprite)boutonsFleches.get(b)).isTouch=false;
						}
					}
				}
			}
		}
		updateBonus();
		_game.batch.begin();		
		// Drawing is layered: background and rows first, then bonus buttons with grey markers over
		// them, then the header and help overlay covering rows scrolled under them, then the
		// points, play controls and slot icons on top.
		for(int i=0;i<derniereLigne;i++){
			elements.get(i).draw();
		}
		for(int i=0;i<boutonsFleches.size();i++){
			if(    (i!=play)
				 &(i!=playTexte) ){
				boutonsFleches.get(i).draw();
			}
		}
		for(int i=0;i<addGris.size();i++){
			addGris.get(i).draw();
		}
		for(int i=derniereLigne;i<elements.size();i++){
			elements.get(i).draw();
		}

		font.draw(_game.batch, ""+Game.bonusData.points, 330*Game.coefXMenu,Game.screenH-16*Game.coefY);
		boutonsFleches.get(play).draw();
		boutonsFleches.get(playTexte).draw();
		boutonsFleches.get(loadingTexte).draw();
		for(int i=0;i<icones.size();i++){
			icones.get(i).draw();
		}
		_game.batch.end();		
	}
		
	/**
	 * Recomputes the state of each bonus row from the two slots, on every frame.
	 */
	public void updateBonus(){
		for(int i=0;i<Game.bonusData.nbTypeBonus;i++){
			boolean slot1,slot2;
			slot1=(Game.bonusData.bonus1==i); //Vrai si le bonus 1 est le meme que le bonus auquel on regarde
			slot2=(Game.bonusData.bonus2==i);
			// An add button becomes active, meaning it cannot be picked, when both slots are full
			// or when this bonus is in a slot. The chosen bonus's icon then shows in the header,
			// at column 10 for bonus1 or column 11 for bonus2, and each row not in a slot gets the
			// grey marker.
			if(((Game.bonusData.bonus1!=-2)&(Game.bonusData.bonus2!=-2))|(slot1|slot2)) { // Si les deux slots sont pris ou si l'un des deux contient ce bonus
				boutonsFleches.get(add[i]).active=true;
				if(slot1){
					icones.get(i).visible=true;
					icones.get(i).x=Game.coefXMenu*60*10;
				}
				else if(slot2){
					icones.get(i).visible=true;
					icones.get(i).x=Game.coefXMenu*60*11;
				}
				if(!slot1&!slot2) addGris.get(i).visible=true;
			}
			else {
				boutonsFleches.get(add[i]).active=false;
				icones.get(i).visible=false;
				addGris.get(i).visible=false;
			}
		}
		// Toggles the visible label at most once per 600 ms, which makes it blink; only the label
		// matching onPub is toggled.
		if((((int)System.currentTimeMillis()-timeVisiblePlay)>600)){
				if(!onPub){
					if(boutonsFleches.get(playTexte).visible){
						boutonsFleches.get(playTexte).visible=false;
					}
					else boutonsFleches.get(playTexte).visible=true;
				}
				else{
					if(boutonsFleches.get(loadingTexte).visible){
						boutonsFleches.get(loadingTexte).visible=false;
					}
					else boutonsFleches.get(loadingTexte).visible=true;
				}
				timeVisiblePlay=(int)System.currentTimeMillis();
		}
	}
}
