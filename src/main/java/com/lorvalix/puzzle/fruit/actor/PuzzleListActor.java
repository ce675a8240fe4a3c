/*
 * Lays out one image button per puzzle definition, three to a row, each showing the puzzle's
 * preview. Clicking a button selects that puzzle by its list position.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lorvalix.puzzle.fruit.GameContext;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;

import java.util.ArrayList;
import java.util.List;

public class PuzzleListActor extends Table {
	List<ImageButton> btnList = new ArrayList<ImageButton>();
	GameContext context;
	public PuzzleListActor(final GameContext context) {
		this.context = context;
		int index = 0;
		for( final PuzzleDef pd : context.asset().puzzleDefs().puzzles ) {
			ImageButton btn = new ImageButton(new TextureRegionDrawable(
					new TextureRegion(context.asset().asset(pd.getPreviewAssetName())))); 
			
			// A final copy is needed because index keeps changing after each listener captures its
			// value.
			final int i = index;
			btn.addListener(new ClickListener() {
				@Override
				public void clicked( InputEvent evt, float x, float y) {
					context.selectPuzzle(i);					
				}
			});
			
			add(btn);
			// Ends a row after every third button. Seven puzzles give rows of 3, 3 and 1.
			if( index % 3 == 2 )
				row();
			
			index++;
		}
		
		// Places the table at a fixed spot in stage coordinates.
		setY(540) ;
		setX(900);
	}

}
