/*
 * Runs a virtual joystick made of a fixed base sprite and a movable knob sprite. It turns a touch
 * point into a speed ratio, direction codes and an angle, all written to GameScreen statics.
 * majAngle takes screen coordinates, updates the radius through majRayon, computes the angle and
 * calls majSens to derive direction codes. majPos then places the knob, and reset snaps back to
 * the base centre with full speed. The public touche flag gates majAngle, majPos and isTime, and
 * an angle of -2 stands for no direction.
 */
package com.me.manage;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.JoypadSprite;

public class JoypadManager extends Manager {

	private float posX, posY;
	private float angle;
	private float rayon;
	private float rayonMax;
	private float Mx, My;
	private float MxDepart, MyDepart;
	private int time;
	public boolean isDirected;
	private BitmapFont font;
	public boolean touche;
	private int joypad, joypadMover;

	private int tailleNeutre;

	public JoypadManager(Game game, GameScreen gs) {
		super(game, gs);

		// The base sits at (50, 40) design units scaled by coefX. Its list index is kept in joypad
		// and the knob's in joypadMover.
		elements.add(new JoypadSprite(ImageCache.getJoypad(), _game, 50 * Game.coefX, 40 * Game.coefX, true, gs));
		joypad = elements.size() - 1;
		elements.add(new JoypadSprite(ImageCache.getJoypadMover(), _game, 0, 0, true, gs));
		joypadMover = elements.size() - 1;

		// Side of the square neutral zone around the centre.
		tailleNeutre = (int) (50 * Game.coefX);

		font = new BitmapFont();
		font.getData().setScale(2);
		font.setColor(1, 1, 1, 1);
	}

	public void create() {
		touche = false;
		isDirected = false;
		time = 0;
		angle = -2;

		// Centre of the base. create must run after the constructor has added both sprites,
		// because reset copies these values into Mx and My.
		MxDepart = elements.get(joypad).x + elements.get(joypad).width / 2;

		MyDepart = elements.get(joypad).y + elements.get(joypad).height / 2;

		// The knob's xDebut and yDebut are offset by -3 * coefX and +2 * coefX from the centred
		// xInit and yInit.
		elements.get(joypadMover).xDebut = MxDepart - elements.get(joypadMover).width / 2 - 3 * Game.coefX;
		elements.get(joypadMover).yDebut = MyDepart - elements.get(joypadMover).height / 2 + 2 * Game.coefX;
		elements.get(joypadMover).xInit = MxDepart - elements.get(joypadMover).width / 2;
		elements.get(joypadMover).yInit = MyDepart - elements.get(joypadMover).height / 2;
		rayonMax = elements.get(joypad).width / 2;
		reset();
		posX = Mx;
		posY = My;

	}

	public void majPos() {
		if (touche) {
			// The knob centre sits rayon away from the base centre along angle, with the y offset
			// subtracted from My.
			posX = (float) (Mx + rayon * Math.cos(angle));
			posY = (float) (My - rayon * Math.sin(angle));
			// Skips the -2 sentinel, so the knob stays put when no direction is set.
			if (angle >= 0 & angle <= Math.PI * 2) {
				elements.get(joypadMover).x = posX - elements.get(joypadMover).width / 2;
				elements.get(joypadMover).y = posY - elements.get(joypadMover).height / 2;
			}
		} else {
			reset();
		}
	}

	@Override
	public void colisions() {

	}

	public boolean isIn(float x, float y) {

		return (elements.get(joypad).rect.isIn(x, y));
	}

	public void majRayon(float xx, float yy) {
		// Distance from the centre, capped at rayonMax. coefSpeed is the ratio, so 30 out of 60
		// gives 0.5.
		rayon = (float) (Math.sqrt(Math.pow(My - yy, 2) + Math.pow(xx - Mx, 2)));
		if (rayon > rayonMax) {
			rayon = rayonMax;
		}
		GameScreen.coefSpeed = rayon / rayonMax;
	}

	public void majAngle(float xx, float yEcran) {
		// Flips the touch y using screenH before comparing with My.
		float yy = Game.screenH - yEcran;
		majRayon(xx, yy);
		if (touche) {

			// atan yields -pi/2 to pi/2. The branches below shift it so points with yy at or below
			// My land in [0, pi] and points above land in (pi, 2pi).
			angle = (float) Math.atan((My - yy) / (xx - Mx));
			if (yy <= My & xx <= Mx) {
				angle += Math.PI / 2 + Math.PI / 2;
			} else if (yy > My & xx <= Mx) {
				angle += Math.PI;
			} else if (yy > My & xx > Mx) {
				angle += 3 * Math.PI / 2 + Math.PI / 2;
			}
			// These clamps fix the vertical cases. For xx == Mx and yy < My, +Infinity gives atan
			// pi/2, plus pi gives 3pi/2, and the clamp turns it into pi/2; the yy > My case ends
			// at 3pi/2.
			if (yy > My & angle < Math.PI) {
				angle = (float) (3 * Math.PI / 2);
			}
			if (yy < My & angle > Math.PI) {
				angle = (float) (Math.PI / 2);
			}

			// zone neutre au centre du joypad
			if ((xx < (Mx + tailleNeutre / 2)) & (xx > Mx - tailleNeutre / 2) & yy < (My + tailleNeutre / 2) & yy > (My - tailleNeutre / 2)) {
				// Inside the neutral square, setTime restarts the timer, so isTime stays false for
				// the next 150 ms.
				angle = -2;
				reset();
				setTime();
			}
		}
		// majSens runs even without a touch, so isDirected is cleared then.
		majSens();

		setAngle(angle);

	}

	public void majSens() {
		// Works in degrees and converts back at the end, so angle is in radians again on return.
		// The -2 sentinel becomes about -114.6 degrees and counts as no direction.
		angle = (float) Math.toDegrees(angle);
		if (touche) {
			if (angle < 0) {
				isDirected = false;
			} else {

				isDirected = true;

				// setSens gives exact 0, 90, 180 and 270 their own codes and uses open ranges
				// between them. setSensAnim uses 45-degree sectors, so 100 degrees gives sens 1
				// but anim 2.
				if (angle == 0) {
					setSens(4);// droite
				} else {
					if (angle < 90) {
						setSens(3);// haut droite
					} else {
						if (angle == 90) {
							setSens(2);// haut
						} else {
							if (angle < 180) {
								setSens(1);// haut gauche
							} else {
								if (angle == 180) {
									setSens(0);// gauche
								} else {
									if (angle < 270) {
										setSens(7);// bas gauche
									} else {
										if (angle == 270) {
											setSens(6);// bas
										} else {
											setSens(5);// bas droite
										}
									}
								}
							}
						}
					}
				}

				if (angle <= 22.5 | angle > 337.5) {
					setSensAnim(4);// droite
				} else {
					if (angle <= 67.5) {
						setSensAnim(3);// haut droite
					} else {
						if (angle <= 112.5) {
							setSensAnim(2);// haut
						} else {
							if (angle <= 157.5) {
								setSensAnim(1);// haut gauche
							} else {
								if (angle <= 202.5) {
									setSensAnim(0);// gauche
								} else {
									if (angle <= 247.5) {
										setSensAnim(7);// bas gauche
									} else {
										if (angle <= 292.5) {
											setSensAnim(6);// bas
										} else {
											setSensAnim(5);// bas droite
										}
									}
								}
							}
						}

					}
				}

			}
		} else {
			isDirected = false;
		}

		angle = (float) Math.toRadians(angle);

	}

	@Override
	public void reset() {

		Mx = MxDepart;
		My = MyDepart;
		angle = -2;
		rayon = rayonMax;
		// rayon returns to rayonMax, and speed returns to full with coefSpeed 1.0.
		GameScreen.coefSpeed = 1.0f;

		elements.get(joypad).reset();
		elements.get(joypadMover).reset();
	}

	public void draw() {

		super.draw();

	}

	public void setSens(int s) {
		// setSens and setSensAnim write only while gameS.getMove() is false.
		if (!gameS.getMove()) {
			GameScreen.sensPerso = s;
		}
	}

	public void setSensAnim(int s) {
		if (!gameS.getMove()) {
			GameScreen.sensPersoAnim = s;
		}
	}

	public void setAngle(float a) {
		if (a > 0 & !(gameS.getMove())) {

			// Stores 2pi minus the angle and only for positive angles, so 0 and the -2 sentinel
			// leave anglePerso unchanged.
			GameScreen.anglePerso = (float) (2 * Math.PI - a);
		}
	}

	public boolean isTime() {
		// True while touched once more than 150 ms have passed since the last setTime.
		return ((int) System.currentTimeMillis() - time > 150 & touche);
	}

	public void setTime() {
		time = (int) System.currentTimeMillis();
	}
}
