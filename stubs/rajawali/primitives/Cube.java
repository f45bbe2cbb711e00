// Stand-in for Rajawali's Cube primitive: builds no vertices.
package rajawali.primitives;

import rajawali.BaseObject3D;

public class Cube extends BaseObject3D {
	protected final float mSize;

	public Cube(float size) {
		mSize = size;
	}
}
