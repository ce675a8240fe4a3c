/*
 * The start here: launches AndroidLauncher under Robolectric, its Android host on this machine, plays
 * frames through the splash and loading until the first puzzle shows, and prints what it reached.
 * Run it with: mvn test -Dtest=Launch
 */
package com.lorvalix.puzzle.fruit.host;

import static org.robolectric.util.ReflectionHelpers.getField;

import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.screen.PuzzleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		RenderDriver driver = RenderDriver.launch();
		System.out.println("Launched " + driver.launcher.getClass().getSimpleName() + "; showing " + name(driver));
		driver.playUntil(60, () -> driver.screen() instanceof PuzzleScreen);
		PuzzleDef puzzle = driver.game().asset().puzzleDefs().puzzles.get(driver.game().gameIndex());
		List<ItemActor> pieces = getField(driver.screen(), "currentItems");
		System.out.println("Reached " + name(driver) + ": puzzle '" + puzzle.name + "' with " + pieces.size() + " pieces");
	}

	private static String name(RenderDriver driver) {
		return driver.screen().getClass().getSimpleName();
	}
}
