/*
 * Stand-in for the device's OpenGL ES 2.0 (a device, not rebuilt), registered in robolectric.properties.
 * Robolectric's ShadowGLES20 answers only the int[] forms; libGDX's AndroidGL20 asks for compile and link
 * status through IntBuffers, for the GL strings, and for buffer names. This shadow answers those: every
 * shader compiles, every program links, and buffer names count up. It draws nothing.
 */
package com.lorvalix.puzzle.fruit.host;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

@Implements(GLES20.class)
public class ShadowGLES20Buffers extends ShadowGLES20 {
	private static int bufferCount;

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "";
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] buffers, int offset) {
		for (int i = 0; i < n; i++)
			buffers[offset + i] = ++bufferCount;
	}
}
