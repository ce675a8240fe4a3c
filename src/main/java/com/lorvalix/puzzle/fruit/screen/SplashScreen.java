/*
 * Shows the splash actor and a progress bar while the assets load. Each render passes the asset
 * loader's progress to the bar and calls its update until update reports completion, then enters
 * the menu. hide disposes the progress actor and the stage.
 */
package com.lorvalix.puzzle.fruit.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.actor.ProgressActor;
import com.lorvalix.puzzle.fruit.actor.SplashActor;
import com.lorvalix.puzzle.fruit.pref.Preferences;

public class SplashScreen implements Screen {

	private final GameContext context;

	ProgressActor progress;

	protected Stage stage = null;

	public SplashScreen(GameContext context) {
		this.context = context;
	}

	public void show() {
		Viewport vpt = new ScalingViewport(Scaling.stretch, Preferences.SCREEN_WIDTH, Preferences.SCREEN_HEIGHT);
		stage = new Stage(vpt);
		stage.addActor(new SplashActor(this.context));

		// The bar sits 200 units in from each side: x is 200 and the width is 1920 - 400 = 1520,
		// with a height of 50 at y 50.
		progress = new ProgressActor(200f, 50f, Preferences.SCREEN_WIDTH - 400f, 50f);
		stage.addActor(progress);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
		progress.dispose();
		stage.dispose();
	}

	private boolean done;

	private BitmapFont font;

	@Override
	public void render(float arg0) {
		Color c = Color.WHITE;
		Gdx.gl.glClearColor(c.r, c.g, c.b, c.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		progress.setProgress(this.context.asset().progress());

		stage.act();
		stage.draw();

		// done keeps later frames from calling update or enterMenu again once loading has
		// finished.
		if (!done) {
			if (this.context.asset().update()) {
				done = true;
				this.context.enterMenu();
			}
		}

	}

	@Override
	public void pause() {
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void resume() {
	}
}
