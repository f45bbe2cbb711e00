// Stand-in for Rajawali's BaseObject3D: draws nothing, holds what the app sets on an object.
package rajawali;

import java.util.ArrayList;
import java.util.List;

import rajawali.lights.ALight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.TextureInfo;

public class BaseObject3D {
	protected DiffuseMaterial mMaterial;
	protected final List<TextureInfo> mTextures = new ArrayList<TextureInfo>();
	protected final List<ALight> mLights = new ArrayList<ALight>();
	protected boolean mTransparent, mBlendingEnabled, mDoubleSided;
	protected boolean mVisible = true;
	protected int mBlendFuncSFactor, mBlendFuncDFactor;
	protected float mRotX, mRotY, mRotZ;

	public void setMaterial(DiffuseMaterial material) {
		mMaterial = material;
	}

	public void addTexture(TextureInfo textureInfo) {
		mTextures.add(textureInfo);
	}

	public void removeTexture(TextureInfo textureInfo) {
		mTextures.remove(textureInfo);
	}

	public List<TextureInfo> getTextures() {
		return mTextures;
	}

	public void addLight(ALight light) {
		mLights.add(light);
	}

	public void setTransparent(boolean value) {
		mTransparent = value;
	}

	public void setBlendingEnabled(boolean value) {
		mBlendingEnabled = value;
	}

	public boolean isBlendingEnabled() {
		return mBlendingEnabled;
	}

	public void setBlendFunc(int sFactor, int dFactor) {
		mBlendFuncSFactor = sFactor;
		mBlendFuncDFactor = dFactor;
	}

	public void setDoubleSided(boolean value) {
		mDoubleSided = value;
	}

	public void setVisible(boolean visible) {
		mVisible = visible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setRotation(float rotX, float rotY, float rotZ) {
		mRotX = rotX;
		mRotY = rotY;
		mRotZ = rotZ;
	}

	public void setRotX(float rotX) {
		mRotX = rotX;
	}

	public float getRotX() {
		return mRotX;
	}

	public void setRotY(float rotY) {
		mRotY = rotY;
	}

	public float getRotY() {
		return mRotY;
	}
}
