package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.game.Game;
import com.me.screens.GameScreen;

/** COMPILE-ONLY SKELETON, to be replaced. */
public class PersoSprite extends SpecialGameSprite
{
	public boolean gravityOn, isBouclier, chute, saut;
	public PersoSprite(TextureRegion skin, Game game, float x, float y, GameScreen gameS) { super(skin, game, x, y, true, gameS); }
	public void setSpeedX(int s) {}
	public boolean surRobot() { return false; }
	public boolean surPassages() { return false; }
	public int getEtapePerso() { return 1; }
}
