/*
 * Drives the menus through the harness and checks the game state, the screen class, the saved
 * data, the music, the banner views and the started intents. Buttons are found by reading each
 * screen's private lists and index fields with field(), so a lookup only works once the screen it
 * names is showing. The helpers build on one another: sprite resolves a list and an index field,
 * menu taps a home-menu button, and toBonus goes home, picks theme 1 and level 1, and ends on the
 * bonus screen. The last tests check slider clamping and the distance at which a theme release
 * stops counting as a tap.
 */
package com.me.screens;

import android.content.Intent;
import android.view.View;

import com.me.GameHarness;
import com.me.data.Loader;
import com.me.data.Map;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.GameSprite;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menus run from MainActivity: home menu, options, scores, themes, levels, bonus screen,
 * BACK, ads, pause and resume; then the rules they rest on (slider ends, tap versus drag).
 * Bundled data: 6 pages, level 1 alone unlocked, 2000 points, prices {1000,3000,1000,1500,...}.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest extends GameHarness
{
	/** The sprite at the index held in the screen's int field of that name. */
	private GameSprite sprite(String list, String index)
	{
		// The list and the index are both read from the current screen at the moment of the call.
		return this.<List<GameSprite>>field(screen(), list).get(this.<Integer>field(screen(), index));
	}

	private void menu(String button)
	{
		tapSprite(sprite("boutons", button));
	}

	private GameSprite theme(int j)
	{
		return this.<List<GameSprite>>field(screen(), "boutonsThemes").get(j);
	}

	private GameSprite level(int i)
	{
		return this.<List<GameSprite>>field(screen(), "boutonsLevelsDev").get(i);
	}

	private GameSprite add(int type)
	{
		// add maps a bonus type to its position in boutonsFleches, so add(k) follows the screen's
		// own table rather than list order.
		int[] add = field(screen(), "add");
		return this.<List<GameSprite>>field(screen(), "boutonsFleches").get(add[type]);
	}

	/** Home, Play, theme 1, level 1: the bonus screen. */
	private void toBonus()
	{
		toHome();
		menu("play");
		tapSprite(theme(0));
		frame();
		tapSprite(level(0));
		assertTrue(screen() instanceof BonusScreen);
	}

	/** Taps a score arrow n times, waiting out the eight updates it stays down; the page reached. */
	private int arrow(String name, int n)
	{
		for (int i = 0; i < n; i++)
		{
			tapSprite(sprite("boutonsFleches", name));
			frames(7);
		}
		return this.<Integer>field(screen(), "page");
	}

	/** Drags a sprite sideways to x. */
	private void slide(GameSprite s, float x)
	{
		// Keeps the sprite's own centre height, so only x changes. dragSprite converts both ends
		// to touch coordinates.
		dragSprite(s, x, (s.rect.top + s.rect.bottom) / 2);
	}

	@Test
	public void homeMenuOpensOptionsScoresThemesAndQuitFinishes()
	{
		toHome();
		assertTrue(Sounds.homeMusic.isPlaying());
		menu("option");
		assertEquals(Game.GAME_STATE_OPTION, game.gameState);
		assertTrue(screen() instanceof OptionScreen);
		back();
		menu("scores");
		assertEquals(Game.GAME_STATE_SCORE, game.gameState);
		assertTrue(screen() instanceof ScoreScreen);
		back();
		menu("play");
		assertEquals(Game.GAME_STATE_THEMES, game.gameState);
		assertTrue(screen() instanceof ThemeScreen);
		back();
		assertTrue(screen() instanceof MenuScreen);
		assertFalse(activity.isFinishing());
		menu("quit");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionSlidersStoreVolumesAndMusicFollows()
	{
		toHome();
		menu("option");
		slide(sprite("elements", "sound"), 339);
		slide(sprite("elements", "soundEffect"), 400);
		// Worked values: the music slider at 339 gives (339 - 280) / 235 ≈ 0.251, and the effects
		// slider at 400 gives (400 - 235) / 325 ≈ 0.508.
		assertEquals((339 - 280) / 235f, Game.data.Vmusique, 1e-4f);
		assertEquals((400 - 235) / 325f, Game.data.Veffets, 1e-4f);
		// The music volume is applied as soon as it is stored.
		assertEquals(Game.data.Vmusique, Sounds.homeMusic.getVolume(), 1e-4f);
	}

	@Test
	public void scoreArrowsStepThroughPagesAndStopAtEnds()
	{
		toHome();
		menu("scores");
		// On page 1 the left arrow stays at 1. Five right taps from page 2 would reach 7 but stop
		// at 6, the bundled page count, and one left tap then gives 5.
		assertEquals(1, arrow("gauche", 1));
		assertEquals(2, arrow("droite", 1));
		assertEquals(6, arrow("droite", 5));
		assertEquals(5, arrow("gauche", 1));
	}

	@Test
	public void themesScrollPickAThemeAndShare()
	{
		toHome();
		menu("play");
		tapSprite(sprite("boutonsThemes", "fb"));
		frame();
		// getNextStartedActivity takes the started intents in order, so each check reads the
		// intent of the button just tapped.
		Intent fb = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, fb.getAction());
		assertTrue(fb.getDataString().contains("facebook.com"));
		tapSprite(sprite("boutonsThemes", "twitter"));
		frame();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://"));
		tapSprite(sprite("boutonsThemes", "google"));
		frame();
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("play.google.com"));

		float x0 = theme(0).x;
		// Dragging the second theme 200 px left moves the whole row, including the first button,
		// by the same 200 px within half a pixel. The drag does not pick a theme.
		slide(theme(1), (theme(1).rect.left + theme(1).rect.right) / 2 - 200);
		frame();
		assertEquals(x0 - 200, theme(0).x, 0.5f);
		assertEquals(Game.GAME_STATE_THEMES, game.gameState);
		tapSprite(theme(2));
		frame();
		// Themes are numbered from 1, so the third button, index 2, sets theme 3.
		assertEquals(3, Game.theme);
		assertEquals(Game.GAME_STATE_LEVELS, game.gameState);
		assertTrue(screen() instanceof LevelScreen);
	}

	@Test
	public void aRowOfFewerThemesScrollsLeftAndBackToTheShareButtons()
	{
		toHome();
		// Set before the theme screen opens, so the screen builds its row from 5 pages.
		Game.data.nbPages = 5;
		menu("play");
		float x0 = theme(0).x;
		slide(theme(1), (theme(1).rect.left + theme(1).rect.right) / 2 - 100);
		assertEquals(x0 - 100, theme(0).x, 0.5f);
		// The 300 px drag right overshoots. The row then returns in 30 px moves, which leaves the
		// first button within one move of its start.
		slide(theme(1), (theme(1).rect.left + theme(1).rect.right) / 2 + 300);
		// Back until the share buttons' left edge is at the screen's, in 30 px moves.
		assertTrue(theme(0).x <= x0 && theme(0).x > x0 - 30);
	}

	@Test
	public void lockedLevelDoesNothingUnlockedOneLoadsItsMapAndOpensBonus()
	{
		toHome();
		menu("play");
		tapSprite(theme(0));
		frame();
		// boutonsLevelsV holds the lock overlays: level 1's is hidden and level 2's is shown.
		// Tapping the locked level 2 keeps both the state and the loaded map.
		List<GameSprite> locks = field(screen(), "boutonsLevelsV");
		assertFalse(locks.get(0).visible);
		assertTrue(locks.get(1).visible);
		Map before = Game.map;
		tapSprite(level(1));
		frame();
		assertEquals(Game.GAME_STATE_LEVELS, game.gameState);
		assertSame(before, Game.map);
		tapSprite(level(0));
		assertEquals(Game.GAME_STATE_BONUS, game.gameState);
		assertTrue(screen() instanceof BonusScreen);
		assertEquals(1, Game.data.level);
		assertEquals("levels/tmx_t1_1.tls", Loader.nomLevel);
		assertNotSame(before, Game.map);
		assertEquals(1, Game.map.theme);	// read from the level file, not the empty Map of a failed read
	}

	@Test
	public void bonusHelpThenBuyWithinBalanceTwoSlotsGiveBackAndPlay()
	{
		toBonus();
		GameSprite aide = sprite("elements", "aide");
		assertTrue(aide.visible);
		// While the help shows, this tap only hides it and counts one in nbBonus[0]. Nothing is
		// bought and no points are spent.
		tapSprite(add(0));	// only dismisses the help
		assertFalse(aide.visible);
		assertEquals(1, Game.bonusData.nbBonus[0]);
		// -2 marks an empty slot. A bought bonus stores its type instead, as 0 and 2 below show.
		assertEquals(-2, Game.bonusData.bonus1);
		assertEquals(2000, Game.bonusData.points);

		tapSprite(add(0));	// 1000
		assertEquals(0, Game.bonusData.bonus1);
		assertEquals(1000, Game.bonusData.points);
		// 3000 is more than the 1000 left, so the purchase is refused and the second slot stays
		// empty.
		tapSprite(add(1));	// 3000: beyond the balance
		assertEquals(-2, Game.bonusData.bonus2);
		assertEquals(1000, Game.bonusData.points);
		tapSprite(add(2));	// 1000, second slot
		assertEquals(2, Game.bonusData.bonus2);
		assertEquals(0, Game.bonusData.points);
		// Both slots are full, so a further buy changes neither the slots nor the points.
		tapSprite(add(3));	// greyed: both slots full
		assertEquals(0, Game.bonusData.points);
		assertEquals(0, Game.bonusData.bonus1);
		// Tapping a bought bonus again empties its slot and refunds its 1000, while the other slot
		// keeps its bonus.
		tapSprite(add(0));	// given back
		assertEquals(-2, Game.bonusData.bonus1);
		assertEquals(2, Game.bonusData.bonus2);
		assertEquals(1000, Game.bonusData.points);

		float y7 = add(7).y;
		// The drag goes 60 px upward in screen coordinates, from 270 to 330, and each list entry
		// rises by the same 60 px.
		drag(300, Game.screenH - 270, 300, Game.screenH - 330, 6);	// the list scrolls up
		assertEquals(y7 + 60, add(7).y, 0.5f);

		back();
		tapSprite(level(0));
		// The help stays hidden when the bonus screen is reopened, since nbBonus[0] was already
		// counted.
		assertFalse(aide.visible);	// remembered
		tapSprite(sprite("boutonsFleches", "play"));
		assertEquals(Game.GAME_STATE_PLAY, game.gameState);
		assertTrue(screen() instanceof GameScreen);
		// BACK during play returns to the level screen, and the home music is playing again.
		back();
		assertEquals(Game.GAME_STATE_LEVELS, game.gameState);
		assertTrue(Sounds.homeMusic.isPlaying());
	}

	@Test
	public void backStepsFromBonusToLevelsThemesHomeThenExits()
	{
		toBonus();
		back();
		assertTrue(screen() instanceof LevelScreen);
		back();
		assertTrue(screen() instanceof ThemeScreen);
		back();
		assertTrue(screen() instanceof MenuScreen);
		assertEquals(Game.GAME_STATE_HOMEPAGE, game.gameState);
		assertFalse(activity.isFinishing());
		// BACK from the home menu is the step that finishes the activity.
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pubShowsAndHidesBannersAndShowPubPresents()
	{
		toHome();
		// The two banner views are read from the activity's private fields. In this flow the
		// bottom one shows only on the options screen.
		View top = field(activity, "adView"), bottom = field(activity, "adView2");
		assertEquals(View.GONE, bottom.getVisibility());
		menu("option");
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertEquals(View.GONE, top.getVisibility());
		back();
		assertEquals(View.GONE, bottom.getVisibility());
		// Each check comes after a frame, which also runs whatever the game posted to the main
		// thread.
		game.pub(true);
		frame();
		assertEquals(View.VISIBLE, top.getVisibility());
		game.pub(false);
		frame();
		assertEquals(View.GONE, top.getVisibility());
		assertFalse(game.pubOnScreen);
		game.showPub();
		frame();
		assertTrue(game.pubOnScreen);
	}

	@Test
	public void pausePausesMusicAndResumeOnAMenuPlaysHomeMusic() throws InterruptedException
	{
		toHome();
		menu("option");
		assertTrue(Sounds.homeMusic.isPlaying());
		// pause returns only after the game's pause has run on the GL thread, which stops the
		// music. Resuming on a menu restarts the home music without changing the screen.
		pause();
		assertFalse(Sounds.homeMusic.isPlaying());
		controller.resume();
		frame();
		assertTrue(Sounds.homeMusic.isPlaying());
		assertTrue(screen() instanceof OptionScreen);
	}

	@Test
	public void slidersStopAtTheEndsOfTheirTracks()
	{
		toHome();
		menu("option");
		GameSprite music = sprite("elements", "sound"), effects = sprite("elements", "soundEffect");
		slide(music, 790);
		slide(effects, 5);
		// Pushed past the track ends, the volumes clamp to 1 and 0. Each slider's centre stops at
		// its track end: 515 (280 + 235) for music and 235 for effects.
		assertEquals(1f, Game.data.Vmusique, 0f);
		assertEquals(0f, Game.data.Veffets, 0f);
		assertEquals(515 - music.width / 2, music.x, 0f);
		assertEquals(235 - effects.width / 2, effects.x, 0f);
	}

	@Test
	public void themeReleaseAfterAShortWobbleTapsButAfterA25PixelDragDoesNot()
	{
		toHome();
		menu("play");
		GameSprite t = theme(0);
		float x = (t.rect.left + t.rect.right) / 2, y = Game.screenH - (t.rect.top + t.rect.bottom) / 2;
		// Five 5 px moves make a 25 px drag, so the release does not open the theme.
		drag(x, y, x - 25, y, 5);
		frame();
		assertEquals(Game.GAME_STATE_THEMES, game.gameState);
		// The row has already moved 25 px, so this 15 px move starts over the same theme. That
		// move is short enough to count as a tap and opens theme 1's levels.
		drag(x - 25, y, x - 40, y, 5);
		frame();
		assertEquals(Game.GAME_STATE_LEVELS, game.gameState);
		assertEquals(1, Game.theme);
	}
}
