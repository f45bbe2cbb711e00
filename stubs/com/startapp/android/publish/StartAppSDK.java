// Stand-in for the StartApp ad SDK, whose server can't be reached.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
	public static void init(Activity activity, String devId, String appId, boolean returnAds) {
	}
}
