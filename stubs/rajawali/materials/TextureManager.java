// Stand-in for Rajawali's TextureManager: uploads nothing to GL, keeps the textures it was given.
package rajawali.materials;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	protected final List<TextureInfo> mTextureInfoList = new ArrayList<TextureInfo>();

	public TextureInfo addTexture(Bitmap texture) {
		TextureInfo textureInfo = new TextureInfo(texture);
		mTextureInfoList.add(textureInfo);
		return textureInfo;
	}

	public void reset() {
		mTextureInfoList.clear();
	}
}
