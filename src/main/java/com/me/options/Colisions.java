/*
 * Collision queries between a sprite's rect and the elements of a Manager, the robot missiles, or
 * the map's collision cells. Each method scans the whole list without stopping early, so the
 * boolean versions report whether any element matched. Most require the element to be visible, and
 * each relies on one of the rect overlap tests.
 */
package com.me.options;

import com.badlogic.gdx.Gdx;
import com.me.game.Game;
import com.me.manage.Manager;
import com.me.manage.RobotManager;
import com.me.screens.GameScreen;
import com.me.sprites.PersoSprite;
import com.me.sprites.RobotSprite;
import com.me.sprites.SpecialGameSprite;
import com.me.sprites.TourSprite;

public class Colisions
{
	public static boolean PersoSur(Manager manager,PersoSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			boolean in=manager.elements.get(i).rect.isIn(perso.rect);
			// Non-short-circuit &, so isIn runs even for hidden elements; only visible ones count.
			if(manager.elements.get(i).visible&in)
			{
				sur=true;
			}
		}
		return sur;
	}

	public static boolean PersoSurA(Manager manager,PersoSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			if(i==5)
				Gdx.app.log("i: ",""+i+" right: "+manager.elements.get(i).right()+" rect: "+manager.elements.get(i).rect.right+" pos: "+manager.elements.get(i).x+" taille: "+manager.elements.get(i).width);
			boolean in=manager.elements.get(i).rect.isIn(perso.rect);
			if(manager.elements.get(i).visible&in)
			{
				sur=true;
			}
		}
		return sur;
	}

	public static boolean surColisions(SpecialGameSprite perso,float start,boolean debut)
	{
		boolean sur=false;
		float pos=0;
		float pos2=0;
		if(debut)
		{
			// The 30*coefX inset shrinks the left and bottom edges at the start, and the top and
			// right edges otherwise.
			pos2=30*Game.coefX;
		}
		else
		{
			pos=30*Game.coefX;
		}
		for(int i=0;i<Game.map.nbColision;i++)
		{
			// Builds each cell from its column posColision and row placeColision, inset by 5*coefX
			// on every side, with start shifting it vertically. With tailleCase 64, coefX 1,
			// column 2, row 3, start 0 and debut false, this gives left 133, top 285, right 157
			// and bottom 261.
			rect r=new rect(Game.coefX*5+pos2+Game.map.posColision[i]*GameScreen.tailleCase,-pos-Game.coefX*5+start+(Game.map.placeColision[i]+2)*GameScreen.tailleCase,-pos-Game.coefX*5+(Game.map.posColision[i]+1)*GameScreen.tailleCase,Game.coefX*5+pos2+start+(Game.map.placeColision[i]+1)*GameScreen.tailleCase);
			if(perso.rect.isIn(r))
			{
				sur=true;
			}
		}
		return sur;
	}

	public static boolean PersoSurTest(Manager manager,PersoSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			// Logs the sprite's left edge once per element scanned.
			Gdx.app.log("colision,i",""+i+" left: "+perso.rect.left);
			if(manager.elements.get(i).rect.isIn(perso.rect))
				sur=true;
		}
		return sur;
	}

	public static boolean PersoSur(Manager manager,RobotSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			// Uses isInRobot, which shrinks the robot's rect vertically by 15*coefX before testing
			// overlap.
			if(manager.elements.get(i).rect.isInRobot(perso.rect))
				sur=true;
		}
		return sur;
	}

	public static boolean PersoSur(Manager manager,TourSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			// Unlike the player version, this does not check element visibility.
			if(manager.elements.get(i).rect.isIn(perso.rect))
				sur=true;
		}
		return sur;
	}

	public static boolean PersoSurMissille(Manager manager,PersoSprite perso)
	{
		boolean sur=false;
		// manager must be a RobotManager or the cast throws.
		for(int i=0;i<((RobotManager)manager).missilles.size();i++)
		{
			if(((RobotManager)manager).missilles.get(i).visible&((RobotManager)manager).missilles.get(i).rect.isIn(perso.rect))
				sur=true;
		}
		return sur;
	}

	// index of the last element touching the sprite, -2 if none
	public static int getPingPongI(Manager manager,PersoSprite perso)
	{
		int sur=-2;
		for(int i=0;i<manager.elements.size();i++)
		{
			// Keeps overwriting, so the highest matching index wins.
			if(manager.elements.get(i).rect.isIn(perso.rect))
				sur=i;
		}
		return sur;
	}
	
	public static boolean surBoutPingPong(Manager manager,PersoSprite perso)
	{
		boolean sur=false;
		for(int i=0;i<manager.elements.size();i++)
		{
			// True when the sprite is within one tailleCase of either horizontal end of an element
			// and overlaps it vertically.
			if(manager.elements.get(i).rect.isInBout(perso.rect))
				sur=true;
		}
		return sur;
	}
}
