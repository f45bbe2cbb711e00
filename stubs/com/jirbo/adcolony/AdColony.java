// Stand-in for the AdColony ad SDK, whose server can't be reached: resume and pause are written to
// the log under the tag "AdStandIn".
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public final class AdColony {
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
	}

	public static void resume(Activity activity) {
		Log.i("AdStandIn", "AdColony resume");
	}

	public static void pause() {
		Log.i("AdStandIn", "AdColony pause");
	}
}
