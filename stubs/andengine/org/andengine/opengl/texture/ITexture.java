// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	public void load();

	public void unload();

	public int getWidth();

	public int getHeight();
}
