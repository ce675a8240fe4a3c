/*
 * Holds a piece's asset name with its show and correct x, y coordinates.
 */
package com.lorvalix.puzzle.fruit.def;

public class ItemDef {

	public String asset;
	public int showx;
	public int showy;
	public int correctx;
	public int correcty;

}
