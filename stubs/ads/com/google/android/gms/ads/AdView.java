/*
 * Stand-in for the AdMob banner view (an ad service, not rebuilt): it fetches and shows no ad.
 * loadAd tells the listener onAdLoaded on the main thread, later, as a real ad would arrive.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null)
					adListener.onAdLoaded();
			}
		});
	}
}
