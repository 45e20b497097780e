/*
 * On-screen slot for one of the two stored bonuses in Game.bonusData, drawn as a frame with the
 * bonus icon on top. The constructor reads slot 1 or 2; a value of -2 marks an empty slot and gets
 * a hidden placeholder icon. A tap reported through isIn uses the bonus once through
 * gameS.actionBonus, empties its slot and hides the icon.
 */
package com.me.sprites;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class BonusIconeSprite extends SpecialGameSprite
{

	private GameSprite icones;
	private int bonus;
	
	public BonusIconeSprite(Game game,float x,float y,GameScreen gameS, int bon)
	{
		super(ImageCache.getRegionBonusManager("cadreJeu",0), game, x,y,true,gameS);
		
		
		// Any bon other than 1 reads bonus2.
		if(bon==1)
			{bonus=Game.bonusData.bonus1;
	
			}
		else
		{
			bonus=Game.bonusData.bonus2;
		}
		
		
		
		if(bonus!=-2)
		{
			icones= new GameSprite(ImageCache.getRegionBonusManager("bonusItem",bonus), _game,x,y,false);
		}
		else
		{
			icones=new GameSprite(ImageCache.getNull(1),_game,x,y,false);
			icones.visible=false;
		}
	}

	public void isIn(int x, int y)
	{
		boolean cond = rect.isIn(x, y);
		boolean condVisible = icones.visible & cond;

		// Ignored while the player is dying or when the slot is empty, the icon's visibility
		// serving as the empty flag.
		if (!gameS.getMeurt() &condVisible)
		{
			action();

			// Clears bonus1 when it holds this value, otherwise bonus2.
			if (bonus == Game.bonusData.bonus1)
			{
				Game.bonusData.bonus1 = -2;
				
			}
			else
			{
				Game.bonusData.bonus2 = -2;
			}
			
			icones.visible = false;
		}

	}

	@Override
	public void draw()
	{
		super.draw();
		icones.draw();
	}

	@Override
	public void update()
	{
		super.update();
		updateRect();
	}

	public void action()
	{
		// Codes 0 to 7 map to actions; any other code does nothing.
		switch (bonus)
		{

			case 0:
				{
					gameS.actionBonus.bouclier();
					break;
				}
			case 1:
				{
					gameS.actionBonus.vies(3);
					break;
				}
			case 2:
				{
					gameS.actionBonus.vies(1);

					break;
				}
			case 3:
				{
					gameS.actionBonus.teleportation();
					break;
				}

			case 4:
				{
					gameS.actionBonus.gravity();
					break;
				}
			case 5:
				{
					gameS.actionBonus.bombe();
					break;
				}
			case 6:

				{
					gameS.actionBonus.invisible();
					break;
				}
			case 7:
				
				{
					gameS.actionBonus.acceleration(-2);
					break;
				}
		}

	}
	
	

}
