/*
 * Shows the splash image and a loading bar while assets load. The first update starts ImageCache
 * and Sounds loading, and later updates poll both managers. Once both report done, the loaded
 * assets are fetched and the game moves to the home page.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.GameSprite;
import com.me.sprites.LoadingSpriteBar;

public class SplashScreen extends Screen
{
	 private int bar;
	 private int splashscreen;
	 
	 public boolean loaded =false;
	 public boolean created =false;
	
	public SplashScreen(Game game) 
	{
		super(game);
	}
	
	@Override
	public void createScreen()
	{
		if (elements.size()==0)
		{
			ImageCache.loadSplashscreen();
			elements.add(new GameSprite(ImageCache.getSplashscreen("principal"),_game,0,0,false));
			splashscreen = elements.size()-1;
			
			elements.add(new LoadingSpriteBar(_game,240*Game.coefXMenu,Game.screenH-300*Game.coefY));
			bar = elements.size()-1;
		}
	}

	@Override
	public void update(float dt) 
	{
		Gdx.gl.glClearColor(1, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        if (!loaded)
        {
	        ImageCache.load();
	        Sounds.load();
	        
	        loaded = true;
        }
        else if (!created & Game.manager.update() & Game.managerGame.update())
		{
			ImageCache.loadGet();
			Sounds.loadGet();

			_game.gameState=Game.GAME_STATE_HOMEPAGE;
			_game.setScreen();
			
			created = true; 
		}
		else if (!created)
		{
			((LoadingSpriteBar)elements.get(bar)).setPourcentage((int)(Game.manager.getProgress()*7));
		}
		
		
		_game.batch.begin();
		
        for (int i=0;i<elements.size();i++)
	        elements.get(i).draw();
        _game.batch.end();

	}

}
