// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.ui.activity;

import org.andengine.entity.scene.Scene;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreateGame() {
		this.onCreateResources();
		this.mEngine.setScene(this.onCreateScene());
	}
}
