// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	// returns the seconds it used (less than given once it finishes)
	public float onUpdate(float pSecondsElapsed, Entity pEntity);

	public boolean isFinished();
}
