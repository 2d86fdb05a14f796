/*
 * Makes the game's sprites from the image files under assets. Each texture is read once and kept
 * by its path until resetAllTexture unloads them all, which the scenes call when they switch.
 */
package dornerix.ae.ThDungeon;

import java.io.IOException;
import java.util.HashMap;

import android.graphics.Typeface;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegionFactory;

public class ResourceUtil {

	/**
	 * The instance, activity and pool are static and replaced together in getInstance.
	 */
	private static ResourceUtil self;
	private static MultiSceneActivity gameActivity;
	// 読み込み済みのテクスチャ（パスごと）
	private static HashMap<String, ITexture> texturePool;

	private ResourceUtil() {
	}

	public static ResourceUtil getInstance(MultiSceneActivity gameActivity) {
		// The same instance is returned while the activity is the same. A different activity gets
		// a new instance with an empty pool.
		if (self == null || ResourceUtil.gameActivity != gameActivity) {
			self = new ResourceUtil();
			ResourceUtil.gameActivity = gameActivity;
			texturePool = new HashMap<String, ITexture>();
		}
		return self;
	}

	// 通常のSprite
	public Sprite getSprite(String fileName) {
		// Each call makes a new Sprite, but the texture under it is shared per path through
		// getTexture.
		return new Sprite(0, 0, TextureRegionFactory.extractFromTexture(getTexture(fileName)),
				gameActivity.getVertexBufferObjectManager());
	}

	// 立ち絵用のSprite
	public Sprite getSpriteIllust(String fileName) {
		return getSprite(fileName);
	}

	// 通常時と押下時の画像を持つボタン
	public ButtonSprite getButtonSprite(String normal, String pressed) {
		return new ButtonSprite(0, 0, TextureRegionFactory.extractFromTexture(getTexture(normal)),
				TextureRegionFactory.extractFromTexture(getTexture(pressed)),
				gameActivity.getVertexBufferObjectManager());
	}

	// 横column枚・縦row枚に並んだアニメーション画像
	public AnimatedSprite getAnimatedSprite(String fileName, int column, int row) {
		// The texture is split into equal tiles, for example column 4 and row 2 give 8 frames.
		return new AnimatedSprite(0, 0,
				TextureRegionFactory.extractTiledFromTexture(getTexture(fileName), column, row),
				gameActivity.getVertexBufferObjectManager());
	}

	public Typeface getTypeface() {
		return Typeface.DEFAULT;
	}

	// 全テクスチャを解放
	public void resetAllTexture() {
		// Every pooled texture is unloaded and the map emptied. The next request for any path
		// reads the asset again.
		for (ITexture texture : texturePool.values()) {
			texture.unload();
		}
		texturePool.clear();
	}

	private ITexture getTexture(String fileName) {
		ITexture texture = texturePool.get(fileName);
		if (texture == null) {
			try {
				// A missing asset surfaces as IllegalStateException carrying the path, not as
				// null.
				texture = new AssetBitmapTexture(gameActivity.getTextureManager(), gameActivity.getAssets(), fileName);
			} catch (IOException e) {
				throw new IllegalStateException("asset not found: " + fileName, e);
			}
			// The texture is loaded before it is pooled, so a pooled texture has already had load
			// called.
			texture.load();
			texturePool.put(fileName, texture);
		}
		return texture;
	}
}
