// Stand-in for Rajawali's Camera3D: holds its position and the point it looks at.
package rajawali;

public class Camera3D {
	protected float mX, mY, mZ;
	protected float mLookAtX, mLookAtY, mLookAtZ;

	public void setPosition(float x, float y, float z) {
		mX = x;
		mY = y;
		mZ = z;
	}

	public void setLookAt(float x, float y, float z) {
		mLookAtX = x;
		mLookAtY = y;
		mLookAtZ = z;
	}

	public void setZ(float z) {
		mZ = z;
	}

	public float getZ() {
		return mZ;
	}
}
