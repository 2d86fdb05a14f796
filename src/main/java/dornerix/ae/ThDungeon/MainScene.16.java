package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private int[][][] unitSt, orgSt;

	private String[] unitName;

	private int targetUnit;		//メンバー編成・戦闘画面とユニットステ画面とで選択済みキャラ共通
	private int us2;
	private int buttonNum;				//そのときの表示ボタン数

	private StringBuilder tmpStr;
	private ArrayList<Sprite> shadowList, attrList;
	private ArrayList<ButtonSprite> buttonList;
	private Sprite informationBox;						//ユニットステ
	private Text infoText;								//ユニットステのテキスト
	private Sprite targetCursor;
	private ButtonSprite buttonNg, buttonOk;			//下段ボタン 戻る 戦闘 出撃
	private ButtonSprite buttonArrowL, buttonArrowR;
	private Rectangle[] unitHpVar, unitSpVar, unitCtVar;
	private ArrayList<Sprite> unitVarBg;

	private boolean unitStatusListOpenFlg;

	private boolean targetCursorRotaFlg;
	private boolean targetCursorDisposeFlg;

	private int buttonNumMax;
	private int listPage;
	private int listPageMax;

	private int battleMode;
	private int bottomMode;

	private Font fontWhite;

	private ButtonSprite reinforceButton;
	private boolean reinforceButtonFlg;

	private boolean attrListFlg;
	private boolean unitVarBgFlg;
	private boolean iconDisposeFlg;

	private ArrayList<Sprite> iconList;

	private int skillSortType;

	private SQLiteDatabase db;
	private String[] attrs;

	private int questType;
	private int shadowMax;

	/**
	 * Shows all 8 slots as two rows of four, slots 0-3 in front and 4-7 in reserve, plus a detail
	 * box for targetUnit. Page 1 shows stats and equipment, page 2 shows skills.
	 */
	private void unitStatusListOpen(){	//ユニットステ＆メンバー編成共通処理
		logD("MainScene_unitStatusOpen");
		int i = 0;
		String imgPath;
		int posX = 88;
		int posY = 18;
		int no = 0;
		int unitNum = 0;

		listPageMax = 2;
		// Only pages 1 and 2 exist; any other value falls back to 1.
		if (listPage < 1 || listPageMax < listPage) {
			listPage = 1;
		}

		for(i=0; i<8; i++){//ユニット画像表示
			// With nothing selected, slot 0 becomes the target, because the check only passes on
			// the first pass.
			if ( targetUnit == -1) {	//未選択時は左上選択状態に
				targetUnit = i;
			}

			imgPath = "chara/" + unitSt[0][i][0] + ".png";

			//影
			shadowList.add(no, this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
			shadowList.get(no).setPosition(posX - 4, posY + 46);
			this.attachChild(shadowList.get(no));
			//本体
			buttonList.add(no, this.getBaseActivity().getResourceUtil().getButtonSprite(imgPath, imgPath));
			buttonList.get(no).setPosition(posX, posY);
			if (targetUnit == i) {
				// Tag 99999999 goes to the selected slot and to empty slots; any other unit gets
				// 10000000 plus its slot, e.g. slot 5 becomes 10000005.
				buttonList.get(no).setTag(99999999);
				buttonList.get(no).setAlpha(0.5f);
			} else if (unitSt[0][i][0] == 0) {
				buttonList.get(no).setTag(99999999);
			} else {
				buttonList.get(no).setTag( 10000000 + i ); //一千万足して、通し番号（渡すため）
			}
			buttonList.get(no).setOnClickListener(this);
			this.attachChild(buttonList.get(no));
			this.registerTouchArea(buttonList.get(no));

			//属性シンボル
			attrList.add(no, this.getBaseActivity().getResourceUtil().getSprite("attr/s" + unitSt[0][i][10] + ".png"));
			attrList.get(no).setPosition(posX - 1, posY -7);
			this.attachChild(attrList.get(no));
			attrListFlg = true;

			//3段バーの背景表示
			unitVarBg.add(i, this.getBaseActivity().getResourceUtil().getSprite("battle/varBg.png"));
			unitVarBg.get(i).setPosition(posX - 9, posY + 60);
			if (unitSt[0][i][0] == 0) {
				unitVarBg.get(i).setAlpha(0);
			} else {
				unitVarBg.get(i).setAlpha(1f);
			}
			this.attachChild(unitVarBg.get(i));
			unitVarBgFlg = true;

			//HPバー表示
			float varWidth = getVarWidth(unitSt[0][i][2],unitSt[0][i][3]);
			// Bars are 80 px wide at full ratio, e.g. a ratio of 0.5 draws 40 px. HP turns yellow
			// at 25% or less.
			unitHpVar[i] = new Rectangle( posX - 8, posY + 61, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			if( varWidth <= 0.25){
				unitHpVar[i].setColor( 1.0f, 0.918f,  0.365f );
			}else {
				unitHpVar[i].setColor( 0.051f, 0.941f,  0.145f );
			}
			this.attachChild(unitHpVar[i]);
			unitHpVar[i].setAlpha(0.6f);

			//SPバー表示
			varWidth = getVarWidth(unitSt[0][i][4],unitSt[0][i][5]);
			unitSpVar[i] = new Rectangle( posX - 8, posY + 68, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			unitSpVar[i].setColor( 0.117f, 0.563f,  1.0f );
			this.attachChild(unitSpVar[i]);
			unitSpVar[i].setAlpha(0.6f);

			//CTバー表示
			varWidth = getVarWidth(unitSt[0][i][9], 10000);
			if (4 <= i) {
				varWidth = 0;	//控えユニットは表示しない
			}
			unitCtVar[i] = new Rectangle( posX - 8, posY + 75, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor( 0.965f, 0.216f,  0.153f );
			this.attachChild(unitCtVar[i]);
			unitCtVar[i].setAlpha(0.6f);


			if (targetUnit == i) {
				targetCursor = this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
				targetCursor.setPosition(posX - 16, posY - 16);
				this.attachChild(targetCursor);
				targetCursorRotaFlg = true;
				targetCursorDisposeFlg = true;
			}

			if (unitSt[0][i][0] != 0 ) {
				unitNum++;	//実数カウント
			}

			posX = posX + 100;
			// After the fourth unit the row wraps: x runs 88, 188, 288, 388, then the next row
			// starts 90 px lower.
			if (i == 3){
				posX = 88;
				posY = posY + 90;
			}
			no++;
		}

		buttonNum = no;
		// The largest button count seen so far is kept.
		if (buttonNumMax < buttonNum) {
			buttonNumMax = buttonNum;	//過去の最大ボタン数を覚えておく
		}
		if (shadowMax < buttonNum) {
			shadowMax = buttonNum;
		}

		if ( targetUnit >= 0) {
		// データ表示
			tmpStr.setLength(0);
			informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			placeToCenterX(informationBox, 200);
			this.attachChild(informationBox);

			String sql;
			Cursor cursor = null;
			if (listPage == 1) {
				tmpStr.append("[");
				tmpStr.append(attrs[ unitSt[0][targetUnit][10] ]);
				tmpStr.append("] ");
				tmpStr.append(unitName[targetUnit]);
				tmpStr.append("\n");
				tmpStr.append("Ｌｖ：");
				tmpStr.append(unitSt[0][targetUnit][1]);
				tmpStr.append("\n");
				tmpStr.append("ＨＰ：");
				tmpStr.append(unitSt[0][targetUnit][2]);
				tmpStr.append("／");
				tmpStr.append(unitSt[0][targetUnit][3]);
				if (unitSt[0][targetUnit][3] != orgSt[0][targetUnit][0] && orgSt[0][targetUnit][0] != 0) {
					tmpStr.append("（");
					// Integer division truncates before Math.round, e.g. 150 * 100 / 120 gives
					// 125. The percentage is shown only when the current value differs from the
					// base, and is skipped when the base is 0 so nothing is divided by zero.
					tmpStr.append(Math.round(unitSt[0][targetUnit][3] * 100 / orgSt[0][targetUnit][0]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("ＳＰ：");
				tmpStr.append(unitSt[0][targetUnit][4]);
				tmpStr.append("／");
				tmpStr.append(unitSt[0][targetUnit][5]);
				if (unitSt[0][targetUnit][5] != orgSt[0][targetUnit][1] && orgSt[0][targetUnit][1] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][5] * 100 / orgSt[0][targetUnit][1]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("攻撃：");
				tmpStr.append(unitSt[0][targetUnit][6]);
				if (unitSt[0][targetUnit][6] != orgSt[0][targetUnit][2] && orgSt[0][targetUnit][2] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][6] * 100 / orgSt[0][targetUnit][2]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("防御：");
				tmpStr.append(unitSt[0][targetUnit][7]);
				if (unitSt[0][targetUnit][7] != orgSt[0][targetUnit][3] && orgSt[0][targetUnit][3] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][7] * 100 / orgSt[0][targetUnit][3]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("速度：");
				tmpStr.append(unitSt[0][targetUnit][8]);
				if (unitSt[0][targetUnit][8] != orgSt[0][targetUnit][4] && orgSt[0][targetUnit][4] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][8] * 100 / orgSt[0][targetUnit][4]));
					tmpStr.append("％）");
				}

				tmpStr.append("\n\n");
				tmpStr.append("■装備");
				tmpStr.append("\n");
				for (i = 0; i < 3; i++) {

					sql = "SELECT m.name FROM equip_m m";
					// Equipment ids sit at indexes 11-13; an id with no row in equip_m adds no
					// line.
					sql += " WHERE m.equip_id=" + unitSt[0][targetUnit][i + 11];

					try {
						cursor = db.rawQuery(sql, null);
						if (cursor.moveToFirst()) {
							tmpStr.append(("　") + cursor.getString(0) + "\n");
						}
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
				}

				tmpStr.append("\n");
				tmpStr.append("■補助効果");
				tmpStr.append("\n");
				battleEffectOpen(0, targetUnit);

				//アイテム画像表示
				posY = 436;
				for (i = 0; i < 3; i++) {
					iconList.add( i, this.getBaseActivity().getResourceUtil().getSprite("item/" + unitSt[0][targetUnit][i + 11] + ".png"));
					iconList.get(i).setPosition( 40, posY);
					this.attachChild(iconList.get(i));
					posY = posY + 24;
				}

			} else if (listPage == 2) {

				boolean atFl = false;
				tmpStr.append("■スキル");
				tmpStr.append("\n");

				sql = "SELECT s.skill_id, s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s";
				sql += " LEFT OUTER JOIN unit_skill_t u ON u.skill_id=s.skill_id";
				// The unit's user_unit_id is at index 15. Type 3 skills are left out. Sort type 1
				// orders only by s.sort, any other value groups by type first.
				sql += " WHERE u.user_unit_id=" + unitSt[0][targetUnit][15];
				sql += " AND s.type<>3";
				sql += " ORDER BY ";

				if (skillSortType == 1) {
					sql += "s.sort ASC";
				} else {
					sql += "s.type ASC, s.sort ASC";
				}

				logD(sql);

				try{
					cursor = db.rawQuery(sql, null);
					while(cursor.moveToNext()){
						int sid = cursor.getInt(0);
						int sAtk = cursor.getInt(4);
						int slv = cursor.getInt(10);

						// Each skill's remaining delay sits at index 20 plus the last digit of its
						// skill id, so skill 123 reads unitSt[0][t][23]; two skills ending in the
						// same digit share one counter.
						int delay = unitSt[0][targetUnit][(sid % 10 + 20)];	//スキルIDの下1桁に対応するディレイ残りターン
						tmpStr.append("[");
						tmpStr.append(attrs[cursor.getInt(3)]);
						tmpStr.append("] ");
						tmpStr.append(cursor.getString(1));	//スキル名
						tmpStr.append("\n");
						// Power is scaled by (level + 5) / 6 in integer arithmetic, so the floor
						// changes nothing: attack 100 at level 4 gives 900 / 6 = 150, and level 1
						// leaves it at 100.
						sAtk = (int) Math.floor((sAtk * (slv + 5) / 6));
						tmpStr.append("威力:");
						tmpStr.append(sAtk);
						skillParDispley(cursor.getInt(9));
						if(cursor.getInt(2) != 3) {
							if (cursor.getInt(5) != 0) {
								tmpStr.append("／ＳＰ:");
								tmpStr.append(cursor.getInt(5));
							}
							// SP 0, CT 100 and delay 0 are left out of the line.
							if (cursor.getInt(6) != 100) {
								tmpStr.append("／ＣＴ:");
								tmpStr.append(cursor.getInt(6));
							}
							if (cursor.getInt(7) != 0) {
								tmpStr.append("／ﾃﾞｨﾚｲ:");
								tmpStr.append(cursor.getInt(7));
								tmpStr.append("Ｔ");
							}
						}
						if( 1 <= delay ){
							tmpStr.append("\n（ディレイ中：使用可能まであと");
							tmpStr.append(delay);
							tmpStr.append("ターン）");
						}
						tmpStr.append("\n");
						tmpStr.append(cursor.getString(8));	//スキル説明文
						tmpStr.append("\n\n");
						atFl = true;
					}
				} finally {
					if(cursor != null){
						cursor.close();
					}
				}
				// "なし" is shown when the unit has no matching skills.
				if (!atFl) {
					tmpStr.append("なし");
				}

			}

			String str = tmpStr.toString();
			infoText = new Text(40, 220, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText);
		} else {
			popAlert("データ取得エラー", "unitStatusOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
		}

		//下段ボタン 戻る・戦闘・出撃
		iconDisposeFlg = true;
		arrowOpen(0, 850);
		// Front slots always get the inactive battle image; an empty reserve slot cannot be
		// swapped in.
		if (targetUnit < 4) {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/memberBattle.png", "button/battle/memberBattle.png");
			buttonOk.setTag(99999999);
		} else if (unitSt[0][targetUnit][0] == 0) {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/memberNg.png", "button/battle/memberNg.png");
			buttonOk.setTag(99999999);
		} else if (0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2]) {

			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/member.png", "button/battle/memberP.png");
			// Tag 20000000 plus the selected slot, e.g. 20000006 for slot 6.
			buttonOk.setTag(20000000 + targetUnit);    //二千万足して、通し番号（渡すため）
		} else {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/battle.png", "button/battle/battleP.png");
			buttonOk.setTag(20000000 + targetUnit);    //二千万足して、通し番号（渡すため）
		}
		buttonOk.setPosition(60, 850);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);

		// Close is enabled (tag 1000) only when all four front units have HP above 0 or no reserve
		// has any HP. Otherwise a down front unit must first be replaced.
		if        ( (0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2])
				 || ( unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			buttonNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
			buttonNg.setTag(1000);
		} else {
			buttonNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/closeNg.png", "button/closeNg.png");
			buttonNg.setTag(99999999);
		}

		buttonNg.setPosition(280, 850);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);


		//ボタン追加
		boolean reinforceFrontFlg = true;
		// Reinforcing is blocked while a front unit is down and a living reserve could still fill
		// that place.
		if        ((unitSt[0][0][2] <= 0 || unitSt[0][1][2] <= 0 || unitSt[0][2][2] <= 0 || unitSt[0][3][2] <= 0)
				 && (1 <= unitSt[0][4][2] || 1 <= unitSt[0][5][2] || 1 <= unitSt[0][6][2] || 1 <= unitSt[0][7][2])) {
			reinforceFrontFlg = false;
		}
		// Outside quest types 8 and 9 a transparent, inert button is still created at 0,0, so
		// unitStatusListClose can always detach reinforceButton.
		if ( questType != 8 && questType != 9 ) {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
			reinforceButton.setPosition(0, 0);
			reinforceButton.setTag(99999999);
		} else if ( 8 <= unitNum || listPage != 1 || !reinforceFrontFlg ) {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/reinforceNg.png", "button/battle/reinforceNg.png");
			reinforceButton.setPosition(380, 220);
			reinforceButton.setTag(99999999);
		} else {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/reinforce.png", "button/battle/reinforceP.png");
			reinforceButton.setPosition(380, 220);
			reinforceButton.setTag( 1001 );
		}
		reinforceButton.setOnClickListener(this);
		this.attachChild(reinforceButton);
		this.registerTouchArea(reinforceButton);
		reinforceButtonFlg = true;


		unitStatusListOpenFlg = true;
	}

	/**
	 * Removes everything unitStatusListOpen attached. listPage must still be the page that was
	 * opened, because the three item icons exist only on page 1.
	 */
	private void unitStatusListClose(){	//ユニットステ共通処理

		//消す
		int i = 0;
		// buttonNum must still hold the count from the last open.
		for ( i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			attrList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			unitVarBg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitSpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}

		if (listPage == 1) {
			for (i = 0; i < 3; i++) {
				iconList.get(i).detachSelf();
			}
		}

		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		reinforceButton.detachSelf();
		this.unregisterTouchArea(reinforceButton);

		targetCursorRotaFlg = false;
		targetCursor.detachSelf();
		unitStatusListOpenFlg = false;
	}

	/**
	 * Swaps targetUnit with us2. If the front row is then full, or no reserve is alive, the battle
	 * resumes. Otherwise the first down front slot and the first living reserve are preselected
	 * and the list is reopened for the next swap.
	 */
	private void battleMemberChangeExe() {


		unitChange(targetUnit, us2, true);
		if       ( ( 0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2])
				|| (unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			bottomMode = 110;
			battleMode = 2;

			battleOpen();
		} else {
			int i;

			//控えいるなら補充
			for (i = 0; i < 4; i++) {
				if (unitSt[0][i][2] <= 0) {
					us2 = i;
					break;
				}
			}
			for (i = 4; i < 8; i++) {
				if (1 <= unitSt[0][i][2]) {
					targetUnit = i;
					break;
				}
			}

			unitStatusListOpen();
			battleMode = 3;
			bottomMode = 111;
		}

	}

}
