/*
 * Root definition object that the screens read. The constructor starts the three lists empty, and
 * sounds and buttons stay null until they are assigned.
 */
package com.lorvalix.puzzle.fruit.def;

import java.util.ArrayList;
import java.util.List;

public class PuzzleDefs {

	public ArrayList<PuzzleDef> puzzles;
	public SoundDefs sounds;
	public ButtonDefs buttons;
	public List<String> minigameassets;
	public List<ItemSpotDef> itemspots;

	public PuzzleDefs() {
		puzzles = new ArrayList<PuzzleDef>();
		minigameassets = new ArrayList<String>();
		itemspots = new ArrayList<ItemSpotDef>();
	}

}
