/*
 * Checks the ad order that HomeActivity's AddManagerOffline follows, and CheckNetworkState. Each
 * test begins with a HomeActivity built through its lifecycle and no network's ad ready. ready()
 * then sets the static readiness flags on the ad SDK classes, and each show clears its own flag.
 * showAdds clears the Robolectric log, asks the manager for one ad and returns only the messages
 * that call produced, in order. The asserted order is AdColony, then AppLovin, then StartApp, then
 * the AppBrain interstitial as the last resort.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alnerio.AddManagerOffline;
import com.applovin.adview.AppLovinInterstitialAd;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.startapp.android.publish.StartAppAd;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AddManagerOfflineTest {
	/**
	 * These must equal, word for word, the messages the ad SDK classes log under the tag
	 * "AdStandIn". The AdColony one ends with the zone id the manager gives AdColonyVideoAd.
	 */
	static final String ADCOLONY = "AdColony showed an ad in zone YOUR_ADCOLONY_ZONE_ID";
	static final String APPLOVIN = "AppLovin showed an ad";
	static final String STARTAPP = "StartApp showed an ad";
	static final String STARTAPP_LOAD = "StartApp asked to load an ad";

	/**
	 * Kept so tests can reach the activity and also drive its pause and resume.
	 */
	private ActivityController<HomeActivity> controller;

	@Before
	public void setUp() {
		// The flags are static, so they are reset before every test to stop one test's readiness
		// from deciding the next.
		ready(false, false, false);
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
	}

	/**
	 * A show clears only that network's flag, so showing the same network twice needs a second
	 * call here.
	 */
	private static void ready(boolean adColony, boolean appLovin, boolean startApp) {
		AdColonyVideoAd.setAdReady(adColony);
		AppLovinInterstitialAd.setAdReady(appLovin);
		StartAppAd.setAdReady(startApp);
	}

	/** Shows an ad through the manager that HomeActivity uses, and returns what the networks logged. */
	private List<String> showAdds() {
		// Clearing first also drops whatever the activity logged while it was being set up.
		ShadowLog.clear();
		AddManagerOffline.getInstance(controller.get()).showAdds();
		return adLog();
	}

	private static List<String> adLog() {
		// Only the message text is kept, so comparisons ignore log level and time.
		return ShadowLog.getLogsForTag("AdStandIn").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void noneReadyFallsBackToAppBrainAfterAskingStartAppToLoad() {
		// With nothing ready, StartApp is still asked to load before AppBrain gets its turn.
		assertEquals(Arrays.asList(STARTAPP_LOAD, HomeActivityTest.FALLBACK_AD), showAdds());
	}

	@Test
	public void theFirstReadyNetworkByPriorityShows() {
		ready(true, true, false);
		// Both AdColony and AppLovin are ready and AdColony wins. Its show clears only its own
		// flag, so the next call falls through to AppLovin: one ad per call.
		assertEquals(Arrays.asList(ADCOLONY), showAdds());
		assertEquals(Arrays.asList(APPLOVIN), showAdds());

		ready(false, false, true);
		// After StartApp shows, a new load is asked for at once.
		assertEquals(Arrays.asList(STARTAPP, STARTAPP_LOAD), showAdds());
	}

	@Test
	public void aReadyNetworkShowsAgainAfterAFallback() {
		// A call that fell back to AppBrain must not stop a network that becomes ready later from
		// showing.
		showAdds();
		ready(false, true, false);
		assertEquals(Arrays.asList(APPLOVIN), showAdds());
	}

	@Test
	public void homePauseAndResumeReachStartAppAndAdColony() {
		// Drops the resume messages from setUp, so only this pause and resume are compared.
		ShadowLog.clear();
		controller.pause();
		controller.resume();
		// In both pause and resume, StartApp is reached before AdColony.
		assertEquals(Arrays.asList("StartApp pause", "AdColony pause", "StartApp resume", "AdColony resume"), adLog());
	}

	@Test
	public void networkIsAvailableOnlyWhenOneIsConnected() {
		Context context = controller.get();
		// Under Robolectric's default connectivity state the check passes.
		assertTrue(new CheckNetworkState(context).isNetworkAvailable());

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Replaces the mobile entry with one marked available but in the DISCONNECTED state. The
		// next assert shows that availability alone does not count; the network must be connected.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertFalse(new CheckNetworkState(context).isNetworkAvailable());
		// A null context gives false rather than an exception.
		assertFalse(new CheckNetworkState(null).isNetworkAvailable());
	}
}
