/*
 * Shows the solved picture for the current game index and then runs a short balloon mini game.
 * show hides the next and prev buttons for five seconds before fading them in, plays
 * context.sounds().Applaus when voice is on, and spawns twelve BaloonActors at random positions. A
 * ten-second delay on the stage then runs NextGameAction. hide disposes the balloons and the stage
 * that show built.
 */
package com.lorvalix.puzzle.fruit.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.action.NextGameAction;
import com.lorvalix.puzzle.fruit.actor.BaloonActor;
import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.actor.SolvedActor;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.pref.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SolvedScreen implements Screen {

	private final GameContext context;

	protected Stage stage = null;

	List<ItemActor> currentItems = new ArrayList<ItemActor>();

	public SolvedScreen(GameContext context) {
		this.context = context;
	}

	public void show() {
		Viewport vpt = new ScalingViewport(Scaling.stretch, Preferences.SCREEN_WIDTH, Preferences.SCREEN_HEIGHT);
		stage = new Stage(vpt);
		Gdx.input.setInputProcessor(stage);

		PuzzleDef puzzle = this.context.asset().puzzleDefs().puzzles.get(this.context.gameIndex());

		SolvedActor solved = new SolvedActor(puzzle.correctx, puzzle.correcty, this.context.asset().asset(puzzle.getSolvedAssetName()));
		stage.addActor(solved);

		// Add back nav buttons
		btnShowAction(this.context.buttons().Next.btn);
		btnShowAction(this.context.buttons().Prev.btn);
		stage.addActor(this.context.buttons().Next.btn);
		stage.addActor(this.context.buttons().Prev.btn);

		stage.addActor(this.context.buttons().VoiceOn.btn);
		stage.addActor(this.context.buttons().VoiceOff.btn);
		stage.addActor(this.context.buttons().ListPuzzles.btn);

		// Celebrate
		if (this.context.isVoiceOn()) {
			this.context.sounds().Applaus.play();
		}

		miniGame();
	}

	public void btnShowAction(Actor actorctrl) {
		// clearActions drops any sequence left running from an earlier showing, because the same
		// button actors are reused.
		actorctrl.clearActions();
		SequenceAction seq = Actions.sequence();
		// A zero-second fadeOut sets alpha to 0 at once, so the later fadeIn starts from
		// transparent; hide stops the button from being hit meanwhile.
		seq.addAction(Actions.fadeOut(0.0f));
		seq.addAction(Actions.hide());
		seq.addAction(Actions.delay(5.0f));
		seq.addAction(Actions.show());
		seq.addAction(Actions.fadeIn(1.0f));
		actorctrl.addAction(seq);
	}

	public void miniGame() {
		// The shuffle changes which assets come first for this showing, and the shared list stays
		// in its new order.
		Collections.shuffle(this.context.asset().puzzleDefs().minigameassets);

		for (int spawncount = 0; spawncount < 12; spawncount++) {
			// The modulo cycles through the assets when there are fewer than twelve: 5 assets give
			// indices 0 to 4, 0 to 4, then 0 and 1. An empty list throws ArithmeticException.
			int assetIndex = spawncount % this.context.asset().puzzleDefs().minigameassets.size();

			// MathUtils.random(n) includes n, so for a 1920 width x runs from 400 to 1320.
			int x = MathUtils.random((Preferences.SCREEN_WIDTH.intValue() - 1000)) + 400;
			// Integer division gives 1080 / 3 * 2 = 720, so y runs from -200 to 520 and can be
			// negative.
			int y = MathUtils.random((Preferences.SCREEN_HEIGHT.intValue() / 3 * 2)) - 200;

			BaloonActor baloon = new BaloonActor(this.context, x, y, this.context.asset().asset(this.context.asset().puzzleDefs().minigameassets.get(assetIndex)));
			stage.addActor(baloon);
		}

		// This action belongs to the stage, so it fires after ten seconds whether or not any
		// balloons remain.
		stage.addAction(Actions.delay(10f, new NextGameAction(this.context)));

	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
		// show() builds a new stage and new balloons each time, so the old ones are released here.
		for (Actor actor : stage.getActors())
			if (actor instanceof BaloonActor)
				((BaloonActor) actor).dispose();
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
