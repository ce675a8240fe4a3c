/*
 * Virtual 1920 by 1080 screen size used to build the viewports; load and save do nothing.
 */
package com.lorvalix.puzzle.fruit.pref;

public class Preferences {

	public static final Float SCREEN_WIDTH = 1920f;
	public static final Float SCREEN_HEIGHT = 1080f;

	public static void load() {
	}

	public static void save() {

	}

}
