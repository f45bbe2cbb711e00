/*
 * Drives a live-wallpaper scene that shows either a textured cube or a textured sphere, chosen by
 * the "shaptype" setting, spun about the Y or X axis. initScene builds both objects once and hides
 * the one not chosen. The cube spins through a looping RotateAnimation3D, while the sphere is
 * turned by hand on each frame. Settings changes and becoming visible only set the volatile
 * mAddObject flag. The next onDrawFrame then reloads the textures and reapplies the settings, so
 * the rebuild runs on the render thread.
 */
package com.valdario.locker.threedcube.redcar.livewallpaper3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.preference.PreferenceManager;
import android.view.animation.Animation;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.animation.Animation3D;
import rajawali.animation.RotateAnimation3D;
import rajawali.lights.ALight;
import rajawali.lights.DirectionalLight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.SimpleMaterial;
import rajawali.materials.TextureInfo;
import rajawali.math.Number3D;
import rajawali.primitives.Cube;
import rajawali.primitives.Sphere;
import rajawali.renderer.RajawaliRenderer;

public class Renderer extends RajawaliRenderer implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public Renderer(Context context) {
		super(context);

	}

	@Override
	public void initScene() {
		mCamera.setPosition(0, 0, 4);
		mCamera.setLookAt(0, 0, 0);

		SharedPreferences settingsPrefs = getContext().getSharedPreferences("rajawalisharedprefs",
				Context.MODE_PRIVATE);
		preferences.registerOnSharedPreferenceChangeListener(this);

		transparent = preferences.getBoolean("transparent", true);
		shape = settingsPrefs.getString("shaptype", "square");
		rotation = settingsPrefs.getString("rotation", "yaxis");
		cameraDistance = preferences.getInt("distance", 4);


		mySpeed = preferences.getInt("rspeed", 4);
		sphereSpeed = mySpeed;
		// sphereSpeed keeps the raw setting as a per-frame increment, while mySpeed is scaled for
		// the cube's animation duration; with the default 4, the sphere turns 4 per frame and
		// mySpeed becomes 4000.
		mySpeed = mySpeed * 1000;
		System.out.println("camera distance=" + cameraDistance);

		// One light is shared by both shapes.
		ALight light = new DirectionalLight(0, 0, -7);
		light.setPower(1);

		// globalTextureCube must be set here, before the cube below adds it.
		loadTexturForSquare();

		cube = new Cube(1);
		DiffuseMaterial material = new DiffuseMaterial();
		cube.setMaterial(material);
		cube.addTexture(globalTextureCube);
		cube.addLight(light);
		material.setUseColor(true);
		cube.setTransparent(true);
		if (transparent) {
			cube.setBlendingEnabled(true);
			// Source alpha against destination alpha lets what lies behind show through, and
			// drawing both sides keeps the far faces visible through the near ones.
			cube.setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_DST_ALPHA);
			cube.setDoubleSided(true);

		}
		addChild(cube);

		if (rotation.equalsIgnoreCase("yaxis")) {
			anim = new RotateAnimation3D(Number3D.Axis.Y, 359);
		} else {
			anim = new RotateAnimation3D(Number3D.Axis.X, 359);
		}
		// a speed of zero gives a zero duration
		int newSpeed = 11000 - (mySpeed);
			if(mySpeed == 0)
				newSpeed = 0;
		// With the default speed, newSpeed is 11000 - 4000 = 7000 ms per turn, so a higher setting
		// gives a shorter, faster turn.
		anim.setDuration(newSpeed);
		System.out.println("My speed2="+ mySpeed);
		anim.setRepeatCount(Animation.INFINITE);
		// Only the cube is driven by this animation; the sphere is rotated in onDrawFrame instead.
		anim.setTransformable3D(cube);
		anim.start();

		loadTextureForSphere();
		DiffuseMaterial material1 = new DiffuseMaterial();

		// Both shapes are added to the scene here, so changing the shape later only flips their
		// visibility rather than adding or removing children.
		mSphere = new Sphere(1, 18, 18);
		mSphere.setMaterial(material1);
		mSphere.addTexture(globalTextureSphere);
		mSphere.addLight(light);
		if (transparent) {
			mSphere.setBlendingEnabled(true);
			mSphere.setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_DST_ALPHA);
			mSphere.setDoubleSided(true);
			mSphere.setTransparent(true);

		}
		addChild(mSphere);
		// Any value other than "square" shows the sphere; the camera Z is set the same way in both
		// branches.
		if (shape.equalsIgnoreCase("square")) {
			getCamera().setZ(cameraDistance);
			mSphere.setVisible(false);
			cube.setVisible(true);

		} else {
			getCamera().setZ(cameraDistance);
			mSphere.setVisible(true);
			cube.setVisible(false);
		}


	}



	/**
	 * Texture handles are kept so that onDrawFrame can remove each shape's old texture before
	 * loading a new one.
	 */
	TextureInfo globalTexturePlane, globalTextureCube, globalTextureSphere;

	/**
	 * Both loaders decode the same drawable and register it with the texture manager, storing the
	 * handle that the shapes attach.
	 */
	private void loadTextureForSphere() {
		Bitmap texture1 = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.android);
		globalTextureSphere = mTextureManager.addTexture(texture1);
	}

	private void loadTexturForSquare() {
		Bitmap texture = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.android);
		globalTextureCube = mTextureManager.addTexture(texture);
	}

	@Override
	public void onSurfaceCreated(GL10 gl,
			EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		System.out.println("inside surface created");
	}

	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);

		if (shape.equalsIgnoreCase("sphere")) {
		if (rotation.equalsIgnoreCase("yaxis")) {
			// sphereSpeed is the unscaled setting added on every frame, so the sphere's speed
			// depends on the frame rate.
			mSphere.setRotY(mSphere.getRotY() + sphereSpeed);

		} else {
			mSphere.setRotX(mSphere.getRotX() + sphereSpeed);
		}

		}
		if (mAddObject) {
			// Cleared before the settings are read, so a change that arrives during the rebuild
			// sets the flag again and is applied on the next frame.
			mAddObject = false;

			// reload the textures and reapply the current settings
			mTextureManager.reset();
			cube.removeTexture(globalTextureCube);
			mSphere.removeTexture(globalTextureSphere);

			loadTextureForSphere();
			loadTexturForSquare();

			cube.addTexture(globalTextureCube);
			mSphere.addTexture(globalTextureSphere);
			// Only the sphere's angle is zeroed here; the cube's angle is zeroed when its
			// animation is rebuilt below.
			mSphere.setRotation(0, 0, 0);

			PreferenceManager
					.getDefaultSharedPreferences(getContext());

			if (shape.equalsIgnoreCase("square")) {
				mSphere.setVisible(false);

				// Blending is switched off explicitly when transparency is off, because the object
				// may still have it on from an earlier pass.
				if (transparent) {
					cube.setBlendingEnabled(true);
					cube.setBlendFunc(GLES20.GL_SRC_ALPHA,
							GLES20.GL_DST_ALPHA);
					cube.setDoubleSided(true);

				} else
					cube.setBlendingEnabled(false);
				getCamera().setZ(cameraDistance);
				cube.setVisible(true);
			} else {

				if (transparent) {
					mSphere.setBlendingEnabled(true);
					mSphere.setBlendFunc(GLES20.GL_SRC_ALPHA,
							GLES20.GL_DST_ALPHA);
					mSphere.setDoubleSided(true);
				} else
					mSphere.setBlendingEnabled(false);
				getCamera().setZ(cameraDistance);
				mSphere.setVisible(true);
				cube.setVisible(false);
			}
			// The cube's animation is rebuilt only when the cube is shown; while the sphere is
			// shown, the old animation keeps running on the hidden cube.
			if (shape.equalsIgnoreCase("square")) {

				if (rotation.equalsIgnoreCase("yaxis")) {
					// The old animation is stopped first so it no longer drives the cube once the
					// new one starts.
					anim.cancel();
					anim.reset();
					cube.setRotation(0, 0, 0);

					anim = new RotateAnimation3D(Number3D.Axis.Y, 359);
					int newSpeed = 11000 - (mySpeed);
					if(mySpeed == 0)
						newSpeed = 0;
					System.out.println("My speed2=" + mySpeed);
					anim.setDuration(newSpeed);
					anim.setRepeatCount(Animation.INFINITE);
					anim.setTransformable3D(cube);

					anim.start();
				} else {
					anim.cancel();
					anim.reset();
					cube.setRotation(0, 0, 0);

					anim = new RotateAnimation3D(Number3D.Axis.X, 359);
					int newSpeed = 11000 - (mySpeed);
					if(mySpeed == 0)
						newSpeed = 0;
					anim.setDuration(newSpeed);
					anim.setRepeatCount(Animation.INFINITE);
					anim.setTransformable3D(cube);

					anim.start();
				}
			}

			System.gc();

		}

	}

	SimpleMaterial planeMat;

	/**
	 * Written by the preference listener and the visibility callback, then read and cleared in
	 * onDrawFrame; volatile, so the render thread sees the write.
	 */
	volatile boolean mAddObject;

	Cube cube;
	int cameraDistance;
	DiffuseMaterial material;

	private BaseObject3D mSphere;
	private DirectionalLight mLight;
	Number3D axis;

	boolean transparent;
	/**
	 * The rotation setting times 1000, used to work out the cube's animation duration.
	 */
	int mySpeed;
	String shape;
	String rotation;

	/**
	 * The rotation setting as stored, added to the sphere's angle on every frame.
	 */
	int sphereSpeed;

	private Animation3D mAnim;
	RotateAnimation3D anim;

	/**
	 * Every setting is re-read, whatever key changed, using the same defaults as initScene, and
	 * then a rebuild is flagged for the next frame.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		boolean bg = sharedPreferences.getBoolean("bgautomatic",
				true);
		shape = sharedPreferences.getString("shaptype", "square");
		transparent = sharedPreferences.getBoolean("transparent", true);
		rotation = sharedPreferences.getString("rotation", "yaxis");
		cameraDistance = sharedPreferences.getInt("distance", 4);

		mySpeed = sharedPreferences.getInt("rspeed", 4);
		sphereSpeed = mySpeed;
		mySpeed = mySpeed * 1000;
		if (bg) {
			mAddObject = true;

			System.out.println(mAddObject);

		} else {

			mAddObject = true;
			System.out.println(mAddObject);
		}

	}

	@Override
	public void onVisibilityChanged(boolean visibility) {
		super.onVisibilityChanged(visibility);
		// Becoming visible queues a rebuild, so textures are reloaded on the next frame.
		if (visibility) {
			mAddObject = true;
		}
	}
}
