// Stand-in for the seek-bar preference of de.nware.custompreferences, which no registry serves:
// a SeekBar from min_value to max_value whose position is stored as an int under the key.
package de.nware.custompreferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.valdario.locker.threedcube.redcar.livewallpaper3d.R;

public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
	private final int mMinValue;
	private final int mMaxValue;
	private int mValue;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.de_nware_custompreferences_SeekBarPreference);
		mMinValue = a.getInt(R.styleable.de_nware_custompreferences_SeekBarPreference_min_value, 0);
		mMaxValue = a.getInt(R.styleable.de_nware_custompreferences_SeekBarPreference_max_value, 100);
		a.recycle();
		setWidgetLayoutResource(R.layout.seekbar_pref);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		mValue = restorePersistedValue ? getPersistedInt(mMinValue) : (Integer) defaultValue;
		persistInt(mValue);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
		seekBar.setOnSeekBarChangeListener(null);
		seekBar.setMax(mMaxValue - mMinValue);
		seekBar.setProgress(mValue - mMinValue);
		seekBar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		mValue = mMinValue + progress;
		persistInt(mValue);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
