// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.util.call;

public interface Callback<T> {
	public void onCallback(T pCallbackValue);
}
