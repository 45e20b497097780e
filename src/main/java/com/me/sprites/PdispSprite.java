/*
 * A platform that stays visible for tPdisp seconds, then stays hidden for two seconds, and
 * repeats, timed by the wall clock. It is built from tiles of up to 5 cells, chosen by the map's
 * taillePdisp and verticalPdisp entries at index. The constructor starts from a placeholder
 * region. setSkin2 then lays out the tiles, totals the size along one axis and builds the
 * collision rect. draw places each tile along that axis, and update flips visibility, playing a
 * sound when the platform reappears near the screen.
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.data.ImageCache;
import com.me.data.Sounds;
import com.me.game.Game;
import com.me.options.rect;
import com.me.screens.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class PdispSprite extends SpecialGameSprite
{
	private int time;
	private int timeDisp;
	public List<Sprite> skin2;
	private int lastTime = (int)System.currentTimeMillis();
	private int index;
	
	public PdispSprite(Game _game, float posX, float posY, boolean forGame, GameScreen gameS, float tPdisp, int index) 
	{
		super(new TextureRegion(ImageCache.getNull(5*12)), _game, posX, posY, forGame, gameS);
		// Converted to milliseconds so it can be compared with currentTimeMillis differences.
		time=(int) (tPdisp*1000);
		timeDisp=2*1000;
		skin2 = new ArrayList<Sprite>();
		
		this.index=index;
		setSkin2();
		setColision(10);
	}
	
	public void setSkin2()
	{
		width=0; height=0;
		// Full tiles cover 5 cells each; for example, taillePdisp 12 gives two full tiles here and
		// then a remainder tile of 2 cells below.
		for(int j=0; j<Game.map.taillePdisp[index]/5; j++)
		{
			skin2.add(new Sprite(ImageCache.getRegionPdisp(Game.map.verticalPdisp[index], 5)));
			skin2.get(j).setSize((skin2.get(j).getRegionWidth()*Game.coefX), 
					(skin2.get(j).getRegionHeight()*Game.coefX));
			
			if(Game.map.verticalPdisp[index])
			{
				width = skin2.get(j).getWidth();
				height += skin2.get(j).getHeight();
			}
			else
			{
				width += skin2.get(j).getWidth();
				height = skin2.get(j).getHeight();
			}
		}	
		// Integer and float division differ only when the size is not a multiple of 5, so a
		// partial tile is added just in that case.
		if(Game.map.taillePdisp[index]/5!=((float) Game.map.taillePdisp[index]/5.0f))
		{
			skin2.add(new Sprite(ImageCache.getRegionPdisp(Game.map.verticalPdisp[index], 
					Game.map.taillePdisp[index]-(Game.map.taillePdisp[index]/5)*5)));
			skin2.get(skin2.size()-1).setSize((skin2.get(skin2.size()-1).getRegionWidth()*Game.coefX), 
					(skin2.get(skin2.size()-1).getRegionHeight()*Game.coefX));
			
			if(Game.map.verticalPdisp[index])
			{
				width = skin2.get(skin2.size()-1).getWidth();
				height += skin2.get(skin2.size()-1).getHeight();
			}
			else
			{
				width += skin2.get(skin2.size()-1).getWidth();
				height = skin2.get(skin2.size()-1).getHeight();
			}
		}
		if(Game.map.verticalPdisp[index])
		{
			// Vertical platforms move y and yInit by (size-1) cells, so the stack starts that many
			// cells away from the given cell; yInit is moved as well so resetInit returns to the
			// shifted spot.
			y-=(Game.map.taillePdisp[index]-1)*GameScreen.tailleCase; yInit-=(Game.map.taillePdisp[index]-1)*GameScreen.tailleCase;
		}
		rect = new rect(left(), top(),right(), bottom());
	}
	
	@Override
	public void draw()
	{
		if(visible)
		{
			for(int j=0; j<skin2.size(); j++)
			{	
				if(Game.map.verticalPdisp[index]) 
				{
					// Each tile sits 5 cells after the previous one, so a partial last tile still
					// starts on the 5-cell grid.
					skin2.get(j).setPosition(x, y+j*5*GameScreen.tailleCase);
				}
				else
				{
					skin2.get(j).setPosition(x+j*5*GameScreen.tailleCase, y);
				}
				skin2.get(j).draw(_game.batch);
			}
		}
		updateRect();
	}
	
	@Override
	public void update()
	{
		super.update();
		// cond is true once a visible platform has been shown longer than time; the other term
		// covers a hidden platform that has waited over two seconds.
		boolean cond = ((int)System.currentTimeMillis()-lastTime>time) & visible;
			
		if((((int)System.currentTimeMillis()-lastTime>timeDisp) & ! visible) 
				| cond)
		{
			if(visible) visible=false;
			else 
			{
				visible=true;
				
				// The sound plays only if the top or bottom edge lies within 10 units of the
				// screen's height range.
				boolean b1 = (top() > -10);
				boolean b2 = ((top() < Game.screenH+10) & b1);
				boolean b3 = (bottom() > -10);
				boolean b4 = ((bottom() < Game.screenH+10) & b3);
				
				if(b2 | b4)
					{
					Sounds.launchPlateformeDisp();
					}
			}
			// The timer restarts on every flip, so each phase is measured from its own start.
			lastTime=(int)System.currentTimeMillis();
		}
	}
}
