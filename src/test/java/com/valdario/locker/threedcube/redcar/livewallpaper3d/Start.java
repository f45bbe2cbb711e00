package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.service.wallpaper.WallpaperService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rajawali.wallpaper.Wallpaper;

/**
 * Starts the app in its host, Robolectric, and prints what it shows: the home screen as Android
 * opens it, then the live wallpaper as the system drives it. Not part of the test run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		// Steps the lifecycle one stage at a time up to visible, as Android does when it opens the
		// screen.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().resume().visible().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Home screen: " + ((TextView) home.findViewById(R.id.tv_app_title)).getText());
		System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
				+ "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");

		WallpaperService.Engine engine = Robolectric.setupService(Service.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// Becoming visible and one redraw apply the stored settings, so the shape printed is the
		// one chosen.
		engine.onVisibilityChanged(true);
		engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());
		Renderer renderer = (Renderer) ((Wallpaper.WallpaperEngine) engine).getRenderer();
		if (renderer.cube.isVisible()) {
			System.out.println("Wallpaper: the cube, turning about " + renderer.anim.getAxis());
		} else {
			// For the sphere the axis is told by which rotation a frame has moved; with speed 0
			// this prints X.
			System.out.println("Wallpaper: the sphere, turning about " + (renderer.getChildren().get(1).getRotY() != 0 ? "Y" : "X"));
		}
	}
}
