package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements
	IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private Font fontWhite;

	private StringBuilder dataStr;			// セーブデータ文字列
	private SQLiteDatabase db;
	private boolean endConfirmFlg;							// 終了確認用フラグ
	private int bgmFlg;										// bgmのオンオフフラグ
	private int soundFlg;									// soundのオンオフフラグ
	// ユニットステータス
	private int[][][] unitSt;
	private boolean unitDataSaveStartFlg;
	private boolean resultSaveFlg;

	private Sound attackSound;
	private Sound mapClear;
	private Sound stageClear;
	private Sound destroySound;
	private Sound faintSound;
	private Sound faintSoundBig;
	private Sound pressSound;
	private Sound cancellSound;
	private Sound pageMoveSound;
	private Sound statusUpSound;
	private Sound statusDownSound;
	private Sound skillSound11;
	private Sound skillSound12;
	private Sound skillSound13;
	private Sound skillSound14;
	private Sound skillSound15;
	private Sound skillSound16;
	private Sound skillSound18;
	private Sound skillSound19;
	private Sound skillSound25;
	private Sound skillSound27;
	private Sound skillSound29;
	private Sound skillSound30;
	private Sound skillSound39;
	private Sound skillSound64;
	private Sound spellHealSound;
	private Music bgm;

	private Sprite informationBox;
	private Text infoText;
	private ButtonSprite buttonOk;

	/**
	 * Adds the type-3 skill bonuses of unit sortNo into unitSt[0][sortNo] and, when resultSaveFlg
	 * is set, appends that unit's save record to dataStr. Bonuses use +=, so calling this twice
	 * for one unit counts them twice. Index 15 must hold the user_unit_id, and the row needs at
	 * least 80 slots because skill codes below 80 are used as indices.
	 */
	private void unitSkillDataGet(int sortNo){

		Cursor cursorSk = null;
		boolean startFlg = true;

		// Units are separated by ":" from the second saved unit on. A record looks like
		// "f0_f1_..._f13@12_3&15_1", ten fields then skill id_level pairs.
		if(resultSaveFlg && unitDataSaveStartFlg){
			dataStr.append(":");
		}

		if(resultSaveFlg){
			dataStr.append(unitSt[0][sortNo][0]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][1]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][3]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][5]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][6]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][7]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][8]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][11]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][12]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][13]);
			dataStr.append("@");
		}

		// The id is an int, so it is concatenated without quoting. Ordering by skill_id keeps the
		// saved skill list in a stable order.
		String sql = "SELECT s.skill_id, s.type, s.atk, s.code, u.lv FROM unit_skill_t u "
				+ "LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id "
				+ "WHERE u.user_unit_id=" + unitSt[0][sortNo][15] + " ORDER BY s.skill_id ASC";
		logD(sql);

		int skillType;
		int skillLevel;
		int skillAtk;
		int skillCode;

		try {
			cursorSk = db.rawQuery(sql, null);
			while (cursorSk.moveToNext()) {
				skillType = cursorSk.getInt(1);
				skillLevel = cursorSk.getInt(4);

				if(skillType == 3 ){
					// Level 1 leaves the value as is, (1+5)*atk/6; level 4 with atk 10 gives 90/6
					// = 15. The division is integer division, so the result is already truncated.
					skillAtk = cursorSk.getInt(2);
					skillCode = cursorSk.getInt(3);

					// スキルレベルに応じて効果量を補正
					skillAtk = (int) Math.floor((skillLevel + 5 ) * skillAtk / 6 ) ;

					// コードの百の位で追加の加算先を振り分け、下二桁を加算先インデックスにする
					if(900 < skillCode && skillCode < 1000){
						// For example, code 905 adds to slot 45 and then to slot 5. Codes exactly
						// 100, 200, 300, 800 or 900, and codes 400 to 799, skip these branches and
						// stay unchanged.
						skillCode = skillCode % 100;
						unitSt[0][sortNo][45] += skillAtk;
					} else if(100 < skillCode && skillCode < 200){
						skillCode = skillCode % 100;
						// This range counts skills in slot 64 instead of adding their effect.
						unitSt[0][sortNo][64] ++;
					} else if(200 < skillCode && skillCode < 300){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][42] += skillAtk;
					} else if(300 < skillCode && skillCode < 400){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][57] += skillAtk;
					} else if(800 < skillCode && skillCode < 900){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][76] += skillAtk;
					}

					// unitStに加算
					if(skillCode < 80){
						unitSt[0][sortNo][skillCode] += skillAtk;
					}

				}

				// Every skill the unit has is saved here, not only type 3.
				if(resultSaveFlg){
					if(!startFlg){
						dataStr.append("&");
					}
					dataStr.append(cursorSk.getInt(0));
					dataStr.append("_");
					dataStr.append(skillLevel);
					startFlg = false;
				}
			}
		} finally {
			// The cursor is closed even if a query or read throws.
			if (cursorSk != null)
				cursorSk.close();
		}

		// インデックス3,5の値をインデックス2,4に反映
		unitSt[0][sortNo][2] = unitSt[0][sortNo][3];
		unitSt[0][sortNo][4] = unitSt[0][sortNo][5];

		// A positive slot 47 overwrites slot 9, e.g. 3 gives 300; otherwise slot 9 keeps its
		// value.
		if(unitSt[0][sortNo][47] > 0){
			unitSt[0][sortNo][9] = 	unitSt[0][sortNo][47] * 100;
		}

		// Set even when nothing was saved, so the next saved unit is still preceded by ":".
		unitDataSaveStartFlg = true;

	}

	// ---------------- 各シーン一時的に表示する説明文などの表示、非表示用 --------------------------- //
	private void tutorialOpen(String msg){
		logD("MainScene_tutorialOpen");
		informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationS.png");
		this.placeToCenterX(informationBox, 60f);
		this.attachChild(informationBox);

		infoText = new Text(60, 100, fontWhite, msg,
				new TextOptions(HorizontalAlign.LEFT),
				this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png","button/informationOkP.png");
		buttonOk.setPosition(170,420);
		// The tag tells this OK button apart from other buttons that report to this scene as click
		// listener.
		buttonOk.setTag(99999991);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		registerTouchArea(buttonOk);

	}

	/**
	 * Call only after tutorialOpen; before that these fields are null.
	 */
	private void tutorialClose(){
		 informationBox.detachSelf();
		 infoText.detachSelf();
		 buttonOk.detachSelf();
		 unregisterTouchArea(buttonOk);
	}

	@Override
	public void prepareSoundAndMusic() {

		// Any IOException stops loading, so the remaining sounds stay null. soundChange needs
		// every sound to be loaded.
		try {
			attackSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchAttack.ogg");
			faintSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/Pityu.ogg");
			faintSoundBig = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboMagicFlame2.ogg");
			mapClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamClearJingle.ogg");
			stageClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionCheck.ogg");
			destroySound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDestroy.ogg");
			pressSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
			cancellSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
			pageMoveSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
			skillSound11 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchPlasma.ogg");
			skillSound12 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamRpgKira.ogg");
			skillSound13 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamWind.ogg");
			skillSound14 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchThunder.ogg");
			skillSound15 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGyao.ogg");
			skillSound16 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSlash003.ogg");
			skillSound18 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle12.ogg");
			skillSound19 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamPower001.ogg");
			skillSound25 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHoly1.ogg");
			skillSound27 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle03.ogg");
			skillSound29 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboFlame1.ogg");
			skillSound30 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboWind2.ogg");
			skillSound39 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSword1.ogg");
			skillSound64 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/magic-ice2.ogg");
			spellHealSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
			statusUpSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/extend.ogg");
			statusDownSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamStatusDown.ogg");

		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * bgmON、OFF切り替え
	 * @param forceOff 強制オフにする場合
	 */
	public void bgmChange(boolean forceOff) {
		// Only a flag of exactly 1 plays music; any other value mutes it. The bgm may not be
		// loaded yet, hence the null checks.
		if (bgmFlg == 1 && !forceOff) {
			if (bgm != null) {
				bgm.setVolume(1);
			}
		} else {
			if (bgm != null) {
				bgm.setVolume(0);
			}
		}
	}

	/**
	 * soundON、OFF切り替え
	 * @param forceOff 強制オフにする場合
	 */
	public void soundChange(boolean forceOff) {
		// As with bgm, only a flag of exactly 1 unmutes. forceOff mutes regardless of the flag.
		if (soundFlg == 1 && !forceOff) {
			attackSound.setVolume(1);
			faintSound.setVolume(1);
			faintSoundBig.setVolume(1);
			mapClear.setVolume(1);
			stageClear.setVolume(1);
			destroySound.setVolume(1);
			pressSound.setVolume(1);
			cancellSound.setVolume(1);
			pageMoveSound.setVolume(1);
			skillSound11.setVolume(1);
			skillSound12.setVolume(1);
			skillSound13.setVolume(1);
			skillSound14.setVolume(1);
			skillSound15.setVolume(1);
			skillSound16.setVolume(1);
			skillSound18.setVolume(1);
			skillSound19.setVolume(1);
			skillSound25.setVolume(1);
			skillSound27.setVolume(1);
			skillSound29.setVolume(1);
			skillSound30.setVolume(1);
			skillSound39.setVolume(1);
			skillSound64.setVolume(1);
			spellHealSound.setVolume(1);
			statusUpSound.setVolume(1);
			statusDownSound.setVolume(1);
		} else {
			attackSound.setVolume(0);
			faintSound.setVolume(0);
			faintSoundBig.setVolume(0);
			mapClear.setVolume(0);
			stageClear.setVolume(0);
			destroySound.setVolume(0);
			pressSound.setVolume(0);
			cancellSound.setVolume(0);
			pageMoveSound.setVolume(0);
			skillSound11.setVolume(0);
			skillSound12.setVolume(0);
			skillSound13.setVolume(0);
			skillSound14.setVolume(0);
			skillSound15.setVolume(0);
			skillSound16.setVolume(0);
			skillSound18.setVolume(0);
			skillSound19.setVolume(0);
			skillSound25.setVolume(0);
			skillSound27.setVolume(0);
			skillSound29.setVolume(0);
			skillSound30.setVolume(0);
			skillSound39.setVolume(0);
			skillSound64.setVolume(0);
			spellHealSound.setVolume(0);
			statusUpSound.setVolume(0);
			statusDownSound.setVolume(0);

		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {

		// Only a back-key press is handled; its release and other keys pass through.
		if (e.getAction() == KeyEvent.ACTION_DOWN
				&& e.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			if (endConfirmFlg) {
				// 二重起動の防止
			} else {
				endConfirmOpen();
			}
		}
		// The event is always reported as not consumed.
		return false;
	}
}
