// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A plain record of the music's state; nothing is played.
package org.andengine.audio.music;

public class Music {
	private float mVolume = 1;
	private boolean mLooping;
	private boolean mPlaying;
	private boolean mReleased;

	Music() {
	}

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public void release() {
		this.mPlaying = false;
		this.mReleased = true;
	}

	public void setLooping(boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isReleased() {
		return this.mReleased;
	}
}
