/*
 * Thin wrapper that plays and stops a single Sound.
 */
package com.lorvalix.puzzle.fruit.asset;

import com.badlogic.gdx.audio.Sound;

/**
 * GameSound to be played
 *
 */
public class GameSound {
	public Sound snd;

	public GameSound(Sound s) {
		snd = s;
	}

	public void play() {
		snd.play();
	}

	public void stop() {
		snd.stop();
	}
}
