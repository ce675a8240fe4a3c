/*
 * Reads the puzzle definitions from a JSON file and queues every texture and sound they name on an
 * AssetManager, which then loads them asynchronously. Callers drive loading by calling update
 * repeatedly, for example once per frame, can show progress meanwhile, and may fetch textures and
 * sounds by name only once update has returned true. The splash image is the exception: it is
 * loaded directly, so it can be shown before the queue has finished. The button and sound wrapper
 * classes read their definitions and files through this class.
 */
package com.lorvalix.puzzle.fruit.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Json;
import com.lorvalix.puzzle.fruit.def.ButtonDefs;
import com.lorvalix.puzzle.fruit.def.PuzzleDef;
import com.lorvalix.puzzle.fruit.def.PuzzleDefs;
import com.lorvalix.puzzle.fruit.def.SoundDefs;

import java.util.ArrayList;
import java.util.Map;

/**
 * Assets loading and access
 *
 */
public class Asset implements Disposable {
	private static final String SPLASH_BG = "logo2.png";
	private static final String GAME_DEF_FILE = "meyve/meyve.json";
	private AssetManager manager = null;
	private Map<String, ArrayList<Sprite>> gameItems;
	Image splashBackground = null;

	PuzzleDefs defs;

	Json json;

	/**
	 * Only queues the loads; nothing is ready to fetch until update reports completion.
	 */
	public Asset() {
		if (manager == null) {
			manager = new AssetManager();
		}
		loadAssets();
	}

	public void loadAssets() {
		if (manager == null)
			manager = new AssetManager();
		json = new Json();

		FileHandle game = Gdx.files.internal(GAME_DEF_FILE);
		// Everything queued below comes from these definitions, so a malformed or missing file
		// fails here before any asset is queued.
		defs = json.fromJson(PuzzleDefs.class, game);

		TextureLoader.TextureParameter textureParam = new TextureLoader.TextureParameter();

		for (PuzzleDef puzzle : defs.puzzles) {
			// Pieces are numbered from 1 to puzzlepiecescount inclusive; a count of 0 queues no
			// piece textures, but the clue, solved and preview images are still queued.
			for (int piece = 1; piece <= puzzle.puzzlepiecescount; piece++) {
				manager.load(puzzle.getItemAssetName(piece), Texture.class, textureParam);
			}
			manager.load(puzzle.getClueAssetName(), Texture.class, textureParam);
			manager.load(puzzle.getSolvedAssetName(), Texture.class, textureParam);
			manager.load(puzzle.getPreviewAssetName(), Texture.class, textureParam);
		}

		for (String assetName : defs.minigameassets) {
			manager.load(assetName, Texture.class, textureParam);
		}

		ButtonDefs bd = defs.buttons;
		manager.load(bd.next.asset, Texture.class, textureParam);
		manager.load(bd.next.assetdown, Texture.class, textureParam);
		manager.load(bd.prev.asset, Texture.class, textureParam);
		manager.load(bd.prev.assetdown, Texture.class, textureParam);
		manager.load(bd.voiceOn.asset, Texture.class, textureParam);
		manager.load(bd.voiceOn.assetdown, Texture.class, textureParam);
		manager.load(bd.voiceOff.asset, Texture.class, textureParam);
		manager.load(bd.voiceOff.assetdown, Texture.class, textureParam);
		manager.load(bd.listPuzzles.asset, Texture.class, textureParam);
		manager.load(bd.listPuzzles.assetdown, Texture.class, textureParam);
		manager.load(bd.play.asset, Texture.class, textureParam);
		manager.load(bd.play.assetdown, Texture.class, textureParam);
		manager.load(bd.leave.asset, Texture.class, textureParam);
		manager.load(bd.leave.assetdown, Texture.class, textureParam);

		// Gives Texture the manager so that textures it loaded can be reloaded through it after
		// the graphics context is lost.
		Texture.setAssetManager(manager);

		SoundDefs sd = defs.sounds;
		manager.load(sd.pick.asset, Sound.class);
		manager.load(sd.drop.asset, Sound.class);
		manager.load(sd.baloonpop.asset, Sound.class);
		manager.load(sd.applause.asset, Sound.class);
	}

	/**
	 * Returns true once every queued asset has finished loading. If a load throws, it retries one
	 * more step, and a second failure propagates to the caller.
	 */
	public boolean update() {
		try {
			return manager.update();
		} catch (GdxRuntimeException exc) {
			return manager.update();
		}
	}

	public Image getSplashBackground() {
		if (splashBackground == null) {
			// Loaded synchronously, outside the manager, and cached so later calls return the same
			// Image.
			splashBackground = new Image(new Texture(SPLASH_BG));
		}
		return splashBackground;
	}

	public PuzzleDefs puzzleDefs() {
		return defs;
	}

	public SoundDefs soundDefs() {
		return defs.sounds;
	}

	public ButtonDefs buttonDefs() {
		return defs.buttons;
	}

	public Texture asset(String asset) {
		// The libGDX manager throws if the named asset has not finished loading.
		return manager.get(asset);
	}

	public Sound sound(String sound) {
		return manager.get(sound);
	}

	public float progress() {
		// A fraction from 0 to 1 of the queued assets that have finished loading.
		return manager.getProgress();
	}

	public void checkForResume() {

	}

	@Override
	public void dispose() {
		// Frees every asset the manager loaded, including all textures and sounds handed out by
		// asset and sound.
		manager.dispose();
	}
}
