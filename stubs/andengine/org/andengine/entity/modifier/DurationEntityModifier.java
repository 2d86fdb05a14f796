// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A modifier that runs for a duration: subclasses set their values from the eased share of the
// duration passed, which is exactly 1 at the end, so that end values are reached exactly.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	public DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pEntity);
		}
		float remaining = this.mDuration - this.mSecondsElapsed;
		if (pSecondsElapsed >= remaining) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
			this.onSetValues(pEntity, 1);
			return remaining;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mEaseFunction == null) {
			this.onSetValues(pEntity, this.mSecondsElapsed / this.mDuration);
		} else {
			this.onSetValues(pEntity, this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	protected void onModifierStarted(Entity pEntity) {
	}

	protected abstract void onSetValues(Entity pEntity, float pPercentage);

	// exact at both ends
	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom * (1 - pPercentage) + pTo * pPercentage;
	}
}
