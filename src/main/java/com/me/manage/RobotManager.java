/*
 * Manages the turret robots of a level: create builds one RobotSprite per large and small robot
 * from Game.map, pairs each with a TourSprite at the same index in tour, and fills a fixed pool of
 * reusable missiles. Each update runs rotation, which aims every turret at the player's centre
 * and, once a robot's cadence has elapsed, fires a free missile through initTir. The lifecycle,
 * movement and draw hooks call the base Manager first and then repeat the call on every missile
 * and turret, so all three lists move together.
 */
package com.me.manage;

import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.MissilleSprite;
import com.me.sprites.RobotSprite;
import com.me.sprites.SpecialGameSprite;
import com.me.sprites.TourSprite;

import java.util.ArrayList;
import java.util.List;

public class RobotManager extends Manager {
	/**
	 * Missile pool filled by create; a missile is free to fire while it is not visible.
	 */
	public List<SpecialGameSprite> missilles = new ArrayList<SpecialGameSprite>();
	/**
	 * Turrets kept index-aligned with elements: tour.get(i) belongs to elements.get(i), which
	 * explose, rotation and setSpeedX rely on.
	 */
	List<TourSprite> tour = new ArrayList<TourSprite>();
	float lastAngle = -2f;
	/**
	 * Shared ambient-sound timer: timeSonRobot is the int-truncated time of the last sound and
	 * aleatSonRobot the random wait, 10000 to 20000 ms.
	 */
	public int aleatSonRobot, timeSonRobot;
	/**
	 * Large robots and their turrets are pulled back by 15 scaled pixels on both axes.
	 */
	float ecartRobot = 15 * Game.coefX;
	public int aleatDanger, nbDanger;
	public int vitesse = 10;
	/**
	 * initTir only searches this many entries, so the pool built by create must hold at least this
	 * many.
	 */
	public int nbMissilles = 10;

	public RobotManager(Game pGame, GameScreen gameScreen) {
		super(pGame, gameScreen);
	}

	@Override
	public void moveTeleportation(float x) {
		
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).moveTeleportation(x);
		}
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).moveTeleportation(x);
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).moveTeleportation(x);
		}

	}

	/**
	 * Rebuilds every list from Game.map. Large robots are added first, at indices 0 to nbRobot-1,
	 * which initTir uses to pick the shot sound.
	 */
	public void create() {
		aleatSonRobot = (int) (10000 + (Math.random() * 10001));
		timeSonRobot = (int)System.currentTimeMillis();
		if (elements.size() != 0)
			elements.clear();
		if (missilles.size() != 0)
			missilles.clear();
		if (tour.size() != 0)
			tour.clear();
		int speed;
		
		for (int i = 0; i < Game.map.nbRobot; i++) {
			// Speed is read at placeRobot-1 only when that index lies in [0, nbTotal): placeRobot
			// 3 with nbTotal 10 reads speed[2], while placeRobot 0 gives index -1 and speed 0.
			speed = ((Game.map.placeRobot[i] - 1 > -1) & (Game.map.placeRobot[i] - 1 < Game.map.nbTotal)) ? GameScreen.speed[Game.map.placeRobot[i] - 1]:0;
						
			// ajout d'un robot
			elements.add(new RobotSprite(
					ImageCache.getRegionRobot(true, "robot", true), _game,
					(Game.map.posRobot[i]+1) * GameScreen.tailleCase - ecartRobot,
					Game.map.placeRobot[i] * GameScreen.tailleCase - ecartRobot,
					true, gameS, speed, Game.map.cadence[i], this, Game.map.placeRobot[i] - 1));

			// Same position as the robot: with posRobot 2, tailleCase 64 and coefX 1, x is 3*64-15
			// = 177.
			tour.add(new TourSprite(ImageCache.getRegionRobot(true, "tour", true),
					_game, (Game.map.posRobot[i]+1) * GameScreen.tailleCase - ecartRobot,
					Game.map.placeRobot[i] * GameScreen.tailleCase - ecartRobot, true,
					gameS, speed, Game.map.placeRobot[i] - 1));
		}
		for (int i = 0; i < Game.map.nbPetitRobot; i++) {
			// Small robots index speed by placePetitRobot directly, sit one row further than their
			// place value and get no ecartRobot shift.
			speed = ((Game.map.placePetitRobot[i] > -1) & (Game.map.placePetitRobot[i] < Game.map.nbTotal))? GameScreen.speed[Game.map.placePetitRobot[i]]:0;
	
			// ajout d'un robot
			elements.add(new RobotSprite(ImageCache.getRegionRobot(false, "robot", true),
					_game, Game.map.posPetitRobot[i] * GameScreen.tailleCase,
					(Game.map.placePetitRobot[i] +1)* GameScreen.tailleCase, true,
					gameS, speed, Game.map.cadenceP[i], this, Game.map.placePetitRobot[i]));

			tour.add(new TourSprite(ImageCache.getRegionRobot(false, "tour", true), _game,
					Game.map.posPetitRobot[i] * GameScreen.tailleCase,
					(Game.map.placePetitRobot[i] +1)* GameScreen.tailleCase, true, gameS, speed, Game.map.placePetitRobot[i]));
		}

		// Missiles start at (0,0); initTir places one when it fires.
		for (int i = 0; i < nbMissilles; i++) {
			missilles.add(new MissilleSprite(ImageCache.getRegionRobot(false,
					"tir", true), _game, 0, 0, true, gameS));
		}
	}
	
	public void explose() {
		for (int i = 0; i < elements.size(); i++) {
			// A 10-pixel margin beyond each screen edge still counts as on screen.
			boolean surEcran = ((elements.get(i).bottom() > -10) & (elements.get(i).top() < Game.screenH+10) );
			if(elements.get(i).visible & surEcran){
				((RobotSprite) elements.get(i)).explose();
				tour.get(i).visible = false;
			}
			
		}

	}

	public void rotation() {

		float pente;
		float persoX = gameS.elements.get(gameS.perso).x
				+ gameS.elements.get(gameS.perso).width / 2;
		float persoYD = gameS.elements.get(gameS.perso).y
				+ gameS.elements.get(gameS.perso).height / 2;
		float angle;
		boolean tir;

		// A robot fires when cadence ms have passed since tempDernierTir, it lies between 0 and
		// screenH, it is visible and the player is not dying. The int-truncated times still
		// subtract correctly across wraparound for gaps under about 24 days.
		for (int i = 0; i < elements.size(); i++) {

			// si on est avant le mort de perso
			tir = ((int) System.currentTimeMillis()
					- ((RobotSprite) elements.get(i)).tempDernierTir >= ((RobotSprite) elements
					.get(i)).cadence)
					& (elements.get(i).bottom() > 0)
					& (elements.get(i).top() < Game.screenH)
					& !gameS.getMeurt()
					&elements.get(i).visible;

			// Invisibility blocks firing, but the else branch still turns the turret toward the
			// player.
			tir = (gameS.actionBonus.isInvisible())?false:tir;

			if (tir) {

				// The numerator simplifies to persoYD minus the robot's centre y; the reflected
				// term persoYD + 2*(centreY - persoYD) in the tests is above centreY exactly when
				// the player's centre y is below it.
				pente = (elements.get(i).y + elements.get(i).height / 2
						- (persoYD + ((elements.get(i).y
						+ elements.get(i).height / 2 - persoYD) * 2)))
						/ (persoX - (elements.get(i).x + 30 * Game.coefX));

				angle = (float) Math.atan(pente);

				// le perso est en haut
				if (persoYD + ((elements.get(i).y + elements.get(i).height / 2 - persoYD) * 2) <= elements.get(i).y
						+ elements.get(i).height / 2
						& persoX <= elements.get(i).x + elements.get(i).width / 2) {
					// Player left of the robot's centre: both left-hand branches add π. Example:
					// robot centre (100,100), x+30*coefX = 100, player (0,200) gives atan(-1) =
					// -45°, turned into 135°.
					angle = (float) (Math.PI / 2 + (Math.PI / 2 + angle));
				} else if (persoYD + ((elements.get(i).y
						+ elements.get(i).height / 2 - persoYD) * 2) > elements
						.get(i).y
						+ elements.get(i).height
						/ 2
						& persoX <= elements.get(i).x
								+ elements.get(i).width / 2) {

					angle = (float) (angle + (Math.PI));
				} else if (persoYD + ((elements.get(i).y
						+ elements.get(i).height / 2 - persoYD) * 2) > elements
						.get(i).y
						+ elements.get(i).height
						/ 2
						& persoX > elements.get(i).x + elements.get(i).width / 2) {
					// Right of the robot with lower y, adding 2π turns a negative atan into (3π/2,
					// 2π); right with higher y keeps atan, so a player at (200,200) gives 45°.
					angle = (float) (3 * Math.PI / 2 + (Math.PI / 2 + angle));
				}

				angle = angleAleat(angle);

				// The turret sprite angle is the shot angle in degrees plus 90.
				tour.get(i).setAngle(Math.toDegrees(angle) + 90);
				initTir(angle, i);
				((RobotSprite) elements.get(i)).majTemp();
				lastAngle = (float) Math.toDegrees(angle);
			} else if ((int) System.currentTimeMillis()
					- ((RobotSprite) elements.get(i)).tempDernierTir >= 200) {

			
				// For 200 ms after a shot the turret holds its firing angle; afterwards it tracks
				// the player with no spread and no shot.
				pente = (elements.get(i).y + elements.get(i).height / 2
						- (persoYD + ((elements.get(i).y + elements.get(i).height / 2 - persoYD) * 2)))
						/ (persoX - (elements.get(i).x + 30 * Game.coefX));

				angle = (float) Math.atan(pente);

				// le perso est en haut
				if (persoYD + ((elements.get(i).y + elements.get(i).height / 2 - persoYD) * 2) <= elements.get(i).y
						+ elements.get(i).height / 2
						& persoX <= elements.get(i).x + elements.get(i).width / 2) {
					angle = (float) (Math.PI / 2 + (Math.PI / 2 + angle));
				} else if (persoYD + ((elements.get(i).y
						+ elements.get(i).height / 2 - persoYD) * 2) > elements
						.get(i).y + elements.get(i).height / 2
						& persoX <= elements.get(i).x + elements.get(i).width / 2) {

					angle = (float) (angle + (Math.PI));
				} else if (persoYD + ((elements.get(i).y
						+ elements.get(i).height / 2 - persoYD) * 2) > elements
						.get(i).y + elements.get(i).height / 2
						& persoX > elements.get(i).x + elements.get(i).width / 2) {
					angle = (float) (3 * Math.PI / 2 + (Math.PI / 2 + angle));
				}

				tour.get(i).setAngle(Math.toDegrees(angle) + 90);

			}
		}

	}

	/**
	 * Takes and returns radians: a coin flip picks the sign, and (int)(8 + random*26) yields 8 to
	 * 33 degrees, so 45° with +20 returns 65° in radians.
	 */
	public float angleAleat(float angle) {

		boolean pm = false;
		int aleat;
		angle = (float) Math.toDegrees(angle);
		if (1 == ((int) (0 + (Math.random() * 2)))) {
			pm = true;
		}
		aleat = (int) (8 + (Math.random() * 26));

		return (float) Math.toRadians(pm ? angle + aleat : angle - aleat);
	}

	public void majTemp() {
		for (int i = 0; i < elements.size(); i++) {
			((RobotSprite) elements.get(i)).majTemp();
		}
	}

	/**
	 * Launches the first invisible missile from 30 scaled pixels out from robot j's centre, minus
	 * half the missile size, with velocity cos/sin times vitesse; angle 0 gives (10,0). If all are
	 * visible, none fires but the sound still plays.
	 */
	public void initTir(float angle, int j) {

		boolean miss = false;
		float posX, posY, speedX, speedY;
		for (int i = 0; i < nbMissilles && !miss; i++) {
			if (!missilles.get(i).visible) {
				miss = true;
				posX = (float) (elements.get(j).x + elements.get(j).width / 2
						+ (Math.cos(angle) * 30 * Game.coefX) - missilles
						.get(i).width / 2);
				posY = (float) (elements.get(j).y + elements.get(j).height / 2
						+ (Math.sin(angle) * 30 * Game.coefX) - missilles
						.get(i).height / 2);
				speedX = (float) (Math.cos(angle) * vitesse);
				speedY = (float) (Math.sin(angle) * vitesse);
				((MissilleSprite) missilles.get(i)).setSpeed(speedX, speedY,
						posX, posY);
			}
		}

		if (j < Game.map.nbRobot) {
			Sounds.launchTirRobot(2);
		} else {
			Sounds.launchTirRobot(1);
		}

	}

	@Override
	public void colisions() {
		// nothing
	}

	@Override
	public void reset() {
		// Each hook from here on runs the base behaviour on the robots, then repeats it on
		// missiles and turrets.
		super.reset();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).reset();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).reset();
		}
	}

	@Override
	public void stopMove() {
		super.stopMove();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).stopMove();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).stopMove();
		}
	}

	@Override
	public void resetInit() {
		super.resetInit();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).resetInit();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).resetInit();
		}
	}

	@Override
	public void majPosDepart() {
		super.majPosDepart();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).majPosDepart();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).majPosDepart();
		}
	}

	@Override
	public void moveH() {
		super.moveH();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).moveH();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).moveH();
		}
	}

	@Override
	public void moveB() {
		super.moveB();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).moveB();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).moveB();
		}
	}

	@Override
	public void limite(float decX) {
		super.limite(decX);
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).doLimite(decX);
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).doLimite(decX);
		}
	}

	@Override
	public void draw() {
		super.draw();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).draw();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).draw();
		}
	}

	@Override
	public void update() {
		super.update();
		// A missile fired by rotation is updated within this same call.
		rotation();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).update();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).update();
		}
		sonRobot();
	}

	@Override
	public void updateRect() {
		super.updateRect();
		for (int i = 0; i < missilles.size(); i++) {
			missilles.get(i).updateRect();
		}
		for (int i = 0; i < tour.size(); i++) {
			tour.get(i).updateRect();
		}
		sonRobot();
	}

	/**
	 * Relies on tour matching elements index for index.
	 */
	public void setSpeedX() {
		for (int i = 0; i < elements.size(); i++) {
			((RobotSprite) elements.get(i)).setSpeedX();
			tour.get(i).setSpeedX();
		}
	}

	public void sonRobot() {
		for (int i = 0; i < elements.size(); i++) {
			// Once one robot sounds, the timer restarts with at least 10000 ms to wait, so at most
			// one sound plays per call; (int)(1 + random*2) picks sound 1 or 2.
			boolean peutSonner = (int) System.currentTimeMillis() - timeSonRobot >= aleatSonRobot & elements.get(i).bottom() > 0 & elements.get(i).top() < Game.screenH & !gameS.getMeurt();
			if (elements.get(i).visible & peutSonner) {
				aleatSonRobot = (int) (10000 + (Math.random() * 10001));
				timeSonRobot = (int)System.currentTimeMillis();
				Sounds.launchSonRobot((int) (1 + (Math.random() * 2)));
			}
		}
	}

}
