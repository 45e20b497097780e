/*
 * Plays a 32-frame explosion over a sprite, drawn from a 4×8 grid of 128-pixel regions loaded once
 * from ImageCache. Each update() call while the sprite's explose flag is set counts ticks, and
 * every second tick advances the frame. Once the frame passes 8 the sprite is hidden, and after
 * frame 32 the frame returns to 1 and the flag is cleared.
 */
package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.sprites.SpecialGameSprite;

public class AnimationExplose
{
	protected TextureRegion[][] exploseAnim;
	private SpecialGameSprite sprite;
	private int tile;
	private int nbAnim;
	private int etape;
	private int nbTour;
	private int tour;
	private int nbIExplose;
	private int nbJExplose;

	public AnimationExplose(SpecialGameSprite sprite)
	{
		this.sprite=sprite;
		tile=128;
		nbAnim=32;
		etape=1;
		nbTour=2;
		tour=0;
		nbIExplose=4;
		nbJExplose=8;
		exploseAnim = new TextureRegion[nbIExplose][nbJExplose];
		for (int i = 0; i < nbIExplose; i++)
			for (int j = 0; j < nbJExplose; j++)
				newImgExplose(i, j);
	}

	public void newImgExplose(int i, int j)
	{
		exploseAnim[i][j]=ImageCache.getRegionExplosion(i,j,tile);
	}

	public void update()
	{
		if(sprite.explose)
		{
			// tour counts ticks from 0 to nbTour-1, so with nbTour 2 the frame advances on every
			// second call.
			if(tour==nbTour-1)
			{
				if(etape<nbAnim)
					etape++;
				else
				{
					etape=1;
					sprite.explose=false;
				}
				// Checked after the wrap to 1, so hiding only happens during frames 9 to 32.
				if(etape>=9)
					sprite.visible=false;
				tour=0;
			}
			else
				tour++;
		}
	}

	public TextureRegion getRegionExplose()
	{
		// Frame 1..32 maps to row (etape-1)/8 and column (etape-1)%8; for example frame 13 gives
		// row 1, column 4. A frame of 0 or below throws.
		return etape<=8?exploseAnim[0][etape-1]:(etape<=16?exploseAnim[1][etape-1-8]:(etape<=24?exploseAnim[2][etape-1-16]:exploseAnim[3][etape-1-24]));
	}

	public void setEtape(int etape)
	{
		this.etape=etape;
	}

	public int getEtape()
	{
		return etape;
	}
}
