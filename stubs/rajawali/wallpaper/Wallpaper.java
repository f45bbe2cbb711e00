// Stand-in for Rajawali's Wallpaper service: no GL thread; its engine hands the preferences to the
// renderer and passes the system's surface, redraw, visibility and destroy callbacks on to it.
package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

public abstract class Wallpaper extends WallpaperService {

	public class WallpaperEngine extends Engine {
		protected RajawaliRenderer mRenderer;

		public WallpaperEngine(SharedPreferences prefs, Context context, RajawaliRenderer renderer) {
			this(prefs, context, renderer, false);
		}

		/**
		 * usesCoverageAa and context are ignored, unlike Rajawali, where they shape the GL
		 * surface.
		 */
		public WallpaperEngine(SharedPreferences prefs, Context context, RajawaliRenderer renderer,
				boolean usesCoverageAa) {
			mRenderer = renderer;
			mRenderer.setSharedPreferences(prefs);
		}

		public RajawaliRenderer getRenderer() {
			return mRenderer;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			mRenderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
			super.onSurfaceRedrawNeeded(holder);
			mRenderer.onDrawFrame(null);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			mRenderer.onVisibilityChanged(visible);
		}

		@Override
		public void onDestroy() {
			mRenderer.onSurfaceDestroyed();
			super.onDestroy();
		}
	}
}
