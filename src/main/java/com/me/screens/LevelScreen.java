/*
 * Shows a page of twelve level buttons for the current theme and starts the chosen level.
 * createScreen builds the decor once and rebuilds the unlocked-button sprites on every call, with
 * lock sprites drawn over locked ones. update makes the page follow Game.theme and reads
 * Game.levels.verouiller to show or hide the locks. It turns a tap into an active button, and the
 * next frame acts on it. Level numbers are 1-based and twelve per page, so page p covers levels
 * 12*(p-1)+1 to 12*p.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;
import com.me.sprites.MoveMenuSprite;
import com.me.sprites.VaisseauxSprite;

import java.util.ArrayList;
import java.util.List;

public class LevelScreen extends Screen{

	private int nbPages,page;
	private List<GameSprite>boutonsLevelsV = new ArrayList<GameSprite>();
	private List<GameSprite>boutonsLevelsDev = new ArrayList<GameSprite>();
	private List<GameSprite>pageNombres = new ArrayList<GameSprite>();
	private int nbBoutons;
	public LevelScreen(Game game) {
		super(game);
		nbPages=1;
		page=Game.theme;
		// Twelve buttons per page, matching the fixed 12 used to index Game.levels.verouiller and
		// to compute Game.data.level.
		nbBoutons=12;
	}
	public void setPage(int p){
		page=p;
	}
	public void createScreen() {
		if(elements.size()==0){
			elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"),_game,0,0,false,null));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(2,true, "level"),_game,Game.screenW-110*Game.coefX,10*Game.coefX+60*Game.coefX*5,false,-5,true,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(4,false,"level"),_game,Game.screenW-140*Game.coefX,10*Game.coefX+60*Game.coefX*3,false,7,false,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(5,true, "level"),_game,Game.screenW-160*Game.coefX,10*Game.coefX+60*Game.coefX*1,false,-6,true,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(1,true, "level"),_game,Game.screenW-200*Game.coefX,10*Game.coefX+60*Game.coefX*0,false,-4,true,null,0));
			elements.add(new GameSprite(ImageCache.getRegionInterface("nuage"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreHaut"),_game,0,Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreBas"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionLevelPage("nom"),_game,(float)(Game.screenW/2.0f-210.0*Game.coefXMenu),Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionLevelPage("cadre"),_game,0,0,false));
		}
		if(pageNombres.size()==0){
			pageNombres.add(new MoveMenuSprite(ImageCache.getRegionLevelPage("nombres1"),_game,0,0,false));
		}
		//Si les boutons level n'existent pas
		if(boutonsLevelsV.size()==0){
			for(int i=0;i<nbBoutons;i++){
				// Buttons 0 to 5 form the upper row at 240*coefY and 6 to 11 the lower row at
				// 60*coefY, spaced 120 units apart from x=60; button 8 sits at
				// x=(60+2*120)*coefXMenu.
				if(i<6)boutonsLevelsV.add(new MoveMenuSprite(ImageCache.getRegionLevelPage("verouiller"),_game,(60+i*120)*Game.coefXMenu,240*Game.coefY,false));
				else	boutonsLevelsV.add(new MoveMenuSprite(ImageCache.getRegionLevelPage("verouiller"),_game,(60+(i-6)*120)*Game.coefXMenu,60*Game.coefY,false));
				// A lock is hidden when its level is unlocked; for page 2, button 3 the flag index
				// is 12+3=15.
				if(!Game.levels.verouiller[(page-1)*12+i]){
					boutonsLevelsV.get(i).visible=false;
				}
			}
		}
		// The unlocked buttons are rebuilt on every call, so their state starts fresh on each
		// visit.
		boutonsLevelsDev.clear();
		if(boutonsLevelsDev.size()==0){
			for(int i=0;i<nbBoutons;i++){
				if(i<6)boutonsLevelsDev.add(new MoveMenuSprite(ImageCache.getRegionLevelPage("deverouiller"),_game,(60+i*120)*Game.coefXMenu,240*Game.coefY,false));
				else	boutonsLevelsDev.add(new MoveMenuSprite(ImageCache.getRegionLevelPage("deverouiller"),_game,(60+(i-6)*120)*Game.coefXMenu,60*Game.coefY,false));
			}
		}
		reset();
		
		
		
		
	}
	/**
	 * Calls reset on each unlocked button sprite; createScreen ends with this call.
	 */
	public void reset(){
		for(int i=0;i<boutonsLevelsDev.size();i++){
			boutonsLevelsDev.get(i).reset();
			
		}
	}
	//Mise a jour des verouillages des levels
	public void majVerouiller(){
		// For the current page, shows the lock over each button whose level flag is true and hides
		// it otherwise.
		for(int i=0;i<nbBoutons;i++){
			if(!Game.levels.verouiller[(page-1)*12+i]){	
				boutonsLevelsV.get(i).visible=false;
			}
			else{
				boutonsLevelsV.get(i).visible=true;
			}
		}
	}

	public void update(float pDeltaTime) {
		Gdx.gl.glClearColor(1, 1, 0, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// A button made active by a tap on an earlier frame is handled here. Only when its lock is
		// hidden does it set the level (page 2, button 0 gives level 13), load the map and switch
		// to the bonus screen; a locked button just loses its active flag.
		for(int i=0;i<boutonsLevelsDev.size();i++){
			if(boutonsLevelsDev.get(i).active){
				if(!boutonsLevelsV.get(i).visible){
					Game.data.level=i+1+(page-1)*12;
					_game.chargerMap();
					_game.gameState=Game.GAME_STATE_BONUS;
					_game.setScreen();
				}
				boutonsLevelsDev.get(i).active=false;
			}
		}
		// The page always follows Game.theme, so a value from setPage lasts only until the next
		// frame.
		page= Game.theme;
		majVerouiller();
		for(int i=0;i<boutonsLevelsDev.size();i++){
			boutonsLevelsDev.get(i).update();
		}
		for(int i=0;i<pageNombres.size();i++){
			(pageNombres.get(0)).update();
		}
		for(int i=0;i<boutonsLevelsV.size();i++){
			boutonsLevelsV.get(i).update();
		}
		for(int i=0;i<elements.size();i++){
			elements.get(i).update();
		}
	
		majVerouiller();

	
		// A tap makes each visible button under it active, playing the click only if it was not
		// already active; the loop at the top of the next update handles it.
		if(Gdx.input.justTouched()){
			for(int i=0;i<boutonsLevelsDev.size();i++){
				boolean r= boutonsLevelsDev.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY());
				if((boutonsLevelsDev.get(i).visible)&r){	
					if(!boutonsLevelsDev.get(i).active){
						Sounds.launchBibBouton();
					}
					boutonsLevelsDev.get(i).active=true;
				}
			}
		}

	    _game.batch.begin();
		// Locks are drawn last so they cover the buttons under them.
		for(int i=0;i<elements.size();i++){
			 elements.get(i).draw();
		}
		for(int i=0;i<boutonsLevelsDev.size();i++){
			 boutonsLevelsDev.get(i).draw();
		}
		 for(int i=0;i<pageNombres.size();i++){
			pageNombres.get(0).draw();
		 }
		for(int i=0;i<boutonsLevelsV.size();i++){
			 boutonsLevelsV.get(i).draw();
		 }
		_game.batch.end();
		
		
	}

}
