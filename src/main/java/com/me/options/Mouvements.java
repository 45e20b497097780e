package com.me.options;

import com.me.sprites.SpecialGameSprite;

/** COMPILE-ONLY SKELETON, to be replaced. */
public class Mouvements
{
	public Mouvements(SpecialGameSprite s) {}
	public void doMove() {}
	public void moveG() {}
	public void moveH() {}
	public void moveB() {}
	public void stopMove() {}
	public boolean isMove() { return false; }
	public int getEtape() { return 1; }
	public void reset() {}
	public void doLimite(float limite) {}
	public boolean isDoLimite() { return false; }
	public void moveTeleportation(float decallage) {}
	public void setSpeed(float speed) {}
	public float getSpeed() { return 1; }
	public void setSpeedX(int speedX) {}
	public int getSpeedX() { return 0; }
	public void moveVaisseaux() {}
	public void movePingPong(int i) {}
	public void moveRobotPingPong() {}
	public void setVertical(boolean vertical) {}
	public void moveMissille(float speedX, float speedY) {}
}
