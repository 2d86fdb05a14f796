// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A sprite of one tile of a tiled region; animate() steps the current tile on each update.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The number of frame durations is not checked against the tile range here, unlike AndEngine,
 * which throws when they differ; an array that is too short fails only on a later update.
 */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLastTileIndex;
	private boolean mLoop;
	private long mFrameMillisElapsed;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	// pFrameDurations in milliseconds, one per tile from pFirstTileIndex to pLastTileIndex
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLastTileIndex = pLastTileIndex;
		this.mLoop = pLoop;
		this.mFrameMillisElapsed = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public void stopAnimation(int pTileIndex) {
		this.mAnimationRunning = false;
		this.mCurrentTileIndex = pTileIndex;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mFrameMillisElapsed += Math.round(pSecondsElapsed * 1000);
			while (this.mAnimationRunning && this.mFrameMillisElapsed >= this.mFrameDurations[this.mCurrentTileIndex - this.mFirstTileIndex]) {
				this.mFrameMillisElapsed -= this.mFrameDurations[this.mCurrentTileIndex - this.mFirstTileIndex];
				if (this.mCurrentTileIndex < this.mLastTileIndex) {
					this.mCurrentTileIndex++;
				} else if (this.mLoop) {
					this.mCurrentTileIndex = this.mFirstTileIndex;
				} else {
					this.mAnimationRunning = false;
				}
			}
		}
		super.onUpdate(pSecondsElapsed);
	}
}
