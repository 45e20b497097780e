package com.me.screens;

import com.me.game.Game;
import com.me.sprites.GameSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: Game.setScreen calls createScreen each time the screen is shown and
 * LastSurvivorGame calls update once a frame; update clears, reads input and draws.
 */
public abstract class Screen
{
	protected Game _game;
	public List<GameSprite> elements;

	public Screen(Game game)
	{
		_game = game;
		elements = new ArrayList<GameSprite>();
	}

	public abstract void createScreen();

	public abstract void update(float dt);

	public void pause()
	{
	}

	public void resume()
	{
	}

	public void dispose()
	{
	}
}
