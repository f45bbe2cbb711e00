// Stand-in for the AppBrain ad SDK, whose server can't be reached: its interstitial always
// "shows", which is written to the log under the tag "AdStandIn".
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
	private static final AppBrain ADS = new AppBrain();

	private AppBrain() {
	}

	public static void init(Context context) {
	}

	public static AppBrain getAds() {
		return ADS;
	}

	public boolean showInterstitial(Context context) {
		Log.i("AdStandIn", "AppBrain showed an interstitial");
		// Never false here, unlike AppBrain.
		return true;
	}
}
