/*
 * Holds a button's image asset names and its x, y position as public fields.
 */
package com.lorvalix.puzzle.fruit.def;

public class ButtonDef {

	public String asset;
	public String assetdown;
	public int x;
	public int y;

}
