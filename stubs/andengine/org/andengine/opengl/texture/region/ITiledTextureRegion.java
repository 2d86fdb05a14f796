// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// The width and height are those of one tile.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();
}
