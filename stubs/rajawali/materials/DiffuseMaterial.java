// Stand-in for Rajawali's DiffuseMaterial: no shader, holds whether it uses the vertex colour.
package rajawali.materials;

public class DiffuseMaterial {
	protected boolean mUseColor;

	public void setUseColor(boolean value) {
		mUseColor = value;
	}
}
