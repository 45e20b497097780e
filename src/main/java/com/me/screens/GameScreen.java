package com.me.screens;

import com.badlogic.gdx.math.Vector2;
import com.me.bonus.ActionBonus;
import com.me.game.Game;
import com.me.manage.Manager;
import java.util.List;

/** COMPILE-ONLY SKELETON, to be replaced. */
public class GameScreen extends Screen
{
	public static float tailleCase;
	public static int[] speed;
	public static float coefSpeed;
	public static int sensPerso, sensPersoAnim;
	public static float anglePerso;
	public int perso, Cbleu, Crouge, Cvert, passages, bonus, scores;
	public List<Manager> managers;
	public ActionBonus actionBonus;
	public GameScreen(Game game) { super(game); }
	public void createScreen() {}
	public void update(float dt) {}
	public boolean getMeurt() { return false; }
	public boolean getMove() { return false; }
	public Vector2 getPlusProche(float mauvaisY) { return null; }
	public float getPosXperso() { return 0; }
	public float getPosYperso() { return 0; }
	public int getVie() { return 0; }
	public void setVie(int v) {}
	public void testPerdu() {}
	public void majPosPerso(float x, float y) {}
	public void majTempRobot() {}
	public void moveTeleportation(float d) {}
	public void centrer() {}
	public void setAlphaPerso(float a) {}
	public void setGravity(boolean g) {}
	public void setSpeed(int v) {}
	public void explosePerso() {}
	public void exploseRobot() {}
}
