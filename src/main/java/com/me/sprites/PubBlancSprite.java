/*
 * A blank advertising sprite whose setSkin override uses the region at its native pixel size, with
 * no game or menu scaling.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.options.rect;

public class PubBlancSprite extends GameSprite
{	
	public PubBlancSprite(TextureRegion skin, Game _game, float posX, float posY, boolean forGame) 
	{
		super(skin, _game, posX, posY, forGame);
	}
	
	/**
	 * Pour la pub
	 */
	@Override
	public void setSkin(TextureRegion skin, boolean forGame)
	{
		this.skin = new Sprite(skin);
		this.skin.setPosition(x, y);
		width=this.skin.getWidth();
		height=this.skin.getHeight();
		
		// The collision rect has to be rebuilt here, because width and height have just changed.
		rect = new rect(left(), top(),right(), bottom());
	}

}
