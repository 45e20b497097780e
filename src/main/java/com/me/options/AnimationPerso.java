/*
 * Picks the texture region for the player sprite from three grids loaded once from ImageCache. The
 * choice depends on the sprite's fall, explode, move and jump state and on
 * GameScreen.sensPersoAnim. The walk and fall grids have 16 rows and Game.data.nbAnim columns, and
 * the explosion grid is 4×8 at 128 pixels.
 */
package com.me.options;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.screens.GameScreen;
import com.me.sprites.PersoSprite;

public class AnimationPerso
{
	
	protected TextureRegion[][] persoAnim;
	protected TextureRegion[][] chuteAnim;
	protected TextureRegion[][] exploseAnim;
	private int etape;
	private PersoSprite perso;
	private int nbIPerso;
	private int nbJPerso;
	private int tilePerso;
	private int tileExplose;
	private int nbIExplose;
	private int nbJExplose;
	
	public AnimationPerso(PersoSprite perso,int tile)
	{
		tileExplose=128;
		this.perso=perso;
		tilePerso=tile;
		nbIPerso=16;
		nbIExplose=4;
		nbJExplose=8;
		// Column count comes from shared game data, so Game.data must be set before construction.
		nbJPerso=Game.data.nbAnim;
		persoAnim = new TextureRegion[nbIPerso][nbJPerso];
		chuteAnim = new TextureRegion[nbIPerso][nbJPerso];
		exploseAnim = new TextureRegion[nbIExplose][nbJExplose];
		for(int i=0;i<nbIPerso;i++)
			for(int j=0;j<nbJPerso;j++)
				newImgPerso(i,j);
		for(int i=0;i<nbIPerso;i++)
			for(int j=0;j<nbJPerso;j++)
				newImgChute(i,j);
		for(int i=0;i<nbIExplose;i++)
			for(int j=0;j<nbJExplose;j++)
				newImgExplose(i,j);
	}
	
	public void newImgPerso(int i,int j)
	{
		persoAnim[i][j] = ImageCache.getRegionPerso(i,j,tilePerso);
	}
	
	public void newImgChute(int i,int j)
	{
		chuteAnim[i][j] = ImageCache.getRegionChute(i,j,tilePerso);
	}
	
	public void newImgExplose(int i,int j)
	{
		exploseAnim[i][j]=ImageCache.getRegionExplosion(i,j,tileExplose);
	}
	
	public TextureRegion getRegion()
	{
		// Falling uses two chute rows per direction: frames 1..16 come from row sens*2 and frames
		// 17 and up from row sens*2+1, so frame 20 with sens 1 reads chuteAnim[3][3]. When not
		// falling, rows sens+8 hold the still poses. Exploding indexes them with this class's own
		// 0-based etape. Standing still while the screen is also still, or jumping, uses
		// perso.getEtape()-1. Otherwise the walk row sens uses getEtapePerso()-1. The & and |
		// operators evaluate both sides.
		return !perso.chute?(perso.explose?persoAnim[GameScreen.sensPersoAnim+8][etape]:((!perso.isMove()&(!perso.gameS.getMove()))|perso.saut)?persoAnim[GameScreen.sensPersoAnim+8][perso.getEtape()-1]:persoAnim[GameScreen.sensPersoAnim][perso.getEtapePerso()-1]):(perso.getEtape()<=16?chuteAnim[GameScreen.sensPersoAnim*2][perso.getEtape()-1]:chuteAnim[GameScreen.sensPersoAnim*2+1][perso.getEtape()-1-16]);
	}
	
	public TextureRegion getRegionExplose()
	{
		// Same 1..32 to 4×8 mapping as the explosion grid, but driven by the player's own frame
		// counter.
		return perso.getEtape()<=8?exploseAnim[0][perso.getEtape()-1]:(perso.getEtape()<=16?exploseAnim[1][perso.getEtape()-1-8]:(perso.getEtape()<=24?exploseAnim[2][perso.getEtape()-1-16]:exploseAnim[3][perso.getEtape()-1-24]));
	}
	
	public void setEtape(int etape)
	{
		// Only read by getRegion while the player is exploding, as a 0-based column.
		this.etape=etape;
	}
}
