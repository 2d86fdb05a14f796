// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class FadeInModifier extends DurationEntityModifier {
	public FadeInModifier(float pDuration) {
		super(pDuration, null);
	}

	@Override
	protected void onSetValues(Entity pEntity, float pPercentage) {
		pEntity.setAlpha(between(0, 1, pPercentage));
	}
}
