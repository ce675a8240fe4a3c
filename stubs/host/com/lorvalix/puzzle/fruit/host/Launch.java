/*
 * The start here: launches AndroidLauncher under Robolectric, its Android host on this machine, plays
 * frames through the splash and loading until the first puzzle shows, and prints what it reached.
 * Run it with: mvn test -Dtest=Launch
 */
package com.lorvalix.puzzle.fruit.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.screen.PuzzleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		RenderDriver driver = RenderDriver.launch();
		System.out.println("Launched " + driver.launcher.getClass().getSimpleName() + "; showing " + name(driver));
		driver.playUntil(60, () -> driver.screen() instanceof PuzzleScreen);
		PuzzleDef puzzle = driver.game().asset().puzzleDefs().puzzles.get(driver.game().gameIndex());
		System.out.println("Reached " + name(driver) + ": puzzle '" + puzzle.name + "' with "
				+ pieces(((Stage) Gdx.input.getInputProcessor()).getRoot()) + " pieces");
	}

	private static String name(RenderDriver driver) {
		return driver.screen().getClass().getSimpleName();
	}

	private static int pieces(Group group) {
		int count = 0;
		for (Actor actor : group.getChildren())
			count += actor instanceof ItemActor ? 1 : actor instanceof Group ? pieces((Group) actor) : 0;
		return count;
	}
}
