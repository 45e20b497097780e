/*
 * A lives display: a 1-pixel placeholder skin placed top-right, drawn as the text of
 * gameS.getVie().
 */
package com.me.sprites;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.me.data.ImageCache;
import com.me.game.Game;
import com.me.game.LastSurvivorGame;
import com.me.screens.GameScreen;

public class VieSprite extends GameSprite
{
	private GameScreen gameS;
	private BitmapFont font;


	public VieSprite(Game _game, GameScreen gameS) 
	{
		super(ImageCache.getNull(1), _game, 0, 0, true);
		x = Game.screenW-(10*Game.coefX+width);
		y=Game.screenH - 10*Game.coefX - height;
		font=LastSurvivorGame.font;
		this.gameS=gameS;
	}
	
	@Override
	public void draw()
	{
		// The text is drawn at 605 scaled units across and 15 below the top, not at the sprite's
		// x; the rect is still updated from x and y.
		font.draw(_game.batch, "" + gameS.getVie(), 605*Game.coefX, Game.screenH - 15*Game.coefX);
		updateRect();
	}
}
