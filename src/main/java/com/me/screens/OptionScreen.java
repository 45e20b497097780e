/*
 * Shows the settings page, with two sliders bound to Game.data.Vmusique and Game.data.Veffets. A
 * touch that starts on an element marks it active. While the finger stays down, an active slider's
 * maj turns the touch position into the new value. When the finger lifts, all elements go
 * inactive, and the effects slider first plays a sample sound. createScreen builds the elements
 * once and clears their active flags on each entry.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;
import com.me.sprites.PubBlancSprite;
import com.me.sprites.SliderSprite;
import com.me.sprites.VaisseauxSprite;

public class OptionScreen extends Screen
{
	/**
	 * Indices into elements of the music and effects sliders, set right after each slider is
	 * added.
	 */
	private int sound;
	private int soundEffect;
	
	public OptionScreen(Game game) 
	{
		super(game);
	}
	
	@Override
	public void createScreen()
	{
		if (elements.size()==0)
		{
			elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"),_game,0,0,false,null));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(2, true, "option"),_game,Game.screenW-110*Game.coefX,(10*Game.coefX) + 60*Game.coefX*5f,false,-5,true,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(4, false, "option"),_game,Game.screenW-140*Game.coefX,(10*Game.coefX) + 60*Game.coefX*3f,false,7 ,false,null,0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(1, true, "option"),_game,Game.screenW-200*Game.coefX,(10*Game.coefX) + 60*Game.coefX*0f,false,-4 ,true,null,0));
			elements.add(new GameSprite(ImageCache.getRegionInterface("nuage"),_game,0,0,false));
			elements.add(new GameSprite(ImageCache.getRegionOptionPage("fleche"),_game,120*Game.coefXMenu,Game.screenH-420*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreHaut"),_game,0,Game.screenH-120*Game.coefY,false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreBas"),_game,0,0,false));
			elements.add(new PubBlancSprite(ImageCache.getPubBlanc(),_game, Game.screenW - 420f,0,false));	
			elements.add(new GameSprite(ImageCache.getRegionOptionPage("nom"),_game,(float) (Game.screenW/2f - 210.0*Game.coefXMenu),Game.screenH-120*Game.coefY,false));
			
			// Starting x maps the stored value onto the track from 280 to 515 menu units, then
			// shifts it left by 30; with Vmusique 0.5 and coefXMenu 1 this is 280 + 0.5 * 235 - 30
			// = 367.5.
			elements.add(new SliderSprite(ImageCache.getRegionOptionPage("slider"),_game,280*Game.coefXMenu+Game.data.Vmusique*(515*Game.coefXMenu-280*Game.coefXMenu)-30*Game.coefXMenu,Game.screenH-283*Game.coefY,false,280,515));
			sound=elements.size()-1;
			elements.add(new SliderSprite(ImageCache.getRegionOptionPage("slider"),_game,235*Game.coefXMenu+Game.data.Veffets*(560*Game.coefXMenu-235*Game.coefXMenu)-30*Game.coefXMenu,Game.screenH-398*Game.coefY,false,235,560));
			soundEffect=elements.size()-1;
		}
		for (int i=0;i<elements.size();i++)
		{
			// Clears any drag left over from the previous visit.
			elements.get(i).active = false;
		}

		_game.pub2(true);
	}

	@Override
	public void update(float dt) 
	{
		Gdx.gl.glClearColor(1, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
		//Touché
		if(Gdx.input.justTouched())
		{	
			for (int i=0;i<elements.size();i++)
	        {
				// Every element under the touch is marked, but only the two slider indices act on
				// the flag below.
				if  (elements.get(i).rect.isIn(Gdx.input.getX(),Gdx.input.getY()) )
					elements.get(i).active=true;
				
			}
			
		}
		// Release handling runs before the drag step, so on the release frame no slider value is
		// written.
		if (!Gdx.input.isTouched())
		{
			for (int i=0;i<elements.size();i++)
	        {
				boolean active = elements.get(i).active;

				if (i==soundEffect  & active)
				{
	        		// Fires only when the effects slider was being dragged at the moment of
	        		// release.
	        		Sounds.launchComeOn();
				}
				elements.get(i).active = false;
	        }
		}

		for (int i=0;i<elements.size();i++)
        {	
	        if (elements.get(i).active)
	        {
				if (i==sound)
				{
					// The cast holds only because sound indexes a SliderSprite; maj's return value
					// becomes the stored setting.
					Game.data.Vmusique=((SliderSprite)elements.get(i)).maj(Gdx.input.getX(),Gdx.input.getY());
				}
				else if (i==soundEffect)
				{
			
					Game.data.Veffets=((SliderSprite)elements.get(i)).maj(Gdx.input.getX(),Gdx.input.getY());
				}
				
	        }
        }
     		
		/* Update */
        for (int i=0;i<elements.size();i++)
	        elements.get(i).update();
    
        _game.batch.begin();
        for (int i=0;i<elements.size();i++)
	        elements.get(i).draw();
	    _game.batch.end();
	}
	
	
	
	
}
