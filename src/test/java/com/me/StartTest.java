/*
 * Checks the first start under the harness. The game starts on the splash screen and runs frames
 * until the home-page state, printing each new whole percent of the asset manager's progress. It
 * then requires the menu screen, progress at exactly 1 and no queued assets.
 */
package com.me;

import com.me.game.Game;
import com.me.screens.MenuScreen;
import com.me.screens.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start (README's start command): splash screen loading every asset, then the home menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameHarness
{
	@Test
	public void splashLoadsEveryAssetThenHomeMenu()
	{
		assertTrue(screen() instanceof SplashScreen);
		System.out.println("screen: " + screen().getClass().getSimpleName());
		// Starts at -1, a value progress never takes, so the first reading is printed even when it
		// is 0%.
		int shown = -1;
		for (int i = 0; i < 400 && game.gameState != Game.GAME_STATE_HOMEPAGE; i++)
		{
			frame();
			int progress = (int) (Game.manager.getProgress() * 100);
			if (progress != shown)
				System.out.println("  loading " + (shown = progress) + "%");
		}
		System.out.println("screen: " + screen().getClass().getSimpleName());
		assertTrue(screen() instanceof MenuScreen);
		assertEquals(1f, Game.manager.getProgress(), 0f);
		assertEquals(0, Game.manager.getQueuedAssets());
		frame();
	}
}
