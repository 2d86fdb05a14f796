package dornerix.ae.ThDungeon;

import java.util.ArrayList;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Battle scene. unitSt and orgSt are indexed [side][slot][field]: side 0 goes with unit sprites
 * and side 1 with enemy sprites. In unitSt, field 0 picks the image, 2 is HP shown against 3, 4 is
 * SP/TP shown against 5, 6–8 are attack/defense/speed compared with orgSt 2–4, 9 is CT out of
 * 10000, and 10 is the attribute.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private int use;						//0:ch / 1:en
	private int stateIconDisplay;
	private int stateTextDisplay;
	private int bottomTextPage;
	private Sound faintSound;
	private Sound faintSoundBig;

	/** ステータス(ユニット) */
	private Sprite unitStatusBg;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private Text unitStatusText3;
	private Text unitStatusText4;
	private Font fontBlack;

	/** ユニット絵 */
	private ArrayList<AnimatedSprite> unitImg;
	/** エネミー絵 */
	private ArrayList<Sprite> enemyImg;
	/** ユニット状態アイコン */
	private ArrayList<AnimatedSprite> unitStateImg;
	/** エネミー状態アイコン */
	private ArrayList<AnimatedSprite> enemyStateImg;
	/** ユニット属性 */
	private ArrayList<Sprite> unitAttrImg;
	/** エネミー属性 */
	private ArrayList<Sprite> enemyAttrImg;
	/** ユニットHP */
	private Rectangle [] unitHpVar;
	/** ユニットSP */
	private Rectangle [] unitSpVar;
	/** ユニットCT */
	private Rectangle [] unitCtVar;
	/** エネミーHP */
	private Rectangle [] enemyHpVar;
	/** エネミーTP */
	private Rectangle [] enemyTpVar;
	/** エネミーCT */
	private Rectangle [] enemyCtVar;

	/** バトルステータス */
	private int [][][] unitSt;
	/** オリジナルバトルステータス */
	private int [][][] orgSt;
	/** 文字列ビルダ */
	private StringBuilder tmpStr;
	/** 戦闘不能フラグ */
	private boolean [] faintFlg;


	/**
	 * Builds columns 2–4 of the bottom status panel. Pages 1 and 3 show HP and SP/TP; pages 2 and
	 * 4 show attack/defense/speed as percent of the original. stateTextDisplay 0–3 chooses labels
	 * and which group follows.
	 */
	private void unitStatusHpTpOpen(){
		logD("MainScene_unitStatusHpTpOpen");
		
		tmpStr.setLength(0);
		if (bottomTextPage == 1 || bottomTextPage == 3){
			if (bottomTextPage == 1){
				for (int s = 0; s < 4; s++){
					// Every slot emits exactly one line, blank when HP is 0, so rows line up
					// across the four Text columns. "\n\n" separates the two groups.
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						// Labels appear only for display 0 and 1. Displays 2 and 3 show bare
						// numbers and fill the fourth column instead.
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("HP:");
						}
						tmpStr.append(unitSt[0][s][2]);
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 1){
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 3){
					for (int s = 0; s < 4; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("HP:");
							}
							tmpStr.append(unitSt[1][s][2]);
							tmpStr.append("\n");
						}
					}
				}else{
					for (int s = 4; s < 8; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("HP:");
							}
							tmpStr.append(unitSt[0][s][2]);
							tmpStr.append("\n");
						}
					}
				}
			}else{
				for (int s = 4; s < 8; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("HP:");
						}
						tmpStr.append(unitSt[0][s][2]);
						tmpStr.append("\n");
					}
				}
			}
		}else if (bottomTextPage == 2 || bottomTextPage == 4){
			if (bottomTextPage == 2){
				for (int s = 0; s < 4; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						// The division is integer before Math.round sees it, so 130 × 100 / 120
						// gives 108. orgSt fields 2–4 must be nonzero for any slot with nonzero
						// HP, or this throws ArithmeticException.
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("%\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 2){
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 4){
					for (int s = 0; s < 4; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							tmpStr.append((Math.round(unitSt[1][s][6] * 100 / orgSt[1][s][2])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[1][s][7] * 100 / orgSt[1][s][3])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[1][s][8] * 100 / orgSt[1][s][4])));
							tmpStr.append("%\n");
						}
					}
				}else{
					for (int s = 4; s < 8; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
							tmpStr.append("%\n");
						}
					}
				}
			}else{
				for (int s = 4; s < 8; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("%\n");
					}
				}
			}
		}

		// Each column's x is the sum of earlier widths plus a 35, 45 or 55 gap, so unitStatusText1
		// must already be set and the columns must be built in this order.
		unitStatusText2 = new Text(unitStatusText1.getWidth() + 35.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(unitStatusText2);

		tmpStr.setLength(0);
		if (bottomTextPage == 1 || bottomTextPage == 3){
			if (bottomTextPage == 1){
				for (int s = 0; s < 4; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("SP:");
						}
						tmpStr.append(unitSt[0][s][4]);
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 1){
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 3){
					for (int s = 0; s < 4; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							// Field 4 is labelled TP for unitSt[1] and SP for unitSt[0].
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("TP:");
							}
							tmpStr.append(unitSt[1][s][4]);
							tmpStr.append("\n");
						}
					}
				}else{
					for (int s = 4; s < 8; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("SP:");
							}
							tmpStr.append(unitSt[0][s][4]);
							tmpStr.append("\n");
						}
					}
				}
			}else{
				for (int s = 4; s < 8; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("SP:");
						}
						tmpStr.append(unitSt[0][s][4]);
						tmpStr.append("\n");
					}
				}
			}
			unitStatusText3 = new Text(unitStatusText1.getWidth() + unitStatusText2.getWidth() + 45.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else if (bottomTextPage == 2 || bottomTextPage == 4){
			// On pages 2 and 4 the third Text is a legend at (20, 910) rather than a column.
			tmpStr.append("（攻撃/防御/速度）");
			unitStatusText3 = new Text(20, 910, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		this.attachChild(unitStatusText3);


		tmpStr.setLength(0);
		// 能力値の倍率(攻撃/防御/速度)を並べる
		if (stateTextDisplay == 2 || stateTextDisplay == 3){
			if (bottomTextPage == 1){
				for (int s = 0; s < 4; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			if ((bottomTextPage == 1 && stateTextDisplay == 2) || (bottomTextPage == 3 && stateTextDisplay == 3)){
				for (int s = 4; s < 8; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("\n");
					}
				}
			}else if ((bottomTextPage == 1 && stateTextDisplay == 3) || (bottomTextPage == 3 && stateTextDisplay == 2)){
				for (int s = 0; s < 4; s++){
					if (unitSt[1][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[1][s][6] * 100 / orgSt[1][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[1][s][7] * 100 / orgSt[1][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[1][s][8] * 100 / orgSt[1][s][4])));
						tmpStr.append("\n");
					}
				}
			}
		}

		unitStatusText4 = new Text(unitStatusText1.getWidth() + unitStatusText2.getWidth() + unitStatusText3.getWidth() + 55.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(unitStatusText4);
	}

	/**
	 * bg also detaches the background. All four Text fields must already be set.
	 */
	private void unitStatusTextClose(boolean bg){
		if (bg){
			this.unitStatusBg.detachSelf();
		}
		this.unitStatusText1.detachSelf();
		this.unitStatusText2.detachSelf();
		this.unitStatusText3.detachSelf();
		this.unitStatusText4.detachSelf();
	}

	/**
	 * Draws the four unit slots with icon, bars and attribute, clearing fallen slots first.
	 */
	private void unitImgOpen(){
		logD("MainScene_unitImgOpen");

		int i;
		int unitImgX = 120;
		int unitImgY = 240;
		int tmpImgState;

		for (i = 0; i < 4; i++)
		{
			// This runs before the sprite lookup, so a fallen slot loads charam/0.png and takes
			// the empty-slot branch below. Zeroing orgSt together with HP keeps the percentage
			// text from reaching its division.
			if (unitSt[0][i][2] <= 0)
			{	//HPが0以下ならステータスを消去
				for (int s = 0; s < 80; s++){
					unitSt[0][i][s] = 0;
				}
				for (int s = 0; s < 5; s++){
					orgSt[0][i][s] = 0;
				}
			}
			// add(i, …) inserts, so indices 0–3 hold this call's sprites even if entries from an
			// earlier open remain behind them.
			unitImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("charam/" + unitSt[0][i][0] + ".png", 1, 2));
			unitImg.get(i).setPosition(unitImgX, unitImgY);
			unitImg.get(i).animate(new long[] {300, 300}, 0, 1, true);
			this.attachChild(unitImg.get(i));

			// An empty slot still gets a transparent icon, so get(i) and unitImgClose find an
			// entry.
			if (unitSt[0][i][0] == 0)
			{	//空き枠は非表示
				unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
				unitStateImg.get(i).setAlpha(0.0f);
			}
			else if (stateIconDisplay == 0){
				unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
				unitStateImg.get(i).setAlpha(1.0f);
			}
			else
			{	//速度の増減でアイコン画像を選ぶ
				// Speed above the original picks stIcons2, below picks stIcons3, and equal picks
				// stIcons1.
				if (orgSt[0][i][4] < unitSt[0][i][8]){
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons2.png", 10, 16));
				}else if (unitSt[0][i][8] < orgSt[0][i][4]){
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons3.png", 10, 16));
				}else{
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons1.png", 10, 16));
				}
				unitStateImg.get(i).setAlpha(1.0f);

				//状態の組み合わせからアイコンのタイル番号を求める
				tmpImgState = 0;
				// The tile index is 3 × attack state (up 1, down 2) plus defense state (up 1, down
				// 2), giving a column of 0–8. The flags then add 10, 20, 40 and 80 to pick one of
				// 16 rows on the 10×16 sheet. For example, attack up, defense down and field 30
				// set give 3 + 2 + 20 = 25, which is row 2, column 5.
				if (stateIconDisplay == 1){
					if (orgSt[0][i][2] < unitSt[0][i][6]){
						tmpImgState += 3;	//攻撃力上昇
					}else if (unitSt[0][i][6] < orgSt[0][i][2]){
						tmpImgState += 6;	//攻撃力低下
					}
					if (orgSt[0][i][3] < unitSt[0][i][7]){
						tmpImgState += 1;	//防御力上昇
					}else if (unitSt[0][i][7] < orgSt[0][i][3]){
						tmpImgState += 2;	//防御力低下
					}
					if (0 < unitSt[0][i][60]){
						tmpImgState += 80;
					}
					if (0 < unitSt[0][i][31] || 0 < unitSt[0][i][32] ||
						0 < unitSt[0][i][33] || 0 < unitSt[0][i][34] ||
						0 < unitSt[0][i][35] || 0 < unitSt[0][i][36] ||
						0 < unitSt[0][i][37]){
						tmpImgState += 40;
					}
					if (0 < unitSt[0][i][30]){
						tmpImgState += 20;
					}
					if (0 < unitSt[0][i][66] || 0 < unitSt[0][i][75]){
						tmpImgState += 10;
					}
				}
				unitStateImg.get(i).stopAnimation(tmpImgState);
			}

			unitStateImg.get(i).setPosition(unitImgX-9, unitImgY+60);
			this.attachChild(unitStateImg.get(i));

			//HPバー、25%以下で黄色
			float tmpVarWidth = getVarWidth(unitSt[0][i][2], unitSt[0][i][3]);
			// The width is 80 times getVarWidth's value. A value of 0.25 gives 20 and is still
			// yellow.
			unitHpVar[i] = new Rectangle(unitImgX-8, unitImgY+61, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			if (tmpVarWidth <= 0.25){
				unitHpVar[i].setColor(1.000f, 0.918f, 0.365f);
			}else{
				unitHpVar[i].setColor(0.051f, 0.941f, 0.145f);
			}
			this.attachChild(unitHpVar[i]);
			unitHpVar[i].setAlpha(0.6f);

			//SPバー
			tmpVarWidth = getVarWidth(unitSt[0][i][4], unitSt[0][i][5]);
			unitSpVar[i] = new Rectangle(unitImgX-8, unitImgY+68, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			unitSpVar[i].setColor(0.117f, 0.563f, 1.000f);
			this.attachChild(unitSpVar[i]);
			unitSpVar[i].setAlpha(0.6f);

			//CTバー
			tmpVarWidth = getVarWidth(unitSt[0][i][9], 10000.0f);
			// CT is measured against 10000.
			unitCtVar[i] = new Rectangle(unitImgX-8, unitImgY+75, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor(0.965f, 0.216f, 0.153f);
			this.attachChild(unitCtVar[i]);
			unitCtVar[i].setAlpha(0.6f);


			//属性アイコンを設定
			unitAttrImg.add(i, getBaseActivity().getResourceUtil().getSprite("attr/" + unitSt[0][i][10] + ".png"));
			unitAttrImg.get(i).setPosition(unitImgX-17, unitImgY+53);
			this.attachChild(unitAttrImg.get(i));

			// Slots 0 and 1 sit at x 120, y 240 and 390. Slots 2 and 3 sit at x 20, y 220 and 370.
			unitImgY += 150;
			if (i == 1){
				unitImgX -= 100;
				unitImgY = 220;
			}
		}
	}

	/**
	 * Detaches only; the lists keep their entries.
	 */
	private void unitImgClose(){
		for (int i = 0; i < 4; i++){
			unitImg.get(i).detachSelf();
			unitStateImg.get(i).detachSelf();
			unitAttrImg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitSpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}
	}

	//戦闘不能になったキャラの消去演出
	private void imgCloseEffect(){
		// use 0 clears unit slots in unitSt[0], and use 1 clears enemy slots in unitSt[1].
		// faintFlg is not reset here.
		int i;
		boolean faintSoundFlg = false;

		for (i = 0; i < 4; i++){
			if (faintFlg[i]){	//戦闘不能になった
				//倒れましたSE
				if (use == 1 && 3 <= unitSt[1][i][15]){
					faintSoundBig.play();
				}else if(!faintSoundFlg){
					faintSound.play();
					faintSoundFlg = true;
				}
				if (use == 0){
					this.unitImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
					this.unitStateImg.get(i).setAlpha(0.0f);
					this.unitAttrImg.get(i).setAlpha(0.0f);
					// The bars are shrunk to zero width instead of detached, so unitImgClose can
					// still detach them.
					this.unitHpVar[i].setWidth(0.0f);
					this.unitSpVar[i].setWidth(0.0f);
					this.unitCtVar[i].setWidth(0.0f);
					// Stats are cleared only after the effects are registered; orgSt is left as it
					// is.
					for (int s = 0; s < 80; s++){
						unitSt[0][i][s] = 0;
					}
				}else if (use == 1){
					if (3 <= unitSt[1][i][15]){	//揺らしながら2秒かけて消す
						enemyImg.get(i).registerEntityModifier(new FadeOutModifier(2.0f));
						// Fifty 0.04 s moves last 2.0 s, the same as the fade. The steps (+3, then
						// 24 pairs of −6/+6, then −3) sum to zero, so the sprite ends where it
						// started.
						enemyImg.get(i).registerEntityModifier(new SequenceEntityModifier(
								new MoveByModifier(0.04f, 3, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -3, 0)));
					}else{
						enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
					}
					this.enemyStateImg.get(i).setAlpha(0.0f);
					this.enemyAttrImg.get(i).setAlpha(0.0f);
					this.enemyHpVar[i].setWidth(0.0f);
					this.enemyTpVar[i].setWidth(0.0f);
					this.enemyCtVar[i].setWidth(0.0f);
					for (int s = 0; s < 80; s++){
						unitSt[1][i][s] = 0;
					}
				}
			}
		}
	}

}
