/*
 * Hosts the game in a full-screen Android activity with an ad banner stacked above the game view.
 * The activity requests a banner ad, and the banner is made visible once it loads. md5 turns a
 * string into a lowercase hex MD5 digest.
 */
package com.lorvalix.puzzle.fruit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidLauncher extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The vertical layout stacks its children in the order they are added: the banner at the
		// top, then the game view.
		LinearLayout layout = new LinearLayout(this);
		layout.setBackgroundColor(Color.WHITE);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layout.setWeightSum(6);
		layout.setLayoutParams(params);

		// Android only accepts requestWindowFeature before content is set, so the window is set up
		// here, before setContentView at the end of the method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		View gameView = initializeForView(new FruitPuzzle());

		final AdView adView = new AdView(this);
		adView.setAdUnitId( this.getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.SMART_BANNER);


        // Sets the banner to VISIBLE each time an ad finishes loading.
        adView.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
		adView.setBackgroundColor(Color.TRANSPARENT);

		final Bundle extras = new Bundle();
		final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Attaches an empty network-extras bundle for the AdMob adapter to the ad request.
		adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

		adView.loadAd(adRequestBuilder.build());

		layout.addView(adView);
		layout.addView(gameView);

		setContentView(layout);
	}
	
	/**
	 * Hashes the string's bytes in the platform default charset. MD5 gives 16 bytes, so the result
	 * is 32 hex characters. If MD5 is unavailable, it returns an empty string instead of throwing.
	 */
	public String md5(String s) {
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        digest.update(s.getBytes());
	        byte messageDigest[] = digest.digest();
	        
	        // Create Hex String
	        StringBuffer hexString = new StringBuffer();
	        for (int i = 0; i < messageDigest.length; i++)
	        {
	            // Masking with 0xFF keeps negative bytes from sign-extending: byte -1 becomes
	            // "ff", not "ffffffff". A byte of 10 gives "a", which the loop below pads to "0a".
	            String h = Integer.toHexString(0xFF & messageDigest[i]);
	            while (h.length() < 2)
	            {
	                h = "0" + h;
	            }
	            hexString.append(h);
	        }
	        return hexString.toString();
	 
	    } catch (NoSuchAlgorithmException e) {
	    }
	    return "";
	}
}
