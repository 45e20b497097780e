/*
 * A life bonus sprite. The constructor builds an eight-frame animation from ImageCache regions
 * chosen by valeur. update advances that animation after the parent update, draw renders the
 * current frame while visible, and action passes valeur to gameS.actionBonus.vies.
 */
package com.me.bonus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.options.Animations;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusVies extends BonusSprite{
	int valeur;
	Animations animation;

	public BonusVies(Game game, float x, float y, GameScreen gameS, int valeur) {
		super(ImageCache.getRegionBonusVies(valeur,0), game, x, y,gameS);
		
		this.valeur=valeur;
		
		animation=new Animations();
		TextureRegion[] texture=new TextureRegion[8];
		// For i up to 4 the frame index is i; after that it is 7-i, giving 2, 1, 0. The order is
		// therefore 0,1,2,3,4,2,1,0.
		for(int i=0;i<8;i++)
		{
			if(i<5)
				texture[i]=ImageCache.getRegionBonusVies(valeur, i);
			else
				texture[i]=ImageCache.getRegionBonusVies(valeur, 7-i);
		}
		animation.setAnim(texture);	
	}

	@Override
	public void action() 
	{
		gameS.actionBonus.vies(valeur);
	}
	
	@Override
	public void update()
	{
		super.update();
		animation.update();
	}
	
	@Override
	public void draw()
	{	
		if(visible)
		{
			TextureRegion region=animation.getRegion();
			_game.batch.draw(region, x, y, region.getRegionWidth()*Game.coefX,region.getRegionHeight()*Game.coefX);
		}
	}
}
