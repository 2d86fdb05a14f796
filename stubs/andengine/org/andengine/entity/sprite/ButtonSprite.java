// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A touch DOWN presses the button; an UP while pressed releases it and calls the click listener;
// any other touch releases it. It only gets touches while registered as a touch area.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
	private OnClickListener mOnClickListener;
	private boolean mPressed;

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		this.mOnClickListener = pOnClickListener;
	}

	public boolean isPressed() {
		return this.mPressed;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.mPressed = true;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && this.mPressed) {
			this.mPressed = false;
			if (this.mOnClickListener != null) {
				this.mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		} else {
			this.mPressed = false;
		}
		return true;
	}

	public interface OnClickListener {
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
