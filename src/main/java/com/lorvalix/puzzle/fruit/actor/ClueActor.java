/*
 * Draws a fixed texture at a set position as a non-interactive hint.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ClueActor extends Actor {
	Sprite sprite;
	
	public ClueActor(int x,int y,Texture texture ) {
		sprite = new Sprite(texture);
		setWidth(sprite.getWidth());
		setHeight(sprite.getHeight());

		setBounds(0f, 0f, getWidth(), getHeight());
		setX(x);
		setY(y);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.enableBlending();

		Gdx.gl.glColorMask(true, true, true, false);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// The sprite is stretched to the actor's size, and the actor's color and alpha are not
		// applied.
		batch.draw(sprite, getX(), getY(), 
				getWidth(), getHeight());
		batch.flush();
	}
	
	@Override
	public Actor hit( float x, float y, boolean touchable) {
		// Always null, so touches pass through to the pieces underneath.
		return null;
	}
}
