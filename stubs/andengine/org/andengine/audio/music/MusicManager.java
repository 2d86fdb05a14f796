// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.audio.music;

public class MusicManager {
}
