/*
 * Builds an ImageButton from an up texture and a down texture and places it at the given
 * coordinates.
 */
package com.lorvalix.puzzle.fruit.asset;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GameButton {
	public ImageButton btn;

	public GameButton(Texture texture, Texture downTexture, int x, int y) {
		createButton(texture, downTexture, x, y);
	}

	public void createButton(Texture up, Texture down, float x, float y) {
		ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.up = new TextureRegionDrawable(new TextureRegion(up));
		style.down = new TextureRegionDrawable(new TextureRegion(down));
		btn = new ImageButton(style);
		// A coordinate of -1 or lower is skipped and left at the button's default, so a definition
		// with y = -1 keeps the default y while still taking its x.
		if (x > -1f) {
			btn.setX(x);
		}
		if (y > -1f) {
			btn.setY(y);
		}
		btn.setTouchable(Touchable.enabled);
	}
}
