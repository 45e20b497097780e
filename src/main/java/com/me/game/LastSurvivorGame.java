/*
 * Loads saved data, fonts and the splash screen at start-up. Each frame it counts FPS, updates the
 * current screen and sleeps out the rest of a fixed frame delay. It maps Escape or the Android
 * back key to moves between screens. It registers itself as the input processor, so keyDown
 * receives keys directly; its other input callbacks do nothing and return false. On dispose it
 * saves data, levels and bonusData through Loader after releasing the fonts and the screen.
 */
package com.me.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.data.ImageCache;
import com.me.data.Loader;
import com.me.data.Sounds;
import com.me.options.NativeFunctions;

public class LastSurvivorGame extends Game implements InputProcessor{

	public static BitmapFont	font;
	public static BitmapFont	fontL;

	
	
	public LastSurvivorGame(NativeFunctions mf) {
		super(mf);
	}

	@Override
	public void create() {

		// super.create must run first. It sets coefX, used below for the font scale, and creates
		// the batch and screen cache that setScreen needs.
		super.create();
		
		Gdx.input.setInputProcessor(this);
		// Catching the back key sends Android back presses to keyDown instead of letting the
		// system close the app.
		Gdx.input.setCatchBackKey(true);

		pageLevel = 1;

		data = Loader.chargerData();
		levels = Loader.chargerLevels();
		bonusData = Loader.chargerBonusData();
		
		font = new BitmapFont(Gdx.files.internal("font/coalition.fnt"), Gdx.files.internal("font/coalition_0.png"), false);
		// Scales the font so its x-height becomes 20 * coefX pixels; with coefX 2 and an unscaled
		// x-height of 10 the scale is 4. fontL uses 17 instead of 20.
		font.getData().setScale(20 * coefX / font.getXHeight());

		fontL = new BitmapFont(Gdx.files.internal("font/coalition.fnt"), Gdx.files.internal("font/coalition_0.png"), false);
		fontL.getData().setScale(17 * coefX / fontL.getXHeight());

		batch.dispose();
		batch = new SpriteBatch();
		theme=1;
		// gameState must be set before setScreen, which reads it to pick the screen.
		gameState = GAME_STATE_SPLASHSCREEN;

		setScreen();

	}

	@Override
	public void render() {

		beforeTime = System.nanoTime();
		// fps
		time++;
		// Frames add up in time, and once more than 1000 ms have passed since timer, the count
		// moves to FPS. FPS therefore holds the frame count of the last full window.
		if (((int) System.currentTimeMillis() - timer) > 1000) {
			FPS = time;
			time = 0;
			timer = (int) System.currentTimeMillis();
		}
		// The volume is applied each frame on every screen except the splash.
		if(gameState!=GAME_STATE_SPLASHSCREEN){
			Sounds.setVolume();
		}
		if (screen != null) {

			screen.update(Gdx.graphics.getDeltaTime());
		} else {
			// With no screen yet, the frame is only cleared to blue.
			GL20 gl = Gdx.gl;
			gl.glClearColor(0.0f, 0.0f, 1.0f, 1);
			gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		}

		// Milliseconds left of the delay budget. With delay 25 and a 10 ms frame the thread waits
		// 15 ms; frames slower than 25 ms do not wait.
		sleepTime = delay - ( (System.nanoTime() - beforeTime) / 1000000);

		// Si sleepTime > 0 on endort le thread (on libère de la ressource
		// système pour les autres applications)
		if (sleepTime > 0) {

			// wait needs this object's monitor, hence the synchronized block; the wait ends after
			// sleepTime ms or on a notify.
			synchronized (this) {
				try {
					this.wait(sleepTime);
					// le paramètre correspond au temps d'attente en
					// millisecondes
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		font.dispose();
		fontL.dispose();
		// nbBonus[0] is zeroed before sauvegarder, so the saved bonusData holds 0 in that slot.
		bonusData.nbBonus[0]=0;
		if (screen != null) {
			screen.dispose();
		}
		sauvegarder();

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
		if (screen != null) {
			screen.resume();
		}
		
		// Home music restarts for homepage, themes, score, option and levels; splash, play and
		// bonus resume without it.
		switch(gameState){
		case GAME_STATE_SPLASHSCREEN:
			break;
		case GAME_STATE_PLAY:
			break;
		case GAME_STATE_HOMEPAGE:

			Sounds.launchHomeMusic();
			break;
		case GAME_STATE_THEMES:
			Sounds.launchHomeMusic();
			break;
		case GAME_STATE_SCORE:

			Sounds.launchHomeMusic();
			break;
		case GAME_STATE_OPTION:

			Sounds.launchHomeMusic();
			break;
		case GAME_STATE_LEVELS:

			Sounds.launchHomeMusic();
			break;
		case GAME_STATE_BONUS:
			break;
		}
	}

	@Override
	public void pause() {
		if (screen != null) {
			screen.pause();
		}

		
			
			Sounds.pauseMusic();
			

	}

	public void sauvegarder() {
		Loader.sauvegarder(data);
		Loader.sauvegarder(levels);
		Loader.sauvegarder(bonusData);
	}

	@Override
	public boolean keyDown(int keyCode) {
		// Only Escape and back act. Each state moves to its parent screen, and the home page exits
		// the app.
		if ((keyCode == Input.Keys.ESCAPE) | (keyCode == Input.Keys.BACK)) {

			switch (gameState) {
			case GAME_STATE_SPLASHSCREEN:
				break;

			case GAME_STATE_PLAY:
				// Leaving play clears the image cache and swaps the current music for home music
				// before the levels screen is built.
				gameState = GAME_STATE_LEVELS;
				ImageCache.setNull();
				Sounds.stopMusic();
				Sounds.launchHomeMusic();
				setScreen();
				pub(false);
				pub2(false);
				break;
			case GAME_STATE_THEMES:
				gameState = GAME_STATE_HOMEPAGE;
				setScreen();
				break;
			case GAME_STATE_HOMEPAGE:
				
				Gdx.app.exit();

				break;
			case GAME_STATE_SCORE:

				gameState = GAME_STATE_HOMEPAGE;
				setScreen();

				break;
			case GAME_STATE_OPTION:
				gameState = GAME_STATE_HOMEPAGE;
				setScreen();
				pub(false);
				pub2(false);
				break;
			case GAME_STATE_LEVELS:
				
					gameState = GAME_STATE_THEMES;
					setScreen();
				break;
			case GAME_STATE_BONUS:

				gameState = GAME_STATE_LEVELS;
				setScreen();
				break;
			}

		}

		// Returns false even when the key was handled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchCancelled(int x, int y, int pointer, int button) {
		return false;
	}
}
