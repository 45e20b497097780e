/*
 * A menu slider knob. maj clamps the knob's centre between debut and fin, both scaled by
 * coefXMenu, and returns where it sits as a fraction from 0 to 1.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;

public class SliderSprite extends GameSprite
{
	private int sliderDebut;
	private int sliderFin;
	
	
	public SliderSprite(TextureRegion btn, Game _game, float x, float y, boolean forGame, int debut, int fin) 
	{
		super(btn, _game, x, y, forGame);
		sliderDebut=debut;
		sliderFin=fin;
	}
	
	
	public float maj(float msgX, float msgY) 
	{
		msgY=Game.screenH-msgY;
		
		if(msgX<sliderDebut*Game.coefXMenu)
		{
			x=sliderDebut*Game.coefXMenu -width/2;
		}
		else if(msgX>sliderFin*Game.coefXMenu)
		{
			x=sliderFin*Game.coefXMenu -width/2;
		}
		else
		{
			x=msgX-width/2; 
		}
		
		// Example: with debut 100, fin 300, coefXMenu 1 and a touch at 250, the centre is 250,
		// giving (250-100)/200*100 = 75, which is returned as 0.75.
		float dec = ((x+width/2)-sliderDebut*Game.coefXMenu) // val relative
				/(sliderFin*Game.coefXMenu-sliderDebut*Game.coefXMenu) // val abs
				*100; //val pour 100 
		return dec/100;
	
	}
}
