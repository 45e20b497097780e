/*
 * Rebuilds the passage layer from the map tables. Each group 0 to 8 turns a column and row cell
 * into pixels using tailleCase, with offsets that depend on the theme. Patches (rustines), then
 * the start and end markers follow, and the positions of those two markers are saved so the
 * getters can find them. getPlusProche searches the whole list for the nearest element above the
 * player.
 */
package com.me.manage;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.GrandPassageSprite;
import com.me.sprites.PassageHorizontalSprite;
import com.me.sprites.SpecialGameSprite;

import java.util.List;

public class PassageManager extends Manager {
	/**
	 * Indexes into elements, set only by create(); the getters below rely on create() having run.
	 */
	private int depart;
	private int fin;
	/**
	 * Theme offsets set once in the constructor. The bis values are zero in both branches, and xEM
	 * is zero in both branches.
	 */
	float yEM;
	float xEM;
	float yEMbis;
	float xEMbis;

	public PassageManager(final Game game, final GameScreen g) {
		super(game, g);

		// Themes 0 and 1 move passages down and horizontal passages left by 12*coefX; other themes
		// use no offset.
		if (Game.map.theme <= 1) {
			yEM = 12 * Game.coefX;
			xEM = 0 * Game.coefX;
			yEMbis = 0 * Game.coefX;
			xEMbis = 12 * Game.coefX;
		} else {
			yEM = 0 * Game.coefX;
			xEM = 0 * Game.coefX;
			yEMbis = 0 * Game.coefX;
			xEMbis = 0 * Game.coefX;
		}
	}

	@Override
	public void create() {

		// On vide l'arraylist
		if (elements.size() != 0) {
			// Clearing first stops a second create() from adding duplicates and keeps depart and
			// fin pointing at the new markers.
			elements.clear();
		}

		// Group 0: in later themes a GrandPassageSprite sits four cells lower, e.g. row 10 with
		// tailleCase 32 gives y 192 instead of 320.
		for (int i = 0; i < Game.map.nbPassage; i++) {
			if (Game.map.theme <= 1) {
				elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(
						i, 0), _game, Game.map.posPassage[i]
						* GameScreen.tailleCase
						+ xEM, GameScreen.tailleCase
						* Game.map.placePassage[i] - yEM, true, gameS));
			} else {
				elements.add(new GrandPassageSprite(ImageCache
						.getRegionPassage(i, 0), _game, Game.map.posPassage[i]
						* GameScreen.tailleCase
						+ xEM, GameScreen.tailleCase
						* (Game.map.placePassage[i] - 4) - yEM, true, gameS, i));
			}
		}

		// Groups 1 and 3 are placed one cell higher (row + 1).
		for (int i = 0; i < Game.map.nbPassage1; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 1),
					_game, Game.map.posPassage1[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage1[i] + 1) - yEM, true, gameS));
		}

		for (int i = 0; i < Game.map.nbPassage2; i++) {
			if (Game.map.theme <= 1) {
				elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(
						i, 2), _game, Game.map.posPassage2[i]
						* GameScreen.tailleCase
						+ xEM, GameScreen.tailleCase
						* (Game.map.placePassage2[i] + 1) - yEM, true, gameS));
			} else {
				// Group 2 in later themes depends on its height: row 10 with height 3 gives y = 9
				// * tailleCase.
				elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(
						i, 2), _game, Game.map.posPassage2[i]
						* GameScreen.tailleCase
						+ xEM, GameScreen.tailleCase
						* (Game.map.placePassage2[i] - Game.map.taillePassage2[i] + 2) - yEM,
						true, gameS));
			}
		}

		for (int i = 0; i < Game.map.nbPassage3; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 3),
					_game, Game.map.posPassage3[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage3[i] + 1) - yEM, true, gameS));
		}

		// Groups 4 to 7 subtract yEMbis, which is zero, so they get no vertical theme offset.
		for (int i = 0; i < Game.map.nbPassage4; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 4),
					_game, Game.map.posPassage4[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage4[i] + 1) - yEMbis, true, gameS));
		}

		for (int i = 0; i < Game.map.nbPassage5; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 5),
					_game, Game.map.posPassage5[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage5[i] + 1) - yEMbis, true, gameS));
		}

		for (int i = 0; i < Game.map.nbPassage6; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 6),
					_game, Game.map.posPassage6[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage6[i] + 1) - yEMbis, true, gameS));
		}

		for (int i = 0; i < Game.map.nbPassage7; i++) {
			elements.add(new SpecialGameSprite(ImageCache.getRegionPassage(i, 7),
					_game, Game.map.posPassage7[i] * GameScreen.tailleCase
					+ xEM, GameScreen.tailleCase
					* (Game.map.placePassage7[i] + 1) - yEMbis, true, gameS));
		}

		// Horizontal passages take no vertical offset. Their y is row + 2 - height, and their x
		// moves left by xEMbis.
		for (int i = 0; i < Game.map.nbPassage8; i++) {
			elements.add(new PassageHorizontalSprite(ImageCache
					.getRegionPassage(i, 8), _game, Game.map.posPassage8[i]
					* GameScreen.tailleCase
					- xEMbis,
					GameScreen.tailleCase
							* (Game.map.placePassage8[i] + 2 - Game.map.taillePassage8[i]),
					true, gameS));
		}

		// On modifie la colision de ceux la en entier
		for (int i = 0; i < elements.size(); i++) {
			// Only passages are in the list at this point, because patches and markers are added
			// afterwards; those keep their own collision settings.
			elements.get(i).setColision(8);
		}

		// A vertical patch sits on its row; a horizontal one sits one cell higher.
		for (int i = 0; i < Game.map.nbRustine; i++) {
			if (Game.map.verticalRustine[i]) {
				elements.add(new SpecialGameSprite(ImageCache.getRegionRustine(
						Game.map.verticalRustine[i]), _game,
						Game.map.posRustine[i] * GameScreen.tailleCase,
						GameScreen.tailleCase * (Game.map.placeRustine[i]),
						true, gameS));
			} else {
				elements.add(new SpecialGameSprite(ImageCache.getRegionRustine(
						Game.map.verticalRustine[i]), _game,
						Game.map.posRustine[i] * GameScreen.tailleCase,
						GameScreen.tailleCase * (Game.map.placeRustine[i] + 1),
						true, gameS));
			}

			elements.get(elements.size() - 1).setColision(30, 30, 10, 10);
		}

		// On cree le depart
		elements.add(new SpecialGameSprite(ImageCache.getDepart(), _game,
				0, 0, true, gameS));

		// The index is saved straight after add so it points at the start marker.
		depart = elements.size() - 1;

		elements.get(elements.size() - 1).setColision(10);

		// On cree la fin
		elements.add(new SpecialGameSprite(ImageCache.getFin(), _game,
				0, (Game.map.nbTotal+1) * GameScreen.tailleCase, true, gameS));

		fin = elements.size() - 1;

		elements.get(elements.size() - 1).setColision(10);

	}

	public float getPosYFin() {
		return elements.get(fin).y;
	}

	public float getPosYDepart() {
		return elements.get(depart).y;
	}

	public float getTailleYDepart() {
		return elements.get(depart).height;
	}

	public float getTailleYFin() {
		return elements.get(fin).height;
	}

	/**
	 * The step count is read from the end marker sprite.
	 */
	public int getEtape() {
		return elements.get(fin).getEtape();
	}

	// Cherche l'element le plus proche au-dessus du perso, en ignorant ceux a mauvaisY
	public Vector2 getPlusProche(final float mauvaisY) {
		// If no element qualifies, the player's own position is returned.
		final Vector2 pos = new Vector2(gameS.getPosXperso(), gameS.getPosYperso());
		float distance = 9999;
		final float Yperso = gameS.getPosYperso();

		for (int i = 0; i < elements.size(); i++) {
			// An element counts only if it is more than 20 units above the player and its y is not
			// exactly mauvaisY, compared as floats.
			if (((elements.get(i).y - Yperso > 20) & (elements.get(i).y != mauvaisY))) {
				// Keeps the smallest gap. Gaps of 9999 or more are never picked.
				if (elements.get(i).y - Yperso < distance) {
					distance = elements.get(i).y - Yperso;
					// Aims at the element's centre, moved left by 40*coefX. For example, x 100 and
					// width 80 give 140 - 40*coefX.
					pos.x = elements.get(i).x + elements.get(i).width / 2 - 40 * Game.coefX;
					pos.y = elements.get(i).y;
				}
			}
		}

		return pos;
	}

	@Override
	public void colisions() {

	}
}
