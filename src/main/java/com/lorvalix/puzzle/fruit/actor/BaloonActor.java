/*
 * A decorative balloon that appears after a delay, rises one screen height while swaying, and pops
 * when touched. The pop plays an optional sound, grows and fades the balloon, then hides it. A
 * pixmap copy of its texture is used for hit testing, so fully zero pixels let touches pass
 * through to actors below.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.action.PlaySoundAction;
import com.lorvalix.puzzle.fruit.pref.Preferences;

public class BaloonActor extends Image {
	Sprite sprite;
	Pixmap pixels;
	int firstX, firstY;
	GameContext context;
	boolean pop = false;
	
	public BaloonActor(GameContext context,int x,int y,Texture texture) {
		this.context = context;
		this.firstX = x;
		this.firstY = y;
		
		// consumePixmap needs prepared texture data, so the data is prepared first if needed.
		if( !texture.getTextureData().isPrepared() )
			texture.getTextureData().prepare();

		this.pixels = texture.getTextureData().consumePixmap();
		sprite = new Sprite(texture);
		setWidth(sprite.getWidth());
		setHeight(sprite.getHeight());

		// setBounds resets the position to 0,0 along with the size, so x and y are applied after
		// it.
		setBounds(0f, 0f, getWidth(), getHeight());
		setX(x);
		setY(y);
		
		// MathUtils.random(35) is inclusive, giving 0 to 35 degrees. With 10, 20 and 5 on the
		// positive branch, the sways are -10, +20 and -5, ending 5 degrees from the start.
		int firstAngle = MathUtils.random(35);
		int secondAngle = MathUtils.random(35);
		int thirdAngle = MathUtils.random(35);
		boolean randomPosNeg = MathUtils.randomBoolean();
		SequenceAction rotations = Actions.sequence();
		// fadeOut(0) hides the balloon at once. After 1 s it fades in over 0.3 s, so the rise
		// begins 1.3 s after creation.
		rotations.addAction(Actions.fadeOut(0));
		rotations.addAction(Actions.delay(1.f));
		rotations.addAction(Actions.fadeIn(.3f));

		if(randomPosNeg ){
			// Rises one screen height over 10 seconds. Three 2.5-second sways run alongside, so
			// rotation stops after 7.5 seconds. A random boolean picks the sway direction.
			rotations.addAction(Actions.parallel(
					Actions.moveTo(getX(),getY()+Preferences.SCREEN_HEIGHT, 10f),
					Actions.sequence(Actions.rotateBy(-firstAngle,2.5f),Actions.rotateBy(secondAngle,2.5f), Actions.rotateBy(-thirdAngle,2.5f))
				));
		}else{
			// Mirror of the branch above: it sways the other way first.
			rotations.addAction(Actions.parallel(
					Actions.moveTo(getX(),getY()+Preferences.SCREEN_HEIGHT, 10f),
					Actions.sequence(Actions.rotateBy(firstAngle,2.5f),Actions.rotateBy(-secondAngle,2.5f), Actions.rotateBy(thirdAngle,2.5f))
				));		
		}
			
		addAction(rotations);

		addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The pop flag makes only the first touch count; later touches during or after the
				// pop do nothing.
				if( pop == false )
				{
					pop = true;					

					SequenceAction ps = Actions.sequence();
					
					if( context.isVoiceOn() )
						ps.addAction(new PlaySoundAction(context.sounds().Baloonpop));
					// scaleBy adds to the current scale, so 1 grows to 2.25 over the same 0.3 s as
					// the fade.
					ps.addAction(Actions.parallel(Actions.scaleBy(1.25f,1.25f,0.3f),Actions.fadeOut(0.3f)));
					ps.addAction(Actions.hide());
					addAction(ps);
				}
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.enableBlending();

		// Stops writes to the framebuffer's alpha channel; the mask is not reset in this method.
		Gdx.gl.glColorMask(true, true, true, false);
		{
			Color color = getColor();
			// The actor's own alpha is multiplied by the parent's, so fades applied to either one
			// affect the balloon.
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

			batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			batch.draw(sprite, getX(), getY(), 
					getOriginX(), getOriginY(), getWidth(), getHeight(), 
					getScaleX(), getScaleY(), 
					getRotation());
			
			// restore
			batch.setColor(color);
			// Flushing draws the balloon now, while this method's blend function and color mask
			// still apply.
			batch.flush();
		}
	}
	
	@Override
	public Actor hit( float x, float y, boolean touchable) {
		// Pixmap rows count from the top, while actor-local y counts from the bottom. With a
		// height of 200, y = 50 reads row 150.
		int py = (int) (this.getHeight() - y);
		int c = pixels.getPixel((int) x, py);
		// Returning null makes the stage look for another actor under the touch.
		if( isClearColor(c)) return null;
				
		return super.hit( x, y, touchable );
	}
	
	/**
	 * Returns true only when all four channels of the RGBA8888 pixel are zero, that is pixel == 0.
	 */
	public boolean isClearColor( int pixel ) {
		float red = ((pixel & 0xff000000) >>> 24) / 255f;
		float green = ((pixel & 0x00ff0000) >>> 16) / 255f;
		float blue = ((pixel & 0x0000ff00) >>> 8) / 255f;
		float alpha= ( (pixel & 0x000000ff )) / 255f;
		
		return( alpha==0.f && green==0.f && blue==0.f && red==0.f );				
	}

	/**
	 * Releases the hit-test pixmap; call once the balloon is off the stage.
	 */
	public void dispose() {
		pixels.dispose();
	}



}
