/*
 * Defines what actors, actions and screens may ask of the game: screen changes, puzzle navigation,
 * voice toggling, and access to shared assets, buttons and sounds.
 */
package com.lorvalix.puzzle.fruit;

import com.lorvalix.puzzle.fruit.asset.Asset;
import com.lorvalix.puzzle.fruit.asset.GameButtons;
import com.lorvalix.puzzle.fruit.asset.GameSounds;

public interface GameContext {
	void enterMenu();
	void exit();
	void enterGame();
	void solved();
	void next();
	void prev();
	void voiceOn();
	void voiceOff();
	void endGameDetection();
	int gameIndex();
	Asset asset();
	GameButtons buttons();
	GameSounds sounds();
	boolean isVoiceOn();
	void listPuzzles();
	void selectPuzzle(int index);
}
