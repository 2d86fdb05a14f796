package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

/**
 * Main game scene holding the map, battle, unit and enemy display objects with their sounds and
 * fonts. destroy() releases all of them and then switches the engine to a new MenuScene.
 */
public class MainScene extends KeyListenScene implements
                            IOnSceneTouchListener, ButtonSprite.OnClickListener {

    // ===========================================================
    // Variable
    // ===========================================================

    //Music
    private org.andengine.audio.music.Music bgm;         //bgm

    //Sound
    private org.andengine.audio.sound.Sound attackSound;               //攻撃音SE
    private org.andengine.audio.sound.Sound faintSound;                //撃破音SE
    private org.andengine.audio.sound.Sound faintSoundBig;             //撃破音SE（大）
    private org.andengine.audio.sound.Sound mapClear;                  //マップクリア音
    private org.andengine.audio.sound.Sound stageClear;                //ステージクリア音
    private org.andengine.audio.sound.Sound destroySound;              //撃破音SE
    private org.andengine.audio.sound.Sound pressSound;                //プレス音SE
    private org.andengine.audio.sound.Sound cancellSound;   //キャンセル音SE
    private org.andengine.audio.sound.Sound pageMoveSound;              //ページめくり音SE

    private org.andengine.audio.sound.Sound skillSound11;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound12;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound13;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound14;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound15;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound16;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound18;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound19;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound25;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound27;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound29;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound30;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound39;   //スキル音SE
    private org.andengine.audio.sound.Sound skillSound64;   //スキル音SE

    private org.andengine.audio.sound.Sound spellHealSound;             //回復音SE
    private org.andengine.audio.sound.Sound statusUpSound;              //ステータス上昇
    private org.andengine.audio.sound.Sound statusDownSound;            //ステータス減少

    //Font
    private Font fontBlack;         //黒色書体
    private Font fontWhite;         //白色書体
    private Font fontYellow;        //黄色書体
    private Font fontYellowM;       //黄色書体(中)

    ITexture droidFontTexture1;
    ITexture droidFontTexture2;
    ITexture droidFontTexture3;
    ITexture droidFontTexture4;

    private BitmapFont bitmapFontG;
    private BitmapFont bitmapFontS;

    //object
    private Sprite bgInitial;               //初期背景

    // マップ関連
    private Sprite bgImg;                   //背景

    private Rectangle darkCartain;          //暗転カーテン

    private Sprite unitIllust;              //ユニットイラスト

    private Sprite bgBattleText;            //戦闘テキスト背景
    private Rectangle cartain;              //カーテン
    private Rectangle cartainBottom;        //下部カーテン
    private Sprite unitStatusBg;            //ユニットステータス表示枠
    private ButtonSprite buttonOk;          //ボタン
    private ButtonSprite buttonNg;          //ボタン
    private Sprite informationBox;          //インフォメーション枠
    private Text infoText;                  //インフォメーションテキスト
    private Sprite topHeaderImg;            //ヘッダー画像

    private Sprite messageBox;              //メッセージ枠

    // ユニット関連
    private ArrayList<Sprite> unitVarBg;    //パラメータ背景
    private ArrayList<AnimatedSprite> unitImg;      //ユニット画像
    private ArrayList<AnimatedSprite> unitStateImg; //状態画像
    private ArrayList<Sprite> unitAttrImg;          //属性画像
    private ArrayList<Sprite> enemyImg;             //敵画像
    private ArrayList<AnimatedSprite> enemyStateImg;//状態画像
    private ArrayList<Sprite> enemyAttrImg;         //属性画像
    private ArrayList<Sprite> enemyTmpImg;          // 退避用画像
    private ArrayList<Sprite> iconList;             // アイコン

    // ゲージ
    private Rectangle[] unitHpVar;
    private Rectangle[] unitSpVar;
    private Rectangle[] unitCtVar;
    private Rectangle[] enemyHpVar;
    private Rectangle[] enemyTpVar;
    private Rectangle[] enemyCtVar;

    private Sprite etcImg;
    private Sprite targetCursor;
    private Sprite changeCursor;        // 入れ替え用カーソル

    // ダメージ表示
    private Text[] damageText;

    // Text
    private Text[] statusText;      //ステータス表示
    private Text unitStatusText1;   //ステータステキスト1
    private Text unitStatusText2;   //ステータステキスト2
    private Text unitStatusText3;   //ステータステキスト3
    private Text unitStatusText4;   //ステータステキスト4
    private Text enemyNumText;      //敵数表示
    private Text messageText;       //メッセージテキスト
    private Text battleText;        //戦闘テキスト

    // ボタン
    private ButtonSprite reinforceButton;       //強化ボタン
    private ButtonSprite buttonArrowL;          //左矢印
    private ButtonSprite buttonArrowR;          //右矢印
    private ArrayList<ButtonSprite> menuBottomButton;       //ボトムボタン
    private ArrayList<ButtonSprite> actionButton;       //アクションボタン

    // エンドメッセージ
    private Sprite endBox;                      //エンド枠
    private Text endText;                       //エンドテキスト
    private ButtonSprite endNg;                 // ボタン
    private ButtonSprite endOk;                 // ボタン

    // 見出し枠
    private Sprite headlineBox;
    private Text headlineBoxText;

    private int unitSt[][][];           //ユニットのパラメータ
    private int orgSt[][][];            //通常時のパラメータ
    private int questEnemy[][];         //クエストの敵
    private int skd[];
    private int damage1[];
    private int damage2[];
    private int damage3[];
    private int[] settledUnit;
    private String enemyName[];         //敵名
    private String unitName[];          //ユニット名
    private String messageLog[];        //メッセージのログ

    // システム変数
    private boolean bottomButtonFlg, endDisplayFlg, headlineBoxFlg;
    private boolean messageDisposeFlg, etcImgDisposeFlg;
    private boolean unitIllustFlg, unitVarBgFlg;
    private boolean attrListFlg, attrIconListFlg;
    private boolean iconDisposeFlg;
    private boolean cartainBottomDisposeFlg, targetCursorDisposeFlg, changeCursorDisposeFlg;
    private boolean reinforceButtonFlg, arrowFlg;
    /**
     * Number of entries in buttonList that destroy() disposes. It must not exceed the list size,
     * or get() throws IndexOutOfBoundsException.
     */
    private int buttonNumMax;
    /**
     * Number of attrIconList entries disposed when attrIconListFlg is set.
     */
    private int attrIconMax;
    /**
     * Number of attrList entries disposed when attrListFlg is set. destroy() raises it to at least
     * 8.
     */
    private int attrMax;
    /**
     * Number of shadowList entries destroy() disposes.
     */
    private int shadowMax;
    /**
     * Number of favoriteList entries destroy() disposes.
     */
    private int favoriteMax;
    private StringBuilder messageStr;
    private StringBuilder buffStr;   //メッセージバッファ
    private StringBuilder tmpStr;
    private StringBuilder dataStr;
    private SharedPreferences pre;

    // スキルエフェクト管理用のリスト
    private ArrayList<AnimatedSprite> skillEffect;
    /**
     * Number of skillEffect entries destroy() disposes. At 0 or below, none are disposed.
     */
    private int skillEffectMaxNum;
    private boolean[] attackFlg;
    private boolean[] targetFlg;
    private boolean[] faintFlg;

    private Random rnd;

    private Database dbh;
    private SQLiteDatabase db;

    private ArrayList<Sprite> attrList;
    private ArrayList<Sprite> attrIconList;
    private ArrayList<Sprite> shadowList;   // 影表示用
    private ArrayList<Sprite> favoriteList; // お気に入り表示

    private String[] attrs;     // 属性
    private ArrayList<ButtonSprite> buttonList;       //ボタン格納リスト


    /**
     * Tears the scene down and replaces it with a MenuScene. Every release and dispose happens
     * inside the runnable passed to runOnUpdateThread, so it runs on the engine's update thread
     * rather than the caller's.
     */
    public void destroy() {

        // The try only covers scheduling the runnable. An exception thrown inside run() is not
        // caught here if run() executes after this call returns.
        try {
            getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {

                    logD("MainScene_destroy_bgm");
                    // BGM
                    if (bgm != null) {
                        bgm.release();
                        bgm = null;
                    }

                    // 文字列
                    messageStr = null;
                    tmpStr = null;
                    dataStr = null;
                    buffStr = null;

                    // SE
                    logD("MainScene_destroy_sound");
                    // The sounds, fonts and objects below are released without a null check, so
                    // each must already be loaded. One null field stops run() with a
                    // NullPointerException, and everything after it is skipped, including the
                    // switch to MenuScene.
                    attackSound.release();
                    attackSound = null;
                    faintSound.release();
                    faintSound = null;
                    faintSoundBig.release();
                    faintSoundBig = null;

                    mapClear.release();
                    mapClear = null;
                    stageClear.release();
                    stageClear = null;

                    destroySound.release();
                    destroySound = null;
                    pressSound.release();
                    pressSound = null;
                    cancellSound.release();
                    cancellSound = null;
                    pageMoveSound.release();
                    pageMoveSound = null;

                    skillSound11.release();
                    skillSound11 = null;
                    skillSound12.release();
                    skillSound12 = null;
                    skillSound13.release();
                    skillSound13 = null;
                    skillSound14.release();
                    skillSound14 = null;
                    skillSound15.release();
                    skillSound15 = null;
                    skillSound16.release();
                    skillSound16 = null;
                    skillSound18.release();
                    skillSound18 = null;
                    skillSound19.release();
                    skillSound19 = null;
                    skillSound25.release();
                    skillSound25 = null;
                    skillSound27.release();
                    skillSound27 = null;
                    skillSound29.release();
                    skillSound29 = null;
                    skillSound30.release();
                    skillSound30 = null;
                    skillSound39.release();
                    skillSound39 = null;
                    skillSound64.release();
                    skillSound64 = null;

                    spellHealSound.release();
                    spellHealSound = null;
                    statusUpSound.release();
                    statusUpSound = null;
                    statusDownSound.release();
                    statusDownSound = null;

                    // フォント
                    logD("MainScene_destroy_font");
                    droidFontTexture1.unload();
                    droidFontTexture1 = null;
                    droidFontTexture2.unload();
                    droidFontTexture2 = null;
                    droidFontTexture3.unload();
                    droidFontTexture3 = null;
                    droidFontTexture4.unload();
                    droidFontTexture4 = null;

                    // unload() and then unloadTextures() are both called on each bitmap font,
                    // before the reference is dropped.
                    bitmapFontG.unload();
                    bitmapFontG.unloadTextures();
                    bitmapFontG = null;
                    bitmapFontS.unload();
                    bitmapFontS.unloadTextures();
                    bitmapFontS = null;

                    fontBlack.unload();
                    fontBlack = null;
                    fontWhite.unload();
                    fontWhite = null;
                    fontYellow.unload();
                    fontYellow = null;
                    fontYellowM.unload();
                    fontYellowM = null;

                    // スプライト
                    logD("MainScene_destroy_Object");
                    bgInitial.dispose();
                    bgInitial = null;

                    bgImg.dispose();
                    bgImg = null;
                    darkCartain.dispose();
                    darkCartain = null;

                    // 表示中のときのみ破棄
                    if (unitIllustFlg) {
                        unitIllust.dispose();
                    }
                    unitIllust = null;

                    bgBattleText.dispose();
                    bgBattleText = null;
                    cartain.dispose();
                    cartain = null;
                    unitStatusBg.dispose();
                    unitStatusBg = null;

                    buttonOk.dispose();
                    buttonOk = null;
                    buttonNg.dispose();
                    buttonNg = null;

                    informationBox.dispose();
                    informationBox = null;
                    infoText.dispose();
                    infoText = null;
                    topHeaderImg.dispose();
                    topHeaderImg = null;

                    // Disposed only while the flag is set. The reference is cleared in every case,
                    // so a second call cannot dispose it again.
                    if (reinforceButtonFlg) {
                        reinforceButton.dispose();
                    }
                    reinforceButton = null;

                    if (cartainBottomDisposeFlg) {
                        cartainBottom.dispose();
                    }
                    cartainBottom = null;

                    if (etcImgDisposeFlg) {
                        etcImg.dispose();
                    }
                    etcImg = null;

                    if (targetCursorDisposeFlg) {
                        targetCursor.dispose();
                    }
                    targetCursor = null;
                    if (changeCursorDisposeFlg) {
                        changeCursor.dispose();
                    }
                    changeCursor = null;

                    logD("MainScene_destroy_Text");
                    unitStatusText1.dispose();
                    unitStatusText1 = null;
                    unitStatusText2.dispose();
                    unitStatusText2 = null;
                    unitStatusText3.dispose();
                    unitStatusText3 = null;
                    unitStatusText4.dispose();
                    unitStatusText4 = null;
                    enemyNumText.dispose();
                    enemyNumText = null;
                    battleText.dispose();
                    battleText = null;
                    // The message box and its text share one flag, so they are disposed together
                    // or not at all.
                    if (messageDisposeFlg) {
                        messageBox.dispose();
                        messageText.dispose();
                    }
                    messageText = null;
                    messageBox = null;

                    logD("MainScene_destroy_arrowObject");
                    if (arrowFlg) {
                        buttonArrowL.dispose();
                        buttonArrowR.dispose();
                    }
                    buttonArrowL = null;
                    buttonArrowR = null;

                    // endBox and endText depend on endDisplayFlg. endNg and endOk are disposed
                    // unconditionally, so both buttons must exist whenever destroy() runs.
                    if (endDisplayFlg) {
                        endBox.dispose();
                        endText.dispose();
                    }
                    endBox = null;
                    endText = null;
                    endNg.dispose();
                    endNg = null;
                    endOk.dispose();
                    endOk = null;

                    if (headlineBoxFlg) {
                        headlineBox.dispose();
                        headlineBoxText.dispose();
                    }
                    headlineBox = null;
                    headlineBoxText = null;

                    int i;

                    logD("MainScene_destroy_arrayObject1");

                    // The counts are fixed: menuBottomButton needs at least 3 entries and
                    // actionButton at least 5 when bottomButtonFlg is set.
                    if (bottomButtonFlg) {
                        for (i = 0; i < 3; i++) {
                            menuBottomButton.get(i).dispose();
                        }
                        for (i = 0; i < 5; i++) {
                            actionButton.get(i).dispose();
                        }
                    }

                    // clear() runs even when the flag is off, so both lists must be non-null here.
                    menuBottomButton.clear();
                    menuBottomButton = null;

                    actionButton.clear();
                    actionButton = null;

                    logD("MainScene_destroy_arrayObject2");
                    // Only the first buttonNumMax buttons are disposed. With buttonNumMax at 0 the
                    // loop is skipped and the list is just cleared.
                    for (i = 0; i < buttonNumMax; i++) {
                        buttonList.get(i).dispose();
                    }

                    buttonList.clear();
                    buttonList = null;

                    logD("MainScene_destroy_arrayObject3");
                    for (i = 0; i < shadowMax; i++) {
                        shadowList.get(i).dispose();
                    }
                    shadowList.clear();
                    shadowList = null;

                    // お気に入り表示削除
                    for (i = 0; i < favoriteMax; i++) {
                        favoriteList.get(i).dispose();
                    }
                    favoriteList.clear();
                    favoriteList = null;

                    // 属性フラグリスト削除（最低8件）
                    if (attrListFlg) {
                        // At least 8 entries are disposed. With attrMax = 5, entries 0 to 7 are
                        // still disposed, so attrList must hold 8 or more entries whenever
                        // attrListFlg is set.
                        if (attrMax < 8) {
                            attrMax = 8;
                        }
                        for (i = 0; i < attrMax; i++) {
                            attrList.get(i).dispose();
                        }
                    }
                    attrList.clear();
                    attrList = null;

                    // 属性アイコンリスト削除
                    if (attrIconListFlg) {
                        for (i = 0; i < attrIconMax; i++) {
                            attrIconList.get(i).dispose();
                        }
                    }
                    attrIconList.clear();
                    attrIconList = null;

                    logD("MainScene_destroy_arrayObject4");

                    // iconList needs at least 3 entries when iconDisposeFlg is set.
                    if (iconDisposeFlg) {
                        for (i = 0; i < 3; i++) {
                            iconList.get(i).dispose();
                        }
                    }
                    iconList.clear();
                    iconList = null;

                    logD("MainScene_destroy_arrayObject5");
                    if (skillEffectMaxNum > 0) {
                        for (i = 0; i < skillEffectMaxNum; i++) {
                            skillEffect.get(i).dispose();
                        }
                    }
                    skillEffect.clear();
                    skillEffect = null;

                    // ダメージ表示削除
                    damageText = null;

                    //テキスト表示削除
                    statusText = null;

                    logD("MainScene_destroy_arrayObject6");

                    // unitVarBg needs at least 8 entries when unitVarBgFlg is set.
                    if (unitVarBgFlg) {
                        for (i = 0; i < 8; i++) {
                            unitVarBg.get(i).dispose();
                        }
                    }
                    unitVarBg.clear();
                    unitVarBg = null;

                    // Four slots are disposed with no flag check. All six unit and enemy image
                    // lists must hold at least 4 entries each.
                    for (i = 0; i < 4; i++) {
                        unitImg.get(i).dispose();
                        unitStateImg.get(i).dispose();
                        unitAttrImg.get(i).dispose();
                        enemyImg.get(i).dispose();
                        enemyStateImg.get(i).dispose();
                        enemyAttrImg.get(i).dispose();
                    }
                    unitImg.clear();
                    unitImg = null;
                    unitStateImg.clear();
                    unitStateImg = null;
                    unitAttrImg.clear();
                    unitAttrImg = null;
                    enemyImg.clear();
                    enemyImg = null;
                    enemyStateImg.clear();
                    enemyStateImg = null;
                    enemyAttrImg.clear();
                    enemyAttrImg = null;

                    // enemyTmpImg is only cleared here, with no per-entry dispose.
                    enemyTmpImg.clear();
                    enemyTmpImg = null;

                    logD("MainScene_destroy_ArrayNum");
                    unitName = null;
                    enemyName = null;
                    unitSt = null;
                    orgSt = null;
                    questEnemy = null;
                    skd = null;
                    damage1 = null;
                    damage2 = null;
                    damage3 = null;
                    settledUnit = null;
                    messageLog = null;
                    attackFlg = null;
                    targetFlg = null;
                    faintFlg = null;
                    attrs = null;

                    unitHpVar = null;
                    unitSpVar = null;
                    unitCtVar = null;
                    enemyHpVar = null;
                    enemyTpVar = null;
                    enemyCtVar = null;

                    logD("MainScene_destroy_etcObject");
                    rnd = null;
                    pre = null;

                    logD("MainScene_destroy_db");
                    dbh = null;
                    db = null;

                    // The sound pool is released after every Sound above has been released, and
                    // before the new scene is built.
                    getBaseActivity().getSoundManager().releasePool();

                    // The MenuScene is created only at the end of run(), after all of this scene's
                    // resources have been released. It is set on the engine and then passed to
                    // appendScene.
                    KeyListenScene scene = new MenuScene(getBaseActivity());
                    getBaseActivity().getEngine().setScene(scene);
                    getBaseActivity().appendScene(scene);
                }
            });
        } catch (Exception e) {
            logD("Error:" + e.toString());
        }
    }

    //ログ表示
    private void logD(final String str) {
        // All scene log output goes to logcat under the tag "Debug".
        Log.d("Debug", str);
    }

    private void showAds(){
        logD("MainScene_showAds");

        // Makes the native view with id adLayout1 visible over the engine view.
        getBaseActivity().visibleNativeViewFromId(R.id.adLayout1);
    }

    private void hideAds(){
        logD("MainScene_hideAds");

        // Hides the native view with id adLayout1 again, using the same id that showAds() shows.
        getBaseActivity().goneNativeViewFromId(R.id.adLayout1);
    }
}
