/*
 * Shows the theme picker: a layered menu background, a horizontal row of theme buttons followed by
 * share buttons, and a frame drawn over them. createScreen must run before update, since it builds
 * the sprite lists once and sizes isTouch; later calls only clear pending taps. Each update first
 * acts on taps recorded in the previous frame, then tracks the finger. A press marks the buttons
 * under it active, and dragging shifts the whole row through scroll. On release, an active button
 * under the finger becomes a tap unless the drag covered 20 pixels or more.
 */
package com.me.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.sprites.DemiSprite;
import com.me.sprites.GameSprite;
import com.me.sprites.ThemeSprite;
import com.me.sprites.VaisseauxSprite;

import java.util.ArrayList;
import java.util.List;

public class ThemeScreen extends Screen
{

	/**
	 * Index in elements of the last sprite added, the title; update draws it after the buttons so
	 * it sits over them.
	 */
	private int cadre;
	/**
	 * One flag per entry in boutonsThemes, set on release and consumed at the start of the next
	 * update.
	 */
	private Boolean[] isTouch;
	private List<GameSprite> boutonsThemes = new ArrayList<GameSprite>();
	/**
	 * Distance the current touch has dragged, summed in absolute value, so back-and-forth movement
	 * still counts toward the 20-pixel tap limit.
	 */
	private float scrollTotal=0;

	/**
	 * Index of the last theme button; its right edge bounds scrolling to the left.
	 */
	private int dernierIcone;
	private int nbThemes = Game.data.nbPages;
	/**
	 * Whether a touch was seen on the previous frame; xTouch holds the x it had then.
	 */
	private boolean onTouch;
	private int xTouch;
	/**
	 * Indices in boutonsThemes of the share buttons, set in createScreen.
	 */
	private int fb;
	private int twitter;
	private int google;
	public ThemeScreen(Game game)
	{
		super(game);
	}

	@Override
	public void createScreen()
	{

		if (elements.size() == 0)
		{
			elements.add(new DemiSprite(ImageCache.getRegionInterface("bb"), _game, 0, 0, false, null));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(1, false, "level"), _game, Game.screenW- 110*Game.coefX, 10*Game.coefX + 60*Game.coefX*6, false, 6, true, null, 0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(2, true, "level"), _game, Game.screenW - 110*Game.coefX, 10*Game.coefX + 60*Game.coefX*5, false, -5, true, null, 0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(4, false, "level"), _game, Game.screenW - 140*Game.coefX, 10*Game.coefX + 60*Game.coefX*3, false, 7, false, null, 0));

			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(5, true, "level"), _game, Game.screenW - 160*Game.coefX, 10*Game.coefX + 60*Game.coefX*1, false, -6, true, null, 0));
			elements.add(new VaisseauxSprite(ImageCache.getRegionVaisseauxMenu(3, false, "level"), _game, Game.screenW - 200*Game.coefX, 10*Game.coefX + 60*Game.coefX*0, false, 4, true, null, 0));

			elements.add(new GameSprite(ImageCache.getRegionInterface("nuage"), _game, 0, 0, false));

			elements.add(new GameSprite( ImageCache.getRegionInterface("cadreHaut"), _game, 0, Game.screenH - 120*Game.coefY, false));
			elements.add(new GameSprite(ImageCache.getRegionInterface("cadreBas"), _game, 0, 0, false));
			elements.add(new GameSprite(ImageCache.getRegionPageTheme("nom", 0), _game, (float) (Game.screenW/2f - 210.0 *Game.coefXMenu), Game.screenH - 120 * Game.coefY, false));

			// Must come after the last elements.add, so it names the title sprite.
			cadre = elements.size() - 1;

		}

		// Theme buttons take indices 0 to nbThemes-1, so update can treat any index below nbThemes
		// as a theme; the share frame and the three share buttons follow.
		if (boutonsThemes.size() == 0)
		{
			for (int j = 0; j < nbThemes; j++)
			{
				// Buttons are spaced 180 menu units apart, starting at 150; theme j=2 starts at
				// (2*180+150)*coefXMenu = 510*coefXMenu.
				boutonsThemes.add(new ThemeSprite(ImageCache.getRegionPageTheme("clignotement", 0), ImageCache.getRegionPageTheme("themes", j), _game, ((j * 180) + 150) * Game.coefXMenu, Game.screenH - 450 * Game.coefY, false));

			}

			dernierIcone = boutonsThemes.size() - 1;

			// The share frame gets index nbThemes and has no action in update.
			boutonsThemes.add(new GameSprite(ImageCache.getRegionPartage("cadre"), _game, 30 * Game.coefXMenu, Game.screenH - 420 * Game.coefY, false));
			boutonsThemes.add(new GameSprite(ImageCache.getRegionPartage("fb"), _game, 10 * Game.coefXMenu, Game.screenH - 400 * Game.coefY, false));
			fb=boutonsThemes.size() - 1;
			boutonsThemes.add(new GameSprite(ImageCache.getRegionPartage("twitter"), _game, 10 * Game.coefXMenu, Game.screenH - 310 * Game.coefY, false));
			twitter=boutonsThemes.size() - 1;
			boutonsThemes.add(new GameSprite(ImageCache.getRegionPartage("google"), _game, 10 * Game.coefXMenu,  Game.screenH - 220 * Game.coefY, false));
			google=boutonsThemes.size() - 1;

			// Sized after all buttons are added; update indexes it by the same positions.
			isTouch = new Boolean[boutonsThemes.size()];
		}

		// Runs on every call, so reopening the screen drops any taps left pending.
		for (int j = 0; j < boutonsThemes.size(); j++)
		{
			isTouch[j] = false;
		}

	}

	/**
	 * Moves every button in boutonsThemes by the same amount, so themes and share buttons keep
	 * their spacing. ecartX arrives as previous touch x minus current x, so it is negated to give
	 * the row's shift: a finger moving 30 pixels left gives -30.
	 */
	public void scroll(int ecartX)
	{
		ecartX = -ecartX;

		// The share buttons stand at the row's left end, the last theme at its right end.
		boolean condLeft = ecartX > 0 & !(boutonsThemes.get(google).left() + ecartX > 0); // si le scroll va vers la gauche et dépasse la gauche de l'ecran
		// Leftward shifts are allowed only while the last theme's right edge, after the shift,
		// stays at or past the screen's right edge. Rightward shifts are allowed only while the
		// Google button's left edge stays at or before 0. A refused step moves nothing rather than
		// being clipped.
		boolean condRight = ecartX < 0 & !(boutonsThemes.get(dernierIcone).right() + ecartX < Game.screenW); // si le scroll va vers la droite et dépasse ladroite de l'ecran
		boolean autorisation = condLeft | condRight;

		if (autorisation)
		{

			for (int j = 0; j < boutonsThemes.size(); j++)
			{
				boutonsThemes.get(j).x += ecartX;
			}
		}

	}

	@Override
	public void update(float delta)
	{

		// Clears to opaque yellow before any drawing.
		Gdx.gl.glClearColor(1, 1, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		// Taps found on release are acted on here, one frame later.
		for (int i = 0; i < boutonsThemes.size(); i++)
		{

			if (isTouch[i])
			{
				if (i < nbThemes)
				{
					
					// Theme numbers are 1-based: button 0 selects theme 1.
					Game.theme = i+1;
					_game.gameState = Game.GAME_STATE_LEVELS;
					_game.setScreen();
					Sounds.launchBibBouton();
				}
				else 
				{
					if(i==twitter)
					{
						_game.openUrl("twitter");
						
					}
					else if(i==fb)
					{
						_game.openUrl("fb");
						
					}
					else if(i==google)
					{
						_game.openUrl("google");
						
					}
				}
				// Cleared so the action fires once per tap.
				isTouch[i] = false;
			}
		}

		// Only the frame where the touch begins marks buttons as pressed; release later requires
		// this flag.
		if (Gdx.input.justTouched())
		{

			for (int i = 0; i < boutonsThemes.size(); i++)
			{
				if (boutonsThemes.get(i).rect.isIn(Gdx.input.getX(), Gdx.input.getY()))
				{
					boutonsThemes.get(i).active = true;

				}
			}

		}

		if (Gdx.input.isTouched())
		{
			
			// First frame of a touch: take the start x and restart the drag distance.
			if (!onTouch)
			{
				onTouch = true;
				xTouch = Gdx.input.getX();
				scrollTotal = 0;

			}
			else
			{
				// scroll is called even when the row is at a limit, so scrollTotal grows with
				// finger movement whether or not the row moved.
				if (xTouch != Gdx.input.getX())
				{
					scroll(xTouch - Gdx.input.getX());

					if (xTouch - Gdx.input.getX() > 0)
					{
						scrollTotal += (xTouch - Gdx.input.getX());
					}
					else
					{
						// Adds the absolute movement: a move of -8 is subtracted, adding 8.
						scrollTotal -= (xTouch - Gdx.input.getX());
					}
					xTouch = Gdx.input.getX();
				}

			}

		}
		else
		{
			// Runs once, on the first frame with no touch after a touch.
			if (onTouch)
			{
				onTouch = false;

				for (int i = 0; i < boutonsThemes.size(); i++)
				{
					boolean cond = boutonsThemes.get(i).rect.isIn(Gdx.input.getX(), Gdx.input.getY());
					boolean actionCond = cond & boutonsThemes.get(i).active;
					// A button fires only if it was under the finger at both press and release and
					// the drag totalled under 20; 15 right then 10 left gives 25 and cancels the
					// tap. active is cleared for every button either way.
					if (scrollTotal < 20 & actionCond)
						isTouch[i] = true;

					boutonsThemes.get(i).active = false;
				}
			}
		}

		for (int i = 0; i < elements.size(); i++)
		{
			elements.get(i).update();

		}

		_game.batch.begin();

		// Draws everything below the title, then the buttons, then the title last so it covers the
		// scrolled row.
		for (int i = 0; i < cadre; i++)
		{
			elements.get(i).draw();
		}

		for (int i = 0; i < boutonsThemes.size(); i++)
		{
			boutonsThemes.get(i).draw();
		}

		elements.get(cadre).draw();
		_game.batch.end();

	}

}
