/*
 * Builds the ping-pong robots listed in Game.map, each with a position, speed and vertical flag
 * that also selects its image, and explodes the visible ones near the screen.
 */
package com.me.manage;

import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.RobotPingPongSprite;

public class RobotPingPongManager extends Manager {
	public RobotPingPongManager(Game pGame, GameScreen gameScreen) {
		super(pGame, gameScreen);
	}

	public void create() {
		// Clearing first lets create run again without duplicating robots.
		if (elements.size() != 0)
			elements.clear();
		boolean vertical;

		for (int i = 0; i < Game.map.nbRobotPingPong; i++) {
			vertical = Game.map.robotPingPongVertical[i];
			// ajout d'un robot
			elements.add(new RobotPingPongSprite(ImageCache.getRegionRobot(vertical, "pingPong", true), _game,
					Game.map.posRobotPingPong[i] * GameScreen.tailleCase,
					(Game.map.placeRobotPingPong[i]+1) * GameScreen.tailleCase, true, gameS,
					Game.map.vitesseRobotPingPong[i], Game.map.robotPingPongVertical[i]));

		}
	}
	
	public void explose() {
		for (int i = 0; i < elements.size(); i++) {
			// A 10-pixel margin past each screen edge still counts as on screen, so robots just
			// off the border explode too.
			boolean surEcran = (elements.get(i).bottom() > -10) & (elements.get(i).top() < Game.screenH+10);
			if (elements.get(i).visible & surEcran) {
				elements.get(i).explose();
			}
		}
	}

	@Override
	public void colisions() {
		// rien
	}

}
