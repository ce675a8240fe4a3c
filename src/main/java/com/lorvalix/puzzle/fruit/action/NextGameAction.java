/*
 * Advances to the next puzzle the first time the action runs, and then finishes.
 */
package com.lorvalix.puzzle.fruit.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.lorvalix.puzzle.fruit.GameContext;

public class NextGameAction extends Action {
	GameContext game;
	public NextGameAction(GameContext game ) {
		this.game = game;
	}
	
	@Override
	public boolean act(float delta) {
		game.next();
		return true;
	}

}
