// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
