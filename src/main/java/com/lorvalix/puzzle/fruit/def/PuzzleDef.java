package com.lorvalix.puzzle.fruit.def;

/**
 * One puzzle; all its image names are built by appending to assetbase.
 */
public class PuzzleDef {
	public String name;
	public int correctx;
	public int correcty;
	public int puzzlepiecescount;
	public String assetbase;

	public String getSolvedAssetName() {
		return assetbase + "solved.png";
	}

	public String getPreviewAssetName() {
		return assetbase + "preview.png";
	}

	public String getClueAssetName() {
		return assetbase + "clue.png";
	}

	/**
	 * For example, assetbase "pear/" and number 3 give "pear/3.png"; PuzzleScreen passes 1-based
	 * numbers.
	 */
	public String getItemAssetName(int number) {
		return assetbase + number + ".png";
	}

}
