/*
 * Plays a given sound once, as a step inside an action sequence, and finishes at once.
 */
package com.lorvalix.puzzle.fruit.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.lorvalix.puzzle.fruit.asset.GameSound;

public class PlaySoundAction extends Action {
	GameSound sound;
	
	public PlaySoundAction(GameSound sound) {
		this.sound = sound;
	}
	
	@Override
	public boolean act(float delta) {
		sound.play();
		return true;
	}
}
