/*
 * Stand-in for the device's GL context (a device, not rebuilt), beside the EGLImpl stand-in: android-all's
 * class wraps a native context. Its GL10 answers glGetString with an OpenGL ES 2.0 version, which is all
 * that libGDX's renderer asks of it; every other call does nothing.
 */
package com.google.android.gles_jni;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public class EGLContextImpl extends EGLContext {
	public static final String GL_VERSION = "OpenGL ES 2.0 stand-in";

	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					if (method.getName().equals("glGetString"))
						return glGetString((Integer) args[0]);
					Class<?> type = method.getReturnType();
					if (type == int.class)
						return 0;
					if (type == boolean.class)
						return false;
					return null;
				}
			});

	/** EGL10 makes its EGL_NO_CONTEXT with this constructor; the handle names no native context here. */
	public EGLContextImpl(long handle) {
	}

	/** The strings this stand-in gives for GL_VERSION, GL_VENDOR, GL_RENDERER and GL_EXTENSIONS. */
	public static String glGetString(int name) {
		switch (name) {
		case GL10.GL_VERSION:
			return GL_VERSION;
		case GL10.GL_VENDOR:
		case GL10.GL_RENDERER:
			return "stand-in";
		default:
			return "";
		}
	}

	public GL getGL() {
		return gl;
	}
}
