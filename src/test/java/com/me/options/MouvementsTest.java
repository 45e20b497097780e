/*
 * Tests the motion rules on sprites that have no texture. Anonymous subclasses override setSkin so
 * that it only sets a given width, a height of 60 and a new rect. Before each test the screen is
 * set to 800x480 with the matching coefX, which the assertions multiply into speeds, row heights
 * and distances. The tests cover ship wrap-around, one-row moves and limit shifts spread over
 * NB_ETAPES steps, a missile leaving the screen, and ping-pong turns for passages and robots.
 */
package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.sprites.MissilleSprite;
import com.me.sprites.PingPongSprite;
import com.me.sprites.SpecialGameSprite;
import com.me.sprites.VaisseauxSprite;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The motion rules, on sprites built without a texture (their size is set by hand). */
public class MouvementsTest
{
	static final float E = 0.01f;

	@Before
	public void screen()
	{
		// As Game.create sets them for an 800x480 screen.
		Game.screenW = 800;
		Game.screenH = 480;
		// About 0.952, so for example a speed of 7 moves 7 * 0.952 = 6.67 px a frame.
		Game.coefX = 800f / 840;
	}

	static void size(SpecialGameSprite s, float w, float h)
	{
		s.width = w;
		s.height = h;
		s.rect = new rect();
	}

	static SpecialGameSprite sprite(float x, float y, final float w)
	{
		return new SpecialGameSprite(null, null, x, y, true, null)
		{
			@Override
			public void setSkin(TextureRegion t, boolean f) { size(this, w, 60); }
		};
	}

	static VaisseauxSprite ship(float x, int speed, final float w)
	{
		return new VaisseauxSprite(null, null, x, 100, false, speed, speed < 0, null, 0)
		{
			@Override
			public void setSkin(TextureRegion t, boolean f) { size(this, w, 60); }
		};
	}

	@Test
	public void shipsAndRidersDriftAndWrapByOnePeriodWithoutGameScreen()
	{
		for (int speed : new int[] { -5, 7 })
		{
			VaisseauxSprite ship = ship(600, speed, 334);
			VaisseauxSprite rider = ship(700, speed, 80);
			int wraps = 0;
			for (int i = 0; i < 600; i++)
			{
				float before = ship.x;
				ship.update();
				rider.update();
				// A frame's move differs from speed * coefX only on the frame the ship wraps, so
				// this check counts the wraps.
				if (Math.abs(ship.x - before - speed * Game.coefX) > E)
				{
					wraps++;
					// Comes back from out of sight at the other edge.
					assertTrue(speed < 0 ? ship.x >= Game.screenW : ship.x + ship.width <= 0);
				}
				// Between the rider's wrap and the ship's they are one period apart.
				float gap = Math.abs(rider.x - ship.x - 100);
				// The gap is exactly 100 except in the frames between one sprite's wrap and the
				// other's. In those frames it is off by screenW + 400 * coefX, about 800 + 381 =
				// 1181 px.
				assertTrue(gap < E || Math.abs(gap - Game.screenW - 400 * Game.coefX) < E);
			}
			assertTrue(wraps >= 2);
			// After 600 frames both sprites have wrapped the same number of times, so they end 100
			// apart again.
			assertEquals(100, rider.x - ship.x, E);
		}
	}

	@Test
	public void moveShiftsOneRowOverNbEtapesSteps()
	{
		SpecialGameSprite s = sprite(0, 200, 60);
		Mouvements m = new Mouvements(s);
		m.moveH();
		assertTrue(m.isMove());
		// moveH starts a one-row move, and each doMove raises the etape until NB_ETAPES is
		// reached. The moveB at step 5 changes nothing while the move runs.
		for (int k = 1; k < Mouvements.NB_ETAPES; k++)
		{
			m.doMove();
			if (k == 5) m.moveB(); // ignored while a move runs
			assertTrue(m.isMove());
			assertEquals(k, m.getEtape());
		}
		m.doMove();
		assertFalse(m.isMove());
		assertEquals(1, m.getEtape());
		// One row is 60 * coefX, about 57.1 px, so y ends near 257.1. A further doMove with no
		// move running leaves y there.
		assertEquals(200 + 60 * Game.coefX, s.y, E);
		m.doMove();
		assertEquals(200 + 60 * Game.coefX, s.y, E);

		m.moveB();
		m.doMove();
		m.doMove();
		m.stopMove();
		assertFalse(m.isMove());
		assertEquals(1, m.getEtape());
		m.doMove();
		// stopMove ends the move early but keeps the two steps already made, and the next doMove
		// does not move the sprite.
		assertEquals(200 + 60 * Game.coefX - 2 * m.getSpeed(), s.y, E);
	}

	@Test
	public void doLimiteShiftsByTheWholeAmountOverNbEtapes()
	{
		SpecialGameSprite s = sprite(0, 200, 60);
		Mouvements m = new Mouvements(s);
		m.doLimite(30);
		for (int k = 0; k < 4; k++) m.doMove();
		// The -10 is added to what remains of the 30, and the count restarts over NB_ETAPES. The
		// total shift of 30 - 10 = 20 px is downward, so y ends at 180.
		m.doLimite(-10); // added to what remains
		for (int k = 1; k < Mouvements.NB_ETAPES; k++)
		{
			m.doMove();
			assertTrue(m.isDoLimite());
		}
		m.doMove();
		assertFalse(m.isDoLimite());
		assertEquals(200 - 20, s.y, E);
	}

	@Test
	public void missileIsHiddenOnceWhollyOffScreen()
	{
		MissilleSprite m = new MissilleSprite(null, null, 0, 0, true, null)
		{
			@Override
			public void setSkin(TextureRegion t, boolean f) { size(this, 16, 16); }
		};
		// The missile starts 30 px from the right edge and is 16 wide. The checks show it still
		// visible after three updates and hidden on the fourth, while y falls 3 px a frame, 12
		// over the four updates.
		m.setSpeed(10, -3, Game.screenW - 30, 200);
		for (int i = 1; i <= 4; i++)
		{
			m.update();
			assertEquals(i < 4, m.visible);
		}
		assertEquals(200 - 12, m.y, E);
	}

	@Test
	public void pingPongTurnsBackAtTheRowEdges()
	{
		PingPongSprite p = new PingPongSprite(null, null, 100, 120, true, null, -6, 0, 1)
		{
			@Override
			public void setSkin(TextureRegion t, boolean f) { size(this, 255 * Game.coefX, 60); }
		};
		// step is one frame's scaled move, 6 * 0.952 ≈ 5.71 px. An edge may be overshot by less
		// than one step before the sprite turns.
		float step = 6 * Game.coefX, min = 1e9f, max = -1e9f;
		for (int i = 0; i < 400; i++)
		{
			p.update();
			min = Math.min(min, p.x);
			max = Math.max(max, p.x + p.width);
		}
		assertTrue(min < 0 && min > -step);
		assertTrue(max > Game.screenW && max < Game.screenW + step);
		// The turns flip only the sign of the speed, so its magnitude stays 6.
		assertEquals(6, Math.abs(p.getSpeedX()));
	}

	@Test
	public void robotPingPongGoesBackAndForthOnItsAxis()
	{
		SpecialGameSprite s = sprite(300, 120, 60);
		Mouvements m = new Mouvements(s);
		m.setSpeedX(4);
		m.setVertical(true);
		float min = 1e9f, max = -1e9f;
		for (int i = 0; i < 400; i++)
		{
			m.moveRobotPingPong();
			min = Math.min(min, s.y);
			max = Math.max(max, s.y);
		}
		assertEquals(300, s.x, 0);
		// On the vertical axis the robot spans 480 * coefX ≈ 457 px upward from its start. Each
		// end is reached within one 4 * coefX step, and x is never touched.
		assertEquals(120, min, 4 * Game.coefX);
		assertEquals(120 + 480 * Game.coefX, max, 4 * Game.coefX);

		m.setVertical(false);
		float y = s.y;
		min = 1e9f;
		max = -1e9f;
		for (int i = 0; i < 400; i++)
		{
			m.moveRobotPingPong();
			min = Math.min(min, s.x);
			max = Math.max(max, s.x + s.width);
		}
		assertEquals(y, s.y, 0);
		// On the horizontal axis the robot runs from the left edge to the right edge within one
		// step, and y stays where the vertical run left it.
		assertEquals(0, min, 4 * Game.coefX);
		assertEquals(Game.screenW, max, 4 * Game.coefX);
	}
}
