/*
 * Stand-in for the AdMob banner size (an ad service, not rebuilt): only the size the launcher asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
