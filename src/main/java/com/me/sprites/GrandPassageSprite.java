/*
 * Draws a passage from a middle body plus optional top and bottom caps, chosen by the map. The top
 * cap is dropped when another passage's place in Game.map.placePassage is this one's plus 6, and
 * the bottom cap when it is this one's minus 6, so stacked passages join without caps between
 * them. The body is cut from the passage's base region to match which caps remain.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class GrandPassageSprite extends SpecialGameSprite
{

	public Sprite skinBas;
	public Sprite skinHaut;
	
	private boolean haut=true;
	private boolean bas=true;
	private int index;
	
	public GrandPassageSprite(TextureRegion region, Game game,float x,float y,boolean forGame,GameScreen gameS, int index)
	{
		super(region, game, x, y,forGame,gameS);
		
		for(int j=0;j<Game.map.nbPassage;j++)
		{
			if(Game.map.placePassage[index]+6==Game.map.placePassage[j])
			{
				haut=false;
			}
			if(Game.map.placePassage[index]-6==Game.map.placePassage[j])
			{
				bas=false;
					
			}	
		}
		
		// Must be set before setSkinDecors, which reads index.
		this.index=index;
		setSkinDecors(ImageCache.getRegionPassage(index,20),ImageCache.getRegionPassage(index,-20));
	}
	
	
	
	
	public void setSkinDecors(TextureRegion texture,TextureRegion textureB)
	{
		TextureRegion texture2 = null ;
		// Each case cuts a slice 840 wide from the base region: with both caps it starts at 60 and
		// is 240 high, and with one cap it is 300 high. With no caps texture2 stays null and the
		// constructor's skin is kept.
		if(haut&bas)
		{
			texture2 = new TextureRegion(ImageCache.getRegionPassage(index,0), 0, 60, 840, 240);
		}
		else
		{
		if(haut)
		{
			
			texture2 = new TextureRegion(ImageCache.getRegionPassage(index,0), 0, 60, 840, 300);
		
			
		}
		else if(bas)
		{
			texture2 = new TextureRegion(ImageCache.getRegionPassage(index,0), 0, 0, 840, 300);
			
			
		}
		}
		if(haut|bas)
		setSkin2(texture2,true);
		
		skinHaut = new Sprite(texture);
		skinHaut.setSize(skinHaut.getRegionWidth() * Game.coefX, skinHaut.getRegionHeight() * Game.coefX);
		
		skinBas = new Sprite(textureB);
		skinBas.setSize(skinBas.getRegionWidth() * Game.coefX, skinBas.getRegionHeight() * Game.coefX);
	}
	
	
	/**
	 * Replaces only the drawn sprite; width, height and rect stay as set from the constructor's
	 * region.
	 */
	public void setSkin2(TextureRegion texture, boolean forGame) 
	{
		skin = new Sprite(texture);
		skin.setSize(skin.getRegionWidth() * Game.coefX, skin.getRegionHeight() * Game.coefX);
		skin.setPosition(x, y);

	}
	
	
	@Override
	public void draw()
	{
		
		// With a bottom cap, the body is raised one tailleCase to sit above it; the top cap is
		// drawn five tailleCase up.
		if(bas)
			skin.setPosition(x, y+GameScreen.tailleCase);
		else
			skin.setPosition(x, y);
			
		
		
		skinHaut.setPosition(x, y+5*GameScreen.tailleCase);
		skinBas.setPosition(x, y);
		
		if (visible)
		{
			skin.draw(_game.batch);
			
			if(haut)
			skinHaut.draw(_game.batch);
			
			if(bas)
			skinBas.draw(_game.batch);
		}
		
		updateRect();
	}
	

}
