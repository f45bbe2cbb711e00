// Stand-in for Rajawali's Animation3D: runs no clock, holds its settings and whether it plays.
package rajawali.animation;

import rajawali.BaseObject3D;

public class Animation3D {
	protected long mDuration;
	protected int mRepeatCount;
	protected BaseObject3D mTransformable3D;
	protected boolean mPlaying;

	public void setDuration(long duration) {
		mDuration = duration;
	}

	public long getDuration() {
		return mDuration;
	}

	public void setRepeatCount(int repeatCount) {
		mRepeatCount = repeatCount;
	}

	public int getRepeatCount() {
		return mRepeatCount;
	}

	public void setTransformable3D(BaseObject3D transformable) {
		mTransformable3D = transformable;
	}

	public BaseObject3D getTransformable3D() {
		return mTransformable3D;
	}

	public void start() {
		mPlaying = true;
	}

	public void cancel() {
		mPlaying = false;
	}

	public void reset() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
