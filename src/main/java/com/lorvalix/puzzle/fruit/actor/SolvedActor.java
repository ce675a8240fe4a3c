package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Solved puzzle image actor
 *
 */
public class SolvedActor extends Actor {

    int firstX;
    int firstY;
    Sprite sprite;

    /**
     * The actor takes the texture's size, and firstX and firstY give its starting bottom-left
     * corner.
     */
    public SolvedActor(int firstX, int firstY, Texture solvedTexture) {
        this.firstX = firstX;
        this.firstY = firstY;

        sprite = new Sprite(solvedTexture);

        setWidth(sprite.getWidth());
        setHeight(sprite.getHeight());

        // this is the rectangle around the image used to detect if it is touched
        setBounds(0, 0, getWidth(), getHeight());


        // place the image in its starting location
        setX(firstX);
        // Position must be set after setBounds, which would otherwise put the actor back at the
        // origin.
        setY(firstY);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.enableBlending();

        Color color = getColor();

        batch.setColor(color.r, color.g, color.b,
                color.a);

        // write only the RGB channels, leave the alpha channel untouched
        Gdx.gl.glColorMask(true, true, true, false);

        // standard alpha blending
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);


        // draw the solved sprite at its location
        batch.draw(sprite, getX(), getY(), getWidth(), getHeight());

        // Flushing renders the sprite under this blend function and colour mask before later
        // actors change that state.
        batch.flush();

    }
}
