package com.me.options;

import com.me.game.Game;
import com.me.sprites.SpecialGameSprite;

/**
 * Motion of one SpecialGameSprite. Vertical moves (moveH, moveB, doLimite) run over NB_ETAPES
 * doMove steps; the horizontal ones (moveVaisseaux, movePingPong, moveRobotPingPong,
 * moveMissille) move once per call.
 */
public class Mouvements
{
	/**
	 * Steps of one moveH/moveB/moveG and of one doLimite. 16 is the number of columns of a perso
	 * sheet row (Data.nbAnim), so getEtape()-1 stays a valid column.
	 */
	public static final int NB_ETAPES = 16;
	/**
	 * Width of the wrap-around band, in design px: a ship leaving one edge comes back at the other
	 * after crossing this band, which is wider than the widest ship (334 px), so it re-enters
	 * from out of sight.
	 */
	private static final int HORS_ECRAN = 400;
	/**
	 * Travel of a vertical ping-pong robot above its map row, in design px: one design screen
	 * height (480 px, 8 rows), as a horizontal one travels one screen width.
	 */
	private static final int PARCOURS_VERTICAL = 480;

	private SpecialGameSprite sprite;
	private float speed;
	private int speedX;
	private boolean vertical;

	private boolean move;
	private int etape;
	private float dx, dy;

	private boolean limite;
	private int etapesLimite;
	private float resteLimite;

	// Distance a ping-pong robot has travelled from its start along its axis.
	private float parcours;

	public Mouvements(SpecialGameSprite s)
	{
		sprite=s;
		// One move of NB_ETAPES steps covers one map row, 60 design px (GameScreen.tailleCase).
		speed=60*Game.coefX/NB_ETAPES;
		etape=1;
	}

	/**
	 * One step of the pending move and of the pending doLimite; nothing when neither runs.
	 */
	public void doMove()
	{
		if(move)
		{
			sprite.x+=dx*speed;
			sprite.y+=dy*speed;
			etape++;
			if(etape==NB_ETAPES)
				finMove();
		}
		if(limite)
		{
			// The remainder is spread over the steps left, so the total is exactly what was asked.
			float d=resteLimite/etapesLimite;
			sprite.y-=d;
			resteLimite-=d;
			etapesLimite--;
			if(etapesLimite==0)
				limite=false;
		}
	}

	private void debutMove(float x, float y)
	{
		// A move already running is not restarted.
		if(!move)
		{
			move=true;
			etape=0;
			dx=x;
			dy=y;
		}
	}

	private void finMove()
	{
		move=false;
		etape=1;
	}

	public void moveG()
	{
		debutMove(-1,0);
	}

	public void moveH()
	{
		debutMove(0,1);
	}

	public void moveB()
	{
		debutMove(0,-1);
	}

	public void stopMove()
	{
		finMove();
		limite=false;
	}

	public boolean isMove()
	{
		return move;
	}

	/**
	 * After k steps of a move, k; 1 when no move runs (the last step ends the move).
	 */
	public int getEtape()
	{
		return etape<1?1:etape;
	}

	public void reset()
	{
		stopMove();
		// The sprite is back at a start position, so a ping-pong robot counts its travel from here.
		parcours=0;
	}

	/**
	 * Shifts the sprite by -limite in all, over NB_ETAPES steps. A call while one runs adds its
	 * amount to what remains and spreads the sum over NB_ETAPES new steps.
	 */
	public void doLimite(float limite)
	{
		resteLimite=(this.limite?resteLimite:0)+limite;
		etapesLimite=NB_ETAPES;
		this.limite=true;
	}

	public boolean isDoLimite()
	{
		return limite;
	}

	public void moveTeleportation(float decalage)
	{
		sprite.y-=decalage;
	}

	public void setSpeed(float speed)
	{
		this.speed=speed;
	}

	public float getSpeed()
	{
		return speed;
	}

	public void setSpeedX(int speedX)
	{
		this.speedX=speedX;
	}

	public int getSpeedX()
	{
		return speedX;
	}

	/**
	 * speedX design px per call, then wrap-around: every sprite of a row wraps by the same period
	 * (screen width plus HORS_ECRAN), so a robot keeps its place on the ship it rides.
	 */
	public void moveVaisseaux()
	{
		float periode=Game.screenW+HORS_ECRAN*Game.coefX;
		sprite.x+=speedX*Game.coefX;
		if(speedX<0 & sprite.x+sprite.width<0)
			sprite.x+=periode;
		else if(speedX>0 & sprite.x>Game.screenW)
			sprite.x-=periode;
	}

	/**
	 * speedX design px per call, turning back at the edges of its row: the row is the screen
	 * width (14 columns), from column 0 to the right edge less the platform's width, i.e. the
	 * piece Game.map.taillePFpp[i] chose. Platform i starts inside them, at posPFpingPong[i].
	 */
	public void movePingPong(int i)
	{
		sprite.x+=speedX*Game.coefX;
		if((speedX<0 & sprite.x<0) | (speedX>0 & sprite.x+sprite.width>Game.screenW))
			speedX=-speedX;
	}

	public void setVertical(boolean vertical)
	{
		this.vertical=vertical;
	}

	/**
	 * speedX design px per call. Horizontal: turns back at the screen edges, as movePingPong.
	 * Vertical: goes up from its map row and back, turning at 0 and PARCOURS_VERTICAL of travel
	 * (a negative speed turns back at once); the travel is counted apart from the world's moves.
	 */
	public void moveRobotPingPong()
	{
		float d=speedX*Game.coefX;
		if(vertical)
		{
			sprite.y+=d;
			parcours+=d;
			if((speedX<0 & parcours<0) | (speedX>0 & parcours>PARCOURS_VERTICAL*Game.coefX))
				speedX=-speedX;
		}
		else
		{
			sprite.x+=d;
			if((speedX<0 & sprite.x<0) | (speedX>0 & sprite.x+sprite.width>Game.screenW))
				speedX=-speedX;
		}
	}

	/**
	 * Moves by (speedX, speedY) screen px; once wholly off screen the missile is hidden, which
	 * frees it for RobotManager.initTir.
	 */
	public void moveMissille(float speedX, float speedY)
	{
		sprite.x+=speedX;
		sprite.y+=speedY;
		if(sprite.x+sprite.width<0 | sprite.x>Game.screenW | sprite.y+sprite.height<0 | sprite.y>Game.screenH)
			sprite.visible=false;
	}
}
