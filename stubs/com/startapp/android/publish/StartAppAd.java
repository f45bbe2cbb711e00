// Stand-in for StartApp's ad, whose server can't be reached: no ad is ready until a test's own
// call to setAdReady; loads, shows and lifecycle calls are written to the log under the tag
// "AdStandIn", and showing an ad uses it up and tells the listener adDisplayed.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd extends Ad {
	private static boolean adReady = false;

	public StartAppAd(Context context) {
	}

	public static void setAdReady(boolean ready) {
		adReady = ready;
	}

	public boolean isReady() {
		return adReady;
	}

	public void loadAd() {
		Log.i("AdStandIn", "StartApp asked to load an ad");
	}

	public void showAd(AdDisplayListener listener) {
		adReady = false;
		Log.i("AdStandIn", "StartApp showed an ad");
		listener.adDisplayed(this);
	}

	public void onResume() {
		Log.i("AdStandIn", "StartApp resume");
	}

	public void onPause() {
		Log.i("AdStandIn", "StartApp pause");
	}
}
