// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Sets positions from the start point each update, unlike AndEngine, which adds per-second deltas.
 */
public class MoveByModifier extends DurationEntityModifier {
	private final float mX;
	private final float mY;
	private float mFromX;
	private float mFromY;

	public MoveByModifier(float pDuration, float pX, float pY) {
		super(pDuration, null);
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	protected void onModifierStarted(Entity pEntity) {
		this.mFromX = pEntity.getX();
		this.mFromY = pEntity.getY();
	}

	@Override
	protected void onSetValues(Entity pEntity, float pPercentage) {
		pEntity.setPosition(between(this.mFromX, this.mFromX + this.mX, pPercentage), between(this.mFromY, this.mFromY + this.mY, pPercentage));
	}
}
