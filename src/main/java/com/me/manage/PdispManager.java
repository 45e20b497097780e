/*
 * Rebuilds one PdispSprite for each map entry, placed at its column and one cell above its row.
 * Each sprite gets its timing value and its own index.
 */
package com.me.manage;

import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.PdispSprite;

public class PdispManager extends Manager {

	public PdispManager(final Game game, final GameScreen g) {
		super(game, g);
	}

	@Override
	public void create() {
		if (elements.size() != 0) {
			elements.clear();
		}

		for (int i = 0; i < Game.map.nbPdisp; i++) {
			elements.add(new PdispSprite(_game,
					Game.map.posPdisp[i] * GameScreen.tailleCase,
					GameScreen.tailleCase * (Game.map.placePdisp[i] + 1), true,
					gameS, Game.map.tempsPdisp[i], i));
		}
	}

	@Override
	public void colisions() {

	}
}
