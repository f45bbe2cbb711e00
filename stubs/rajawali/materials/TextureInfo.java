// Stand-in for Rajawali's TextureInfo: the bitmap a texture was made from.
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureInfo {
	protected final Bitmap mTexture;

	public TextureInfo(Bitmap texture) {
		mTexture = texture;
	}
}
