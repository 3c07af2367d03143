/*
 * Reads the bet data held in the injected NumberBasket when the screen is created. Only when that
 * data exists does it load the stored user number and copy the play options from the intent into
 * fields, then set the lottery-money-buy flag on the shared bet object. Any exception during
 * loading is printed and the screen stays open.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.inject.Inject;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;

import app.popup.CommonPopWindow;
import storage.PreferenceStore;
import roboguice.activity.RoboActivity;
import presenter.ConfigPresenter;

public class JcBaseOrderActivity extends RoboActivity {

	@Inject
	private NumberBasket numberBasket;

	@Inject
	private PreferenceStore shellRW;

	private String userNo = "";

	private View placeholderView = null;

	//数据参数
	public BetAndGiftPojo betAndGift;

	private boolean showDan = true;

	private int maxTeamFlag = 0;

	private int playIndex = 0;

	private String savedLotNo = "";

	private boolean isDanGuan = false;

	private String lotNo = "";

	private String currencyUnit = "元";

	private String userInfoKey = "JCOrdersActivityUserInfo";

	@Inject
    private ConfigPresenter userCenterService;

	@Inject
	private CommonPopWindow commonPopWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        try {
            loadBetData();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * 加载投注数据
	 */
	private void loadBetData(){
		//初始化并获得投注数据
		betAndGift = numberBasket.getBetAndGift();
		// With no bet data, userNo and every play option keep their field defaults.
		if(betAndGift!=null){
			loadUserNo();
			readIntentExtras();
		}
	}

	/**
	 * 加载用户号码
	 */
	private void loadUserNo(){
		// Reads "userno" from the "userInfo" store; an empty string means none is stored.
		userNo = shellRW.read("userInfo", "userno","");
	}

	/**
	 * 获取intent传递过来的参数
	 */
	private void readIntentExtras(){
		 Intent i =  getIntent();
		 showDan = i.getBooleanExtra("jc_play_is_show_dan", true);
		 maxTeamFlag = i.getIntExtra("jc_play_max_team_flag", 0);
		 playIndex = i.getIntExtra("jc_play_index", 0);
		 lotNo = i.getStringExtra("jc_play_lotno");
		 // Keeps a second copy of the lottery number read from the intent.
		 savedLotNo = lotNo;
		 isDanGuan = i.getBooleanExtra("jc_play_is_dan_guan", true);
		 boolean isLotteryMoneyBuy = i.getBooleanExtra("isLotteryMoneyBuy", false);
         // Writes the flag into the bet object shared through NumberBasket, not into this
         // activity.
         betAndGift.setLotteryMoneyBuy(isLotteryMoneyBuy);
	}

}
