/*
 * Main screen of the wallpaper app. onCreate prepares the shared ad manager, shows a dialog
 * offering other apps, and sets the upper-cased title. The preview and settings screens are
 * started with request code 100, and any result that comes back shows an ad. The back key opens a
 * rate-or-exit dialog whose buttons change once the "dontshowagain" flag in the "apprater"
 * preferences is set. The activity passes its pause, resume and destroy calls through to the ad
 * manager.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alnerio.AddManagerOffline;

public class HomeActivity extends Activity {

	public static boolean IS_RUNNING_ACTIVITY = false;
	public final String PREFS_NAME = "MyPrefsFile";

	SharedPreferences mypref;
	SharedPreferences share_pref;
	String APP_PNAME;
	private TextView tvTopHeading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_home);
		mypref = PreferenceManager.getDefaultSharedPreferences(this);

		APP_PNAME = getPackageName().toString();
		
		// Creating the manager here starts the SDKs and preloads a StartApp ad before the user can
		// press "ok".
		AddManagerOffline.getInstance(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Try other free apps?");
		builder.setCancelable(false);
		builder.setIcon(R.drawable.icon);
		builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// The Activity matches the stored one, so getInstance returns the existing
				// manager.
				AddManagerOffline.getInstance(HomeActivity.this).showAdds();
			}
		});
		builder.setNegativeButton("skip",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		// Get the AlertDialog from create()
		AlertDialog dialog = builder.create();
		dialog.show();

		tvTopHeading = findViewById(R.id.tv_app_title);
		String title = getResources().getString(R.string.app_name)
				.toUpperCase();
		tvTopHeading.setText(title);
	}

	public void preview(View v) {

		this.callSettingWallpaper();
	}

	public void settings(View v) {

		Intent intent = new Intent(this, Settings.class);
		startActivityForResult(intent, 100);
	}

	public void getMoreApps(View v) {

		AddManagerOffline.getInstance(this).showMoreApps();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.e("onactivity resukt", "first");
		// Runs for every returning result, whatever the request or result code, so each return
		// from preview or settings tries to show an ad.
		AddManagerOffline.getInstance(this).showAdds();
		Log.e("onactivity resukt", "hello");

	}

	private void callSettingWallpaper() {

		Intent intent = new Intent(this,
				Preview.class);

		startActivityForResult(intent, 100);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Stays true from onStart until onDestroy; onStop does not reset it.
		IS_RUNNING_ACTIVITY = true;
	}

	public void list_preview(View v) {

		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + APP_PNAME)));

	}

	@Override
	public void onBackPressed() {
		showRateDialog(this);
	}

	/**
	 * Before the flag is set, the dialog asks for a rating with the buttons "Rate Five Star" and
	 * "Remind Me Later"; after that it asks "Exit?" with the buttons "Yes" and "No".
	 */
	public void showRateDialog(final Context mContext) {

		String APP_TITLE = mContext.getResources().getString(R.string.app_name);

		String title = "Exit?";
		String message = "Are You Sure want to Exit?";
		String btn1text = "Yes";
		String btn2text = "No";

		final SharedPreferences prefs = mContext.getSharedPreferences(
				"apprater", Context.MODE_PRIVATE);

		if (!prefs.getBoolean("dontshowagain", false)) {

			title = "Rate " + APP_TITLE;
			message = "If you enjoy using " + APP_TITLE
					+ ", please take a moment to rate it. Thanks for your support!";
			btn1text = "Rate Five Star";
			btn2text = "Remind Me Later";
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				mContext);

		alertDialogBuilder.setTitle(title);
		// set dialog message
		alertDialogBuilder
				.setMessage(message)
				.setCancelable(true)
				.setPositiveButton(btn1text,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// On the first press the flag is set and the store page opens
								// without closing the activity; once the flag is set, the same
								// button exits.
								if (!prefs.getBoolean("dontshowagain", false)) {

									prefs.edit()
											.putBoolean("dontshowagain", true)
											.commit();

									mContext.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri
													.parse("market://details?id="
															+ APP_PNAME)));
									dialog.cancel();
								} else {
									HomeActivity.this.finish();
								}

							}
						})
				.setNeutralButton(btn2text,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int arg1) {
								dialog.cancel();
								// Before the flag is set, "Remind Me Later" exits; after it is
								// set, "No" only closes the dialog.
								if (!prefs.getBoolean("dontshowagain", false))
									HomeActivity.this.finish();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	@Override
	protected void onDestroy() {
		IS_RUNNING_ACTIVITY = false;
		super.onDestroy();
		// Called after super.onDestroy, it clears the shared manager so the next activity gets a
		// fresh one.
		AddManagerOffline.getInstance(this).destroy();
	}

	/**
	 * Converts a 24-hour time to 12-hour text, e.g. (0,5) → "12:05 AM", (12,30) → "12:30 PM",
	 * (13,5) → "1:05 PM".
	 */
	public String setAmPm(int hour, int mins) {
		String am;
		String time = "";
		if (hour > 12) {
			am = "PM";
			hour = hour - 12;
		} else if (hour == 0) {
			am = "AM";
			hour = hour + 12;
		} else if (hour == 12) {
			am = "PM";
		} else {
			am = "AM";
		}

		String minutes = "";
		if (mins < 10) {
			minutes = "0" + mins;
		} else {
			minutes = String.valueOf(mins);
		}

		time = hour + ":" + minutes + " " + am;

		return time;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AddManagerOffline.getInstance(this).pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AddManagerOffline.getInstance(this).resume();
	}
}
