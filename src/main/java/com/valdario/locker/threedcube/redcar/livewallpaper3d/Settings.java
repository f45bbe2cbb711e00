/*
 * Settings screen for the wallpaper, bound to the "rajawalisharedprefs" file. Most options are
 * edited by the preference framework from R.xml.settings. Clicks on the shape and rotation entries
 * also open confirmation dialogs, and their callbacks commit the chosen value through a second
 * handle on the same file. The strings written are the ones Renderer compares against.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.TextView;

import com.elbelix.locker.godtemple.lordram.livewallpaper3d.dialogs.DialogConfirmationSettings;
import com.elbelix.locker.godtemple.lordram.livewallpaper3d.dialogs.DialogConfirmationSettingsRotation;

public class Settings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener,
		DialogConfirmationSettings.IConfirmationListner,
		DialogConfirmationSettingsRotation.IConfirmationListnerRotation {

	TextView heading;
	SharedPreferences prefSharedPreferences;

	CheckNetworkState CheckNetworkState;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.nysetting);

		heading = findViewById(R.id.tv_app_title);

		String title = getResources().getString(R.string.app_name);

		title = title.toUpperCase();

		heading.setText(title);
		// The file name must be set before addPreferencesFromResource, so that the inflated
		// preferences read and write this file rather than the default one.
		getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");

		addPreferencesFromResource(R.xml.settings);

		// Registered here and removed in onDestroy, so the listener lasts as long as the activity.
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);

		// Same file the preference manager uses, opened through the Context so the dialog
		// callbacks can commit to it.
		prefSharedPreferences = getSharedPreferences("rajawalisharedprefs",
				Context.MODE_PRIVATE);
		// The settings XML must define a "shaptype" key; findPreference returns null otherwise,
		// and the next line would throw.
		Preference myPref = findPreference("shaptype");
		myPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				//init dialog
				DialogConfirmationSettings ConfirmationSettings = new DialogConfirmationSettings(
						Settings.this);
				//set OnConfirmClickListner
				ConfirmationSettings.setOnConfirmClickListner(Settings.this);
				//show Dialog
				ConfirmationSettings.show();

				return true;
			}
		});

		// As with the shape entry, the XML must define a "rotation" key for this lookup to return
		// a preference.
		Preference myPref2 = findPreference("rotation");
		myPref2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				//init dialog
				DialogConfirmationSettingsRotation ConfirmationSettings = new DialogConfirmationSettingsRotation(
						Settings.this);
				//set OnConfirmClickListner
				ConfirmationSettings.setOnConfirmClickListner(Settings.this);
				//show Dialog
				ConfirmationSettings.show();

				return true;
			}
		});
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}

	@Override
	public void onBackPressed() {

		  //Calling the super method will call finish()
		super.onBackPressed();
	}

	@Override
	public void confirmed(String value) {
		if (value.equalsIgnoreCase("Cube")) {
			prefSharedPreferences.edit().putString("shaptype", "square")
					.commit();
		} else {
			prefSharedPreferences.edit().putString("shaptype", "sphere")
					.commit();
		}
	}



	@Override
	public void confirmedRotaion(String value) {

		if (value.equalsIgnoreCase("xaxis")) {
			prefSharedPreferences.edit().putString("rotation", "yaxis")
					.commit();
		} else {
			prefSharedPreferences.edit().putString("rotation", "xaxis")
					.commit();
		}
	}
}
