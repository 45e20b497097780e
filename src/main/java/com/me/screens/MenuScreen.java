/*
 * Runs the home menu. createScreen fills the decor list and four buttons once, and resets the
 * buttons on every entry. update, called each frame, first acts on buttons marked active in an
 * earlier frame, then marks newly touched ones, then updates and draws everything. A press
 * therefore takes effect one frame after the touch: it switches to the score, option or themes
 * screen through gameState and setScreen, or exits the app. On its first frame the screen also
 * calls ImageCache.splashScreenNull once.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.BoutonSprite;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;
import com.me.sprites.VaisseauxSprite;

import java.util.ArrayList;
import java.util.List;

public class MenuScreen extends Screen
{
	/**
	 * Kept apart from elements because only these are hit-tested, and they are drawn after the
	 * decor, so they appear above it.
	 */
	private List<GameSprite> boutons = new ArrayList<GameSprite>();
	private int option;
	private int play;
	private int quit;
	private int scores;
	

	/**
	 * Set after the first frame's call to ImageCache.splashScreenNull, so that call happens only
	 * once per screen object.
	 */
	private boolean splashScreenNull = false;
	
	public MenuScreen(Game game)
	{
		super(game);

	}
	
	@Override
	public void createScreen()
	{
		Sounds.launchHomeMusic();
		// Guards against adding the decor a second time when the screen is created again.
		if (elements.size()==0)
		{
			elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"),_game,0,0,false,null));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(1, true, "home"),_game,Game.screenW-110*Game.coefX,(10*Game.coefX) + 60*Game.coefX*5f,false,-5,true,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(4, false, "home"),_game,Game.screenW-140*Game.coefX,(10*Game.coefX) + 60*Game.coefX*3f,false,7 ,false,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(2, true, "home"),_game,Game.screenW-200*Game.coefX,(10*Game.coefX) + 60*Game.coefX*1f,false,-3 ,true,null,0));
			elements.add(new GameSprite(ImageCache.getRegionInterface("nuage"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionHomePage("fleche"),_game,240*Game.coefXMenu,Game.screenH-420*Game.coefY,false));			
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreHaut"),_game,0,Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreBas"),_game,0,0,false));		
			elements.add(new GameSprite(ImageCache.getRegionHomePage("nom"),_game,(float) (Game.screenW/2f - 270.0*Game.coefXMenu),Game.screenH-120*Game.coefY,false));
		
		}
		if (boutons.size()==0)
		{
			boutons.add(new BoutonSprite(ImageCache.getRegionHomePage("optionOn"), ImageCache.getRegionHomePage("optionOff"), _game, 300*Game.coefXMenu, 224*Game.coefY, false));
			// Each index is the list size minus one right after its add, giving option 0, play 1,
			// scores 2 and quit 3.
			option = boutons.size()-1;
			boutons.add(new BoutonSprite(ImageCache.getRegionHomePage("playOn"), ImageCache.getRegionHomePage("playOff"), _game, 334*Game.coefXMenu, 295*Game.coefY, false));
			play = boutons.size()-1;
			boutons.add(new BoutonSprite(ImageCache.getRegionHomePage("scoresOn"), ImageCache.getRegionHomePage("scoresOff"), _game, 298*Game.coefXMenu, 150*Game.coefY, false));
			scores = boutons.size()-1;
			boutons.add(new BoutonSprite(ImageCache.getRegionHomePage("quitOn"), ImageCache.getRegionHomePage("quitOff"), _game, 331*Game.coefXMenu, 80*Game.coefY, false));
			quit = boutons.size()-1;

			for (int i=0;i<boutons.size();i++)
			{
				boutons.get(i).setColision(-12);
			}
		}
		// Runs on every entry, not only on first creation, so each button's reset applies every
		// time the menu is shown.
		for (int i=0;i<boutons.size();i++)
		{
			boutons.get(i).reset();
		}
	}
	
	@Override
	public void update(float dt) 
	{
		Gdx.gl.glClearColor(1, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
		
        // Acts on presses recorded in earlier frames; the touch test below runs after this, so a
        // new press fires on the next update.
        for (int i=0;i<boutons.size();i++)
        {
        	if  (boutons.get(i).active)
        	{
        		if (i==quit)
        		{
        			// Exit is requested, but the loop and the rest of this frame still run.
        			Gdx.app.exit();
        		}
        		else if (i==scores)
        		{
        			_game.gameState=Game.GAME_STATE_SCORE;
        			_game.setScreen();
        		}
        		else if (i==option)
        		{
        			_game.gameState=Game.GAME_STATE_OPTION;
        			_game.setScreen();
        		}
        		else if (i==play)
        		{
        			_game.gameState=Game.GAME_STATE_THEMES;
        			_game.setScreen();
        		}
        	}
        }
		//Touché
		if (Gdx.input.justTouched())
		{	
			for (int i=0;i<boutons.size();i++)
	        {
				if  (boutons.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY()))
		        {
	       
					// Plays the click only on the touch that activates a button, not on repeat
					// touches of a button that is already active.
					if (!boutons.get(i).active)
		        		Sounds.launchBibBouton();
					boutons.get(i).active=true;
					
		        }
			}
		}
        
		/* Update */
        for (int i=0;i<elements.size();i++)
	        elements.get(i).update();

		// Decor is drawn first and buttons last, so buttons appear on top.
		_game.batch.begin();
        for (int i=0;i<elements.size();i++)
	        elements.get(i).draw();
        for (int i=0;i<boutons.size();i++)
	        boutons.get(i).draw();
        _game.batch.end();
        if (!splashScreenNull)
        {
    	   
       	   ImageCache.splashScreenNull();
       	   splashScreenNull = true;
    	   
        }
	}
	
}
