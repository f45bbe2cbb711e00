// Stand-in for Rajawali's DirectionalLight: holds the direction it shines in.
package rajawali.lights;

public class DirectionalLight extends ALight {
	protected final float mX, mY, mZ;

	public DirectionalLight(float x, float y, float z) {
		mX = x;
		mY = y;
		mZ = z;
	}
}
