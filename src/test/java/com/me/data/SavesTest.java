package com.me.data;

import android.os.SystemClock;

import com.me.GameHarness;
import com.me.game.Game;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Data, levels and bonus data saved on exit and read at the next start. */
@RunWith(RobolectricTestRunner.class)
public class SavesTest extends GameHarness
{
	@Override
	public void start()
	{
		// Each test starts the activity itself, after laying down the files it needs.
	}

	private void startGame()
	{
		super.start();
		toHome();
	}

	/**
	 * Quit from the home menu: the activity finishes, and as it pauses libGDX waits for the GL
	 * thread to dispose the game, which saves. A thread plays the GL thread's part meanwhile.
	 */
	private void quit() throws InterruptedException
	{
		tapScreen(331 + 60, 80 + 26);
		frame();
		assertTrue(activity.isFinishing());
		AtomicBoolean paused = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!paused.get())
			{
				graphics.onDrawFrame(gl);
				SystemClock.sleep(20);
			}
		});
		glThread.start();
		controller.pause();
		paused.set(true);
		glThread.join();
		controller.stop().destroy();
	}

	@Test
	public void exitSavesAndNextStartReadsTheSave() throws Exception
	{
		startGame();
		assertTrue(Game.levels.verouiller[1]);
		Game.levels.verouiller[1] = false;
		Game.data.scores[0] = 4200;
		Game.data.Vmusique = 0.25f;
		Game.bonusData.points = 1234;
		Game.bonusData.nbBonus[0] = 1;
		quit();
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "datas/data.tls").exists());

		startGame();
		assertFalse(Game.levels.verouiller[1]);
		assertTrue(Game.levels.verouiller[2]);
		assertEquals(4200, Game.data.scores[0]);
		assertEquals(0.25f, Game.data.Vmusique, 0f);
		assertEquals(1234, Game.bonusData.points);
		// The help flag is cleared on every exit, so the bonus help shows again.
		assertEquals(0, Game.bonusData.nbBonus[0]);
	}

	@Test
	public void saveFromAnOlderLevelCountIsMergedIntoTheBundle() throws Exception
	{
		Data old = new Data();
		old.level = 5;
		old.nbLevels = 24;
		old.nbPages = 2;
		old.bestTime = new int[24];
		old.scores = new int[24];
		old.scores[23] = 900;
		old.bestTime[23] = 61;
		old.Vmusique = 0.75f;
		old.nbAnim = 16;
		Levels oldLevels = new Levels();
		oldLevels.verouiller = new boolean[24];
		for (int i = 10; i < 24; i++) oldLevels.verouiller[i] = true;
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datas");
		dir.mkdirs();
		write(old, new File(dir, "data.tls"));
		write(oldLevels, new File(dir, "levels.tls"));

		startGame();
		// Bundled arrays and page count, saved values copied in, the saved settings kept.
		assertEquals(72, Game.data.scores.length);
		assertEquals(72, Game.data.bestTime.length);
		assertEquals(900, Game.data.scores[23]);
		assertEquals(61, Game.data.bestTime[23]);
		assertEquals(6, Game.data.nbPages);
		assertEquals(0.75f, Game.data.Vmusique, 0f);
		assertEquals(5, Game.data.level);
		// The level count becomes the bundle's once the levels are merged.
		assertEquals(72, Game.data.nbLevels);
		assertEquals(72, Game.levels.verouiller.length);
		boolean[] unlocked = new boolean[72];
		for (int i = 0; i < 72; i++) unlocked[i] = !Game.levels.verouiller[i];
		boolean[] expected = new boolean[72];
		for (int i = 0; i < 10; i++) expected[i] = true;
		assertArrayEquals(expected, unlocked);
	}

	private static void write(Object o, File f) throws Exception
	{
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(f)))
		{
			oos.writeObject(o);
		}
	}
}
