/*
 * Stand-in for the device's EGL (a device, not rebuilt). Robolectric runs no GL, and the EGL calls of
 * android-all's EGLImpl are native and not shadowable (javax.* is never instrumented), so this plain
 * class, ahead of android-all on the test class path, answers them: one RGBA8888 config with a 16-bit
 * depth buffer, one display, one current context. It draws nothing.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
	private static final EGLDisplay DISPLAY = new EGLDisplay() {
	};
	private static final EGLConfig CONFIG = new EGLConfig() {
	};
	private static final EGLSurface SURFACE = new EGLSurface() {
	};
	private static final EGLContext CONTEXT = new EGLContextImpl(1);

	/**
	 * The attribute list is ignored and the one config is always given, where real EGL returns
	 * only configs that match the attributes.
	 */
	public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
		return eglGetConfigs(display, configs, configSize, numConfig);
	}

	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
		if (configs != null && configSize > 0)
			configs[0] = CONFIG;
		numConfig[0] = 1;
		return true;
	}

	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		switch (attribute) {
		case EGL_RED_SIZE:
		case EGL_GREEN_SIZE:
		case EGL_BLUE_SIZE:
		case EGL_ALPHA_SIZE:
			value[0] = 8;
			break;
		case EGL_DEPTH_SIZE:
			value[0] = 16;
			break;
		default:
			value[0] = 0;
		}
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
		return true;
	}

	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
		return CONTEXT;
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
		return SURFACE;
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
		return SURFACE;
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
		return SURFACE;
	}

	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public EGLContext eglGetCurrentContext() {
		return CONTEXT;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return DISPLAY;
	}

	public EGLSurface eglGetCurrentSurface(int readdraw) {
		return SURFACE;
	}

	public EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return DISPLAY;
	}

	/**
	 * Always reports EGL_SUCCESS, while real EGL reports the error of the last failed call.
	 */
	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
		if (majorMinor != null) {
			majorMinor[0] = 1;
			majorMinor[1] = 4;
		}
		return true;
	}

	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return true;
	}

	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		value[0] = 0;
		return true;
	}

	/**
	 * Gives an empty string for every name, unlike real EGL, which returns vendor, version and
	 * extension strings.
	 */
	public String eglQueryString(EGLDisplay display, int name) {
		return "";
	}

	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		value[0] = 0;
		return true;
	}

	public boolean eglReleaseThread() {
		return true;
	}

	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglWaitGL() {
		return true;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}
}
