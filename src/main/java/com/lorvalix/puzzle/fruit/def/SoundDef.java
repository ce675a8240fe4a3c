/*
 * Holds the asset name of one sound in the definition data.
 */
package com.lorvalix.puzzle.fruit.def;

public class SoundDef {

	public String asset;

}
