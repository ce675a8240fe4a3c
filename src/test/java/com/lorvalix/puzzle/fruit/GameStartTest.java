/*
 * Starts the game through RenderDriver and plays frames until the splash screen is replaced,
 * checking that the splash stage shows a SplashActor and that the loading bar moved. It then
 * checks the first puzzle screen: the clue sits at the puzzle's correct position, the screen holds
 * the puzzle's piece count, and every piece is movable and starts on a distinct item spot.
 */
package com.lorvalix.puzzle.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lorvalix.puzzle.fruit.actor.ClueActor;
import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.actor.ProgressActor;
import com.lorvalix.puzzle.fruit.actor.SplashActor;
import com.lorvalix.puzzle.fruit.def.ItemSpotDef;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.host.RenderDriver;
import com.lorvalix.puzzle.fruit.screen.PuzzleScreen;
import com.lorvalix.puzzle.fruit.screen.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@Test
	public void splashLoadsEverythingThenOpensFirstPuzzle() {
		RenderDriver driver = RenderDriver.launch();
		SplashScreen splash = (SplashScreen) driver.screen();
		// getField reads private fields by reflection, so these checks depend on the fields'
		// names.
		Stage splashStage = getField(splash, "stage");
		assertTrue(splashStage.getActors().get(0) instanceof SplashActor);
		ProgressActor bar = getField(splash, "progress");

		float barMoved = 0;
		for (int frame = 0; driver.screen() == splash; frame++) {
			// Each frame sleeps 16 ms, so 3000 frames let loading run for at least 48 s.
			assertTrue("loading ends", frame < 3000);
			driver.frame();
			float progress = getField(bar, "progress");
			// The largest value seen is kept, so the check holds whatever the bar shows on the
			// last frame.
			barMoved = Math.max(barMoved, progress);
		}
		assertTrue("progress bar moved", barMoved > 0);

		PuzzleScreen screen = (PuzzleScreen) driver.screen();
		PuzzleDef first = driver.game().asset().puzzleDefs().puzzles.get(0);
		Stage stage = getField(screen, "stage");
		Actor clue = stage.getActors().get(0);
		assertTrue(clue instanceof ClueActor);
		assertEquals(first.correctx, clue.getX(), 0);
		assertEquals(first.correcty, clue.getY(), 0);

		// Each piece's first visible column and row sit on its own item spot.
		List<ItemActor> items = getField(screen, "currentItems");
		assertEquals(first.puzzlepiecescount, items.size());
		Set<String> spots = new HashSet<String>();
		for (ItemSpotDef spot : driver.game().asset().puzzleDefs().itemspots)
			spots.add(spot.showx + "," + spot.showy);
		Set<String> used = new HashSet<String>();
		for (ItemActor item : items) {
			// The spot point is the piece's first opaque column from its left edge and, with y up,
			// its first opaque row counted down from its top edge: getY 100, height 200 and row 30
			// give y 270.
			String at = (int) (item.getX() + item.findFirstVisiblePixelX()) + ","
					+ (int) (item.getY() + item.getHeight() - item.findFirstVisiblePixelY());
			assertTrue(at + " is an item spot", spots.contains(at));
			used.add(at);
			assertTrue(item.canMove);
		}
		// As many distinct spots as pieces means no two pieces share a spot.
		assertEquals(items.size(), used.size());
	}
}
