// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
