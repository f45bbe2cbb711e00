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
 * A dialog letting the user choose between cube and sphere. The choice is kept in the
 * default preferences and passed to the listener on confirm.
 * 
 */
public class DialogConfirmationSettings extends Dialog implements View.OnClickListener {

public static interface IConfirmationListner {
		
		/**
		 * Callback to notify the user has confirmed his intention.
		 */
		public void confirmed(String value);
	}

	/** The window's decor view. */
	private View decorView = null;

	/** The m text message. */
	private TextView _txt_message;
	
	private LinearLayout cubeClick,sphereClick;
	
	private ImageView checkBoxSphere, checkBoxCube;
	
	private SharedPreferences preferences;
	/** The m listner. */
	private IConfirmationListner listner;
	
	private String clickObject;
	/**
	 * Instantiates a new confirm message dialog.
	 * 
	 * @param context
	 *            the activity context
	 */
	public DialogConfirmationSettings(Context context) {
		// The theme is fixed here; setContentView below must come after requestWindowFeature,
		// since window features cannot be requested once content is set.
		super(context, R.style.MyTheme);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);

		setContentView(R.layout.dialog_confirmation_settings);
		// The decor view background is cleared so only the layout's own shape shows behind the
		// dialog.
		decorView = getWindow().getDecorView();
		decorView.setBackgroundResource(android.R.color.transparent);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		TextView _btn_ok = findViewById(R.id.btn_confirm_confirm_dialog);
		cubeClick = findViewById(R.id.cubeClick);
		sphereClick = findViewById(R.id.sphereClick);
		_txt_message = findViewById(R.id.txt_message_confrm_dialog);
		checkBoxSphere = findViewById(R.id.checkBoxSphere);
		checkBoxCube = findViewById(R.id.checkBoxCube);
		
		// The stored flag is the single source of truth: true means sphere, absent or false means
		// cube, so a fresh install opens with cube ticked.
		if(preferences.getBoolean("Checked", false))
		{
			clickObject = "Sphere";
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
		}
		else
		{
			clickObject = "Cube";
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
		}
		
		// All three clicks route to onClick and are told apart by view id.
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
		// Concatenating with an empty string turns a null message into the text "null" rather than
		// failing.
		_txt_message.setText(message + "");
	}

	/**
	 * Set the click listener associated to the confirm button.
	 * 
	 * @param onConfirmClick
	 *            The listener that should receive the confirm button's click
	 *            events.
	 */
	public void setOnConfirmClickListner(IConfirmationListner onConfirmClick) {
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
			// The choice is committed immediately, so it persists even if the user never presses
			// confirm; confirm only reports it.
			preferences.edit().putBoolean("Checked", false).commit();
			
			clickObject = "Cube";
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			
			
			
			break;
		
		case R.id.sphereClick:
			preferences.edit().putBoolean("Checked", true).commit();
			clickObject = "Sphere";
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
			
			break;	
		// Confirm reports the current choice, then closes; with no listener set it still closes,
		// and since the dialog is not cancelable this is the only way out.
		case R.id.btn_confirm_confirm_dialog:
			if (listner != null) {
				listner.confirmed(clickObject);
			
				
			}
			dismiss();
			break;
		

		default:
			break;
		}

	}

}
