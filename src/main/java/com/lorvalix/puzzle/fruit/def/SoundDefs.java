/*
 * Groups the definition data's SoundDef entries, one public field for each named sound.
 */
package com.lorvalix.puzzle.fruit.def;

public class SoundDefs {

	public SoundDef applause;
	public SoundDef baloonpop;
	public SoundDef drop;
	public SoundDef pick;

}
