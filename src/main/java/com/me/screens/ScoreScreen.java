/*
 * Shows the best times and scores twelve rows per page, with right and left arrow buttons to move
 * between page 1 and Game.data.nbPages. A touch on an inactive arrow activates it, plays a click
 * and zeroes tourTouch, which makes the page change in that same frame. tourTouch then counts
 * frames until the arrow is released, so one touch moves exactly one page. Drawing is layered:
 * decor up to the table image, then the rows of text, then the remaining decor and the arrow
 * buttons.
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
import com.me.sprites.VaisseauxSprite;

import java.util.ArrayList;
import java.util.List;

public class ScoreScreen extends Screen
{
	private List<GameSprite> boutonsFleches = new ArrayList<GameSprite>();
	
	/* Indices dans les listes */
	private int droite;
	private int gauche;
	private int tableau;
	
	/**
	 * Current page; it starts at 1 on each entry and is kept between 1 and Game.data.nbPages.
	 */
	private int page;
	
	/**
	 * Frames since the last arrow press; an active arrow changes the page when this is 0 and is
	 * released when it reaches 7.
	 */
	private int tourTouch;
	
	private BitmapFont font = new BitmapFont();
	
	public ScoreScreen(Game game) 
	{
		super(game);
		// The font created at declaration is disposed and replaced by LastSurvivorGame.fontL,
		// which this screen draws with.
		font.dispose();
		font = LastSurvivorGame.fontL;
	}

	@Override
	public void createScreen()
	{
		if (elements.size()==0)
		{
			//image
			elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"),_game,0,0,false,null));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(1, true, "home"),_game,Game.screenW-110*Game.coefX,(10*Game.coefX) + 60*Game.coefX*5f,false,-5,true,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(4, false, "home"),_game,Game.screenW-140*Game.coefX,(10*Game.coefX) + 60*Game.coefX*3f,false,7 ,false,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(2, true, "home"),_game,Game.screenW-200*Game.coefX,(10*Game.coefX) + 60*Game.coefX*1f,false,-3 ,true,null,0));
			elements.add(new GameSprite(ImageCache.getRegionInterface("nuage"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreHaut"),_game,0,Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreBas"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionScorePage("nom"),_game,(float) (Game.screenW/2f - 210.0*Game.coefXMenu),Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionScorePage("tableau"),_game,0,Game.screenH-540*Game.coefY,false));
			// Index 8 here; elements up to and including this one are drawn under the score text,
			// and the two arrow images after it are drawn on top.
			tableau = elements.size()-1;
			
			
			elements.add(new GameSprite(ImageCache.getRegionLevelPage("flecheD"),_game,Game.screenW-120*Game.coefX,0,false));
			elements.add(new GameSprite(ImageCache.getRegionLevelPage("flecheG"),_game,0,0,false));
			
		}
		if (boutonsFleches.size()==0)
		{
			boutonsFleches.add(new BoutonSprite(ImageCache.getRegionLevelPage("flecheDon"), ImageCache.getRegionLevelPage("flecheDoff"),_game,Game.screenW-120*Game.coefX,0,false));
			droite = boutonsFleches.size()-1;
			boutonsFleches.add(new BoutonSprite(ImageCache.getRegionLevelPage("flecheGon"), ImageCache.getRegionLevelPage("flecheGoff"),_game,0,0,false));
			gauche = boutonsFleches.size()-1;
		}
		this.page = 1;
		this.tourTouch=0;
		reset();
	}
	
	public void reset()
	{
		for (int i=0;i<boutonsFleches.size();i++)
		{
			boutonsFleches.get(i).reset();
		}
	}
	
	@Override
	public void update(float dt) 
	{
		Gdx.gl.glClearColor(1, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        // Relâche les flèches quelques frames après l'appui
        for (int i=0;i<boutonsFleches.size();i++)
        {
        	boolean active = boutonsFleches.get(i).active;

        	// Trace: a touch sets tourTouch to 0 after this check, so the next update sees 0, the
        	// one after sees 1, and so on; the arrow is released on the eighth update after the
        	// press, and until then further touches on it are ignored.
        	if  (tourTouch==7 & active)
        	{
        		boutonsFleches.get(i).active=false;
        	}
        }
        tourTouch++;
		/* Update */
        for (int i=0;i<elements.size();i++)
	        elements.get(i).update();
        
        if(Gdx.input.justTouched())
		{	
			for (int i=0;i<boutonsFleches.size();i++)
	        {
				boolean in = boutonsFleches.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY());
				if (!boutonsFleches.get(i).active & in)
				{
					Sounds.launchBibBouton();
					boutonsFleches.get(i).active=true;
					tourTouch=0;
				}
			}
		}
        for (int i=0;i<boutonsFleches.size();i++)
        {
        	boolean active = boutonsFleches.get(i).active;

        	if  (tourTouch==0 & active)
        	{
        		// Only a press made in this frame, with tourTouch back at 0, moves the page, and
        		// the bounds checks stop it at 1 and nbPages.
        		if (i==droite & page!=Game.data.nbPages)
        		{
        			page++;
        		}
        		else if (i==gauche & page!=1)
        		{
        			page--;
        		}
        	}
        }
        
        _game.batch.begin();
        // This loop covers only the if below it; the row loop that follows runs once per frame,
        // not once per element.
        for (int i=0;i<elements.size();i++)
        	if (i<tableau+1)
        		elements.get(i).draw();
        	
        	// Page p covers entries (p-1)*12 to (p-1)*12+11; for example page 2 shows 12 to 23,
        	// labelled 13 to 24, so bestTime and scores must hold at least 12 * nbPages entries.
        	for (int i=(page-1)*12;i<(page-1)*12+12;i++)
    		{
        		// Ranks 1 to 9 get a leading zero, giving labels 01 to 09.
        		if (i<9)
        		{
        			// Each row sits 25.4 scaled units below the previous one, starting 155 below
        			// the top, and x values 145, 340 and 550 place the rank, time and score
        			// columns.
        			font.draw(_game.batch, "0"+(i+1),145*Game.coefXMenu,(float) (Game.screenH-155*Game.coefY-25.4*Game.coefY*(i-(page-1)*12)));
        		}
        		else
        		{
        			font.draw(_game.batch, ""+(i+1),145*Game.coefXMenu,(float) (Game.screenH-155*Game.coefY-25.4*Game.coefY*(i-(page-1)*12)));
    			}
        		
        		font.draw(_game.batch, ""+Game.data.bestTime[i],340*Game.coefXMenu,(float) (Game.screenH-155*Game.coefY-25.4*Game.coefY*(i-(page-1)*12)));
        		font.draw(_game.batch, ""+Game.data.scores[i],550*Game.coefXMenu,(float) (Game.screenH-155*Game.coefY-25.4*Game.coefY*(i-(page-1)*12)));
    		}
        for (int i=tableau+1;i<elements.size();i++)
	        elements.get(i).draw();
	    for (int i=0;i<boutonsFleches.size();i++)
	        boutonsFleches.get(i).draw();
	    _game.batch.end();

		
	}
	
	
	
	
}
