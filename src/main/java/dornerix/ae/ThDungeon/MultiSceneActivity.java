/*
 * The launcher activity. It creates the engine with a 540x960 camera, the ResourceUtil and the
 * title scene, lays the ad frames over the game view, and hands key events to the scene that was
 * appended last.
 */
package dornerix.ae.ThDungeon;

import java.util.ArrayList;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MultiSceneActivity extends SimpleBaseGameActivity {

	// 画面サイズ
	private static final int CAMERA_WIDTH = 540;
	private static final int CAMERA_HEIGHT = 960;

	private ResourceUtil resourceUtil;
	// 表示したシーン（キーイベントは最後のシーンに渡す）
	private ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();

	@Override
	public EngineOptions onCreateEngineOptions() {
		// A 540x960 camera in fixed portrait. RatioResolutionPolicy scales the view to keep that
		// ratio on any screen.
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	// ゲーム画面の上に広告枠を重ねる
	@Override
	protected void onSetContentView() {
		// The render view is built and wired here by hand. That lets the ads layout share its
		// FrameLayout, added after it and so drawn on top.
		final FrameLayout frameLayout = new FrameLayout(this);
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		frameLayout.addView(mRenderSurfaceView);
		frameLayout.addView(getLayoutInflater().inflate(R.layout.ads, frameLayout, false));
		setContentView(frameLayout);
	}

	@Override
	protected void onCreateResources() {
		// Binds the ResourceUtil singleton to this activity.
		resourceUtil = ResourceUtil.getInstance(this);
	}

	@Override
	protected Scene onCreateScene() {
		InitialScene initialScene = new InitialScene(this);
		// The first scene is appended too, so it receives key events from the start.
		appendScene(initialScene);
		return initialScene;
	}

	public ResourceUtil getResourceUtil() {
		return resourceUtil;
	}

	public void appendScene(KeyListenScene scene) {
		// Scenes are only ever added, never removed. Key events go to whichever was appended last.
		sceneArray.add(scene);
	}

	// ゲームサーバーのURL（システムプロパティ thd.server があれば、そのアドレスに向ける）
	public static String serverUrl(String url) {
		String server = System.getProperty("thd.server");
		return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
	}

	// ブラウザでURLを開く
	public void browserStart(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void visibleNativeViewFromId(final int viewId) {
		// The visibility change is posted to the UI thread, so this can be called from the
		// engine's threads.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				findViewById(viewId).setVisibility(View.VISIBLE);
			}
		});
	}

	public void goneNativeViewFromId(final int viewId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				findViewById(viewId).setVisibility(View.GONE);
			}
		});
	}

	// キーイベントは表示中のシーンで処理する（戻るキーでアプリを閉じない）
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (!sceneArray.isEmpty()) {
			// The newest scene sees each event first. If it returns true, or the key is back, the
			// event is consumed. So back never reaches the default handling that would finish the
			// activity.
			if (sceneArray.get(sceneArray.size() - 1).dispatchKeyEvent(e)
					|| e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.dispatchKeyEvent(e);
	}
}
