/*
 * Wallpaper service that creates a Renderer for each engine. It hands that renderer, together with
 * the "rajawalisharedprefs" settings file that Settings also writes, to the Rajawali wallpaper
 * engine.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import rajawali.renderer.RajawaliRenderer;
import rajawali.wallpaper.Wallpaper;

public class Service extends Wallpaper {
	private Renderer mRenderer;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Each call makes a new Renderer and stores it in mRenderer, so the field holds the
		// renderer of the newest engine; the final false is passed to the engine's 2D-preview
		// parameter.
		mRenderer = new Renderer(this);
		return new MyWallpaperEngine(getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE), getBaseContext(), mRenderer, false);
	}

	class MyWallpaperEngine extends WallpaperEngine {
		public MyWallpaperEngine(SharedPreferences prefs, Context context, RajawaliRenderer renderer) {
			super(prefs, context, renderer);
		}

		public MyWallpaperEngine(SharedPreferences prefs, Context context, RajawaliRenderer renderer, boolean preview2d) {
			super(prefs, context, renderer, preview2d);
		}

		public void onDestroy() {
		}
		
	}
}
