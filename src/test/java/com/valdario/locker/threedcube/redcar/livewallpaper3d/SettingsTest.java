/*
 * Checks the Settings preference screen: its title, the five top-level preferences, the shape and
 * axis dialogs, and the two seek-bar preferences. Chosen values go to "rajawalisharedprefs"
 * (stored). Which tick a dialog shows is kept in the default shared preferences (ticks): "Checked"
 * for the shape and "CheckedRotation" for the axis. open runs a preference's own click listener,
 * and choose clicks a row and then confirm, which must close the dialog. Every dialog here uses
 * the same cube-row and sphere-row ids.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elbelix.locker.godtemple.lordram.livewallpaper3d.dialogs.DialogTryApps;

import de.nware.custompreferences.SeekBarPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private Settings settings;
	private SharedPreferences stored;
	private SharedPreferences ticks;

	@SuppressWarnings("deprecation")
	@Before
	public void setUp() {
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		stored = settings.getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
		ticks = PreferenceManager.getDefaultSharedPreferences(settings);
	}

	@SuppressWarnings("deprecation")
	private Dialog open(String key) {
		Preference preference = settings.findPreference(key);
		// The listener must report the click as handled, and the dialog it opens is then the
		// latest one.
		assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
		return ShadowDialog.getLatestDialog();
	}

	private static void choose(Dialog dialog, int row) {
		dialog.findViewById(row).performClick();
		dialog.findViewById(R.id.btn_confirm_confirm_dialog).performClick();
		assertFalse(dialog.isShowing());
	}

	private static boolean ticked(Dialog dialog, int tick) {
		// A tick counts as set only when its view is VISIBLE.
		return dialog.findViewById(tick).getVisibility() == View.VISIBLE;
	}

	@SuppressWarnings("deprecation")
	@Test
	public void opensWithTitleAndTheFivePreferences() {
		assertEquals(settings.getString(R.string.app_name).toUpperCase(),
				((TextView) settings.findViewById(R.id.tv_app_title)).getText().toString());
		assertEquals(5, settings.getPreferenceScreen().getPreferenceCount());
		assertTrue(settings.findPreference("shaptype") != null && settings.findPreference("rotation") != null);
		// transparent starts out checked.
		assertTrue(((CheckBoxPreference) settings.findPreference("transparent")).isChecked());
		assertTrue(settings.findPreference("rspeed") instanceof SeekBarPreference);
		// distance is already stored as 4 before anyone touches it, so its start value is written
		// when the screen opens.
		assertEquals(4, stored.getInt("distance", 0));
	}

	@Test
	public void shapeDialogKeepsItsTickAndStoresSquareOrSphere() {
		Dialog dialog = open("shaptype");
		assertTrue(ticked(dialog, R.id.checkBoxCube));
		choose(dialog, R.id.sphereClick);
		assertTrue(ticks.getBoolean("Checked", false));
		// The sphere row sets Checked to true and stores "sphere".
		assertEquals("sphere", stored.getString("shaptype", null));

		dialog = open("shaptype");
		assertTrue(ticked(dialog, R.id.checkBoxSphere) && !ticked(dialog, R.id.checkBoxCube));
		choose(dialog, R.id.cubeClick);
		assertFalse(ticks.getBoolean("Checked", true));
		// The cube row stores "square", not "cube", and sets Checked back to false.
		assertEquals("square", stored.getString("shaptype", null));
	}

	@Test
	public void axisDialogKeepsItsTickAndStoresTheMappedAxis() {
		// In the axis dialog the sphere row means X and the cube row means Y.
		choose(open("rotation"), R.id.sphereClick);
		assertTrue(ticks.getBoolean("CheckedRotation", false));
		assertEquals("xaxis", stored.getString("rotation", null));

		Dialog dialog = open("rotation");
		assertTrue(ticked(dialog, R.id.checkBoxSphere));
		choose(dialog, R.id.cubeClick);
		assertFalse(ticks.getBoolean("CheckedRotation", true));
		assertEquals("yaxis", stored.getString("rotation", null));
		// The axis dialog never writes Checked, so the shape tick is untouched.
		assertFalse(ticks.contains("Checked"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void seekBarStoresItsIntFromTheMinimumUp() {
		ListView list = settings.getListView();
		((SeekBar) settings.findPreference("rspeed").getView(null, list).findViewById(R.id.seekBar)).setProgress(7);
		assertEquals(7, stored.getInt("rspeed", 0));

		SeekBar distance = (SeekBar) settings.findPreference("distance").getView(null, list).findViewById(R.id.seekBar);
		// Stored 4 shows as progress 2, so distance's minimum is 2, and a max of 8 makes its range
		// 2 to 10. Progress 3 then stores 2 + 3 = 5.
		assertEquals(8, distance.getMax());
		assertEquals(2, distance.getProgress());
		distance.setProgress(3);
		assertEquals(5, stored.getInt("distance", 0));
	}

	@Test
	public void tryAppsDialogReportsTheAxisAndKeepsItsTickInChecked() {
		String[] reported = new String[1];
		DialogTryApps dialog = new DialogTryApps(settings);
		// The listener receives the value that confirm reports.
		dialog.setOnConfirmClickListner(value -> reported[0] = value);
		dialog.show();
		assertTrue(ticked(dialog, R.id.checkBoxCube));

		choose(dialog, R.id.sphereClick);
		// Here the sphere row reports "yaxis", and its tick is kept under Checked, the key the
		// shape dialog uses.
		assertEquals("yaxis", reported[0]);
		assertTrue(ticks.getBoolean("Checked", false));
	}
}
