// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
// A plain record of the sound's state; nothing is played.
package org.andengine.audio.sound;

public class Sound {
	private float mVolume = 1;
	private boolean mReleased;

	Sound() {
	}

	public void play() {
	}

	public void release() {
		this.mReleased = true;
	}

	public void setVolume(float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public boolean isReleased() {
		return this.mReleased;
	}
}
