/*
 * Builds the bonus sprites of the current Game.map into one elements list and answers door queries
 * against it. create appends each kind as a contiguous group in a fixed order (BonusVies,
 * BonusEtoile, BonusAcceleration, BonusMine, BonusBombe, BonusPieces, BonusPorte, BonusCle). A
 * field stores the index of each group's last element, so later methods find a group by index
 * arithmetic. Map tile values become positions by multiplying by GameScreen.tailleCase.
 */
package com.me.manage;

import com.me.bonus.BonusAcceleration;
import com.me.bonus.BonusBombe;
import com.me.bonus.BonusCle;
import com.me.bonus.BonusEtoile;
import com.me.bonus.BonusMine;
import com.me.bonus.BonusPieces;
import com.me.bonus.BonusPorte;
import com.me.bonus.BonusVies;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;
import com.me.sprites.BonusSprite;

public class BonusManager extends Manager {

	/**
	 * Each field holds the last index of its group after create; an empty group repeats the
	 * previous group's value. For example, 2 BonusVies and 3 BonusEtoile give vies 1 and etoiles
	 * 4, and vies is -1 when there are none.
	 */
	public int	acceleration;
	public int	vies;
	public int	etoiles;
	public int	mines;
	public int	bombes;
	public int	piece;
	public int	porte;
	public int	cle;

	public BonusManager(Game game, GameScreen gs) {
		super(game, gs);

	}

	@Override
	public void create() {

		// Clearing first stops a second create from stacking the new map's sprites on top of the
		// old ones.
		if (elements.size() != 0) {
			elements.clear();
		}

		int i;
		for (i = 0; i < Game.map.nbBonusVies; i++) {
			// x is the column times tailleCase and y is (place + 1) times tailleCase, so place 0
			// gives y = tailleCase.
			elements.add(new BonusVies(_game, Game.map.posBonusVies[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusVies[i] + 1), gameS,
					Game.map.bonusValeurVies[i]));
		}
		vies = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusEtoiles; i++) {
			// BonusEtoile receives elements.size() before it is added, which is its own index in
			// the list.
			elements.add(new BonusEtoile(_game, Game.map.posBonusEtoiles[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusEtoiles[i] + 1), gameS, elements.size()));
		}
		etoiles = elements.size() - 1;
		
		for (i = 0; i < Game.map.nbBonusAcceleration; i++) {
			elements.add(new BonusAcceleration(_game, Game.map.posBonusAcceleration[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusAcceleration[i] + 1), gameS, Game.map.bonusValeurAcceleration[i]));
		}
		acceleration = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusMines; i++) {
			elements.add(new BonusMine(_game, Game.map.posBonusMines[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusMines[i] + 1), gameS));
		}
		mines = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusBombes; i++) {
			elements.add(new BonusBombe(_game, Game.map.posBonusBombes[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusBombes[i] + 1), gameS));
		}
		bombes = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusPiece; i++) {
			// petite is false only for a value of exactly 10000.
			boolean petite = Game.map.bonusValeurPiece[i] != 10000;
			elements.add(new BonusPieces(_game, Game.map.posBonusPiece[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusPiece[i] + 1), gameS, Game.map.bonusValeurPiece[i], petite));
		}
		piece = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusPorte; i++) {
			// Doors with a value above 2 use place without the + 1, one tile lower than the other
			// doors.
			if (Game.map.bonusValeurPorte[i] > 2) {
				elements.add(new BonusPorte(_game, Game.map.posBonusPorte[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusPorte[i]), gameS, Game.map.bonusValeurPorte[i],
						Game.map.bonusCouleurPorte[i]));
			} else {
				elements.add(new BonusPorte(_game, Game.map.posBonusPorte[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusPorte[i] + 1), gameS, Game.map.bonusValeurPorte[i],
						Game.map.bonusCouleurPorte[i]));
			}
		}
		porte = elements.size() - 1;
		for (i = 0; i < Game.map.nbBonusCle; i++) {
			elements.add(new BonusCle(_game, Game.map.posBonusCle[i] * GameScreen.tailleCase, GameScreen.tailleCase * (Game.map.placeBonusCle[i] + 1), gameS, Game.map.bonusCouleurCle[i]));
		}
		cle = elements.size() - 1;
	}

	@Override
	public void colisions() {

	}

	public void isIn(rect r) {
		// Every element is cast to BonusSprite, so the list must hold only BonusSprite instances.
		for (int i = 0; i < elements.size(); i++) {
			((BonusSprite) (elements.get(i))).isIn(r);

		}
	}

	public boolean surPorte(float x, float y, float xDroite) {
		boolean p = false;
		// Scans the door group from porte - nbBonusPorte + 1 to porte; with porte 9 and two doors
		// that is indices 8 and 9. Game.map must still be the map create used. Any matching door
		// makes the result true.
		for (int i = porte - Game.map.nbBonusPorte + 1; i < porte + 1; i++) {

			if (((BonusPorte) (elements.get(i))).isIn(x, y, xDroite)) {
				p = true;
			}
		}

		return p;
	}

	public void openPorte(String c) {
		for (int i = porte - Game.map.nbBonusPorte + 1; i < porte + 1; i++) {
			// contains matches substrings, so every door whose couleur includes c is deactivated
			// at once.
			if (((BonusPorte) (elements.get(i))).couleur.contains(c)) {

				elements.get(i).active = false;
			}
		}
	}
}
