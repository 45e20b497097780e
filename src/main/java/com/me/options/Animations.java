package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** COMPILE-ONLY SKELETON, to be replaced. */
public class Animations
{
	public Animations() {}
	public Animations(int nbAnim) {}
	public Animations(int nbAnim, int nbTour) {}
	public void setAnim(TextureRegion[] frames) {}
	public void setAnim(TextureRegion[] frames, boolean b) {}
	public void setAnimValeurs(TextureRegion r) {}
	public void update() {}
	public TextureRegion getRegion() { return null; }
	public TextureRegion getRegionValeur() { return null; }
	public int getNbAnim() { return 1; }
	public int getEtape() { return 1; }
	public void setEtape(int e) {}
	public int getNbTour() { return 1; }
}
