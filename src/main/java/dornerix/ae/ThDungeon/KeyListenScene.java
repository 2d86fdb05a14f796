/*
 * Base of every scene. It keeps the activity, loads the scene's sounds before the subclass's
 * constructor runs, and receives the key events that MultiSceneActivity hands on.
 */
package dornerix.ae.ThDungeon;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;

public abstract class KeyListenScene extends Scene {

	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		super();
		this.baseActivity = baseActivity;
		// サウンド・BGMの読み込み（init前に必要）
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	// イニシャライズ
	public abstract void init();

	// サウンド・BGMの準備
	public abstract void prepareSoundAndMusic();

	// キーイベント
	public abstract boolean dispatchKeyEvent(KeyEvent e);

	// 画面の横中央に配置
	public void placeToCenterX(RectangularShape shape, float y) {
		shape.setPosition((baseActivity.getEngine().getCamera().getWidth() - shape.getWidth()) / 2.0f, y);
	}
}
