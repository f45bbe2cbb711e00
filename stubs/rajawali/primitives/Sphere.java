// Stand-in for Rajawali's Sphere primitive: builds no vertices.
package rajawali.primitives;

import rajawali.BaseObject3D;

public class Sphere extends BaseObject3D {
	protected final float mRadius;
	protected final int mSegmentsW, mSegmentsH;

	public Sphere(float radius, int segmentsW, int segmentsH) {
		mRadius = radius;
		mSegmentsW = segmentsW;
		mSegmentsH = segmentsH;
	}
}
