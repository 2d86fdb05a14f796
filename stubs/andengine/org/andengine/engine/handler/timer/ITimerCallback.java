// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler pTimerHandler);
}
