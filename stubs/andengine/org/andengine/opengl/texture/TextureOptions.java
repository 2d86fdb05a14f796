// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
