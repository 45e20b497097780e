/*
 * Unit tests of Animations that run without a game. They cover frame stepping and looping with the
 * default settings, a twenty-step counter advancing once per update, and random start frames
 * staying in range. The regions are empty TextureRegion objects that are only compared by
 * identity.
 */
package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AnimationsTest
{
	static TextureRegion[] frames(int n)
	{
		TextureRegion[] f = new TextureRegion[n];
		for (int i = 0; i < n; i++) f[i] = new TextureRegion();
		return f;
	}

	@Test
	public void framesStepEveryNbTourUpdatesAndLoop()
	{
		TextureRegion[] f = frames(3);
		Animations a = new Animations();
		a.setAnim(f);
		assertSame(f[0], a.getRegion());
		// The expected steps are 1-based and each step lasts two updates. The first step is
		// already one update in, so it shows once before 2, and step 3 wraps back to 1.
		int[] steps = { 1, 2, 2, 3, 3, 1, 1, 2 };
		for (int step : steps)
		{
			a.update();
			assertEquals(step, a.getEtape());
			assertSame(f[step - 1], a.getRegion());
		}
	}

	@Test
	public void popupReachesItsLastStepOnTheTwentiethUpdate()
	{
		Animations a = new Animations(20, 1);
		TextureRegion r = new TextureRegion();
		a.setAnimValeurs(r);
		// With nbTour 1, each update raises the etape by one, from 1 to 20 over nineteen updates.
		// The next update wraps it back to 1.
		for (int k = 2; k <= 20; k++)
		{
			a.update();
			assertEquals(k, a.getEtape());
		}
		assertEquals(20, a.getNbAnim());
		assertEquals(1, a.getNbTour());
		assertSame(r, a.getRegionValeur());
		a.update();
		assertEquals(1, a.getEtape());
	}

	@Test
	public void randomStartStaysWithinTheFrames()
	{
		boolean notFirst = false;
		// Sixty tries make it all but certain that some random start lands off frame 1. getRegion
		// is called on each drawn step, so a step out of range would throw.
		for (int i = 0; i < 60; i++)
		{
			Animations a = new Animations(6);
			a.setAnim(frames(6), true);
			assertTrue(a.getEtape() >= 1 && a.getEtape() <= 6);
			a.getRegion();
			notFirst |= a.getEtape() != 1;
		}
		assertTrue(notFirst);
	}
}
