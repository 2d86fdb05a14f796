// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount) {
		this.mTileWidth = pTileWidth;
		this.mTileHeight = pTileHeight;
		this.mTileCount = pTileCount;
	}

	@Override
	public float getWidth() {
		return this.mTileWidth;
	}

	@Override
	public float getHeight() {
		return this.mTileHeight;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
