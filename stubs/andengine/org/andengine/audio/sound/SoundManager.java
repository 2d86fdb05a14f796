// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager {
	private final ArrayList<Sound> mSounds = new ArrayList<Sound>();

	void add(Sound pSound) {
		this.mSounds.add(pSound);
	}

	// releases every sound loaded through this manager so far and forgets them (the game's own
	// expectation; AndEngine GLES2 has no such member)
	public void releasePool() {
		for (Sound sound : this.mSounds) {
			sound.release();
		}
		this.mSounds.clear();
	}
}
