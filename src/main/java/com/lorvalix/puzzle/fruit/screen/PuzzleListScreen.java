/*
 * Screen that lists the puzzles. show builds a new Stage over a fixed-size stretched viewport,
 * routes input to it and adds one PuzzleListActor. render clears to white, then acts and draws
 * that stage each frame, and hide disposes it, so the stage lives only from show to hide. dispose,
 * pause and resume do nothing.
 */
package com.lorvalix.puzzle.fruit.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.actor.PuzzleListActor;
import com.lorvalix.puzzle.fruit.pref.Preferences;

/**
 * Shows one preview per puzzle; touching a preview opens that puzzle.
 */
public class PuzzleListScreen implements Screen {

	private final GameContext context;

	protected Stage stage = null;

	public PuzzleListScreen(GameContext context) {
		this.context = context;
	}

	public void show() {
		// Scaling.stretch fills the whole window with the Preferences size, so the aspect ratio is
		// not kept.
		Viewport vpt = new ScalingViewport(Scaling.stretch, Preferences.SCREEN_WIDTH, Preferences.SCREEN_HEIGHT);
		stage = new Stage(vpt);
		Gdx.input.setInputProcessor(stage);

		stage.addActor(new PuzzleListActor(this.context));
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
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
