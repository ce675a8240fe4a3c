/*
 * Wraps the four game sounds, looked up by the file names given in the sound definitions.
 */
package com.lorvalix.puzzle.fruit.asset;

import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.def.SoundDefs;

public class GameSounds {
	GameContext context;
	public GameSound Pick;
	public GameSound Drop;
	public GameSound Applaus;
	public GameSound Baloonpop;

	public GameSounds(GameContext context) {
		this.context = context;
		Asset asset = this.context.asset();
		SoundDefs sd = asset.soundDefs();

		// asset.sound throws unless loading has finished, so this constructor must run only after
		// Asset.update has returned true.
		Pick = new GameSound(asset.sound(sd.pick.asset));
		Drop = new GameSound(asset.sound(sd.drop.asset));
		Applaus = new GameSound(asset.sound(sd.applause.asset));
		Baloonpop = new GameSound(asset.sound(sd.baloonpop.asset));
	}
}
