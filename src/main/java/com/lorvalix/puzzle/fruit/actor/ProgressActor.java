/*
 * A horizontal bar drawn from img/progress.png, cropped in width by a fraction. With a width of
 * 400 and progress 0.25, the bar is 100 wide. The starting progress of 0 draws nothing.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ProgressActor extends Actor {
	Sprite sprite;
	float progress;
	private BitmapFont font;
	
	public ProgressActor(float x, float y, float w, float h) {
        sprite = new Sprite(new Texture(Gdx.files.internal("img/progress.png")));
        
		setColor(Color.WHITE);
		setX(x);
		setY(y);
		setWidth(w);
		setHeight(h);
	}

    @Override
    public void draw( Batch batch, float alpha ) {
        batch.enableBlending();
        // Tints the bar with the actor color, which the constructor sets to white.
        batch.setColor( getColor() );
        
        // The texture is stretched into the scaled rectangle, not clipped, so values above 1 draw
        // past the set width.
        batch.draw(sprite, getX(), getY(), getWidth()*progress,getHeight() );
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void dispose() {
        // Frees the texture this actor created itself.
        sprite.getTexture().dispose();
    }

}
