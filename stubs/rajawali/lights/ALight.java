// Stand-in for Rajawali's ALight: holds its power.
package rajawali.lights;

public abstract class ALight {
	protected float mPower;

	public void setPower(float power) {
		mPower = power;
	}
}
