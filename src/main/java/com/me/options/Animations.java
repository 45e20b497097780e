package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Looping frame animation, stepped as AnimationExplose: etape runs 1..nbAnim, advances once every
 * nbTour updates and returns to 1 after nbAnim. Also carries the region of a value popup, which
 * uses the steps alone.
 */
public class Animations
{
	/**
	 * nbTour when none is given: AnimationExplose's 2, one frame every second update.
	 */
	private static final int NB_TOUR = 2;

	private TextureRegion[] anim;
	private TextureRegion regionValeur;
	private int nbAnim;
	private int etape;
	private int nbTour;
	private int tour;

	/**
	 * nbAnim is set by setAnim, from the frames given.
	 */
	public Animations()
	{
		this(1);
	}

	public Animations(int nbAnim)
	{
		this(nbAnim, NB_TOUR);
	}

	public Animations(int nbAnim, int nbTour)
	{
		this.nbAnim=nbAnim;
		this.nbTour=nbTour;
		etape=1;
		tour=0;
	}

	public void setAnim(TextureRegion[] frames)
	{
		anim=frames;
		nbAnim=frames.length;
	}

	/**
	 * With aleatoire, starts at a random step, so pickups built together do not turn in step.
	 */
	public void setAnim(TextureRegion[] frames, boolean aleatoire)
	{
		setAnim(frames);
		if(aleatoire)
			etape=1+(int)(Math.random()*nbAnim);
	}

	public void setAnimValeurs(TextureRegion region)
	{
		regionValeur=region;
	}

	public void update()
	{
		if(tour==nbTour-1)
		{
			if(etape<nbAnim)
				etape++;
			else
				etape=1;
			tour=0;
		}
		else
			tour++;
	}

	public TextureRegion getRegion()
	{
		return anim[etape-1];
	}

	public TextureRegion getRegionValeur()
	{
		return regionValeur;
	}

	public int getNbAnim()
	{
		return nbAnim;
	}

	public int getEtape()
	{
		return etape;
	}

	public void setEtape(int etape)
	{
		this.etape=etape;
	}

	public int getNbTour()
	{
		return nbTour;
	}
}
