package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private Rectangle[] enemyHpVar, enemyTpVar, enemyCtVar;
    private Rectangle[] unitHpVar, unitSpVar, unitCtVar;
    private ArrayList<AnimatedSprite> enemyStateImg, unitImg, unitStateImg;
    private ArrayList<Sprite> enemyImg, enemyTmpImg, enemyAttrImg, unitAttrImg;
    /**
     * unitSt[side][slot][stat]: side 0 party, 1 enemies, four slots each; stat 0 is the id, 0
     * meaning empty.
     */
    private int[][][] unitSt, orgSt;
    /**
     * Rows: [0] enemy id, 0 once spawned; [1] wave; [2] 1 if it grants EXP; [3] cached size, 0 if
     * unread.
     */
    private int[][] questEnemy;
    private int enemyTmpImgNo, mapLv, questId, questType, userDifficult, userDemoNo, getExp, battleWave, enemySizeCheckCount, stateIconDisplay, battleMode;
    private boolean bigBossWaitFlg;
    private SQLiteDatabase db;
    private String[] enemyName;

    /**
     * ユニット(0)または敵(1)の画像をフェードアウトし、ゲージとステータスを消去する
     */
    private void imgCloseEffectPart(int targetSide, int i) {
        // Side 0 is the party, 1 the enemies. Zeroing all 80 stats also clears the id in slot 0,
        // which frees the slot for enemyEncount.
        if (targetSide == 0) {
            unitImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
            unitStateImg.get(i).setAlpha(0f);
            unitAttrImg.get(i).setAlpha(0f);
            unitHpVar[i].setWidth(0);
            unitSpVar[i].setWidth(0);
            unitCtVar[i].setWidth(0);
            for (int x = 0; x < 80; x++) {
                unitSt[0][i][x] = 0;
            }
        } else if (targetSide == 1) {
            enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
            enemyStateImg.get(i).setAlpha(0f);
            enemyAttrImg.get(i).setAlpha(0f);
            enemyHpVar[i].setWidth(0);
            enemyTpVar[i].setWidth(0);
            enemyCtVar[i].setWidth(0);
            for (int x = 0; x < 80; x++) {
                unitSt[1][i][x] = 0;
            }
        }
    }

    TimerHandler handlerEnemyEncount;
    /**
     * Fills free enemy slots from rows of the current wave, then hands over to enemyTmpAfter after
     * the slide-in.
     */
    private void enemyEncountCheck(){
        logD("MainScene_enemyEncountCheck");
        int i = 0;
        enemyTmpImgNo = 0;//一時的な敵画像個数
        for (; i < 50; i++){
            // Scanning goes on only while at least one of the four enemy slots has id 0; once all
            // are filled the remaining rows wait.
            if (unitSt[1][0][0] == 0 || unitSt[1][1][0] == 0 || unitSt[1][2][0] == 0 || unitSt[1][3][0] == 0) {
                if (questEnemy[i][0] != 0 && questEnemy[i][1] == battleWave) {
                    //大型敵のサイズ判定
                    if (4 <= enemySizeCheckCount) {
                        int eSize = enemySizeCheck(i);
                        if (3 <= eSize && (unitSt[1][0][0] != 0 && unitSt[1][2][0] != 0)) {
                            bigBossWaitFlg = true;
                            continue;
                        }
                    } else enemySizeCheckCount++;

                    //敵出現
                    battleMode = 13;
                    enemyEncount(i);
                }
            } else break;
        }
        // Fires after 0.4 s, the length of the slide-in, and is registered even when nothing
        // spawned.
        handlerEnemyEncount = new TimerHandler(0.4f, new ITimerCallback() {@Override
        public void onTimePassed(TimerHandler pTimerHandler) {enemyTmpAfter();}});
        registerUpdateHandler(handlerEnemyEncount);
    }
    private int enemySizeCheck(int i) {
        int enemyId = questEnemy[i][0];
        int eSize = questEnemy[i][3];
        Cursor cursor = null;
        // Size 0 means not yet read; a found value is cached in questEnemy[i][3]. If the enemy row
        // is missing, an alert is shown and 0 is returned, so the enemy counts as small.
        if (eSize == 0) {
            String str = "SELECT e.size FROM enemy_m e WHERE e.enemy_id=" + enemyId;
            logD(str);
            try {
                cursor = db.rawQuery(str, null);
                if (cursor.moveToFirst()) {
                    eSize = cursor.getInt(0);
                    questEnemy[i][3] = eSize;
                }else{
                    popAlert("データ取得エラー", "sizeCheck/enemy_m：ID" + enemyId
                                        + "\nデータ読み込みに失敗しました。"
                                        + "\n大変申し訳ありませんが、"
                                        + "\nアプリを再起動してください。");
                }
            }finally{
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }

        }
        return eSize;
    }
    private void enemyEncount(int i) {
        logD("MainScene_enemyEncount：" + i);
        int eNum = 0, j = -1, dif = 100, eBiggest = 100;
        Cursor cursor = null, cursorSk = null;
        int eSize = enemySizeCheck(i);
        // A large enemy (size 3 or more) from row 4 onward may only take slot 0 or 2; if both are
        // taken j stays -1, nothing spawns and the row stays in questEnemy for a later check.
        if (4 <= i && 3 <= eSize) {
            for (; eNum < 4; eNum = eNum + 2) {
                if (unitSt[1][eNum][0] == 0) {
                    j = eNum;
                    break;
                }
            }
        } else {
            for (; eNum < 4; eNum++) {
                if (unitSt[1][eNum][0] == 0) {
                    j = eNum;
                    break;
                }
            }
        }
        if (0 <= j) {
            int enemyId = questEnemy[i][0];
            int sCode,sAtk, x;
            int enLv;
            // dif scales HP, ATK and DEF in percent (100 for any other difficulty); eBiggest
            // halves only the level bonus of SPD on difficulty 1.
            if (userDifficult == 1) {
                dif = 30;
                eBiggest = 50;
            } else if (userDifficult == 2) {
                dif = 80;
            } else if (userDifficult == 3) {
                dif = 110;
            } else if (userDifficult == 4) {
                dif = 140;
            }
            String sql = "SELECT e.name, e.hp, e.atk, e.def, e.spd, e.attr, e.tp, e.size FROM enemy_m e WHERE e.enemy_id=" + enemyId;
            logD(sql);
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    unitSt[1][j][0] = enemyId;
                    unitSt[1][j][1] = mapLv;
                    //スキルレベル（1～5）
                    enLv = (int) Math.floor(unitSt[1][j][1] / 20);
                    if (enLv < 1) enLv = 1;
                    else if (5 < enLv) enLv = 5;
                    //名前
                    enemyName[j] = cursor.getString(0);
                    //HP
                    unitSt[1][j][2] = Math.round(cursor.getInt(1) * mapLv * dif / 200);
                    // Base HP 50 at mapLv 10 and dif 100 gives 50 * 10 * 100 / 200 = 250; this
                    // quest id forces 10.
                    if (questId == 10010111) unitSt[1][j][2] = 10;
                    // Slot 3 is max HP, slot 2 current HP; TP starts at 0.
                    unitSt[1][j][3] = unitSt[1][j][2];
                    unitSt[1][j][4] = 0;
                    unitSt[1][j][5] = cursor.getInt(6);//TPMAX
                    //ATK
                    unitSt[1][j][6] = Math.round((10 + mapLv * ((10 + cursor.getInt(2) * 5) * 2) / 100) * dif / 100);
                    //DEF
                    unitSt[1][j][7] = Math.round((10 + mapLv * ((10 + cursor.getInt(3)) * 2) / 100) * dif / 100);
                    //SPD
                    unitSt[1][j][8] = Math.round(cursor.getInt(4) + mapLv * cursor.getInt(4) / 100 * eBiggest / 100);
                    // With mapLv 10 and dif 100, base ATK 4 gives 10 + 10 * 60 / 100 = 16, base
                    // DEF 5 gives 13, base SPD 20 gives 22 (21 on difficulty 1).
                    unitSt[1][j][10] = cursor.getInt(5);//ATTR
                    //TARG
                    unitSt[1][j][14] = 39;
                    //SIZE
                    unitSt[1][j][15] = cursor.getInt(7);
                    //EXP
                    if (questEnemy[i][2] == 1) {
                        // Only rows flagged 1 grant EXP: base HP 30 at mapLv 10 gives boss 40 and
                        // (10 + 5) * 40 / 10 = 60.
                        int boss = Math.round((cursor.getInt(1) * 4 / 3));
                        int autoLv = Math.round((10 + mapLv / 2) * boss / 10);
                        getExp += autoLv;
                    }

                    //スキル
                    sql = "SELECT s.atk, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type=3 AND e.enemy_id=" + unitSt[1][j][0];
                    logD(sql);
                    try {
                        cursorSk = db.rawQuery(sql, null);
                        while (cursorSk.moveToNext()) {
                            sCode = cursorSk.getInt(1);
                            sAtk = cursorSk.getInt(0);
                            // Skill power grows with enLv by (enLv + 5) / 6, so level 1 keeps the
                            // base and base 12 at level 3 becomes 8 * 12 / 6 = 16; multiplying
                            // first means integer division truncates only once.
                            sAtk = (int) Math.floor((enLv + 5) * sAtk / 6);
                            // Codes 1000001 to 1000010 are buffs applied to the stats just
                            // computed; 1000006 adds to SPD directly, the others raise by sAtk
                            // percent.
                            if (1000000 < sCode && sCode <= 1000010) {
                                if (sCode == 1000006) {
                                    //SPD UP
                                    unitSt[1][j][8] = unitSt[1][j][8] + sAtk;
                                } else if(sCode == 1000007){
                                    //ATK/DEF UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                } else if(sCode == 1000008){
                                    //ATK/SPD UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode == 1000009){
                                    //DEF/SPD UP
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode == 1000010){
                                    //ALL UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode <= 1000005){
                                    //単一ステータスUP（ステータス番号4～8）
                                    x = sCode - 1000000 + 3;
                                    unitSt[1][j][x] = unitSt[1][j][x] * (sAtk + 100) / 100;
                                }

                            } else {
                                //スキル代入
                                if (900 < sCode && sCode < 1000) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][45] = unitSt[1][j][45] + sAtk;
                                } else if (100 < sCode && sCode < 200) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][64] = unitSt[1][j][64] + 1;
                                } else if (200 < sCode && sCode < 300) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][42] = unitSt[1][j][42] + sAtk;
                                } else if (300 < sCode && sCode < 400) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][57] = unitSt[1][j][57] + sAtk;
                                } else if (800 < sCode && sCode < 900) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][76] = unitSt[1][j][76] + sAtk;
                                }
                                // Codes below 80 here, raw or reduced, address a stat slot
                                // directly and keep the larger of the existing value and sAtk, so
                                // repeated skills never stack there; reduced values 80 to 99 and
                                // codes outside the bands are dropped.
                                if (sCode < 80) {
                                    if (unitSt[1][j][sCode] < sAtk) unitSt[1][j][sCode] = sAtk;
                                }
                            }
                        }
                    }finally{
                        if (cursorSk != null) {
                            cursorSk.close();
                            cursorSk = null;
                        }
                    }

                    //Original Stock
                    orgSt[1][j][0] = unitSt[1][j][3];//HP
                    orgSt[1][j][1] = unitSt[1][j][5];//TPMAX
                    for (x = 2; x <= 4; x++) {
                        orgSt[1][j][x] = unitSt[1][j][x + 4];
                    }
                    // CT (slot 9, full at 10000) starts ahead by 100 per point of slot 47, e.g. 10
                    // gives 1000, a tenth of the gauge.
                    if(unitSt[1][j][47] > 0){
                        unitSt[1][j][9] = 100 * unitSt[1][j][47];
                    }
                    eNum = j;

                    //EnemyImage
                    int enemyImgX = 0, enemyImgY = 0;
                    if (eNum == 0) {
                        enemyImgX = 220;
                        enemyImgY = 30;
                    } else if (eNum == 1) {
                        enemyImgX = 220;
                        enemyImgY = -190;
                    } else if (eNum == 2) {
                        enemyImgX = 360;
                        enemyImgY = 15;
                    } else if (eNum == 3) {
                        enemyImgX = 360;
                        enemyImgY = -205;
                    }
                    // The temporary sprite slides in from 400 px right of its slot; enemyTmpAfter
                    // detaches it once the permanent sprites are rebuilt.
                    enemyTmpImg.add(enemyTmpImgNo, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][j][0] + ".png"));
                    attachChild(enemyTmpImg.get(enemyTmpImgNo));
                    enemyTmpImg.get(enemyTmpImgNo).registerEntityModifier(new MoveModifier(0.4f, enemyImgX + 400, enemyImgX, enemyImgY, enemyImgY));
                    enemyTmpImgNo++;
                    //出現済みの敵データをクリア
                    questEnemy[i][0] = 0;
                    questEnemy[i][1] = 0;
                    questEnemy[i][2] = 0;
                    questEnemy[i][3] = 0;

                    //クエスト種別8では敵出現ごとにマップレベル上昇
                    if (questType == 8) mapLv++;
                }else{
                    popAlert("データ取得エラー","enemyEncount/enemy_m：ID" + enemyId
                                        + "\nデータ読み込みに失敗しました。"
                                        + "\n大変申し訳ありませんが、"
                                        + "\nアプリを再起動してください。");
                }
            }finally{
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }
        }
    }
    private void enemyTmpAfter(){
        logD("MainScene_enemyTmpAfter");
        int i = 0;

        // Close must run before open: enemyImgOpen inserts new sprites at indexes 0 to 3, and
        // enemyImgClose detaches whatever sits at those indexes.
        for (; i < enemyTmpImgNo; i++){
            enemyTmpImg.get(i).detachSelf();
        }
        //敵画像消去
        enemyImgClose();
        //敵画像出現
        enemyImgOpen();

        // Tutorial steps 2 and 21 show a message instead of starting unit turns.
        if(userDemoNo == 2){
            //タイムゲージ
            tutorialOpen("時間が経つとＣＴゲージ\n（各ユニットの下の赤いゲージ）\nが上昇していきます。\n\n"
                           +"そしてＣＴゲージが\n満タンになったユニットから\n行動できます。\n\n"
                           +"まずはＣＴゲージが溜まるまで\n少し待ってみましょう。");
        }else if(userDemoNo == 21){
            tutorialOpen("上の時計アイコンは\nタイムボーナスのリミットです。\n\n時計が右端に到着する前に\nステージをクリアすると\nタイムボーナスが発生。\n\n"
                                   +"残り時間に応じて\nアイテムドロップ率が\n増加します。");
        }else {
            //味方行動判定へ
            mainUnitCheck();
        }
    }

    private void enemyImgOpen() {
        logD("MainScene_enemyImgOpen");
        int i = 0, x = 0, y = 80, s = 0;
        for (; i < 4; i++) {
            //画像
            if (i == 0) {
                x = 220;
                y = 30;
            } else if (i == 1) {
                x = 220;
                y = -190;
            } else if (i == 2) {
                x = 360;
                y = 15;
            } else if (i == 3) {
                x = 360;
                y = -205;
            }

            enemyImg.add(i, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][i][0] + ".png"));
            enemyImg.get(i).setPosition(x, y);
            enemyImg.get(i).setAlpha(1f);
        }
        // Attach order sets draw order: slot 3 first, slot 0 last and on top.
        for (i = 0; i < 4; i++) {
            if (i == 0) s = 3;
            else if (i == 1) s = 1;
            else if (i == 2) s = 2;
            else if (i == 3) s = 0;
            attachChild(enemyImg.get(s));
        }
        for (i = 0; i < 4; i++) {
            if (i == 0) {
                x = 220;
                y = 30;
            } else if (i == 1) {
                x = 220;
                y = -190;
            } else if (i == 2) {
                x = 360;
                y = 15;
            } else if (i == 3) {
                x = 360;
                y = -205;
            }

            // Empty slots get a transparent placeholder so indexes 0 to 3 stay aligned for
            // enemyImgClose.
            if (unitSt[1][i][0] == 0) {
                enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
                enemyStateImg.get(i).setAlpha(0f);
            } else {
                if (stateIconDisplay == 0) {
                    enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
                    enemyStateImg.get(i).setAlpha(1f);
                }else {
                    //SPDの増減でアイコン画像を切り替え
                    if (orgSt[1][i][4] < unitSt[1][i][8]) {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons2.png", 10, 16));
                    } else if (unitSt[1][i][8] < orgSt[1][i][4]) {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons3.png", 10, 16));
                    } else {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons1.png", 10, 16));
                    }
                    enemyStateImg.get(i).setAlpha(1f);

                    //ステータスアイコン表示
                    s = 0;
                    // Frame index adds up: ATK up 3 or down 6, DEF up 1 or down 2, then flags
                    // worth 10, 20, 40, 80; the maximum 158 stays within the 160 frames of the 10
                    // x 16 sheet. ATK up, DEF down and slot 30 set gives 3 + 2 + 20 = 25.
                    if (stateIconDisplay == 1) {
                        if (orgSt[1][i][2] < unitSt[1][i][6]) s = s + 3;
                        else if (unitSt[1][i][6] < orgSt[1][i][2]) s = s + 6;
                        if (orgSt[1][i][3] < unitSt[1][i][7]) s = s + 1;
                        else if (unitSt[1][i][7] < orgSt[1][i][3]) s = s + 2;
                        if (unitSt[1][i][60] > 0) s += 80;
                        if (unitSt[1][i][31] > 0 || unitSt[1][i][32] > 0 || unitSt[1][i][33] > 0 || unitSt[1][i][34] > 0 || unitSt[1][i][35] > 0 || unitSt[1][i][36] > 0 || unitSt[1][i][37] > 0)
                            s += 40;
                        if (unitSt[1][i][30] > 0) s += 20;
                        if (unitSt[1][i][66] > 0 || unitSt[1][i][75] > 0) s += 10;
                    }

                    enemyStateImg.get(i).stopAnimation(s);
                }
            }
            enemyStateImg.get(i).setPosition(x + 30, y + 470);
            attachChild(enemyStateImg.get(i));

            //HPゲージ
            float hpwidth = getVarWidth(unitSt[1][i][2], unitSt[1][i][3]);
            enemyHpVar[i] = new Rectangle(x + 31, y + 471, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            // The HP bar turns yellow at 20 % or less of its 80 px width.
            if (hpwidth <= 0.2) enemyHpVar[i].setColor(1f, 0.918f, 0.365f);
            else enemyHpVar[i].setColor(0.051f, 0.941f, 0.145f);
            enemyHpVar[i].setAlpha(0.6f);
            attachChild(enemyHpVar[i]);
            //TPゲージ
            if (unitSt[1][i][4] <= 0) hpwidth = 0;
            else hpwidth = getVarWidth(unitSt[1][i][4], unitSt[1][i][5]);
            // TP bar is empty whenever TP is 0 or below; the three bars sit 7 px apart under the
            // sprite.
            enemyTpVar[i] = new Rectangle(x + 31, y + 478, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyTpVar[i].setColor(1f, 0.549f, 0f);
            enemyTpVar[i].setAlpha(0.6f);
            attachChild(enemyTpVar[i]);
            //CTゲージ
            hpwidth = getVarWidth(unitSt[1][i][9], 10000);
            enemyCtVar[i] = new Rectangle(x + 31, y + 485, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyCtVar[i].setColor(0.965f, 0.216f, 0.153f);
            enemyCtVar[i].setAlpha(0.6f);
            attachChild(enemyCtVar[i]);
            //ATTR
            enemyAttrImg.add(i, getBaseActivity().getResourceUtil().getSprite("attr/" + unitSt[1][i][10] + ".png"));
            enemyAttrImg.get(i).setPosition(x + 22, y + 463);
            attachChild(enemyAttrImg.get(i));
        }
    }
    //敵画像消去
    private void enemyImgClose(){
        // Needs enemyImgOpen to have run first, so each list and array holds an entry for all four
        // slots.
        int i = 0;
        for (; i < 4; i++) {
            enemyImg.get(i).detachSelf();
            enemyStateImg.get(i).detachSelf();
            enemyAttrImg.get(i).detachSelf();
            enemyHpVar[i].detachSelf();
            enemyTpVar[i].detachSelf();
            enemyCtVar[i].detachSelf();
        }
    }

}
