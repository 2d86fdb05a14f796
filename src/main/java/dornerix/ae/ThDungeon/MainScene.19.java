package dornerix.ae.ThDungeon;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    private Font fontWhite;

    private StringBuilder tmpStr;

    private Text infoText;

    private ButtonSprite endOk;
    private ButtonSprite endNg;
    private Text endText;
    private Sprite endBox;

    private ButtonSprite buttonArrowL;
    private ButtonSprite buttonArrowR;

    private boolean endConfirmFlg;
    private boolean retireConfirmFlg;
    private boolean endDisplayFlg;

    private boolean alertFlg;
    private boolean arrowFlg;

    private int[][][] unitSt;

    private String[] unitName;
    private String[] enemyName;

    /**
     * Appends one label per effect slot of unitSt[cnt][h] whose value is above zero; zero or
     * negative slots print nothing. If no slot is positive, nothing is appended. tmpStr is never
     * cleared here, so the caller decides what comes before.
     */
    private void battleEffectOpen(int cnt, int h) {
        // br counts the labels on the current line. After every second label a newline is added,
        // so the output is two labels per line. For example, slots 17=10, 18=5 and 30=20 give
        // "標的率上昇（10％） 標的率減少（5％） \n次攻撃ガード（20％） ". An odd count leaves the last line without a
        // newline.
        int br = 0;
        if ( 0 < unitSt[cnt][h][17] ) {
            tmpStr.append("標的率上昇（"+unitSt[cnt][h][17]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][18] ) {
            tmpStr.append("標的率減少（"+unitSt[cnt][h][18]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][30] ) {
            tmpStr.append("次攻撃ガード（"+unitSt[cnt][h][30]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][31] ) {
            tmpStr.append("火属性強化（"+unitSt[cnt][h][31]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][32] ) {
            tmpStr.append("水属性強化（"+unitSt[cnt][h][32]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][33] ) {
            tmpStr.append("地属性強化（"+unitSt[cnt][h][33]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][34] ) {
            tmpStr.append("然属性強化（"+unitSt[cnt][h][34]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][35] ) {
            tmpStr.append("光属性強化（"+unitSt[cnt][h][35]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][36] ) {
            tmpStr.append("闇属性強化（"+unitSt[cnt][h][36]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][37] ) {
            tmpStr.append("理属性強化（"+unitSt[cnt][h][37]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][40] ) {
            tmpStr.append("弱体回復（"+unitSt[cnt][h][40]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][41] ) {
            tmpStr.append("ＨＰ回復（"+unitSt[cnt][h][41]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][42] ) {
            // This value is shown without ％, like the 回 counts for slots 75 and 66.
            // skillParDispley also leaves 42 out of its ％ list.
            tmpStr.append("ＳＰ回復（"+unitSt[cnt][h][42]+"） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][43] ) {

            tmpStr.append("低ＨＰ優先（"+unitSt[cnt][h][43]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }

        }

        if ( 0 < unitSt[cnt][h][44] ) {
            tmpStr.append("瀕死時特攻（"+unitSt[cnt][h][44]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][45] ) {
            tmpStr.append("弱体防御（"+unitSt[cnt][h][45]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][46] ) {
            tmpStr.append("弱点軽減（"+unitSt[cnt][h][46]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][47] ) {
            tmpStr.append("ＣＴブースト（"+unitSt[cnt][h][47]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][48] ) {
            tmpStr.append("攻撃ボーナス（"+unitSt[cnt][h][48]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }

        }

        if ( 0 < unitSt[cnt][h][49] ) {
            tmpStr.append("弱体反転（"+unitSt[cnt][h][49]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][50] ) {
            // Only this label has no value and no trailing space. A label that follows it on the
            // same line starts directly after it, but it still counts toward the two per line.
            tmpStr.append("交代禁止");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][51] ) {
            tmpStr.append("自動攻撃強化（"+unitSt[cnt][h][51]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][52] ) {
            tmpStr.append("自動防御強化（"+unitSt[cnt][h][52]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][53] ) {
            tmpStr.append("自動速度強化（"+unitSt[cnt][h][53]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][54] ) {
            tmpStr.append("撃破時攻撃強化（"+unitSt[cnt][h][54]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][55] ) {
            tmpStr.append("撃破時防御強化（"+unitSt[cnt][h][55]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][56] ) {
            tmpStr.append("撃破時速度強化（"+unitSt[cnt][h][56]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][57] ) {
            tmpStr.append("抜群特攻（"+unitSt[cnt][h][57]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][58] ) {
            tmpStr.append("自属性特攻（"+unitSt[cnt][h][58]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][59] ) {
            tmpStr.append("ＣＴダメージ（"+unitSt[cnt][h][59]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][60] ) {
            tmpStr.append("チャージ（"+unitSt[cnt][h][60]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][61] ) {
            tmpStr.append("攻撃減少付与（"+unitSt[cnt][h][61]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][62] ) {
            tmpStr.append("防御減少付与（"+unitSt[cnt][h][62]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][63] ) {
            tmpStr.append("速度減少付与（"+unitSt[cnt][h][63]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][64] ) {
            tmpStr.append("気絶時復活（"+unitSt[cnt][h][64]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][65] ) {
            tmpStr.append("痛恨（"+unitSt[cnt][h][65]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        // The checks run in display order, not slot order, so slot 75 is shown before 66 and slot
        // 78 before 70. Moving a block changes where labels appear and where lines break.
        if ( 0 < unitSt[cnt][h][75] ) {
            tmpStr.append("30％障壁（"+unitSt[cnt][h][75]+"回） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][66] ) {
            tmpStr.append("20％障壁（"+unitSt[cnt][h][66]+"回） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][67] ) {
            tmpStr.append("幻想浄瑠璃（"+unitSt[cnt][h][67]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][68] ) {
            tmpStr.append("比翼の鳥（"+unitSt[cnt][h][68]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][69] ) {
            tmpStr.append("秘封倶楽部（"+unitSt[cnt][h][69]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][78] ) {
            tmpStr.append("危険な踊り子（"+unitSt[cnt][h][78]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][70] ) {
            tmpStr.append("能力変化量増大（"+unitSt[cnt][h][70]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][71] ) {
            tmpStr.append("被ダメ攻撃強化（"+unitSt[cnt][h][71]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][72] ) {
            tmpStr.append("被ダメ防御強化（"+unitSt[cnt][h][72]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][73] ) {
            tmpStr.append("被ダメ速度強化（"+unitSt[cnt][h][73]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][74] ) {
            tmpStr.append("ＣＴ減少防御（"+unitSt[cnt][h][74]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][76] ) {
            tmpStr.append("バフカット防御（"+unitSt[cnt][h][76]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][77] ) {
            tmpStr.append("バフ上限強化（"+unitSt[cnt][h][77]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

    }

    /**
     * Each call attaches a new box and text. infoText always points to the most recent text, and
     * alertFlg marks that an alert is showing.
     */
    public void popAlert(String title, String mes){

        Sprite infoBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        placeToCenterX(infoBox, 20);
        attachChild(infoBox);

        infoText = new Text(40, 40,
                fontWhite,
                "■"+title+"\n"+mes,
                new TextOptions(HorizontalAlign.LEFT),
                getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText);

        alertFlg = true;

    }


    /**
     * Places a mirrored pair of arrow buttons at the same y. The left arrow is at x=size and the
     * right one at x=476-size; for example, size 20 puts them at 20 and 456.
     */
    private void arrowOpen(int size, int bottom){

        // Rボタン
        buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite(
                "button/arrow/arrowR.png",
                "button/arrow/arrowRP.png");
        buttonArrowR.setPosition((476 - size), bottom);
        // The tags 92 (right) and 91 (left) are what tell the two arrows apart when this scene's
        // click listener is called.
        buttonArrowR.setTag(92);
        buttonArrowR.setOnClickListener(this);
        attachChild(buttonArrowR);
        // Without registering the touch area, the button is drawn but never receives touches.
        registerTouchArea(buttonArrowR);

        // Lボタン
        buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite(
                "button/arrow/arrowL.png",
                "button/arrow/arrowLP.png");
        buttonArrowL.setPosition(size, bottom);
        buttonArrowL.setTag(91);
        buttonArrowL.setOnClickListener(this);
        attachChild(buttonArrowL);
        registerTouchArea(buttonArrowL);

        // Records that the arrows are attached.
        arrowFlg = true;

    }

    // アプリ終了ダイアログ
    public void endConfirmOpen(){

        // The flag stops a second tap from stacking another box and text on top of an open dialog.
        // It is cleared only by endConfirmClose.
        if ( !endConfirmFlg ) {
            endConfirmFlg = true;
            endDisplayFlg = true;
            endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
            placeToCenterX(endBox, 30);
            attachChild(endBox);
            endText = new Text(60,60,
                    fontWhite,
                    "アプリを終了します。\nよろしいですか？",
                    new TextOptions(HorizontalAlign.LEFT),
                    getBaseActivity().getVertexBufferObjectManager());
            attachChild(endText);

            // endNg and endOk are not created here; they must already exist. They are only
            // repositioned from their parked y of 960 to 750 and 650.
            placeToCenterX(endNg, 750f);
            endNg.setZIndex(99999999);

            placeToCenterX(endOk, 650f);
            endOk.setZIndex(99999998);

            // Children are drawn in z-index order only after a sort, so without this call the
            // raised z-indexes of the two buttons would not take effect. endNg is set one above
            // endOk.
            sortChildren();

            showAds();
        }

    }

    // アプリ終了ダイアログ
    public void endConfirmClose(){

        hideAds();

        // endBox and endText are only set by endConfirmOpen, so calling this before the first open
        // throws NullPointerException.
        endBox.detachSelf();
        endText.detachSelf();
        
        // The buttons are moved to y 960 rather than detached, so the next endConfirmOpen can
        // reuse them.
        placeToCenterX(endNg, 960f);
        placeToCenterX(endOk, 960f);

        endConfirmFlg = false;
        // Closing this dialog also clears the retire confirmation, because both share these
        // buttons.
        retireConfirmFlg = false;

    }

    // us が 0 なら味方、それ以外は敵の名前
    private String getName(int us, int target) {

        if ( us == 0 ) {
            return unitName[target];
        } else {
            return enemyName[target];
        }

    }

    /**
     * Appends the unit suffix for a skill code to tmpStr. Codes not listed here, such as 42 and
     * 50, get no suffix, matching how battleEffectOpen prints them.
     */
    private void skillParDispley(int sCode){
        logD("MainScene_skillParDispley："+sCode);
        //例外処理
        switch ( sCode ) {

            // These codes are listed so that leaving them out of the ％ group is clearly
            // deliberate.
            case 1000002: case 1000006:
                // 単位なし
                break;

            case 1000001: case 1000003: case 1000004: case 1000005:
            case 1000007: case 1000008: case 1000009: case 1000010:
            case 17: case 18: case 27:
            case 40: case 41: case 43: case 44:
            case 45: case 46: case 47: case 48:
            case 49: case 51: case 52: case 53: case 54: case 55: case 56: case 57: case 58:
            case 59: case 61: case 62: case 63: case 64: case 65: case 67: case 68: case 69:
            case 70:  case 71: case 72: case 73: case 74: case 78:
            case 301000: case 302000: case 303000: case 304000: case 305000:
            case 306000: case 307000: case 308000: case 309000:
            case 401000: case 402000: case 403000: case 404000: case 405000:
            case 406000: case 407000: case 408000: case 409000:
            case 100004:
            case 200002: case 200003: case 200004: case 200022: case 200031:
            case 500001: case 500004: case 500005: case 500006: case 500007:
            case 500011: case 500021:
                // %
                tmpStr.append("％");
                break;

            case 500002: case 500003:
                // 回
                tmpStr.append("回");
                break;

        }

    }

}
