/*
 * Holds one x, y position where PuzzleScreen can place a shuffled puzzle piece.
 */
package com.lorvalix.puzzle.fruit.def;

public class ItemSpotDef {
	public int showx;
	public int showy;
}
