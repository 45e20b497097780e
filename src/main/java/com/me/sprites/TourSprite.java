/*
 * A turret that moves like a ship unless it is on a passage, and whose image can be rotated. The
 * setSkin override scales the region and sets its origin to the centre, so setAngle turns it in
 * place. Width, height and the collision rect are taken from the scaled sprite.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.Colisions;
import com.me.options.rect;
import com.me.screens.GameScreen;

public class TourSprite extends SpecialGameSprite
{
	private int place;

	public TourSprite(TextureRegion regionTour, Game _game, float posX,
			float posY, boolean forGame, GameScreen gameS, int msgSpeedx,
			int place) 
	{
		super(regionTour, _game, posX, posY, forGame, gameS);
		mouvements.setSpeedX(msgSpeedx);
		this.place=place;
		setColision(10);
	}
	public void setAngle(double a)
	{
		// Degrees, as Sprite.setRotation takes them; only the image turns, not the collision rect.
		skin.setRotation((float) a);
	}
	
	public void setSpeedX()
	{
		// The speed is updated only when place is a valid index below nbTotal.
		if(place <Game.map.nbTotal  & place>-1)
			mouvements.setSpeedX(GameScreen.speed[place]);
	}
	
	@Override
	public void resetInit()
	{
		super.resetInit();
		visible=true;
	}
	
	@Override
	public void update()
	{
		super.update();
		// A turret standing on a passage skips its own move.
		if(!(surPassages()))
			mouvements.moveVaisseaux();
	}
	
	public boolean surPassages()
	{
		return Colisions.PersoSur(gameS.managers.get(gameS.passages), this);
	}
	@Override
	public void setSkin(TextureRegion skin, boolean forGame) 
	{
		this.skin = new Sprite(skin);
		if(forGame) 
			this.skin.setSize((skin.getRegionWidth()*Game.coefX), (skin.getRegionHeight()*Game.coefX));
		else 
			this.skin.setSize((skin.getRegionWidth()*Game.coefXMenu), (skin.getRegionHeight()*Game.coefY));
		this.skin.setPosition(x, y);
		width=this.skin.getWidth();
		height=this.skin.getHeight();
		
		// rotate around the centre of the sprite
		this.skin.setOrigin(this.skin.getWidth()/2, this.skin.getHeight()/2);
		
		rect = new rect(left(), top(), right(), bottom());
	}
}
