/*
 * Runs once when a piece finishes snapping into place. It moves the piece to child position 1 and
 * then asks the game to check whether the puzzle is solved.
 */
package com.lorvalix.puzzle.fruit.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorvalix.puzzle.fruit.GameContext;

public class ItemActorInPlaceCompletedAction extends Action {
	Actor actor;
	GameContext context;
	public ItemActorInPlaceCompletedAction(Actor actor,GameContext context) {
		this.actor = actor;
		this.context = context;
	}
	
	@Override
	public boolean act(float delta) {
		actor.setZIndex(1);
		// Runs after the z-index change, so the end check sees the piece already settled.
		context.endGameDetection();
		// Returning true ends the action after this single act.
		return true;
	}
}
