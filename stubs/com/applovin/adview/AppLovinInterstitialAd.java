// Stand-in for AppLovin's interstitial, whose server can't be reached: no ad is ready until a
// test's own call to setAdReady; showing one writes it to the log under the tag "AdStandIn" and
// uses it up.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public final class AppLovinInterstitialAd {
	private static boolean adReady = false;

	public static void setAdReady(boolean ready) {
		adReady = ready;
	}

	public static boolean isAdReadyToDisplay(Activity activity) {
		return adReady;
	}

	public static void show(Activity activity) {
		adReady = false;
		Log.i("AdStandIn", "AppLovin showed an ad");
	}
}
