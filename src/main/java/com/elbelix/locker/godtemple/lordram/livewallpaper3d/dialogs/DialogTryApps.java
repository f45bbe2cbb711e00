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
 * A dialog with two choices (x or y axis). The choice is kept in the default
 * preferences and passed to the listener on confirm.
 * 
 */
public class DialogTryApps extends Dialog implements View.OnClickListener {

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
	public DialogTryApps(Context context) {
		// requestWindowFeature must precede setContentView, so these steps keep this order.
		super(context, R.style.MyTheme);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);

		setContentView(R.layout.dialog_try_apps);
		decorView = getWindow().getDecorView();
		decorView.setBackgroundResource(android.R.color.transparent);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		TextView _btn_ok = findViewById(R.id.btn_confirm_confirm_dialog);
		cubeClick = findViewById(R.id.cubeClick);
		sphereClick = findViewById(R.id.sphereClick);
		_txt_message = findViewById(R.id.txt_message_confrm_dialog);
		checkBoxSphere = findViewById(R.id.checkBoxSphere);
		checkBoxCube = findViewById(R.id.checkBoxCube);
		
		// Reads the same "Checked" key as the cube/sphere dialog, so true here shows y axis and a
		// sphere choice made there preselects y axis here, and the reverse.
		if(preferences.getBoolean("Checked", false))
		{
			// Sphere-named views mark the y axis option and cube-named views the x axis option.
			clickObject = "yaxis";
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
		}
		else
		{
			clickObject = "xaxis";
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
		}
		
		// One handler serves both options and the confirm button, told apart by id.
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
		// The empty-string append converts a null message into the text "null".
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
			// Writing this shared key also changes what the cube/sphere dialog shows next time;
			// the write happens on tap, before any confirm.
			preferences.edit().putBoolean("Checked", false).commit();
			
			clickObject = "xaxis";
			checkBoxSphere.setVisibility(ImageView.INVISIBLE);
			checkBoxCube.setVisibility(ImageView.VISIBLE);
			
			
			
			break;
		
		case R.id.sphereClick:
			preferences.edit().putBoolean("Checked", true).commit();
			clickObject = "yaxis";
			checkBoxSphere.setVisibility(ImageView.VISIBLE);
			checkBoxCube.setVisibility(ImageView.INVISIBLE);
			
			break;	
		// Reports "xaxis" or "yaxis" if a listener is set, then always dismisses; the dialog
		// cannot be cancelled otherwise.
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
