/*
 * Base for managers that own a list of sprites and pass each lifecycle or per-frame call on to
 * every element, in list order. Subclasses fill the list in create() and supply colisions(). The
 * other methods only loop over the list, so the order the caller uses (for example update, then
 * updateRect, then draw) is kept for every sprite.
 */
package com.me.manage;

import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.SpecialGameSprite;

import java.util.ArrayList;
import java.util.List;

public abstract class Manager {
	/**
	 * Public, and subclasses read positions in it by index, so replacing or reordering it changes
	 * what those indexes point to.
	 */
	public List<SpecialGameSprite> elements;
	protected Game _game;
	protected GameScreen gameS;

	public Manager(final Game game, final GameScreen g) {
		_game = game;
		gameS = g;
		elements = new ArrayList<SpecialGameSprite>();
	}

	public void reset() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).reset();
		}
	}

	/**
	 * Reads only the first element, which stands for the whole group; on an empty list
	 * ArrayList.get(0) throws IndexOutOfBoundsException.
	 */
	public boolean isDoLimite() {
		return elements.get(0).isDoLimite();
	}

	public void resetInit() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).resetInit();
		}
	}

	public void stopMove() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).stopMove();
		}
	}

	public void majPosDepart() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).majPosDepart();
		}
	}

	public void moveH() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).moveH();
		}
	}

	public void moveB() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).moveB();
		}
	}

	public void limite(final float speed) {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).doLimite(speed);
		}
	}

	public void draw() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).draw();
		}
	}

	public void moveTeleportation(final float decalage) {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).moveTeleportation(decalage);
		}
	}

	public void update() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).update();
		}
	}

	public void updateRect() {
		for (int i = 0; i < elements.size(); i++) {
			elements.get(i).updateRect();
		}
	}

	public abstract void create();

	public abstract void colisions();
}
