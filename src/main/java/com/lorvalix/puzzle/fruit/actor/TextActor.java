/*
 * Draws a line of text in the actor's colour on top of a progress bar image, and owns the font and
 * texture it loads so that dispose must be called when the actor is dropped.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorvalix.puzzle.fruit.GameContext;

public class TextActor extends Actor {
    private BitmapFont font;
    private String text;
    private boolean centerOnScreen;
    Sprite sprite;

    public TextActor(GameContext context, String text, float x, float y, boolean center) {
        this.text = text;
        // Each instance loads its own font and texture from internal files, so they are not shared
        // and are freed only by dispose.
        this.font = new BitmapFont(Gdx.files.internal("default.fnt"));
        sprite = new Sprite(new Texture(Gdx.files.internal("img/progress.png")));
        setColor(Color.BLACK);
        setCenterOnScreen(center);
        setX(x);
        setY(y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws the progress sprite at fixed coordinates, 1720 by 100 at (200, 2000), then the text
        // in the actor's colour with its baseline-left corner at the actor's position.
        batch.draw(sprite, 200, 2000, 1720, 100);
        Color color = getColor();
        // Multiplying by parentAlpha lets a fading parent group fade the text with it.
        font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        font.draw(batch, text, getX(), getY());
    }

    /**
     * Releases both resources created in the constructor; the actor must not be drawn afterwards.
     */
    public void dispose() {
        font.dispose();
        sprite.getTexture().dispose();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCenterOnScreen() {
        return centerOnScreen;
    }

    public void setCenterOnScreen(boolean centerOnScreen) {
        this.centerOnScreen = centerOnScreen;
    }
}
