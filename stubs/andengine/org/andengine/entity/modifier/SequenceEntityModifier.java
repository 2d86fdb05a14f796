// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// Runs its modifiers one after another; time left over when one finishes goes to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float secondsLeft = pSecondsElapsed;
		while (this.mCurrentIndex < this.mEntityModifiers.length) {
			IEntityModifier entityModifier = this.mEntityModifiers[this.mCurrentIndex];
			secondsLeft -= entityModifier.onUpdate(secondsLeft, pEntity);
			if (!entityModifier.isFinished()) {
				break;
			}
			this.mCurrentIndex++;
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrentIndex >= this.mEntityModifiers.length;
	}
}
