/*
 * Groups the definition data's ButtonDef entries, one public field for each named button.
 */
package com.lorvalix.puzzle.fruit.def;

public class ButtonDefs {

	public ButtonDef listPuzzles;

	public ButtonDef leave;

	public ButtonDef voiceOn;

	public ButtonDef voiceOff;
	
	public ButtonDef next;
	
	public ButtonDef prev;
	
	public ButtonDef play;


}
