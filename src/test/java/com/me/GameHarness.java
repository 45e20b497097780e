package com.me;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.Ixretix.AnotherGame.game.MainActivity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.game.Game;
import com.me.game.LastSurvivorGame;
import com.me.host.GlStandIns;
import com.me.screens.Screen;
import com.me.sprites.GameSprite;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity under Robolectric and plays the GLSurfaceView's part: the renderer stand-in
 * drives the frames, touches and keys go to the game view.
 */
public abstract class GameHarness
{
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected LastSurvivorGame game;
	protected AndroidGraphics graphics;
	protected View view;
	protected final GL10 gl = GlStandIns.gl10();

	@Before
	public void start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) Gdx.graphics;
		view = graphics.getView();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 800, 480);
		game = (LastSurvivorGame) activity.getApplicationListener();
	}

	@After
	public void stop()
	{
		if (!activity.isFinishing()) controller.pause().stop().destroy();
	}

	/** One frame, then whatever the game posted to the main thread. */
	protected void frame()
	{
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void frames(int n)
	{
		for (int i = 0; i < n; i++) frame();
	}

	/**
	 * Pauses the activity. libGDX lets it go on as soon as the GL thread has taken the pause, before
	 * the game's pause has run there: an event queued after it waits that out.
	 */
	protected void pause() throws InterruptedException
	{
		controller.pause();
		CountDownLatch paused = new CountDownLatch(1);
		((GLSurfaceView) view).queueEvent(paused::countDown);
		assertTrue(paused.await(5, TimeUnit.SECONDS));
	}

	/** Frames until the game reaches that state (at most max frames). */
	protected void untilState(int state, int max)
	{
		for (int i = 0; i < max && game.gameState != state; i++) frame();
		assertTrue("state " + state + " not reached, at " + game.gameState, game.gameState == state);
	}

	/** Start: the splash screen loads everything and opens the home menu. */
	protected void toHome()
	{
		untilState(Game.GAME_STATE_HOMEPAGE, 400);
		frame();
	}

	protected Screen screen()
	{
		return game.screen;
	}

	/** Touch at (x, y) in libGDX touch coordinates (origin top-left), held for one frame. */
	protected void tap(float x, float y)
	{
		press(x, y);
		release(x, y);
	}

	protected void press(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
	}

	protected void release(float x, float y)
	{
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	protected void drag(float x1, float y1, float x2, float y2, int steps)
	{
		press(x1, y1);
		for (int i = 1; i <= steps; i++)
		{
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frame();
		}
		release(x2, y2);
	}

	/** Touch at a point given in screen coordinates (origin bottom-left), as sprites are placed. */
	protected void tapScreen(float x, float y)
	{
		tap(x, Game.screenH - y);
	}

	protected void touch(int action, float x, float y)
	{
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** Touch at the middle of a sprite's hit rectangle (its rect is where it was last drawn). */
	protected void tapSprite(GameSprite s)
	{
		tapScreen((s.rect.left + s.rect.right) / 2, (s.rect.top + s.rect.bottom) / 2);
	}

	/** Drag from the middle of a sprite's hit rectangle to (x, y) in screen coordinates, in 10 moves. */
	protected void dragSprite(GameSprite s, float x, float y)
	{
		drag((s.rect.left + s.rect.right) / 2, Game.screenH - (s.rect.top + s.rect.bottom) / 2, x, Game.screenH - y, 10);
	}

	/** A field of the object or of a class it extends, private ones too, read by name. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object o, String name)
	{
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			}
			catch (NoSuchFieldException e)
			{
				// declared higher up
			}
			catch (IllegalAccessException e)
			{
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	protected void back()
	{
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}
}
