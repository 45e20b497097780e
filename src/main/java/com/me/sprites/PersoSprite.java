package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.manage.Manager;
import com.me.manage.RobotManager;
import com.me.manage.RobotMoveManager;
import com.me.manage.RobotPingPongManager;
import com.me.options.AnimationPerso;
import com.me.options.Colisions;
import com.me.screens.GameScreen;

/**
 * The player. He never moves up or down by himself: GameScreen scrolls the world one row at a
 * time under him. He drifts sideways at speedX (the speed of what he stands on), jumps for 16
 * frames and falls or explodes for 32 frames, which AnimationPerso draws.
 */
public class PersoSprite extends SpecialGameSprite
{
	// Frame tile of perso_1280 and chute_1280: 16 cells of 80 px.
	private static final int TILE = 80;

	public boolean gravityOn;
	public boolean isBouclier;
	public boolean chute;
	public boolean saut;

	private AnimationPerso animation;
	private int speedX;
	/**
	 * Frame of the jump (1..16), of the fall or of the explosion (1..32); 1 otherwise.
	 */
	private int etape = 1;
	/**
	 * Walk frame, 1..Game.data.nbAnim, always running; AnimationPerso shows it only while moving.
	 */
	private int etapePerso = 1;

	public PersoSprite(Game game, float x, float y, GameScreen gameS)
	{
		super(ImageCache.getRegionPerso(8, 0, TILE), game, x, y, true, gameS);
		animation = new AnimationPerso(this, TILE);
		gravityOn = true;
		// The feet: a 30 x 20 box in the middle of the 60 px row the sprite stands on, so only
		// what lies on that row touches him.
		setColision(25, 25, 40, 20);
	}

	public void setSpeedX(int s)
	{
		speedX = s;
	}

	public boolean surRobot()
	{
		boolean sur = false;
		for (Manager m : gameS.managers)
		{
			if (m instanceof RobotManager | m instanceof RobotMoveManager | m instanceof RobotPingPongManager)
				sur |= Colisions.PersoSur(m, this);
		}
		return sur;
	}

	public boolean surPassages()
	{
		return Colisions.PersoSur(gameS.managers.get(gameS.passages), this);
	}

	public int getEtapePerso()
	{
		return etapePerso;
	}

	@Override
	public int getEtape()
	{
		return (saut | chute | explose) ? etape : super.getEtape();
	}

	@Override
	public void explose()
	{
		super.explose();
		saut = false;
		etape = 1;
	}

	/**
	 * Checkpoint: the x is kept as well, the world keeps the y.
	 */
	@Override
	public void majPosDepart()
	{
		super.majPosDepart();
		xDebut = x;
	}

	@Override
	public void reset()
	{
		super.reset();
		x = xDebut;
		chute = false;
		saut = false;
		explose = false;
		visible = true;
		etape = 1;
		speedX = 0;
		updateRect();
	}

	@Override
	public void update()
	{
		super.update();
		x += speedX * Game.coefX;
		// Kept on screen: a ship carrying him against an edge slides away from under him.
		x = Math.max(0, Math.min(x, Game.screenW - width));
		etapePerso = etapePerso % Game.data.nbAnim + 1;
		if (saut | chute | explose)
			etape = Math.min(etape + 1, 32);
		if (saut & etape > 16)
		{
			saut = false;
			etape = 1;
		}
		// The still pose under the explosion runs through the row at half speed.
		animation.setEtape(explose ? (etape - 1) / 2 : 0);
		updateRect();
	}

	@Override
	public void draw()
	{
		skin.setRegion(animation.getRegion());
		super.draw();
		if (explose)
		{
			TextureRegion tex = animation.getRegionExplose();
			float t = tex.getRegionWidth() * Game.coefX * 1.5f;
			_game.batch.draw(tex, x + width / 2 - t / 2, y + height / 2 - t / 2, t, t);
		}
	}
}
