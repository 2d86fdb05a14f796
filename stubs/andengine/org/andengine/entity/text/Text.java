// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// The size is a plain estimate from the string and the font's line height: per line, an ASCII
// character is half the line height wide and any other character the full line height; the
// widest line gives the width, the number of lines times the line height the height.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, widthOf(pText, pFont.getLineHeight()), pText.toString().split("\n", -1).length * pFont.getLineHeight());
		this.mText = pText;
	}

	private static float widthOf(CharSequence pText, float pLineHeight) {
		float width = 0;
		for (String line : pText.toString().split("\n", -1)) {
			float lineWidth = 0;
			for (int i = 0; i < line.length(); i++) {
				lineWidth += line.charAt(i) < 128 ? pLineHeight / 2 : pLineHeight;
			}
			width = Math.max(width, lineWidth);
		}
		return width;
	}

	public CharSequence getText() {
		return this.mText;
	}
}
