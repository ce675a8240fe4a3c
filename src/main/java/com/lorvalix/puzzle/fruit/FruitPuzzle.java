/*
 * Runs the game as a screen switcher with shared state: the current puzzle index, the voice flag,
 * assets, buttons and sounds. create loads assets and shows the splash screen. enterMenu lazily
 * builds buttons and sounds before the first puzzle screen, so the voice toggles rely on it having
 * run. next, prev and selectPuzzle change the index and then rebuild the puzzle screen.
 */
package com.lorvalix.puzzle.fruit;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.lorvalix.puzzle.fruit.asset.Asset;
import com.lorvalix.puzzle.fruit.asset.GameButtons;
import com.lorvalix.puzzle.fruit.asset.GameSounds;
import com.lorvalix.puzzle.fruit.screen.PuzzleListScreen;
import com.lorvalix.puzzle.fruit.screen.PuzzleScreen;
import com.lorvalix.puzzle.fruit.screen.SolvedScreen;
import com.lorvalix.puzzle.fruit.screen.SplashScreen;

public class FruitPuzzle extends Game implements GameContext {
	Json json;
	public Asset asset;
	boolean voiceOn;
	public GameButtons buttons;
	public GameSounds sounds;
	int gameIndex;
	public FruitPuzzle() {
		super();
		json = new Json();
		gameIndex = 0;
		voiceOn = true;
	}

	
	@Override
	public void create() {
		// Assets must exist before any screen is built, because screens and next/prev read
		// asset().
		asset = new Asset();
		
		setScreen(new SplashScreen(this));
	}

	@Override
	public void resize(int width, int height) {
		getScreen().resize(width, height);
	}

	@Override
	public void dispose() {
		// Game.dispose hides the current screen before the shared assets are released.
		super.dispose();
		asset.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void exit() {
		Gdx.app.exit();		
	}

	@Override
	public void enterGame() {
		setScreen(new PuzzleScreen(this));
	}
	
	@Override
	public void endGameDetection() {
		((PuzzleScreen)getScreen()).endGameDetection();
	}

	@Override
	public void solved() {
		setScreen(new SolvedScreen(this));		
	}
	
	@Override
	public int gameIndex() {
		return gameIndex;
	}

	@Override
	public void enterMenu() {
		// Buttons and sounds are created only on the first call, so later calls reuse them.
		if( buttons == null )
			buttons = new GameButtons(this);
		
		if( sounds == null )
			sounds = new GameSounds(this);
			
		enterGame();

	}

	@Override
	public void next() {
		gameIndex ++;
		// Wraps around to the first puzzle. With 5 puzzles, index 4 becomes 5, which is reset to
		// 0.
		if( gameIndex >= asset.puzzleDefs().puzzles.size() )
			gameIndex = 0;
			
		enterGame();
	}

	@Override
	public void prev() {
		gameIndex --;
		// Wraps backwards. With 5 puzzles, index 0 becomes -1, which is set to 4.
		if( gameIndex < 0 )
			gameIndex = asset.puzzleDefs().puzzles.size()-1;
			
		enterGame();
	}

	@Override
	public void voiceOn() {
		voiceOn = true;
		// The buttons act as a toggle: while voice is on, only the button that turns it off is
		// shown.
		this.buttons().VoiceOff.btn.setVisible(true);
		this.buttons().VoiceOn.btn.setVisible(false);					
	}

	@Override
	public void voiceOff() {
		voiceOn = false;
		this.buttons().VoiceOff.btn.setVisible(false);
		this.buttons().VoiceOn.btn.setVisible(true);		
		// Stops applause that is already playing; other sounds are only skipped at their play
		// sites.
		this.sounds.Applaus.stop();		
	}
	
	@Override
	public boolean isVoiceOn() {
		return voiceOn;
	}

	@Override
	public void listPuzzles() {
		setScreen(new PuzzleListScreen(this));
	}

	@Override
	public void selectPuzzle(int index) {
		// The index is not range-checked here, so callers must pass a position within the puzzle
		// list.
		gameIndex = index;
		enterGame();
	}

	@Override
	public Asset asset() {
		return asset;
	}

	@Override
	public GameButtons buttons() {
		return buttons;
	}

	@Override
	public GameSounds sounds() {
		return sounds;
	}
}
