/*
 * Stand-in for the device's render thread and touch screen (a device, not rebuilt). No GLSurfaceView
 * surface exists under Robolectric, so this driver plays GLSurfaceView's GL thread: it calls the
 * AndroidGraphics renderer's onSurfaceCreated, onSurfaceChanged(1920, 1080) (which runs create()) and
 * onDrawFrame, on real time. Touches go in as MotionEvents through the game view's dispatchTouchEvent,
 * given in stage coordinates (y up) and sent in screen coordinates (y down); the next frame handles them.
 */
package com.lorvalix.puzzle.fruit.host;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.lorvalix.puzzle.fruit.AndroidLauncher;
import com.lorvalix.puzzle.fruit.FruitPuzzle;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class RenderDriver {
	public static final int WIDTH = 1920;
	public static final int HEIGHT = 1080;
	private static final long FRAME_MILLIS = 16;

	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;
	private final GL10 gl;
	private long downTime;

	/** Launches AndroidLauncher under Robolectric and brings its surface up; create() has run on return. */
	public static RenderDriver launch() {
		return new RenderDriver(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
	}

	public RenderDriver(AndroidLauncher launcher) {
		this.launcher = launcher;
		this.graphics = (AndroidGraphics) launcher.getGraphics();
		EGL10 egl = (EGL10) EGLContext.getEGL();
		this.gl = (GL10) egl.eglGetCurrentContext().getGL();
		EGLConfig[] configs = new EGLConfig[1];
		egl.eglChooseConfig(egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY), null, configs, 1, new int[1]);
		graphics.onSurfaceCreated(gl, configs[0]);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	public FruitPuzzle game() {
		return (FruitPuzzle) Gdx.app.getApplicationListener();
	}

	public Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	public void frame() {
		graphics.onDrawFrame(gl);
		try {
			Thread.sleep(FRAME_MILLIS);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Plays frames for the given seconds of real time. */
	public void play(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end)
			frame();
	}

	/** Plays frames until the condition holds, or throws once the given seconds have passed. */
	public void playUntil(float seconds, BooleanSupplier condition) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("not reached within " + seconds + " s");
			frame();
		}
	}

	/** Sends one touch at the stage point (x, y) and plays the frame that handles it. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, HEIGHT - y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}
}
