/*
 * Splash-screen bar built from pourcentage copies of one image, each 60*coefXMenu right of the
 * last; a value of 4 puts the last copy at x+180*coefXMenu. Nothing is drawn when hidden or when
 * pourcentage is zero or less.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.data.ImageCache;
import com.me.game.Game;

public class LoadingSpriteBar extends GameSprite
{
	
	private int pourcentage = 0;
	

	public LoadingSpriteBar(Game game, float x, float y)
	{
		super(new Sprite(ImageCache.getSplashscreen("bar")), game, x, y,false);
	
		}

	public void setPourcentage(int p)
	{
		pourcentage = p;
	}

	public int getPourcentage()
	{
		return pourcentage;
	}

	@Override
	public void draw()
	{

		if (visible)
		{

			for (int i = 0; i < pourcentage; i++)
			{
				skin.setPosition(x + i * 60 * Game.coefXMenu, y);
				skin.draw(_game.batch);
			}
		}
	}

}
