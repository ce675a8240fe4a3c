/*
 * Play tests that start each case on the first puzzle screen and act through touches. point scans
 * an actor on a 10-pixel grid for a stage point that hits it, or for one over its transparent
 * pixels where nothing is hit; dragBy, tap and solve build on it. stage, items and puzzle re-read
 * the current screen on each call, so they follow screen changes. Sounds are counted through
 * Robolectric's shadow of the SoundPool inside Gdx.audio.
 */
package com.lorvalix.puzzle.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.view.MotionEvent;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.lorvalix.puzzle.fruit.actor.BaloonActor;
import com.lorvalix.puzzle.fruit.actor.ItemActor;
import com.lorvalix.puzzle.fruit.actor.PuzzleListActor;
import com.lorvalix.puzzle.fruit.actor.SolvedActor;
import com.lorvalix.puzzle.fruit.asset.GameButtons;
import com.lorvalix.puzzle.fruit.asset.GameSound;
import com.lorvalix.puzzle.fruit.asset.GameSounds;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.host.RenderDriver;
import com.lorvalix.puzzle.fruit.screen.PuzzleListScreen;
import com.lorvalix.puzzle.fruit.screen.PuzzleScreen;
import com.lorvalix.puzzle.fruit.screen.SolvedScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	RenderDriver driver;

	@Before
	public void reachFirstPuzzle() {
		driver = RenderDriver.launch();
		// Every test waits up to 60 s of real time for the first puzzle, as the splash loads
		// first.
		driver.playUntil(60, () -> driver.screen() instanceof PuzzleScreen);
	}

	Stage stage() {
		return getField(driver.screen(), "stage");
	}

	List<ItemActor> items() {
		return getField(driver.screen(), "currentItems");
	}

	PuzzleDef puzzle() {
		// gameIndex picks the current puzzle's definition, so after Next or Prev this gives the
		// new puzzle.
		return driver.game().asset().puzzleDefs().puzzles.get(driver.game().gameIndex());
	}

	/** An on-screen stage point where the actor is hit first, or where nothing is hit though it lies there. */
	Vector2 point(Actor actor, boolean opaque) {
		// Samples start at 5 and step by 10, so a 30-pixel-wide actor is tried at x 5, 15 and 25;
		// points outside the 1920 by 1080 stage are skipped.
		for (int y = 5; y < actor.getHeight(); y += 10)
			for (int x = 5; x < actor.getWidth(); x += 10) {
				Vector2 at = actor.localToStageCoordinates(new Vector2(x, y));
				if (at.x < 0 || at.y < 0 || at.x >= RenderDriver.WIDTH || at.y >= RenderDriver.HEIGHT)
					continue;
				Actor top = stage().hit(at.x, at.y, true);
				// Opaque mode needs the topmost hit to be the actor or one of its children. Clear
				// mode needs the actor to reject its own local point and nothing else to be hit
				// there. With no such point the method gives null.
				if (opaque ? top != null && top.isDescendantOf(actor) : actor.hit(x, y, true) == null && top == null)
					return at;
			}
		return null;
	}

	/** Drags the piece by the given offset from where it lies, holding it by an opaque pixel. */
	void dragBy(ItemActor item, float dx, float dy) {
		Vector2 from = point(item, true);
		driver.drag(from.x, from.y, from.x + dx, from.y + dy);
	}

	/** Puts the pieces of the current puzzle on their spot one by one, each once the one before has locked. */
	void solve() {
		for (ItemActor item : items()) {
			// The offset is the gap from the piece's origin to the puzzle's correct position, so
			// the drop puts the origin exactly there.
			dragBy(item, puzzle().correctx - item.getX(), puzzle().correcty - item.getY());
			// Waiting until the piece is locked and its actions have ended keeps the next drag
			// from starting during a snap.
			driver.playUntil(5, () -> !item.canMove && !item.hasActions());
		}
	}

	void tap(Actor actor) {
		Vector2 at = point(actor, true);
		driver.tap(at.x, at.y);
	}

	ShadowSoundPool sounds() {
		// Robolectric's ShadowSoundPool records each play, so played counts the sounds since the
		// last clearPlayed.
		return shadowOf((SoundPool) getField(Gdx.audio, "soundPool"));
	}

	int played() {
		List<?> playbacks = getField(sounds(), "playedSounds");
		return playbacks.size();
	}

	/** Whether the actor's hit-test pixmap has been released. */
	boolean released(Actor actor) {
		return ((Pixmap) getField(actor, "pixels")).isDisposed();
	}

	@Test
	public void pieceSnapsOnItsSpotAndGoesHomeElsewhere() {
		ItemActor placed = items().get(0);
		sounds().clearPlayed();
		// Being 40 pixels off on each axis still snaps.
		dragBy(placed, puzzle().correctx - placed.getX() + 40, puzzle().correcty - placed.getY() - 40);
		driver.playUntil(5, () -> !placed.canMove && !placed.hasActions());
		assertEquals("pick and drop", 2, played());
		assertEquals(puzzle().correctx, placed.getX(), 0);
		assertEquals(puzzle().correcty, placed.getY(), 0);
		// Locked: dragging it again moves nothing.
		dragBy(placed, 300, 0);
		assertEquals(puzzle().correctx, placed.getX(), 0);

		ItemActor other = items().get(1);
		float homeX = other.getX(), homeY = other.getY();
		// A drop far from the spot sends the piece back; the test gives it 0.2 s of frames to be
		// home again.
		dragBy(other, 200, -150);
		driver.play(0.2f);
		assertTrue(other.canMove);
		assertEquals(homeX, other.getX(), 0);
		assertEquals(homeY, other.getY(), 0);
	}

	@Test
	public void snapThresholdIsStrictOnEachAxis() {
		ItemActor inside = items().get(0);
		// Being 109 off on both axes snaps, while 110 off on y alone does not, so a piece snaps
		// only when each axis is under 110 pixels from its spot.
		dragBy(inside, puzzle().correctx - inside.getX() + 109, puzzle().correcty - inside.getY() - 109);
		ItemActor onTheBound = items().get(1);
		float homeX = onTheBound.getX();
		dragBy(onTheBound, puzzle().correctx - homeX, puzzle().correcty - onTheBound.getY() + 110);
		driver.play(0.2f);
		assertFalse(inside.canMove);
		assertTrue(onTheBound.canMove);
		assertEquals(homeX, onTheBound.getX(), 0);
	}

	@Test
	public void touchOnTransparentPixelPicksNothing() {
		Vector2 clear = point(items().get(0), false);
		assertNotNull(clear);
		float[] homes = new float[items().size()];
		for (int i = 0; i < homes.length; i++)
			homes[i] = items().get(i).getX();
		// Positions are checked after the move but before the up, while any picked piece would
		// still be held.
		driver.touch(MotionEvent.ACTION_DOWN, clear.x, clear.y);
		driver.touch(MotionEvent.ACTION_MOVE, clear.x + 200, clear.y);
		for (int i = 0; i < homes.length; i++)
			assertEquals(homes[i], items().get(i).getX(), 0);
		driver.touch(MotionEvent.ACTION_UP, clear.x + 200, clear.y);
	}

	@Test
	public void solvedScreenCelebratesThenOpensNextPuzzle() {
		// The pieces are copied before solving so they can still be checked once the screen has
		// moved on.
		List<ItemActor> pieces = new ArrayList<ItemActor>(items());
		solve();
		sounds().clearPlayed();
		long locked = System.nanoTime();
		driver.playUntil(5, () -> driver.screen() instanceof SolvedScreen);
		long shown = System.nanoTime();
		// 0.45 rather than 0.5 leaves room for frame timing around the half-second delay.
		assertTrue("half a second after the last piece", (shown - locked) / 1e9 >= 0.45);
		assertEquals("applause", 1, played());
		assertTrue(pieces.stream().allMatch(this::released));

		Actor solved = stage().getActors().get(0);
		assertTrue(solved instanceof SolvedActor);
		assertEquals(puzzle().correctx, solved.getX(), 0);
		GameButtons buttons = driver.game().buttons();
		driver.play(0.1f);
		assertFalse(buttons.Next.btn.isVisible());
		assertFalse(buttons.Prev.btn.isVisible());
		List<BaloonActor> balloons = new ArrayList<BaloonActor>();
		for (Actor actor : stage().getActors())
			if (actor instanceof BaloonActor)
				balloons.add((BaloonActor) actor);
		assertEquals(12, balloons.size());

		// Only a balloon with a hittable on-screen point can be tapped; get throws if none has
		// one.
		BaloonActor balloon = balloons.stream().filter(each -> point(each, true) != null).findFirst().get();
		tap(balloon);
		driver.playUntil(2, () -> !balloon.isVisible());
		// The count since clearPlayed is the applause plus this pop.
		assertEquals("pop", 2, played());

		driver.playUntil(8, () -> buttons.Next.btn.isVisible() && buttons.Prev.btn.isVisible());
		// 4.9 and 9.9 leave a tenth of a second for frame timing around the 5 s and 10 s waits.
		assertTrue("buttons hidden for 5 s", (System.nanoTime() - shown) / 1e9 >= 4.9);
		driver.playUntil(8, () -> driver.screen() instanceof PuzzleScreen);
		assertTrue("next puzzle after 10 s", (System.nanoTime() - shown) / 1e9 >= 9.9);
		assertTrue(balloons.stream().allMatch(this::released));
		assertEquals(1, driver.game().gameIndex());
	}

	/** Solves the current puzzle and, once the solved screen shows the button, touches it. */
	void solveThenTap(ImageButton button) {
		solve();
		driver.playUntil(5, () -> driver.screen() instanceof SolvedScreen);
		driver.play(0.1f);
		driver.playUntil(8, () -> button.isVisible());
		tap(button);
		assertTrue(driver.screen() instanceof PuzzleScreen);
	}

	@Test
	public void nextAndPrevWrapAroundThePuzzleList() {
		int last = driver.game().asset().puzzleDefs().puzzles.size() - 1;
		// Prev from puzzle 0 wraps to the last puzzle, and Next from the last wraps back to 0.
		solveThenTap(driver.game().buttons().Prev.btn);
		assertEquals(last, driver.game().gameIndex());
		solveThenTap(driver.game().buttons().Next.btn);
		assertEquals(0, driver.game().gameIndex());
	}

	@Test
	public void soundButtonsTurnSoundOffAndOn() {
		GameButtons buttons = driver.game().buttons();
		GameSounds sounds = driver.game().sounds();
		final boolean[] applauseStopped = { false };
		// Swapping in a subclass records whether turning sound off stops the applause.
		sounds.Applaus = new GameSound(sounds.Applaus.snd) {
			@Override
			public void stop() {
				applauseStopped[0] = true;
				super.stop();
			}
		};
		ItemActor piece = items().get(0);
		// The point is taken once and reused for both taps, so both touch the same pixel of the
		// piece.
		Vector2 held = point(piece, true);

		tap(buttons.VoiceOff.btn);
		assertFalse(driver.game().isVoiceOn());
		assertFalse(buttons.VoiceOff.btn.isVisible());
		assertTrue(buttons.VoiceOn.btn.isVisible());
		assertTrue(applauseStopped[0]);
		sounds().clearPlayed();
		driver.tap(held.x, held.y);
		assertEquals("no pick sound", 0, played());

		tap(buttons.VoiceOn.btn);
		assertTrue(driver.game().isVoiceOn());
		assertTrue(buttons.VoiceOff.btn.isVisible());
		assertFalse(buttons.VoiceOn.btn.isVisible());
		driver.tap(held.x, held.y);
		assertEquals("pick sound", 1, played());
	}

	@Test
	public void puzzleListOpensThePickedPuzzle() {
		tap(driver.game().buttons().ListPuzzles.btn);
		assertTrue(driver.screen() instanceof PuzzleListScreen);
		driver.frame();
		PuzzleListActor list = (PuzzleListActor) stage().getActors().get(0);
		assertEquals(driver.game().asset().puzzleDefs().puzzles.size(), list.getChildren().size);

		// The test expects the second preview to open puzzle 1, so previews follow the puzzle
		// order.
		tap(list.getChildren().get(1));
		assertTrue(driver.screen() instanceof PuzzleScreen);
		assertEquals(1, driver.game().gameIndex());
	}
}
