package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.options.rect;

public class JumpSprite extends GameSprite
{

	
	public JumpSprite(Game game)
	{
		super(ImageCache.getJump(),game,0,50*Game.coefX,true);
		// width is the scaled size (see setSkin), so the button ends 60*coefX from the right edge.
		x=Game.screenW-60*Game.coefX-width;
		// Widens the touch area by 60*coefX on every side.
		setColision(-60);
	}
	
	@Override
	public void setSkin(TextureRegion texture, boolean forGame) 
	{
		skin = new Sprite(texture);
		skin.setPosition(x, y);
		skin.setSize(skin.getRegionWidth() * Game.coefX, skin.getRegionHeight() * Game.coefX);
	
		width = skin.getWidth();
		height = skin.getHeight();

		rect = new rect(left(), top(), right(), bottom());
	}
	
	

}
