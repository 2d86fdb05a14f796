// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.opengl.font;

public class Font implements IFont {
	private final float mSize;

	Font(float pSize) {
		this.mSize = pSize;
	}

	// nothing to upload
	public void load() {
	}

	public void unload() {
	}

	// the font size
	@Override
	public float getLineHeight() {
		return this.mSize;
	}
}
