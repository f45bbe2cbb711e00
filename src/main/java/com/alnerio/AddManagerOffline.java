/*
 * Shows one interstitial ad by trying AdColony, AppLovin and StartApp in a fixed priority order,
 * and falls back to an AppBrain interstitial when none has an ad ready. The constructor starts the
 * SDKs and fills two parallel lists that map each priority string to a network name. showAdds
 * starts the recursive search at list index 0 and priority 1, and then reads the noAddGot flag
 * that the search leaves behind. The host activity passes its pause and resume calls through, and
 * destroy clears the shared instance.
 */
package com.alnerio;

import android.app.Activity;
import android.util.Log;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public final class AddManagerOffline implements AddUtils {

	/**
	 * Replaced whenever a different Activity asks for it, and set back to null by destroy.
	 */
	private static AddManagerOffline _instance = null;
	private AdColonyVideoAd adColonyVideoAd;
	private StartAppAd startAppAd;
	private Activity activity;
	/**
	 * Set true only when the search runs past the last priority, and set false whenever an ad is
	 * shown.
	 */
	private boolean noAddGot = false;
	List<Integer> list_int_priority = new ArrayList<Integer>();
	/**
	 * Parallel to list_real_priority_name: entry i here is the priority string of the network
	 * named at entry i there.
	 */
	List<String> list_real_priority = new ArrayList<String>();
	List<String> list_real_priority_name = new ArrayList<String>();
	private final int MAX_PRIORITY = 3;
	/**
	 * Last valid index of the two lists, which hold three entries each.
	 */
	private final int MAX_LIST_INDEX = 2;

	private AddManagerOffline(Activity context) {
		// StartApp is initialised here, before onInitialize creates the StartAppAd.
		StartAppSDK.init(context, START_DEV_ID, START_APP_ID, true);
		activity = context;
		onInitialize();
	}

	public synchronized static AddManagerOffline getInstance(Activity activity) {
		// A new manager is built whenever the caller's Activity differs from the held one, so the
		// returned instance always refers to the caller.
		if (_instance == null || _instance.activity != activity) {
			_instance = new AddManagerOffline(activity);
		}
		return _instance;
	}

	public static AddManagerOffline getNewInstance(Activity activity) {
		// Builds a separate manager that is not stored in _instance.
		return new AddManagerOffline(activity);

	}

	private void onInitialize() {

		AppBrain.init(activity);
		// The lists are filled outside the try block, so they are set even if SDK setup throws.
		setLocalPriority();
		// Any exception is printed and swallowed, and fields assigned after the failing call stay
		// null.
		try {

			AdColony.configure(activity, "version:1.0,store:google",
					ADCOLONY_APP_ID, ZONE_ID);

			adColonyVideoAd = new AdColonyVideoAd(ZONE_ID);

			startAppAd = new StartAppAd(activity);

			AppLovinSdk.initializeSdk(activity);

			// Preloads a StartApp ad so that one may be ready by the first showAdds.
			if (!startAppAd.isReady())
				startAppAd.loadAd();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void checkNLoadBFIOInterstitial() {

	}

	public void setAdsNull() {

	}

	private void showStartApp() {
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public void adHidden(Ad arg0) {
			}

			@Override
			public void adDisplayed(Ad arg0) {
			}

			@Override
			public void adClicked(Ad arg0) {

			}
		});
	}

	// Walks the network list in priority order, falling through to the next
	// priority whenever the matching network has no ad ready.
	private void recursiveForAddShowing(int index, int priorityIndex) {
		// A priority above 3 means every network has been tried.
		if (priorityIndex > MAX_PRIORITY) {
			noAddGot = true;
		} else if (index <= MAX_LIST_INDEX) {
			try {
				// Priorities are stored as strings, so the integer priority is turned into text
				// before comparing: "1" matches priorityIndex 1.
				if (list_real_priority.get(index).equals(
						String.valueOf(priorityIndex))) {
					Log.e("if loop is calling", String.valueOf(priorityIndex)
							+ " yes " + index);
					if (list_real_priority_name.get(index).equals(
							ADCOLONY_PRIORITY)) {

						// A fresh AdColonyVideoAd is created before each readiness check.
						adColonyVideoAd = new AdColonyVideoAd(ZONE_ID);
						if (adColonyVideoAd.isReady()) {
							adColonyVideoAd.show();
							Log.e("is ready for add", "yes");
							noAddGot = false;
						} else {
							Log.e("is ready for add", "no");
							// The network at this priority has no ad, so scanning restarts at
							// index 0 with the next priority.
							priorityIndex = priorityIndex + 1;
							recursiveForAddShowing(0, priorityIndex);
						}

					} else if (list_real_priority_name.get(index).equals(
							APPLOVIN_PRIORITY)) {

						if (AppLovinInterstitialAd.isAdReadyToDisplay(activity)) {
							Log.e("is ready for add", "yes");
							AppLovinInterstitialAd.show(activity);
							noAddGot = false;

						} else {
							Log.e("is ready for add", "no");
							priorityIndex = priorityIndex + 1;
							recursiveForAddShowing(0, priorityIndex);
						}
					} else if (list_real_priority_name.get(index).equals(
							STARTAPP_PRIORITY)) {

						if (startAppAd.isReady()) {
							Log.e("Startapp is ready", "yes");
							showStartApp();
							// After a StartApp ad is shown, the next one is requested for a later
							// call.
							startAppAd.loadAd();
							noAddGot = false;

						} else {
							Log.e("Startapp is ready", "no");
							startAppAd.loadAd();
							priorityIndex = priorityIndex + 1;
							recursiveForAddShowing(0, priorityIndex);

						}
					}

				} else {
					// No match at this index, so it moves to the next one; after the last index it
					// wraps to 0 and tries the next priority.
					index = index + 1;
					if (index > MAX_LIST_INDEX) {
						index = 0;
						priorityIndex = priorityIndex + 1;
					}

					recursiveForAddShowing(index, priorityIndex);

				}
			} catch (Exception ee) {
				// An exception ends the search and leaves noAddGot unchanged.
				ee.printStackTrace();
			}
		}
	}

	public void showAdds() {

		// Example with nothing ready: (0,1) AdColony fails → (0,2) skips index 0 and reaches
		// AppLovin at index 1 → (0,3) reaches StartApp at index 2 → (0,4) sets noAddGot.
		recursiveForAddShowing(0, 1);
		if (noAddGot) {
			AppBrain.getAds().showInterstitial(activity);
		}
	}

	public void showMoreApps() {
		AppBrain.getAds().showInterstitial(activity);
	}

	/**
	 * Only drops references; the next getInstance builds and initialises a new manager.
	 */
	public void destroy() {
		if (startAppAd != null)
			startAppAd = null;
		if (adColonyVideoAd != null)
			adColonyVideoAd = null;
		if (activity != null)
			activity = null;
		if (_instance != null)
			_instance = null;
	}

	public void setLocalPriority() {
		// Each call appends three more entries, so it runs once, from onInitialize.
		list_real_priority.add(ONE_PRIORITY);
		list_real_priority_name.add(ADCOLONY_PRIORITY);
		list_real_priority.add(TWO_PRIORITY);
		list_real_priority_name.add(APPLOVIN_PRIORITY);
		list_real_priority.add(THREE_PRIORITY);
		list_real_priority_name.add(STARTAPP_PRIORITY);

	}

	public void resume() {
		if (startAppAd != null) {
			startAppAd.onResume();
		}
		AdColony.resume(activity);
	}

	public void pause() {
		if (startAppAd != null) {
			startAppAd.onPause();
		}
		AdColony.pause();
	}
}
