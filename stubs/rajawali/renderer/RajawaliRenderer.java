// Stand-in for Rajawali's RajawaliRenderer: draws nothing; holds the scene that the app builds and
// runs the app's scene set-up when the surface is created, as the GL thread would.
package rajawali.renderer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.Camera3D;
import rajawali.materials.TextureManager;

public class RajawaliRenderer {
	protected Context mContext;
	protected Camera3D mCamera;
	protected TextureManager mTextureManager;
	protected SharedPreferences preferences;
	protected final List<BaseObject3D> mChildren = new ArrayList<BaseObject3D>();

	public RajawaliRenderer(Context context) {
		mContext = context;
		mCamera = new Camera3D();
		mTextureManager = new TextureManager();
	}

	public Context getContext() {
		return mContext;
	}

	public Camera3D getCamera() {
		return mCamera;
	}

	public void setSharedPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void addChild(BaseObject3D child) {
		mChildren.add(child);
	}

	public List<BaseObject3D> getChildren() {
		return mChildren;
	}

	public void initScene() {
	}

	/**
	 * Ignores gl and config, so the engine's nulls pass; Rajawali sets up GL state here.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		initScene();
	}

	public void onDrawFrame(GL10 glUnused) {
	}

	public void onVisibilityChanged(boolean visible) {
	}

	public void onSurfaceDestroyed() {
		mChildren.clear();
		mTextureManager.reset();
	}
}
