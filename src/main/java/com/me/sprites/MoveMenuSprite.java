/*
 * Menu sprite whose movement is delegated to a Mouvements object.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.Mouvements;

public class MoveMenuSprite extends GameSprite
{

	/**
	 * Never assigned in this class; isMove and moveG need a subclass to set it first.
	 */
	Mouvements mouvements;



	public MoveMenuSprite(TextureRegion region, Game game, float x, float y,boolean forGame)
	{
		super(region, game, x, y,forGame);
	
	}


	
	@Override
	public void reset()
	{
		active=false;
	}
	
	public boolean isMove()
	{
		return mouvements.isMove();
	}

	public void moveG()
	{
		mouvements.moveG();
	}
	
	@Override
	public void update()
	{
		
	}
	

}
