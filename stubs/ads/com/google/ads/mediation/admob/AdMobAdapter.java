/*
 * Stand-in for the AdMob mediation adapter (an ad service, not rebuilt): the launcher only names its class.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
