// Stand-in for Rajawali's RotateAnimation3D: a turn of some degrees about one axis.
package rajawali.animation;

import rajawali.math.Number3D;

public class RotateAnimation3D extends Animation3D {
	protected final Number3D.Axis mAxis;
	protected final float mDegrees;

	public RotateAnimation3D(Number3D.Axis axis, float degrees) {
		mAxis = axis;
		mDegrees = degrees;
	}

	public Number3D.Axis getAxis() {
		return mAxis;
	}
}
