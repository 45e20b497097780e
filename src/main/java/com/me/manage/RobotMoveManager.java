/*
 * Builds the moving robots listed in Game.map, choosing each image by whether its speed is
 * non-positive and by its robotMoveOmbre flag. During updates, robots without that flag play an
 * occasional sound while fully on screen, and explose blows up the visible ones near the screen.
 */
package com.me.manage;

import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.RobotMoveSprite;

public class RobotMoveManager extends Manager{
	
	public int aleatSonRobot, timeSonRobot;
	
	public RobotMoveManager(Game pGame, GameScreen gameScreen) {
		super(pGame, gameScreen);
	}

	@Override
	public void create() {
		// aleatSonRobot is not set here, so the first wait uses its current value, 0 before any
		// sound.
		timeSonRobot = (int)System.currentTimeMillis();
		if (elements.size() != 0)
			elements.clear();
		boolean vertical;
		for (int i = 0; i < Game.map.nbRobotMove; i++) {
			vertical = Game.map.vitesseRobotMove[i] <= 0;
			// ajout d'un robot
			elements.add(new RobotMoveSprite(ImageCache.getRegionRobot(vertical, "move", Game.map.robotMoveOmbre[i]), _game,
					Game.map.posRobotMove[i] * GameScreen.tailleCase,
					(Game.map.placeRobotMove[i]+1) * GameScreen.tailleCase, true, gameS, Game.map.vitesseRobotMove[i]));

		}
	}

	
	@Override
	public void update() {
		super.update();
		sonRobot();
	}
	
	public void sonRobot(){
		for (int i = 0; i < elements.size(); i++) {
			boolean peutSonner = (((int)System.currentTimeMillis() - timeSonRobot >= aleatSonRobot)&(elements.get(i).bottom() > 0)&(elements.get(i).top() < Game.screenH)&!gameS.getMeurt()&elements.get(i).visible);
			
			// robotMoveOmbre is read at the elements index, matching create's order; the next wait
			// is drawn as 1000 to 5000 ms.
			if(!Game.map.robotMoveOmbre[i]& peutSonner){
				aleatSonRobot = (int) (1000 + (Math.random() * 4001));
				timeSonRobot = (int)System.currentTimeMillis();
				Sounds.launchRobFalse((int) (1 + (Math.random() * 2)));
			}
		}
	}
	
	public void explose() {
		
		for (int i = 0; i < elements.size(); i++) {
			// A 10-pixel margin beyond each screen edge still counts as on screen.
			boolean surEcran = (elements.get(i).bottom() > -10)& (elements.get(i).top() < Game.screenH+10);
			
			if(elements.get(i).visible & surEcran){
				elements.get(i).explose();
			}
			
		}
		

	}
	
	@Override
	public void colisions() {
		// rien
	}

}
