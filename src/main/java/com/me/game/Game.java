/*
 * Holds the game's shared state in static fields and switches between screens. create divides the
 * real screen size by fixed design sizes to get scale factors, then sets up the sprite batch, the
 * screen cache and two AssetManagers. To change screen, set gameState first and then call
 * setScreen, which builds or reuses the matching Screen and makes it current. render, pause,
 * resize and resume do nothing here; LastSurvivorGame overrides them. dispose releases the batch
 * and both managers.
 */
package com.me.game;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.data.BonusData;
import com.me.data.Data;
import com.me.data.Levels;
import com.me.data.Loader;
import com.me.data.Map;
import com.me.options.NativeFunctions;
import com.me.screens.BonusScreen;
import com.me.screens.GameScreen;
import com.me.screens.LevelScreen;
import com.me.screens.MenuScreen;
import com.me.screens.OptionScreen;
import com.me.screens.ScoreScreen;
import com.me.screens.Screen;
import com.me.screens.SplashScreen;
import com.me.screens.ThemeScreen;

import java.util.HashMap;

public class Game implements ApplicationListener {

	public static int						theme;

	/**
	 * State codes read by setScreen. Values 1 and 7 have no constant, and any gameState without a
	 * case leaves the current screen unchanged.
	 */
	public static final int				GAME_STATE_PLAY					= 0;
	public static final int				GAME_STATE_OPTION				= 2;
	public static final int				GAME_STATE_HOMEPAGE				= 3;
	public static final int				GAME_STATE_SCORE				= 4;
	public static final int				GAME_STATE_SPLASHSCREEN			= 5;
	public static final int				GAME_STATE_LEVELS				= 6;
	public static final int				GAME_STATE_BONUS				= 8;
	public static final int				GAME_STATE_THEMES				= 9;

	public SpriteBatch					batch;

	/**
	 * Scale factors from the design resolution to the real screen, set in create and read by code
	 * such as JoypadManager when sizing and placing sprites.
	 */
	public static float					coefX;
	public static float					coefY;

	public static float					coefXMenu;
	public static float					screenW;
	public static float					screenH;

	public static float					coefXdemi;
	public static float					coefXdemiT2;

	/**
	 * Screens cached by name; setScreen reuses these entries except PLAY and SPLASHSCREEN, which
	 * it rebuilds on every switch.
	 */
	protected HashMap<String, Screen>		_screens;

	public Screen						screen;


	public int							gameState;

	public int							pageLevel;

	/**
	 * Target frame time in milliseconds; LastSurvivorGame.render sleeps for whatever part of it
	 * the frame did not use.
	 */
	protected long						delay;

	/** The time clock */
	protected long						beforeTime;
	protected long						sleepTime;
	protected int						FPS;
	protected int						timer;
	protected int						time;

	/**
	 * Counter pair read by isPub.
	 */
	protected int						nbTourPub;
	protected int						tourPub;

	public static Data							data;
	public static Map							map;
	public static Levels						levels;
	public static AssetManager					manager;
	public static AssetManager					managerGame;
	public static BonusData					bonusData;

	public boolean							pubOnScreen;

	public NativeFunctions							mNativeFunctions;

	public Game(NativeFunctions mf) {
		mNativeFunctions = mf;
	}

	@Override
	public void create() {
		timer = (int) System.currentTimeMillis();
		time = 0;
		delay = 25;
		FPS = 0;

		nbTourPub = 3;
		// tourPub starts at 3 - 1 - 2 = 0, so isPub moves it through 1 and 2 before it stops
		// changing.
		tourPub = nbTourPub - 1 - 2;

		int W = 840;
		int WMENU = 800;
		int H = 480;
		int W2 = 630;

		screenW = Gdx.graphics.getWidth();
		screenH = Gdx.graphics.getHeight();

		// coef de conversion
		coefX = screenW / W;
		coefXMenu = screenW / WMENU;
		coefY = screenH / H;
		coefXdemi = screenW / 420;
		coefXdemiT2 = screenW / W2;

		// rendu
		batch = new SpriteBatch();

		_screens = new HashMap<String, Screen>();

		manager = new AssetManager();
		managerGame = new AssetManager();

		pubOnScreen = false;
	}

	public void setOnpresentScreen(boolean b) {
		pubOnScreen = b;
	}

	@Override
	public void dispose() {
		batch.dispose();

		// Both static managers are cleared, disposed and nulled, so Game.manager and
		// Game.managerGame are null after dispose.
		manager.clear();

		managerGame.clear();

		manager.dispose();
		managerGame.dispose();
		manager = null;
		managerGame = null;
	}

	@Override
	public void pause() {
	}

	@Override
	public void render() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	/**
	 * Raises tourPub by one per call until it equals nbTourPub - 1, where it then stays; both
	 * paths return false.
	 */
	public boolean isPub() {

		if (tourPub == nbTourPub - 1) {

			return false;
		} else {

			tourPub++;
		}
		return false;
	}

	public void openUrl(String nom) {
		mNativeFunctions.openURL(nom);
	}

	public void showPub() {
		mNativeFunctions.showPub();
	}

	public void pub(boolean b) {

		mNativeFunctions.pub(b);

	}

	public void pub2(boolean b) {

		mNativeFunctions.pub2(b);
	}

	public long getDelay() {
		return delay;
	}

	public void setScreen() {
		switch (gameState) {
			// PLAY always gets a fresh GameScreen that replaces any cached one, so each play
			// session starts from a new instance.
			case (GAME_STATE_PLAY) :
				_screens.put("PLAY", new GameScreen(this));
				screen = _screens.get("PLAY");
				screen.createScreen();

				break;

			case (GAME_STATE_OPTION) :
				// Cached screens are reused, but createScreen runs on every switch, so it must
				// cope with an instance that was already built.
				if (_screens.get("OPTION") != null) {
					screen = _screens.get("OPTION");
					screen.createScreen();
				} else {

					_screens.put("OPTION", new OptionScreen(this));
					screen = _screens.get("OPTION");
					screen.createScreen();
				}
				break;

			case (GAME_STATE_HOMEPAGE) :

				if (_screens.get("HOMEPAGE") != null) {
					screen = _screens.get("HOMEPAGE");
					screen.createScreen();
				} else {

					_screens.put("HOMEPAGE", new MenuScreen(this));
					screen = _screens.get("HOMEPAGE");
					screen.createScreen();
				}
				break;

			case (GAME_STATE_SCORE) :
				if (_screens.get("SCORE") != null) {
					screen = _screens.get("SCORE");
					screen.createScreen();
				} else {

					_screens.put("SCORE", new ScoreScreen(this));
					screen = _screens.get("SCORE");
					screen.createScreen();
				}
				break;

			case (GAME_STATE_SPLASHSCREEN) :

				// The splash screen is rebuilt each time, like PLAY.
				_screens.put("SPLASHSCREEN", new SplashScreen(this));
				screen = _screens.get("SPLASHSCREEN");
				screen.createScreen();

				break;

			case (GAME_STATE_LEVELS) :
				if (_screens.get("LEVELS") != null) {
					screen = _screens.get("LEVELS");
					screen.createScreen();
				} else {

					_screens.put("LEVELS", new LevelScreen(this));
					screen = _screens.get("LEVELS");
					screen.createScreen();
				}

				break;
			case (GAME_STATE_BONUS) :
				if (_screens.get("BONUS") != null) {
					screen = _screens.get("BONUS");
					screen.createScreen();
				} else {

					_screens.put("BONUS", new BonusScreen(this));
					screen = _screens.get("BONUS");
					screen.createScreen();
				}

				break;

			case (GAME_STATE_THEMES) :

				if (_screens.get("THEMES") != null) {
					screen = _screens.get("THEMES");
					screen.createScreen();
				} else {

					_screens.put("THEMES", new ThemeScreen(this));
					screen = _screens.get("THEMES");
					screen.createScreen();
				}

				break;
		}
	}

	public void chargerMap() {

		// Replaces the static map with what Loader.charger returns for data.level, so data must be
		// loaded first, as LastSurvivorGame.create does.
		map = Loader.charger(Game.data.level);

	}


}
