package dornerix.ae.ThDungeon;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener {

	private Music bgm;
	private Sound buttonPressedSound,buttonCanceledSound,StartPressedSound,pageMoveSound,itemUseSound,unitGrowSound;
	private boolean endConfirmFlg;
	
	private int soundFlg,bgmFlg;
	
	
	@Override
	public void prepareSoundAndMusic() {
	    // logic to prepare sounds and musics
		try {
	        this.bgm = MusicFactory.createMusicFromAsset(this.getBaseActivity().getMusicManager(), this.getBaseActivity(), "music/AtttempoSennenGensoukyou.mp3");
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
		// Separate try from the music, so a missing music file still lets the sounds load. A
		// failing sound leaves it and every later sound in this block null.
		try {
	        this.buttonPressedSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
	        this.buttonCanceledSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
	        this.StartPressedSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionStart.ogg");
	        this.pageMoveSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
	        this.itemUseSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
	        this.unitGrowSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGrow.ogg");
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	   
	}
	/**
	 * Music plays at full volume only when bgmFlg is 1 and stop is false; any other flag value
	 * mutes it. The null check covers a failed music load.
	 */
	public void bgmChange(boolean stop){
		if(bgmFlg == 1 && !stop){
		if(this.bgm!=null)this.bgm.setVolume(1f);
		}else{
		if(this.bgm!=null)this.bgm.setVolume(0f);
		}
	}
	/**
	 * Needs all six sounds loaded, since none is null-checked. Only soundFlg 1 with stop false
	 * gives full volume; anything else mutes all six.
	 */
	public void soundChange(boolean stop){
		if(soundFlg == 1 && !stop){
		this.buttonPressedSound.setVolume(1f);
		this.buttonCanceledSound.setVolume(1f);
		this.StartPressedSound.setVolume(1f);
		this.pageMoveSound.setVolume(1f);
		this.itemUseSound.setVolume(1f);
		this.unitGrowSound.setVolume(1f);
		}else{
		this.buttonPressedSound.setVolume(0f);
		this.buttonCanceledSound.setVolume(0f);
		this.StartPressedSound.setVolume(0f);
		this.pageMoveSound.setVolume(0f);
		this.itemUseSound.setVolume(0f);
		this.unitGrowSound.setVolume(0f);
		}
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent){
		// Only key-down counts, so one back press acts once. While endConfirmFlg is set, the
		// confirm dialog is not reopened.
		if(pKeyEvent.getAction() == KeyEvent.ACTION_DOWN){
		switch(pKeyEvent.getKeyCode()){
		case KeyEvent.KEYCODE_BACK:
			if(!endConfirmFlg)
		endConfirmOpen();
		    break;
		    }
		}
		// Always false, even when the back key was handled here.
		return false;
	}
	
	
}
