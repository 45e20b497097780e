/*
 * The base class for moving map objects. It hands every movement call to its own Mouvements helper
 * and keeps an explosion flag plus two starting points. xDebut/yDebut act as the respawn point,
 * which majPosDepart can move to the current y. xInit/yInit keep the first placement, which
 * resetInit restores.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.options.Mouvements;
import com.me.screens.GameScreen;

public class SpecialGameSprite extends GameSprite
{
	protected Mouvements mouvements;	
	public boolean explose;
	public GameScreen gameS;
	public float xDebut;
	public float yDebut;
	public float xInit;
	public float yInit;

	public SpecialGameSprite(TextureRegion skin, Game _game, float posX, float posY, boolean forGame, GameScreen gameS)
	{
		super(skin, _game, posX, posY, forGame);
		this.gameS=gameS;
		mouvements = new Mouvements(this);
		explose=false;
		xDebut = posX;
		yDebut = posY;
		xInit = posX;
		yInit = posY;
	}
	
	public void stopMove()
	{
		mouvements.stopMove();
	}
	public boolean isDoLimite()
	{
		return mouvements.isDoLimite(); 
	}
	public int getEtape()
	{
		return mouvements.getEtape();
	}
	public void moveTeleportation(float msgSpeed)
	{
		mouvements.moveTeleportation(msgSpeed);
	}
	@Override
	public void reset()
	{
		// y returns to the respawn point only when the map has no spawns; the movement state is
		// reset either way.
		if(Game.map.nbSpawn==0)y = yDebut;
		mouvements.reset();
	}
	public void resetInit()
	{
		// A full reset: back to the first placement with the explosion cleared, unlike reset,
		// which keeps explose as it is.
		y = yInit;
		explose=false;
		mouvements.reset();
	}
	public void explose()
	{
		explose=true;
		Sounds.launchExplosion();
	}
	public boolean isMove() {
		return mouvements.isMove();
	}
	public void majPosDepart()
	{
		yDebut=y;
	}
	@Override
	public void update()
	{
		// Movement runs only when a GameScreen was given; passing null gives a static sprite.
		if(gameS != null) mouvements.doMove();
	}
	public void moveG() 
	{
		mouvements.moveG();
	}
	public void moveH() 
	{
		mouvements.moveH();
	}
	public void moveB() 
	{
		mouvements.moveB();
	}
	public void setSpeed(float msgSpeed)
	{
		mouvements.setSpeed(msgSpeed);
	}
	public float getSpeed()
	{
		return mouvements.getSpeed();
	}
	public void doLimite(float limite)
	{
		mouvements.doLimite( limite);
	}
}
