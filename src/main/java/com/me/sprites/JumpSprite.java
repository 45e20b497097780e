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
		// width here is the unscaled region width (see setSkin), so the right-hand gap mixes
		// scaled and unscaled sizes.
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
	
		width = skin.getRegionWidth();
		height = skin.getRegionHeight();

		rect = new rect(left(), top(), right(), bottom());
	}
	
	

}
