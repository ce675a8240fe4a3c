/*
 * A draggable puzzle piece. It starts at a home position derived from its first visible pixels and
 * follows pan gestures while movable. Each draw, a released piece is checked against its target:
 * within the threshold it snaps there with a sound and a blink, then signals completion. Otherwise
 * it is sent back home. Hit tests use a pixmap copy of the texture, so zero pixels ignore touches.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.action.ItemActorInPlaceCompletedAction;
import com.lorvalix.puzzle.fruit.action.PlaySoundAction;

public class ItemActor extends Actor {

	Sprite sprite;
	Pixmap pixels;

	/**
	 * The target position the piece snaps to once dropped close enough.
	 */
	int correctX;
	int correctY;

	/**
	 * The scale used at home. It is 1 here, so scaled and unscaled both set a scale of 1.
	 */
	float _scale = 1.f;
	float homeX, homeY;
	/**
	 * False while a finger holds the piece; snapping and returning home only happen while it is
	 * true.
	 */
	boolean released = true;
	/**
	 * A piece snaps when both x and y are strictly within 110 of the target. With correctX 300, x
	 * = 395 qualifies but x = 410 does not.
	 */
	int threshold = 110;
	GameContext context;
	/**
	 * Cleared on snap. This locks the piece against dragging and makes draw use full alpha.
	 */
	public boolean canMove = true;
	boolean alphaanimonplaced = true;
	
	public ItemActor(int firstX, int firstY, int correctX, int correctY,
			Texture texture,GameContext context) {
		this.context = context;
		this.correctX = correctX;
		this.correctY = correctY;
		
		this.setTouchable(Touchable.enabled);

		if( !texture.getTextureData().isPrepared() )
			texture.getTextureData().prepare();

		this.pixels = texture.getTextureData().consumePixmap();
		sprite = new Sprite(texture);
		setWidth(sprite.getWidth());
		setHeight(sprite.getHeight());

		setBounds(0f, 0f, getWidth(), getHeight());

		setTouchable(Touchable.enabled);
		setScale(_scale);

		// Places the image so its first sampled visible column sits at firstX. With firstX 100 and
		// first visible x 50, startX is 50.
		float startX = firstX - findFirstVisiblePixelX();
		// The image bottom is placed so that its first sampled visible row (counted from the top)
		// lands at firstY. With height 300, row 100 and firstY 500, startY is 300 and the top edge
		// is at 600.
		float startY = - getHeight() + firstY + findFirstVisiblePixelY();

		setX(startX);
		setY(startY);

		homeX = startX;
		homeY = startY;

		
		addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent evt, float x, float y, float dx, float dy) {
				if( canMove )
					moveBy(dx, dy);
			}

			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				if( canMove ) {
					// Brings the piece to the front so the dragged piece draws over the others.
					toFront();
					released = false;
					if( context.isVoiceOn() )
						context.sounds().Pick.play();
					unscaled();
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				released = true;
				// Rescales the piece if it sits at home on either axis.
				if(getX() == homeX || getY() == homeY)
					scaled();
			}


		});

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.enableBlending();
		Color color = getColor();
		
		// Movable pieces are drawn at 75% alpha and placed ones fully opaque; parentAlpha is not
		// used.
		if( canMove )
			batch.setColor(color.r, color.g, color.b, color.a * 0.75f);
		else 
			batch.setColor(color.r, color.g, color.b, color.a );
		
		batch.draw(sprite, getX(), getY(), 
				getOriginX(), getOriginY(), getWidth(), getHeight(), 
				getScaleX(), getScaleY(), 
				0);

		// This snap check runs every frame. Clearing canMove at once means the snap sequence is
		// queued only one time.
		if( canMove && released ) {
			if( (getX() < correctX+threshold && getX() > correctX-threshold) && (getY() < correctY+threshold && getY() > correctY-threshold) ) {
				canMove = false;

				SequenceAction action = Actions.sequence();
				if( context.isVoiceOn() )
					action.addAction(new PlaySoundAction(context.sounds().Drop));
				// Eases into the exact target over 0.5 s with an exponential slow-down.
				action.addAction(Actions.moveTo(correctX,correctY,0.5f, Interpolation.exp10Out) );
				
				// Two blinks of 0.2 s per step add 0.8 s before completion is signalled.
				if( alphaanimonplaced ) {
					action.addAction(Actions.alpha(0.5f,0.2f));
					action.addAction(Actions.alpha(1.f,0.2f));
					action.addAction(Actions.alpha(0.5f,0.2f));
					action.addAction(Actions.alpha(1.f,0.2f));
				}
				
				// Placed last, so the solve check runs only after the movement and blinks end.
				action.addAction(new ItemActorInPlaceCompletedAction(this,context));
				addAction(action);
			}
		}

		// A released piece that did not snap is sent home. moveTo with no duration jumps there on
		// the next act, and the snap check above has already excluded pieces that snapped.
		if( canMove && released && (getX() != homeX || getY() != homeY))
		{
			addAction(Actions.moveTo(homeX, homeY));
			scaled();
		}
	}

	/**
	 * Attempts to detect if this actor has been clicked. Returns the actor being hit if the actor has a pixel that is not fully transparent
	 * at the specified location. 
	 *
	 * @param x   The point to check for hit.
	 * @param y   The point to check for hit.
	 * @return    the actor being hit
	 */
	@Override
	public Actor hit (float x, float y, boolean touchable) {
		// Flips y, since pixmap rows count from the top. With a height of 200, y = 50 reads row
		// 150.
		int py = (int) (this.getHeight() - y);
		int c = pixels.getPixel((int) x, py);

		if( isClearColor(c)) return null;
		return super.hit( x, y, touchable );
	}


	public int findFirstVisiblePixelX() {
		// Samples every 50th column and row, scanning column by column. The result is rounded to a
		// multiple of 50: content starting at x = 70 is first found at column 100. If no sampled
		// pixel is non-zero, it throws.
		for(int x=0;x<pixels.getWidth();x+=50) {
			for(int y=0;y<pixels.getHeight();y+=50) {
				int c = pixels.getPixel(x, y);
				if( !isClearColor( c ) )
					return x;
			}
		}

		throw new RuntimeException("Olmasaydı iyi olurdu.");
	}

	public int findFirstVisiblePixelY() {
		// Same sampling as the column search, but row by row. It returns the first sampled row
		// that holds a non-zero pixel.
		for(int y=0;y<pixels.getHeight();y+=50) {
			for(int x=0;x<pixels.getWidth();x+=50) {
				int c = pixels.getPixel(x, y);
				if( !isClearColor( c ) )
					return y;
			}
		}

		throw new RuntimeException("Olmasaydı iyi olurdu.");
	}

	/**
	 * Returns true only for pixel == 0, as the balloon's test does.
	 */
	public boolean isClearColor( int pixel ) {
		float red = ((pixel & 0xff000000) >>> 24) / 255f;
		float green = ((pixel & 0x00ff0000) >>> 16) / 255f;
		float blue = ((pixel & 0x0000ff00) >>> 8) / 255f;
		float alpha= ( (pixel & 0x000000ff )) / 255f;

		return( alpha==0.f && green==0.f && blue==0.f && red==0.f );				
	}

	public void scaled() {
		setScale(_scale);
	}

	public void unscaled() {
		setScale(1.f);
	}

	/**
	 * Releases the hit-test pixmap; call once the piece is off the stage.
	 */
	public void dispose() {
		pixels.dispose();
	}

}
