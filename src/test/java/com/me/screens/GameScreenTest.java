package com.me.screens;

import com.me.GameHarness;
import com.me.data.Loader;
import com.me.data.Map;
import com.me.game.Game;
import com.me.manage.JoypadManager;
import com.me.manage.PassageManager;
import com.me.manage.RobotManager;
import com.me.manage.RobotMoveManager;
import com.me.sprites.GameSprite;
import com.me.sprites.MissilleSprite;
import com.me.sprites.PersoSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The play screen from MainActivity: level 1 played through the menus to its cleared panel, then
 * the rules of play on level 1's map or on maps made from it.
 * Bundled data: level 1 alone unlocked, 2000 points, bonus 0 (shield) and 2 (+1 life) at 1000.
 * Level 1: rows 0..3 of passages, a 100 coin on row 1 in the player's column, 3 lives.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest extends GameHarness
{
	private GameScreen play()
	{
		return (GameScreen) screen();
	}

	private int etat()
	{
		return field(play(), "etat");
	}

	private PersoSprite perso()
	{
		return (PersoSprite) play().elements.get(play().perso);
	}

	private GameSprite hud(String index)
	{
		return play().elements.get(this.<Integer>field(play(), index));
	}

	/** Holds the joypad pushed by (dx, dy) screen px from its centre for n frames. */
	private void joypad(float dx, float dy, int n)
	{
		JoypadManager j = field(play(), "joypad");
		float x = this.<Float>field(j, "MxDepart") + dx, y = Game.screenH - this.<Float>field(j, "MyDepart") - dy;
		press(x, y);
		frames(n);
		release(x, y);
	}

	/** Frames until the screen is in that etat (at most max). */
	private void untilEtat(int e, int max)
	{
		for (int i = 0; i < max && etat() != e; i++)
			frame();
		assertEquals(e, etat());
	}

	/** Plays the map as level 2 (no help page), straight from the home menu. */
	private void jouer(Map map)
	{
		toHome();
		Game.data.level = 2;
		Game.map = map;
		game.gameState = Game.GAME_STATE_PLAY;
		game.setScreen();
		untilEtat(2, 100);
	}

	@Test
	public void level1FromTheMenusToClearedRecordsTimeScoreUnlockAndPoints()
	{
		toHome();
		tapScreen(400, 319);	// Play
		tapScreen(240, 210);	// theme 1
		frame();
		tapScreen(120, 300);	// level 1
		assertTrue(screen() instanceof BonusScreen);
		tapScreen(400, 240);	// help away
		tapScreen(760, 390);	// shield, 1000
		tapScreen(760, 270);	// +1 life, 1000
		assertEquals(0, Game.bonusData.points);
		tapScreen(400, 40);	// Play
		assertTrue(screen() instanceof GameScreen);
		assertEquals(0, etat());
		untilEtat(1, 100);	// the help page, before level 1
		tapScreen(400, 240);
		assertEquals(2, etat());

		tapSprite(hud("icone1"));
		assertTrue(perso().isBouclier);
		tapSprite(hud("icone2"));
		assertEquals(4, play().getVie());
		assertEquals(-2, Game.bonusData.bonus1);
		assertEquals(-2, Game.bonusData.bonus2);

		joypad(0, 80, 150);	// up: five rows, the coin on the way
		assertEquals(4, etat());
		assertEquals(100, play().scores);
		assertTrue(Game.data.bestTime[0] > 0);
		assertEquals(100, Game.data.scores[0]);
		assertFalse(Game.levels.verouiller[1]);
		assertEquals(100, Game.bonusData.points);

		tapSprite(this.<GameSprite>field(play(), "next"));
		assertTrue(screen() instanceof BonusScreen);
		assertEquals(2, Game.data.level);
		assertEquals(Game.GAME_STATE_BONUS, game.gameState);
	}

	private float depart()
	{
		return ((PassageManager) play().managers.get(play().passages)).getPosYDepart();
	}

	@Test
	public void onNothingHeFallsLosesALifeAndStartsAgainFromTheLastPassage()
	{
		jouer(Loader.charger(1));
		joypad(0, -80, 18);	// down one row: nothing lies below the start platform
		for (int i = 0; i < 20 && !perso().chute; i++)
			frame();
		assertTrue(perso().chute);
		for (int i = 0; i < 40 && perso().chute; i++)
			frame();
		assertEquals(2, play().getVie());
		assertEquals(0, depart(), 0.01f);
		assertFalse(perso().chute);
		joypad(0, 80, 18);	// up onto a passage: he stays
		frames(40);
		assertEquals(-GameScreen.tailleCase, depart(), 0.01f);
		assertFalse(perso().chute);
		assertEquals(2, play().getVie());
	}

	@Test
	public void robotsFireAndAMissileCostsALifeUnlessTheShieldIsOn()
	{
		Map map = Loader.charger(1);
		map.nbPetitRobot = 1;
		map.posPetitRobot = new int[] { 1 };
		map.placePetitRobot = new int[] { 2 };
		map.cadenceP = new int[] { 1 };
		jouer(map);
		RobotManager robots = field(play(), "robots");
		MissilleSprite m = null;
		for (int i = 0; i < 100 && m == null; i++)
		{
			frame();
			for (int j = 0; j < robots.missilles.size(); j++)
				if (robots.missilles.get(j).visible) m = (MissilleSprite) robots.missilles.get(j);
		}
		assertTrue("no shot", m != null);
		robots.elements.get(0).visible = false;	// no more shots
		play().actionBonus.bouclier();
		PersoSprite p = perso();
		m.setSpeed(0, 0, p.x + 32 * Game.coefX, p.y + 22 * Game.coefX);	// on his feet
		frames(3);
		assertFalse(play().getMeurt());
		p.isBouclier = false;
		frame();
		assertTrue(p.explose);
		frames(40);
		assertFalse(p.explose);
		assertEquals(2, play().getVie());
		assertFalse(m.visible);
	}

	@Test
	public void theJoypadGivesTheDirectionOfItsSectorAndStraightBasIsBas()
	{
		jouer(Loader.charger(1));
		JoypadManager j = field(play(), "joypad");
		// On a screen whose joypad centre falls on a whole pixel: straight towards bas, 270°.
		j.touche = true;
		j.majAngle(this.<Float>field(j, "MxDepart"), Game.screenH - this.<Float>field(j, "MyDepart") - 80);
		assertEquals(6, GameScreen.sensPerso);
		joypad(-20, 80, 1);	// 256°: bas gauche
		assertEquals(7, GameScreen.sensPerso);
	}

	@Test
	public void theJumpButtonEndsItsMarginFromTheRightEdgeWithItsHitboxAroundIt()
	{
		jouer(Loader.charger(1));
		GameSprite j = hud("jump");
		assertEquals(Game.screenW - 60 * Game.coefX, j.x + j.skin.getWidth(), 0.01f);
		assertEquals(j.x + j.skin.getWidth() + 60 * Game.coefX, j.rect.right, 0.01f);
	}

	/**
	 * The moving robots' clock alone is the sandbox's, set where the millisecond clock cut to int
	 * is negative, as it is for half of every 49.7 days.
	 */
	@Test
	@Config(instrumentedPackages = "com.me.manage.RobotMoveManager")
	public void aMovingRobotOnScreenPlaysItsSoundWhateverTheClock()
	{
		ShadowSystemClock.advanceBy(Duration.ofMillis(Integer.MAX_VALUE));
		Map map = Loader.charger(1);
		map.nbRobotMove = 1;
		map.posRobotMove = new int[] { 3 };
		map.placeRobotMove = new int[] { 2 };
		map.vitesseRobotMove = new int[] { 2 };
		map.robotMoveOmbre = new boolean[] { false };
		jouer(map);
		frames(2);
		// Each sound draws the delay before the next one.
		assertTrue(this.<RobotMoveManager>field(play(), "robotsMove").aleatSonRobot >= 1000);
	}

	@Test
	public void aClosedDoorStopsHimAndTheKeyOfItsColourOpensIt()
	{
		Map map = Loader.charger(1);
		// On the start platform's row: a blue door right of the player, its key on his left.
		map.nbBonusPorte = 1;
		map.posBonusPorte = new int[] { 10 };
		map.placeBonusPorte = new int[] { -1 };
		map.bonusValeurPorte = new int[] { 1 };
		map.bonusCouleurPorte = new String[] { "bleu" };
		map.nbBonusCle = 1;
		map.posBonusCle = new int[] { 4 };
		map.placeBonusCle = new int[] { -1 };
		map.bonusCouleurCle = new String[] { "bleu" };
		jouer(map);
		PersoSprite p = perso();
		joypad(80, 5, 60);	// right, up to the door
		assertTrue(p.x > 500 && p.rect.right <= 630 * Game.coefX);
		joypad(-80, 5, 90);	// left, over the key
		assertTrue(hud("Cbleu").visible);
		assertFalse(hud("Crouge").visible);
		joypad(80, 5, 160);	// right, through the open door
		assertTrue(p.rect.left > 750 * Game.coefX);
	}

	@Test
	public void heRidesAShipAtItsRowSpeedAndASpeedBonusChangesIt()
	{
		Map map = Loader.charger(1);
		map.nbPassage1 = 3;	// row 0: a ship under the player instead of the passage
		map.placePassage1 = new int[] { 1, 2, 3 };
		map.nbPFGrande = 1;
		map.posGrande = new int[] { 5 };
		map.placePFgrande = new int[] { 0 };
		map.speedPF[0] = 2;
		jouer(map);
		PersoSprite p = perso();
		joypad(0, 80, 18);
		frames(10);
		float x = p.x;
		frames(10);
		assertEquals(x + 20 * Game.coefX, p.x, 0.01f);
		play().actionBonus.acceleration(-1);
		frame();
		x = p.x;
		frames(10);
		assertEquals(x + 10 * Game.coefX, p.x, 0.01f);
		assertFalse(p.chute);
	}

	@Test
	public void theTeleportBonusTakesHimToTheNearestPassageAboveOnTheRowGrid()
	{
		toHome();
		Game.bonusData.bonus1 = 3;
		jouer(Loader.charger(1));
		tapSprite(hud("icone1"));
		frames(20);
		// Row 0's passage (theme 1: 12 px under its row): centred on it, then the rows back on
		// the grid, row 0 under him.
		assertEquals(-GameScreen.tailleCase, depart(), 0.01f);
		assertEquals(Game.screenW / 2 - 40 * Game.coefX, perso().x, 0.01f);
		assertEquals(0, perso().y, 0.01f);
		assertFalse(perso().chute);
	}

	@Test
	public void noLifeLeftGivesTheFailedPanelWhoseRetryStartsTheLevelAgain()
	{
		jouer(Loader.charger(1));
		play().setVie(1);
		joypad(0, -80, 18);
		untilEtat(5, 60);
		assertEquals(0, play().getVie());
		GameScreen failed = play();
		tapSprite(this.<GameSprite>field(failed, "retry"));
		assertNotSame(failed, screen());
		assertTrue(screen() instanceof GameScreen);
		untilEtat(2, 100);
		assertEquals(3, play().getVie());
	}

	@Test
	public void pauseStopsTheLevelThenGoesOnOrRestarts() throws InterruptedException
	{
		jouer(Loader.charger(1));
		tapSprite(hud("pause"));
		assertEquals(3, etat());
		float t = field(play(), "temps");
		joypad(0, 80, 30);	// nothing moves
		assertEquals(t, field(play(), "temps"), 0f);
		assertEquals(0, depart(), 0f);
		GameScreen paused = play();
		tapSprite(this.<GameSprite>field(paused, "continuer"));
		assertEquals(2, etat());
		pause();	// the app paused pauses the level
		controller.resume();
		frame();
		assertEquals(3, etat());
		tapSprite(this.<GameSprite>field(paused, "restart"));
		assertNotSame(paused, screen());
		assertTrue(screen() instanceof GameScreen);
	}

	@Test
	public void afterTheLastLevelComesTheCongratulationsPageThenTheLevels()
	{
		jouer(Loader.charger(1));
		Game.data.level = Game.data.nbLevels;
		joypad(0, 80, 150);
		assertEquals(4, etat());
		assertTrue(Game.data.bestTime[Game.data.nbLevels - 1] > 0);
		tapSprite(this.<GameSprite>field(play(), "next"));
		assertEquals(6, etat());
		tapScreen(400, 240);
		assertEquals(Game.GAME_STATE_LEVELS, game.gameState);
		assertTrue(screen() instanceof LevelScreen);
	}
}
