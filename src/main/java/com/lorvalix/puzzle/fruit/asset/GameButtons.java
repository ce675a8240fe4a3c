/*
 * Creates the seven game buttons from the definitions and loaded textures held by Asset, and wires
 * each click to one context action. Because it calls asset() on each name, it may only be built
 * after asset loading has completed. Callers add each button's btn to a stage themselves.
 */
package com.lorvalix.puzzle.fruit.asset;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.def.ButtonDefs;

/**
 * A wrapper for the buttons used in the game
 *
 */
public class GameButtons {

	public GameButton Next;
	public GameButton Prev;
	public GameButton VoiceOn;
	public GameButton VoiceOff;
	public GameButton ListPuzzles;
	public GameButton Play;
	public GameButton Leave;

	final GameContext context;

	public GameButtons(final GameContext context) {
		this.context = context;
		Asset asset = this.context.asset();
		ButtonDefs bd = asset.buttonDefs();

		// Every button follows the same pattern: the up and down textures and the x and y come
		// from its definition, and a listener forwards the click to the context.
		Next = new GameButton(asset.asset(bd.next.asset),
				asset.asset(bd.next.assetdown),
				bd.next.x,bd.next.y);
		// ClickListener calls clicked only when the press is released over the button, so dragging
		// off it cancels the action.
		Next.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.next();
			}
		});

		Prev = new GameButton(asset.asset(bd.prev.asset),
				asset.asset(bd.prev.assetdown),
				bd.prev.x,bd.prev.y);
		Prev.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.prev();
			}
		});

		// The voice-on and voice-off buttons are built independently; which of the two is shown is
		// left to the caller.
		VoiceOn = new GameButton(asset.asset(bd.voiceOn.asset),
				asset.asset(bd.voiceOn.assetdown),
				bd.voiceOn.x,bd.voiceOn.y);
		VoiceOn.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.voiceOn();
			}
		});

		VoiceOff = new GameButton(asset.asset(bd.voiceOff.asset),
				asset.asset(bd.voiceOff.assetdown),
				bd.voiceOff.x,bd.voiceOff.y);
		VoiceOff.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.voiceOff();
			}
		});

		ListPuzzles = new GameButton(asset.asset(bd.listPuzzles.asset),
				asset.asset(bd.listPuzzles.assetdown),
				bd.listPuzzles.x,bd.listPuzzles.y);
		ListPuzzles.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.listPuzzles();
			}
		});

		Play = new GameButton(asset.asset(bd.play.asset),
				asset.asset(bd.play.assetdown),
				bd.play.x,bd.play.y);
		Play.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.enterGame();
			}
		});

		Leave = new GameButton(asset.asset(bd.leave.asset),
				asset.asset(bd.leave.assetdown),
				bd.leave.x,bd.leave.y);
		Leave.btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameButtons.this.context.exit();
			}
		});
	}
}
