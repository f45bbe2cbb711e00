// Stand-in for AdColony's video ad, whose server can't be reached: no ad is ready until a test's
// own call to setAdReady; showing one writes it to the log under the tag "AdStandIn" and uses it up.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {
	/**
	 * Shared by every zone, unlike AdColony.
	 */
	private static boolean adReady = false;
	private final String zoneId;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public static void setAdReady(boolean ready) {
		adReady = ready;
	}

	public boolean isReady() {
		return adReady;
	}

	public void show() {
		adReady = false;
		Log.i("AdStandIn", "AdColony showed an ad in zone " + zoneId);
	}
}
