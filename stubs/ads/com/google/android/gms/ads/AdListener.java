/*
 * Stand-in for the AdMob ad listener (an ad service, not rebuilt): the launcher overrides onAdLoaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
