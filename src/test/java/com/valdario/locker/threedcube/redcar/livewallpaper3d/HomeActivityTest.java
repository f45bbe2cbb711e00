/*
 * Drives HomeActivity under Robolectric and checks its startup dialog, buttons, returns from other
 * screens, back-press dialogs and 12-hour time text. Ads are seen through messages logged under
 * the tag "AdStandIn". setUp clears that log after building the activity, so only ads that a
 * test's own actions cause are counted. Dialog steps go through click, which presses a button on
 * the most recently created AlertDialog and idles the main looper, so posted work runs before the
 * asserts. The rating choice is read back from the "apprater" preferences file, key
 * "dontshowagain".
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * The message the AppBrain SDK class logs. AddManagerOfflineTest reuses it as its last-resort
	 * ad.
	 */
	static final String FALLBACK_AD = "AppBrain showed an interstitial";

	private HomeActivity home;
	private String appName;

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		appName = home.getString(R.string.app_name);
		// skipClosesTheDialogWithoutAnAd expects an empty log, which depends on this clear.
		ShadowLog.clear();
	}

	/**
	 * True if any message under the tag equals the given text exactly; other messages don't
	 * matter.
	 */
	static boolean adShown(String message) {
		return ShadowLog.getLogsForTag("AdStandIn").stream().anyMatch(item -> item.msg.equals(message));
	}

	private static AlertDialog click(int button) {
		// Always the newest dialog, so each test must act on a dialog before it opens another.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Runs what the click posted to the main thread, such as starting an activity or
		// finishing, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private static String latestTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void opensWithTitleAndTryAppsDialogWhoseOkShowsAnAd() {
		// The title view shows app_name in upper case.
		assertEquals(appName.toUpperCase(), ((TextView) home.findViewById(R.id.tv_app_title)).getText().toString());
		// The try-apps dialog is already showing as soon as the activity is set up.
		assertEquals("Try other free apps?", latestTitle());

		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(adShown(FALLBACK_AD));
	}

	@Test
	public void skipClosesTheDialogWithoutAnAd() {
		AlertDialog dialog = click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertTrue(ShadowLog.getLogsForTag("AdStandIn").isEmpty());
	}

	@Test
	public void previewOpensTheLiveWallpaperPreviewAndTheReturnOffersAnAd() {
		home.findViewById(R.id.button_setwallpaper).performClick();
		// The preview button starts Preview for a result, so the ad is offered when Preview
		// returns, not on the click.
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Preview.class.getName(), started.intent.getComponent().getClassName());

		// Preview is built from the exact intent home sent. Its onCreate starts the system live
		// wallpaper preview for Service and then finishes.
		Preview preview = Robolectric.buildActivity(Preview.class, started.intent).setup().get();
		Intent live = shadowOf(preview).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
		assertEquals(new ComponentName(home, Service.class),
				live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(preview.isFinishing());

		// Delivers the result to home as if Preview had returned it.
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(adShown(FALLBACK_AD));
	}

	@Test
	public void settingsOpensTheSettingsScreenAndTheReturnOffersAnAd() {
		home.findViewById(R.id.button_setting).performClick();
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Settings.class.getName(), started.intent.getComponent().getClassName());
		// No ad is shown while the settings screen is open.
		assertFalse(adShown(FALLBACK_AD));

		// A cancelled result still brings the ad, so the result code does not decide it here.
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(adShown(FALLBACK_AD));
	}

	@Test
	public void moreAppsShowsTheAppBrainInterstitial() {
		home.findViewById(R.id.more_apps).performClick();
		assertTrue(adShown(FALLBACK_AD));
	}

	@Test
	public void rateOpensTheMarketPage() {
		home.findViewById(R.id.button_rateus).performClick();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The rate button opens the market page for this app's own package name.
		assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
	}

	@Test
	public void backAsksForARatingUntilRatedThenAsksToExit() {
		// Not yet rated, so the first back press asks for a rating instead of exiting.
		home.onBackPressed();
		assertEquals("Rate " + appName, latestTitle());
		click(AlertDialog.BUTTON_POSITIVE);
		// Rating stores dontshowagain as true and opens the market page, and home stays open.
		assertTrue(home.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
		assertEquals("market://details?id=" + home.getPackageName(),
				shadowOf(home).getNextStartedActivity().getDataString());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// Once rated, back asks to exit instead. Neutral keeps the activity; positive finishes it.
		assertEquals("Exit?", latestTitle());
		click(AlertDialog.BUTTON_NEUTRAL);
		assertFalse(home.isFinishing());

		home.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void remindMeLaterFinishesWithoutRating() {
		home.onBackPressed();
		// Neutral on the rating dialog is "Remind Me Later". It finishes the activity and leaves
		// dontshowagain unset.
		AlertDialog rate = click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("Remind Me Later", rate.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertTrue(home.isFinishing());
		assertFalse(home.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
	}

	@Test
	public void setAmPmGivesTwelveHourText() {
		// Hour 0 becomes 12 AM, 12 becomes 12 PM and 13 becomes 1 PM. Minutes get two digits (5
		// gives "05"), but hours don't (9 gives "9").
		assertEquals("12:05 AM", home.setAmPm(0, 5));
		assertEquals("9:10 AM", home.setAmPm(9, 10));
		assertEquals("12:00 PM", home.setAmPm(12, 0));
		assertEquals("1:30 PM", home.setAmPm(13, 30));
	}
}
