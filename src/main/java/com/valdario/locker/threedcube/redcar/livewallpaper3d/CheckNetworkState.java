/*
 * Reports whether any network on the device is connected, by scanning every NetworkInfo that
 * ConnectivityManager returns.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkState {

	Context mContext = null;

	public CheckNetworkState(Context mCon) {
		mContext = mCon;
	}

	/**
	 * Returns true at the first connected network, and false when mContext is null or no network
	 * is connected.
	 */
	public boolean isNetworkAvailable() {
		boolean outcome = false;

		if (mContext != null) {

			ConnectivityManager cm = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo[] networkInfos = cm.getAllNetworkInfo();

			for (NetworkInfo tempNetworkInfo : networkInfos) {

				if (tempNetworkInfo.isConnected()) {

					return true;
				}
			}
		}

		return outcome;
	}
}
