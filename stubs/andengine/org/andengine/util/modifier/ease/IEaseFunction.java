// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
