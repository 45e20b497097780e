/*
 * Rebuilds one PingPongSprite for each map platform. Each platform's speed comes from
 * GameScreen.speed, indexed by the platform's row, and it is placed one cell above that row. The
 * cast helpers below rely on create() having put only PingPongSprite instances in the list.
 */
package com.me.manage;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.PingPongSprite;

public class PingPongManager extends Manager {

	public PingPongManager(final Game game, final GameScreen g) {
		super(game, g);
	}

	@Override
	public void create() {

		if (elements.size() != 0) {
			elements.clear();
		}

		boolean grande;

		for (int i = 0; i < Game.map.nbPFpingPong; i++) {
			// Platforms whose size is 2 or more use the large texture region.
			grande = Game.map.taillePFpp[i] >= 2;
			elements.add(new PingPongSprite(ImageCache.getRegionPingPong(grande), _game,
					Game.map.posPFpingPong[i] * GameScreen.tailleCase,
					GameScreen.tailleCase * (Game.map.placePFpingPong[i] + 1), true, gameS,
					GameScreen.speed[Game.map.placePFpingPong[i]], i,
					Game.map.placePFpingPong[i]));

		}
	}

	public int getSpeedX(final int i) {
		// i indexes the list in creation order, which matches the map's platform index.
		return ((PingPongSprite) elements.get(i)).getSpeedX();
	}

	public void setSpeedX() {
		for (int i = 0; i < elements.size(); i++) {
			((PingPongSprite) elements.get(i)).setSpeedX();
		}
	}

	@Override
	public void colisions() {

	}
}
