/*
 * Stand-in for the AdMob ad request (an ad service, not rebuilt): it carries nothing to any ad server.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

	public static final class Builder {
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
