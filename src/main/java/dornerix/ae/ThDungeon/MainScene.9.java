package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener,
		ButtonSprite.OnClickListener {
	
	//バトル画面
    private Sprite unitStatusBg,messageBox;
    private Text unitStatusText1,messageText;
    private ArrayList<ButtonSprite> buttonList;
    private ArrayList<Sprite>attrIconList;
    private ButtonSprite buttonNg,buttonArrowR,buttonArrowL;
    private ArrayList<ButtonSprite> menuBottomButton;
    private Rectangle cartainBottom;
    private ButtonSprite retireButton;
	private Rectangle[] unitHpVar,unitSpVar,unitCtVar,enemyHpVar,enemyCtVar,enemyTpVar;
    private Sprite unitIllust;
    private Font fontBlack;
	private Random rnd;
    private SQLiteDatabase db;
    private int[][][] unitSt;
    //スキル情報
    private int[]skd;
    private int targetLog;
    private String[]messageLog;
    private StringBuilder tmpStr;
    private int us1,us2,useSkill,targetSkill,listPageMax,listPage,skillSortType,buttonNum,buttonNumMax,attrIconMax;
    private boolean targetSelectFlg,logOpenFlg,messageDisposeFlg,cartainBottomDisposeFlg,skillListOpenFlg,attrIconListFlg;	

    /**
     * Each bar is 80 px wide at full; index 2/3 are current and max HP, 4/5 current and max SP, 9
     * is CT out of 10000.
     */
    private void statusRefreshAll() {
    	logD("MainScene_statusRefreshAll");
        float varW;
        for(int i=0;i<4;i++){
            //ユニット用HPバー
            varW = (float)getVarWidth(unitSt[0][i][2], unitSt[0][i][3]);
            unitHpVar[i].setWidth(Math.round(80*varW));
            // Allies turn yellow at a quarter HP or less, enemies at a fifth: 30 of 120 HP gives
            // 0.25, a 20 px yellow bar.
            if(varW <= 0.25){
            	//可変HPバーの色を黄色に変更
            	unitHpVar[i].setColor(1.0f, 0.918f, 0.365f);
            }else{
            	//可変HPバーの色を緑色に変更
            	unitHpVar[i].setColor(0.051f,0.941f,0.145f);
            }            
            // A defeated unit shows empty SP and CT bars whatever values remain.
            if(unitSt[0][i][2] <= 0){
            	unitSpVar[i].setWidth(0f);
            	unitCtVar[i].setWidth(0f);
            }else{
                varW = (float)getVarWidth(unitSt[0][i][4], unitSt[0][i][5]);
                unitSpVar[i].setWidth(Math.round(80*varW));
                varW = (float)getVarWidth(unitSt[0][i][9], 10000);
                unitCtVar[i].setWidth(Math.round(80*varW));         	
            }
            //敵用HPバー
            varW = (float)getVarWidth(unitSt[1][i][2], unitSt[1][i][3]);
            enemyHpVar[i].setWidth(Math.round(80*varW));
            if(varW <= 0.2){
            	//可変HPバーの色を黄色に変更
            	enemyHpVar[i].setColor(1.0f, 0.918f, 0.365f);
            }else{
            	//可変HPバーの色を緑色に変更
            	enemyHpVar[i].setColor(0.051f,0.941f,0.145f);
            }            
            if(unitSt[1][i][2] <= 0){
            	enemyTpVar[i].setWidth(0f);
            	enemyCtVar[i].setWidth(0f);
            }else{
                // No TP shows as an empty bar rather than a ratio against its max.
                if(unitSt[1][i][4] <= 0){
                	varW = 0;
                }else{
                    varW = (float)getVarWidth(unitSt[1][i][4], unitSt[1][i][5]);
                }
            	enemyTpVar[i].setWidth(Math.round(80*varW));
                varW = (float)getVarWidth(unitSt[1][i][9], 10000);
                enemyCtVar[i].setWidth(Math.round(80*varW)); 
            } 
        }     
    }

    /**
     * The current value is clipped to the max so the bar never exceeds full; a zero max gives 0
     * rather than a division by zero.
     */
    private float getVarWidth(float tmpP,float tmpMax){
    	float varWidth = 0;
    	if(tmpMax < tmpP){
    		tmpP = tmpMax;
    	}
    	if(tmpMax != 0){
    		varWidth = tmpP/tmpMax;
    	}
    	
    	return varWidth;
    }
    
    /**
     * targetSkill starts at 1 for skills that skip target choice.
     */
    private void cursorOpenPre(){
    	targetSkill = 1;
    	Cursor cursor = null;
    	String sql = "SELECT s.target, s.range FROM skill_m s WHERE s.skill_id="+useSkill;
    	logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);
    		if (cursor.moveToFirst()){
                    //ターゲット選択不要のスキル
                    if(cursor.getInt(1)==4||cursor.getInt(0)==3){
                    	battleExe();
                    }else{
                    	actionOpen(false, false);
                        //味方カーソルオープン
                        if(cursor.getInt(0)==2){
                        	unitCursorOpen();
                        }else{
                        	enemyCursorOpen();
                        }
                    }
                }
    		
    	}finally{
    		if(cursor != null){
    			cursor.close();
    		}
    	}   	
    }
    
    private void unitCursorOpen(){
    	unitIllust.detachSelf();
		int no=0;
    	cartainBottom = new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
    	cartainBottom.setColor(0, 0, 0);
    	cartainBottom.setAlpha(0.5f);
		this.attachChild(cartainBottom);
		cartainBottomDisposeFlg = true;
    	//ボトムメニュー用ボタン無効化
    	for(int i=0;i<3;i++){
    		this.unregisterTouchArea(menuBottomButton.get(i));
    	}
    	int posX;
    	int posY;
    	//ユニット選択用クリックエリアを表示（生存者のみ）
        for(int i=0;i<4;i++){
        	if(unitSt[0][i][2] > 0){
        		posX=120;
        		posY=240;
        		// Slots 0 and 1 stand in one column, slots 2 and 3 in the next: 0→(120,240),
        		// 1→(120,390), 2→(20,220), 3→(20,370).
        		for(int s=0;s<i;s++){
        			posY+=150;
        			if(s==1){
        				posX-=100;
        				posY=220;
        			}
        		}
        		// Buttons are inserted at the front of the list, so the first buttonNum entries
        		// are always the ones from this open; the close methods rely on that.
        		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnit.png","button/arrow/arrowUnitP.png"));
        		buttonList.get(no).setPosition(posX, posY);
        		// The tag carries the slot index offset by 10000000, keeping it apart from skill
        		// ids and the 1000 of the close button.
        		buttonList.get(no).setTag(10000000+i);
        		buttonList.get(no).setOnClickListener(this);
        		this.attachChild(buttonList.get(no));
        		this.registerTouchArea(buttonList.get(no));
        		no++;        		
        	}
        }
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 540);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        // The retire button is dimmed while a selection overlay is open and restored to full on
        // close.
        retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
    }
    
    private void enemyCursorOpen(){
    	unitIllust.detachSelf();
		int no=0;
		int posX=0;
		int posY=0;
    	cartainBottom = new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
    	cartainBottom.setColor(0, 0, 0);
    	cartainBottom.setAlpha(0.5f);
		this.attachChild(cartainBottom);
		cartainBottomDisposeFlg = true;
    	//ボトムメニュー用ボタン無効化
    	for(int i=0;i<3;i++){
    		this.unregisterTouchArea(menuBottomButton.get(i));
    	}
    	//敵選択用クリックエリアを表示（生存者のみ）
        for(int i=0;i<4;i++){
        	if(unitSt[1][i][2] > 0){
        		if(i==0){
        			posX=220;
        			posY=190;
        		}else if(i==1){
        			posX=220;
        			posY=-30;
        		}else if(i==2){
        			posX=360;
        			posY=175;
        		}else if(i==3){
        			posX=360;
        			posY=-45;
        		}
        		
        		// A front enemy (0 or 1) gets a different arrow while the enemy behind it (2 or 3)
        		// is still alive.
        		if(i==0&&1<=unitSt[1][2][2]||i==1&&1<=unitSt[1][3][2]){
            		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemy.png","button/arrow/arrowEnemyP.png"));
        		}else{
            		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemyW.png","button/arrow/arrowEnemyWP.png"));
        		}
        		buttonList.get(no).setPosition(posX-20,posY+150);
        		buttonList.get(no).setTag(10000000+i);
        		buttonList.get(no).setOnClickListener(this);
        		this.attachChild(buttonList.get(no));
        		this.registerTouchArea(buttonList.get(no));
        		no++;             		
        	}
        }
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 540);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
				
    }
    
    private void cursorClose(){

		cartainBottom.detachSelf();
		for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));				
		}
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		// The action panel is closed and reopened after the overlay is removed so it is drawn
		// above it.
		actionClose();
		unitStatusTextClose(true);
		actionOpen(false, true);
        retireButton.setAlpha(1.0f);
		targetSelectFlg=false;
    }
    
    private void skillListOpen(){
    	logD("MainScene_skillListOpen");
		int no=0;
		int userUnitId=unitSt[us1][us2][15];
		int limit=5;
		float tmpM=0;
		int delay;
		int posY=398;
		Cursor cursor=null;

		tmpStr.setLength(0);
		tmpStr.append("■ＳＰ：");
		tmpStr.append(unitSt[us1][us2][4]);
		tmpStr.append("／");
		tmpStr.append(unitSt[us1][us2][5]);
		tmpStr.append("\n\n");		
		unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/baseSkill.png");
		unitStatusBg.setPosition(0, 340);
		unitStatusBg.setAlpha(0.8f);
		this.attachChild(unitStatusBg);
		
		// The type<>3 filter also drops skill rows missing from skill_m, since a NULL type fails
		// the comparison.
		String sql="SELECT u.skill_id FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId+" AND s.type<>3";
		try{
            //ページングデータ取得
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()){
            	tmpM++;
            }
            // tmpM is a float so the division is not truncated before ceil: 12 skills over 5 per
            // page gives 3 pages.
            listPageMax=(int) Math.ceil(tmpM/limit);
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		//表示ページ分のスキルを取得（type3以外）
		sql = "SELECT s.name, s.attr, s.atk, s.sp, s.ct, s.delay, s.mini_text, s.code, u.skill_id, u.lv, s.type FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId+" AND s.type<>3 ORDER BY ";
		if(skillSortType == 1){
			sql += "s.sort ASC";
		}else{
			sql += "s.type ASC, s.sort ASC";
		}
		// listPage is 1-based: page 2 gives LIMIT 5, 5.
		sql += " LIMIT "+limit*(listPage-1)+", "+limit;
		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				int sAtk = cursor.getInt(2);
				int sid = cursor.getInt(8);
				int slv = cursor.getInt(9);
				// The cooldown for a skill lives in slot 20 plus the last digit of its id, so
				// skills on one unit need distinct last digits.
				delay = unitSt[us1][us2][(sid % 10)+20];
				
				if(cursor.getInt(10) == 2){
					attrIconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/ss.png"));
				}else{
					attrIconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(1)+".png"));
				}
				
				attrIconList.get(no).setPosition(91, posY+9);
				this.attachChild(attrIconList.get(no));
				// attrIconMax keeps the highest index used, not a count.
				if(attrIconMax < no){
					attrIconMax = no;
				}
				attrIconListFlg=true;
				tmpStr.append("　　　　");
				tmpStr.append(cursor.getString(0));
				// Power scales with level: atk 100 at lv 1 gives 6*100/6 = 100, at lv 4 gives
				// 9*100/6 = 150; the int division already floors.
				sAtk=(int) Math.floor((slv+5)*sAtk/6);
				tmpStr.append("\n　　　威力:");
				tmpStr.append(sAtk);
				//条件表示
				skillParDispley(cursor.getInt(7));
				//消費ＳＰ編集
				if(cursor.getInt(3)!=0){
					tmpStr.append("／ＳＰ:");
					tmpStr.append(cursor.getInt(3));
				}
				//ＣＴ編集
				if(cursor.getInt(4)!=100){
					tmpStr.append("／ＣＴ:");
					tmpStr.append(cursor.getInt(4));
				}
				//ディレイターン編集
				if(cursor.getInt(5)!=0){
					tmpStr.append("／ﾃﾞｨﾚｲ");
					tmpStr.append(cursor.getInt(5));
					tmpStr.append("Ｔ");
				}
				// While a skill is still cooling down, the turns left replace its short text.
				if(delay<=0){
					tmpStr.append("\n　　　"+cursor.getString(6)+"\n\n");
				}else{
					tmpStr.append("\n　　　使用可能まであと"+delay+"ターン\n\n");
				}

				// A row is selectable only when its SP cost fits the current SP and its delay has
				// run out; otherwise the tag is 99999999 instead of the skill id.
				if(cursor.getInt(3)<=unitSt[us1][us2][4]&&delay<=0){
					buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowSkill.png","button/arrow/arrowSkillP.png"));
					buttonList.get(no).setTag(sid);
				}else{
					buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowRNg.png","button/arrow/arrowRNg.png"));
					buttonList.get(no).setTag(99999999);
				}
				buttonList.get(no).setPosition(30,posY);
				buttonList.get(no).setAlpha(1.0f);
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				no++;
				posY+=96;
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}       
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        unitStatusText1 = new Text(20, 360, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        this.attachChild(unitStatusText1);
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		buttonNg.setPosition(320, 876);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
		skillListOpenFlg=true;

    }
    
    private void skillListClose(){

    	unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
        for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			// Icons and buttons are added in pairs at the same index, so buttonNum also covers the
			// icons.
			attrIconList.get(i).detachSelf();
		}
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
        retireButton.setAlpha(1.0f);
		skillListOpenFlg=false;
    	
    }
    
    private void logOpen(){
    	logD("MainScene_logOpen");
    	logOpenFlg=true;
    	messageBox = getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0,540);
		this.attachChild(messageBox);
		
		// targetLog is 0-based; the page number shown adds 1.
		messageText=new Text(10, 550, fontBlack, "■ページ"+(targetLog+1)+"\n"+messageLog[targetLog], new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(messageText);
		messageDisposeFlg=true;
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 460);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
    	arrowOpen(16,880);
    }

    private void logClose(){		
		messageBox.detachSelf();
		messageText.detachSelf();
    	buttonArrowL.detachSelf();
    	this.unregisterTouchArea(buttonArrowL);
    	buttonArrowR.detachSelf();
    	this.unregisterTouchArea(buttonArrowR);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
        retireButton.setAlpha(1.0f);
		logOpenFlg=false;
    }
    
    private void enemyCpu(){
    	logD("MainScene_enemyCpu");
    	int tcd=0;
    	targetSkill=0;
    	Cursor cursor = null;
        useSkill=1;
    	//SP使用スキルを取得
    	String sql="SELECT e.skill_id, s.code, s.type FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type<>3 AND e.enemy_id="+unitSt[us1][us2][0]+" AND s.sp<="+unitSt[us1][us2][4]+" ORDER BY s.delay DESC, s.sp DESC, RANDOM();";
        logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);         
    		// Rows come highest delay first, then highest SP, ties shuffled; the first skill whose
    		// cooldown slot is below 1 wins, and skill 1 is only a default, so the loop keeps
    		// looking past it.
    		while (cursor.moveToNext()){	
    			int eid=cursor.getInt(0);
    			tcd=cursor.getInt(1);
    			if(1>unitSt[us1][us2][(eid % 10)+20]){
    				useSkill=eid;
    				if(useSkill!=1){
                        break;   					
    				}
    			}
    		}    		
    	}finally{
            if(cursor != null){
                cursor.close();
            }
        }
    	
		int target=1;
		int range=1;
        sql = "SELECT s.target, s.range FROM skill_m s WHERE s.skill_id="+useSkill;
        logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);
    		if (cursor.moveToFirst()){
    			target=cursor.getInt(0);
    			range=cursor.getInt(1);
    		}
    	}finally{
    		if(cursor != null){
    			cursor.close();
    		}
    	}

        // Range 4 hits the whole side, so targetSkill is just set to 1; target 3 means the acting
        // slot us2.
        if(range==4){
        	//全体スキル
        	targetSkill=1;
        }else if(target==3){
        	//行動した本人のみ
        	targetSkill=us2;
        }else if(target==2){
        	//味方ターゲット
        	int i=0;
        	// Up to 100 random tries for a side-1 member with nonzero HP; code 200031 skips the
        	// user itself, and that retry does not count toward the limit.
        	while(i<100){
            	targetSkill = rnd.nextInt(4);            	
            	if(tcd==200031&&us2==targetSkill){
            		targetSkill=0;
            		continue;
            	}
            	if(unitSt[1][targetSkill][2]!=0){
            		break;
            	}
            	i++;
        	}
        	if(unitSt[1][targetSkill][2]==0){
                for(i=0;i<4;i++){
                	if(1<=unitSt[1][i][2]){
                		targetSkill=i;
                		break;
                	}
                }
        	}
        }else{
        	//敵ターゲット
            //挑発
            int tmp=-1;
        	// A living ally with index 17 at 100 or more is always targeted first; below that,
        	// index 17 is a percent chance, and index 18 must lose to a 0–99 roll.
        	for(int i=0;i<4;i++){
            	if(100<=unitSt[0][i][17]&&unitSt[0][i][2]>0){
            		tmp = i;
            		break;
            	}              
        	}
        	targetSkill=tmp;
        	if(targetSkill<0){
        		for(int i=0;i<4;i++){
                	if(unitSt[0][i][17] > 0 && unitSt[0][i][2]>0 && rnd.nextInt(100) < unitSt[0][i][17] && unitSt[0][i][18]<rnd.nextInt(100)){
                		targetSkill=i;
                		break;
                	}              
        		}
        	}
            // Index 43 of the acting enemy is a percent chance to switch to the living ally with
            // the lowest HP, even over a pick made above; the 100000 start assumes HP stays below
            // it.
            if(unitSt[us1][us2][43]>0){
            	if(rnd.nextInt(100) < unitSt[us1][us2][43]){
                	int minHp=100000;
            		for(int i=0;i<4;i++){
                    	if(unitSt[0][i][2]>0&&unitSt[0][i][2]<minHp){
                    		tmp = i;
                    		minHp = unitSt[0][i][2];
                    		targetSkill=tmp;
                    	}              
            		}
            	}            	
            }
        	
            if(targetSkill < 0){
            	for(int i=0;i<10;i++){
            		int s=rnd.nextInt(4);
                	// Pairs of skill attribute skd[1] to target attribute at index 10 are 1→4,
                	// 2→1, 3→2, 4→3, 5→6, 6→7, 7→5; ten random draws look for a living member of
                	// the matched attribute.
                	if(skd[1]==1&&unitSt[0][s][10]==4||skd[1]==2&&unitSt[0][s][10]==1||skd[1]==3&&unitSt[0][s][10]==2||skd[1]==4&&unitSt[0][s][10]==3||skd[1]==5&&unitSt[0][s][10]==6||skd[1]==6&&unitSt[0][s][10]==7||skd[1]==7&&unitSt[0][s][10]==5){
                		if(unitSt[0][s][2]>0&&unitSt[0][s][18]<rnd.nextInt(100)){
                    		targetSkill=s;
                    		break;
                		}
                	}              
            	}
        	}       	
        	
        	if(targetSkill<0){
            	for(int i=0;i<100;i++){
                	targetSkill = rnd.nextInt(4);
                	if(unitSt[0][targetSkill][18]<rnd.nextInt(100)&&unitSt[0][targetSkill][2]!=0){
                		break;
                	}
            	}
        	}
        	if(unitSt[0][targetSkill][2]==0){
                for(int i=0;i<4;i++){
                	if(unitSt[0][i][2]==0){
                		targetSkill=i;
                	}
                }
        	}
        }
		battleExe();
    	
    }
    
}
