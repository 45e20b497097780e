/*
 * Builds the cloud layer. It makes nbB-1 DemiSprite clouds every 960*coefX starting at 660*coefX
 * (i=0 gives 960-300), then 2*nbB moving clouds every 480*coefX. Each moving cloud's speed is
 * divided by scrolling.
 */
package com.me.manage;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.DemiSprite;
import com.me.sprites.SpecialGameSprite;

public class NuagesManager extends Manager {

	/**
	 * Divisor for the moving clouds' speed: a speed of 7 becomes 5.
	 */
	float scrolling = 1.4f;

	public NuagesManager(final Game game, final GameScreen g) {
		super(game, g);
	}

	@Override
	public void create() {

		for (int i = 0; i < Game.map.nbB - 1; i++) {
			elements.add(new DemiSprite(ImageCache.getRegionNuage(), _game,
					0,
					(i + 1) * 960 * Game.coefX - 300 * Game.coefX, false, gameS));
		}

		for (int i = 0; i < Game.map.nbB * 2; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionNuageMov(),
					_game, 0, 480 * i * Game.coefX, false, gameS));
			elements.get(elements.size() - 1).setSpeed(
					elements.get(elements.size() - 1).getSpeed() / scrolling);
		}
	}

	@Override
	public void colisions() {

	}
}
