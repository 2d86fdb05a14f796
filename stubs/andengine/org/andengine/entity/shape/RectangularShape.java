// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// An entity with a size; as a touch area it covers its rectangle at its scene position (scale and
// rotation are not taken into account).
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class RectangularShape extends Entity implements ITouchArea {
	private float mWidth;
	private float mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(float pWidth) {
		this.mWidth = pWidth;
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < this.mWidth && local[1] >= 0 && local[1] < this.mHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float x = pX;
		float y = pY;
		for (Entity entity = this; entity != null; entity = entity.getParent()) {
			x -= entity.getX();
			y -= entity.getY();
		}
		return new float[] { x, y };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
