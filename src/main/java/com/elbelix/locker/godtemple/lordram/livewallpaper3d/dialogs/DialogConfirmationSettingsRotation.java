package com.elbelix.locker.godtemple.lordram.livewallpaper3d.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdario.locker.threedcube.redcar.livewallpaper3d.R;

/**
 * A dialog letting the user choose the rotation axis (x or y). The choice is kept in the
 * default preferences and passed to the listener on confirm.
 * 
 */
public class DialogConfirmationSettingsRotation extends Dialog implements View.OnClickListener {

public static interface IConfirmationListnerRotation {
		
		/**
		 * Callback to notify the user has confirmed his intention.
		 */
		public void confirmedRotaion(String value);
	}

	/** The window's decor view. */
	private View decorView = null;

	/** The m text message. */
	private TextView _txt_message;
	
	private LinearLayout cubeClick,sphereClick;
	
	private ImageView checkBoxSphere, checkBoxCube;
	
	private SharedPreferences preferences;
	/** The m listner. */
	private IConfirmationListnerRotation listner;
	
	private String clickObject;
	/**
	 * Instantiates a new confirm message dialog.
	 * 
	 * @param context
	 *            the activity context
	 */
	public DialogConfirmationSettingsRotation(Context context) {
		// Features must be requested before setContentView below, so this order is required.
		super(context, R.style.MyTheme);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);

		setContentView(R.layout.dialog_confirmation_settings_rotaion);
		decorView = getWindow().getDecorView();
		decorView.setBackgroundResource(android.R.color.transparent);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		TextView _btn_ok = findViewById(R.id.btn_confirm_confirm_dialog);
		cubeClick = findViewById(R.id.cubeClick);
		sphereClick = findViewById(R.id.sphereClick);
		_txt_message = findViewById(R.id.txt_message_confrm_dialog);
		checkBoxSphere = findViewById(R.id.checkBoxSphere);
		checkBoxCube = findViewById(R.id.checkBoxCube);
		
		// Uses its own key, so the axis choice is independent of the cube/sphere choice; true
		// means y axis, absent or false means x axis.
		if(preferences.getBoolean("CheckedRotation", false))
		{
			clickObject = "yaxis";
			// The sphere-named views stand for the y axis and the cube-named ones for the x axis
			// in this layout.
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
		}
		else
		{
			clickObject = "xaxis";
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
		}
		
		// Both options and the confirm button share onClick, dispatched by view id.
		cubeClick.setOnClickListener(this);
		sphereClick.setOnClickListener(this);
		_btn_ok.setOnClickListener(this);
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#setTitle(java.lang.CharSequence)
	 */
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
	}

	/**
	 * Set the message to display.
	 * 
	 * @param message
	 *            The new message value.
	 */
	public void setMessage(CharSequence message) {
		// Appending an empty string makes a null message show as "null".
		_txt_message.setText(message + "");
	}

	/**
	 * Set the click listener associated to the confirm button.
	 * 
	 * @param onConfirmClick
	 *            The listener that should receive the confirm button's click
	 *            events.
	 */
	public void setOnConfirmClickListner(IConfirmationListnerRotation onConfirmClick) {
		this.listner = onConfirmClick;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cubeClick:
			// Saved at once on each tap, so the preference changes even if confirm is never
			// pressed.
			preferences.edit().putBoolean("CheckedRotation", false).commit();
			
			clickObject = "xaxis";
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			
			
			
			break;
		
		case R.id.sphereClick:
			preferences.edit().putBoolean("CheckedRotation", true).commit();
			clickObject = "yaxis";
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
			
			break;	
		// Passes "xaxis" or "yaxis" to the listener, then dismisses; with no listener it just
		// closes, and being non-cancelable this is the only exit.
		case R.id.btn_confirm_confirm_dialog:
			if (listner != null) {
				listner.confirmedRotaion(clickObject);
			
				
			}
			dismiss();
			break;
		

		default:
			break;
		}

	}

}
