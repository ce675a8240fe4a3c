/*
 * Robolectric tests of AndroidLauncher. The first runs the activity through setup and checks that
 * the window is untitled, fullscreen and kept on. It also checks that the content is a vertical
 * layout with the ad banner above the libGDX game view, and that a loaded ad makes the banner
 * visible. The second checks the md5 output.
 */
package com.lorvalix.puzzle.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void launchShowsBannerAboveGameViewFullscreen() {
		// setup takes the activity through create, start and resume, so the window and content
		// view are in place.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

		Window window = launcher.getWindow();
		int flags = window.getAttributes().flags;
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		// Masking with each flag compares only that bit, so other window flags don't affect the
		// check.
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
		LinearLayout layout = (LinearLayout) content.getChildAt(0);
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		assertEquals(2, layout.getChildCount());
		AdView banner = (AdView) layout.getChildAt(0);
		assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(1));
		assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
		assertSame(AdSize.SMART_BANNER, banner.getAdSize());

		// The launcher's listener shows the banner when an ad arrives.
		banner.setVisibility(View.GONE);
		banner.loadAd(new AdRequest.Builder().build());
		// The AdView class in this build posts onAdLoaded to the main looper, so the banner
		// changes only once the looper runs that post here.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void md5IsLowercaseZeroPaddedHex() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).get();
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", launcher.md5(""));
		// In the digest of abc the byte 0x01 prints as 01, which checks the zero padding.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", launcher.md5("abc"));
	}
}
