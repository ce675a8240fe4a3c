/*
 * Builds a new stage on each show, sized to the 1920 by 1080 virtual screen. The play and leave
 * buttons are stacked in a table that fills the stage, and the voice and puzzle-list buttons are
 * added straight to the stage. These button actors come from the context's buttons() holder, so
 * the other screens place the same instances on their own stages. Render clears the screen to
 * white, then acts and draws the stage.
 */
package com.lorvalix.puzzle.fruit.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.pref.Preferences;

@Deprecated
public class MenuScreen implements Screen {

	private final GameContext context;

	protected Stage stage = null;
	Table menuRoot;

	public MenuScreen(GameContext context) {
		this.context = context;
	}

	@Override
	public void show() {
		// Scaling.stretch maps the virtual 1920 by 1080 area onto any window size without keeping
		// the aspect ratio.
		Viewport vpt = new ScalingViewport(Scaling.stretch, Preferences.SCREEN_WIDTH, Preferences.SCREEN_HEIGHT);
		stage = new Stage(vpt);
		Gdx.input.setInputProcessor(stage);

		menuRoot = new Table();
		menuRoot.setFillParent(true);

		Table playTable = new Table();
		playTable.add(this.context.buttons().Play.btn);
		playTable.row();
		playTable.add(this.context.buttons().Leave.btn);
		playTable.row();

		menuRoot.add(playTable);

		stage.addActor(menuRoot);
		stage.addActor(this.context.buttons().VoiceOn.btn);
		stage.addActor(this.context.buttons().VoiceOff.btn);
		stage.addActor(this.context.buttons().ListPuzzles.btn);

	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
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
