// Stand-in for the AppLovin ad SDK, whose server can't be reached.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
	public static void initializeSdk(Context context) {
	}
}
