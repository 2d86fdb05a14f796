// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A font from an asset file; the file must exist but is not read. Its line height is fixed.
package org.andengine.opengl.font;

import java.io.IOException;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;

public class BitmapFont implements IFont {
	private static final float LINE_HEIGHT = 32;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		try {
			pAssetManager.open(pAssetPath).close();
		} catch (IOException e) {
			throw new RuntimeException("Could not open font asset: " + pAssetPath, e);
		}
	}

	// nothing to upload
	public void load() {
	}

	public void unload() {
	}

	public void unloadTextures() {
	}

	@Override
	public float getLineHeight() {
		return LINE_HEIGHT;
	}
}
