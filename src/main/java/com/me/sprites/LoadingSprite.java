/*
 * Loading page that draws its background, then the bar image once per unit of pourcentage, each
 * copy shifted right by GameScreen.tailleCase from 420*coefXMenu.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;

public class LoadingSprite extends GameSprite
{

	private int pourcentage = 0;
	private Sprite skinBar = new Sprite(ImageCache.getPageLoading("bar"));

	public LoadingSprite(Game game)
	{
		super(ImageCache.getPageLoading("principal"), game, 0, 0,false);

		skinBar.setSize(skinBar.getRegionWidth() * Game.coefXMenu, skinBar.getRegionHeight() * Game.coefY);
		skinBar.setPosition(420 * Game.coefXMenu, 420 * Game.coefY);
		skinBar.setOrigin(skinBar.getWidth() / 2, skinBar.getHeight() / 2);

	}

	@Override
	public void update()
	{
		super.update();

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
		super.draw();

		// A value of 3 draws copies at offsets 0, tailleCase and 2*tailleCase; zero or less draws
		// no bar.
		for (int i = 0; i < pourcentage; i++)
		{
			skinBar.setPosition(420 * Game.coefXMenu + i * GameScreen.tailleCase, 420 * Game.coefY);
			skinBar.draw(_game.batch);
		}

	}
}
