/*
 * Runs one puzzle round. show reads the puzzle at the context's game index and places its clue
 * image. It then creates one ItemActor per piece at a shuffled item spot, and each piece is given
 * the puzzle's correct position. endGameDetection checks the currentItems list, and once no piece
 * reports canMove it sets endGame and calls the context's solved() half a second later. hide
 * disposes the pieces and the stage that show created.
 */
package com.lorvalix.puzzle.fruit.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.actor.ClueActor;
import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.def.ItemSpotDef;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.def.PuzzleDefs;
import com.lorvalix.puzzle.fruit.pref.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleScreen implements Screen {

	private final GameContext context;

	protected Stage stage = null;

	List<ItemActor> currentItems = new ArrayList<ItemActor>();

	// detection that the game is solved this flag prevents multi (repeated)
	// detection of end game
	boolean endGame = false;

	public PuzzleScreen(GameContext context) {
		this.context = context;
	}

	public void show() {
		Viewport vpt = new ScalingViewport(Scaling.stretch, Preferences.SCREEN_WIDTH, Preferences.SCREEN_HEIGHT);
		stage = new Stage(vpt);
		Gdx.input.setInputProcessor(stage);

		// Both are reset for each round because the same screen object can be shown again, and
		// leftover pieces or a set endGame flag would block detection.
		currentItems.clear();
		endGame = false;

		PuzzleDefs definitions = this.context.asset().puzzleDefs();

		PuzzleDef puzzle = definitions.puzzles.get(this.context.gameIndex());

		stage.addActor(new ClueActor(puzzle.correctx, puzzle.correcty, this.context.asset().asset(puzzle.getClueAssetName())));

		List<ItemSpotDef> itemspots = this.context.asset().puzzleDefs().itemspots;
		// Only the first puzzlepiecescount spots are used, so itemspots must hold at least that
		// many or subList throws. subList is a view, so the shuffle below reorders those entries
		// in the shared puzzleDefs list itself.
		itemspots = itemspots.subList(0, puzzle.puzzlepiecescount);

		Collections.shuffle(itemspots);

		for (int index = 0; index < puzzle.puzzlepiecescount; index++) {
			// index + 1 makes the asset numbers 1-based, so three pieces load pieces 1, 2 and 3,
			// each at a spot chosen by the shuffle.
			currentItems.add(new ItemActor(itemspots.get(index).showx, itemspots.get(index).showy, puzzle.correctx, puzzle.correcty, this.context.asset().asset(puzzle.getItemAssetName(index + 1)), this.context));
		}

		// The group is added after the clue, so every piece draws above the clue image.
		Group itemsgroup = new Group();
		for (ItemActor currentItem : currentItems) {
			itemsgroup.addActor(currentItem);
		}
		stage.addActor(itemsgroup);

		stage.addActor(
				this.context.buttons().VoiceOn.btn);
		stage.addActor(
				this.context.buttons().VoiceOff.btn);
		stage.addActor(
				this.context.buttons().ListPuzzles.btn);

	}

	// The puzzle is solved once no piece can be moved anymore
	public void endGameDetection() {
		if (!endGame) {
			boolean populated = true;

			// A single movable piece means the puzzle is unsolved; an empty list counts as solved.
			for (ItemActor item : currentItems) {
				if (item.canMove) {
					populated = false;
					break;
				}
			}

			if (populated) {
				endGame = true;

				// Wait half a second and then switch to the solved screen
				Timer.schedule(new Task() {
					@Override
					public void run() {
						PuzzleScreen.this.context.solved();
					}
				}, 0.5f);

			}
		}
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
		// show() builds a new stage and new pieces each time, so the old ones are released here.
		for (ItemActor currentItem : currentItems)
			currentItem.dispose();
		stage.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float arg0) {
		Color c = Color.WHITE;
		Gdx.gl.glClearColor(c.r, c.g, c.b, c.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void resume() {
	}

}
