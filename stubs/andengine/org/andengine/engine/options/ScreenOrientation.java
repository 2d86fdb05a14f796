// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
