/*
 * Shows a slip for a cascade bet across several selected matches, where the user picks cascade
 * sizes such as 2串1 and sets a multiple through a custom keyboard or quick-select buttons.
 * setListData pulls the selected matches from whichever host activity owns the view and sorts each
 * match's odds. It then builds a BetCalculator and derives the cascade options, bet count, stake
 * and prize. calculationBetInfo and setBetAmount recompute these values from the shared fields
 * zhuShu, betBeiShu, betAmount and mBetCodes. A submission passes a stake check and a
 * login/password check before a formatted bet code reaches the pop-window listener, so the
 * preference store, user manager, guess type and both listeners must be set beforehand.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.jalvedor.adapter.BetInfoAdapter;
import app.jalvedor.adapter.CasCadeAdapter;
import app.bet.calc.BetCalculator;
import app.bet.calc.BetCodeFormatter;
import calc.CombinationCalculator;
import storage.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.CustomKeyboard;
import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;
import com.ralnerix.instantguess.component.ShapeBackGroundRelationView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.SizedPopupWindow;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsListBean;
import com.ralnerix.instantguess.manager.CareEventManager;

import util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstantGuessCasCadeBetView extends LinearLayout implements View.OnClickListener{
	/**
	 * Popup that lists the cascade options; a new one is created on each createWindow, and any
	 * window still showing is closed first.
	 */
	private SizedPopupWindow mPopupWindow = null;
	private LayoutInflater layoutInflater;
	Context mContext;

	@BindView(R.id.closeLayout)LinearLayout closeLayout;
	@BindView(R.id.betCodeInfoView)RecyclerView betCodeInfoView;
	private BetInfoAdapter betInfoAdapter;

	@BindView(R.id.playMessageLayout)ShapeBackGroundRelationView playMessageLayout;
	@BindView(R.id.casCadeInfoView)TextView casCadeInfoView;
	@BindView(R.id.rightArrow)ImageView rightArrow;
	@BindView(R.id.zhuShuInfoView)TextView zhuShuInfoView;
	private GridView casCodeGridView;
	@BindView(R.id.betMoneyView)TextView betMoneyView;
	@BindView(R.id.balanceView)TextView balanceView;
	@BindView(R.id.prizeLayout)RelativeLayout prizeLayout;
	@BindView(R.id.prizeMoneyView)TextView prizeMoneyView;
	@BindView(R.id.keyBoardLayout)LinearLayout keyBoardLayout;
	@BindView(R.id.beiShuEditText)ShapeTextView beiShuEditText;
	@BindView(R.id.confirmBtn)TextView confirmBtn;

	@BindView(R.id.customMultipleKeyboard)CustomKeyboard customMultipleKeyboard;
	@BindView(R.id.customQuickSelectBtnView)CustomQuickSelectBtnView customQuickSelectBtnView;

	/**
	 * Filled from the host activity: the cascade host fills originList and the detail host fills
	 * detailOriginList.
	 */
	private List<List<InstantGuessBean>> originList = new ArrayList<List<InstantGuessBean>>();
	private List<List<OddsListBean>> detailOriginList = new ArrayList<List<OddsListBean>>();

	List<BetInfoBean> dataList = new ArrayList<BetInfoBean>();
    private CasCadeAdapter casCadeAdapter;
	private List<CasCadeBean> casCadeBeanList = new ArrayList<CasCadeBean>();
	/**
	 * Number of selected options per match, stored as strings in dataList order. setZhuShuInfo
	 * rebuilds it and calculationBetInfo reuses it, so it must be current before a recount.
	 */
	private List<String> mBetCodes = new ArrayList<String>();

	private PreferenceStore shellRW;
	private UserManager userUtils;

	/**
	 * Bet count for the selected cascades. betAmount is always zhuShu times betBeiShu, so 6 bets
	 * at multiple 10 give 60.
	 */
	private int zhuShu = 0;
	long betBeiShu = 1;
	private long betAmount;

	boolean isChange = false;
	boolean isSelector = false;
	/**
	 * Set to false once the logged-in user has a payment password; passed to betListrner on each
	 * submission.
	 */
	private boolean isNeedPassword = true;

	private CasCadeBetListener betListrner;
    private String guessType;
    private InstantGuessPopWindow.InstantGuessPopWindowListener instantGuessPopWindowListrner;

    /**
     * Largest cascade size from checkCasCade; the option list holds maxSelectNum − 1 entries
     * covering sizes 2 to maxSelectNum.
     */
    private int maxSelectNum = 0;
    BetCalculator theoreticalBonus;
    private String prizeAmount ="";

	public InstantGuessCasCadeBetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.initView();
	}

	private void initView() {
		layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.instant_guess_dialog_bet_cascade_layout, this);
        // Must run before the listener setup below, because those calls use the injected fields.
        ButterKnife.bind(this, view);
		playMessageLayout.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);
		closeLayout.setOnClickListener(this);
		setBeishuEditListener();
		setQuickBet();

        betInfoAdapter = new BetInfoAdapter(mContext);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		betCodeInfoView.setLayoutManager(layoutManager);
		betCodeInfoView.setNestedScrollingEnabled(false);
		betCodeInfoView.setAdapter(betInfoAdapter);
        betInfoAdapter.setListener(new BetInfoAdapterListener(this));

	}

    /**
     * Copies a handicap onto each match from its odds with lot number 3006 or 3002, where the last
     * such odds wins if there are several. It then sorts that match's odds in place.
     */
    private void initDataList(){
        for (int m = 0 ; m < dataList.size(); m++){
            BetInfoBean dto = dataList.get(m);
            List<OddsBean> beanList = dto.getBeanList();
            for(int i = 0 ; i < beanList.size(); i++){
                OddsBean oddsBean = beanList.get(i);
                if("3006".equals(oddsBean.getLotNo()) || "3002".equals(oddsBean.getLotNo())){
                    dto.setHandicap(oddsBean.getHandicap());
                }
            }
            sortOddsBeanList(beanList);
        }
    }

    /**
     * 排序
     */
    private List<OddsBean> sortOddsBeanList(List<OddsBean> orginList){
        // Sorts the given list in place; the caller ignores the return value and relies on the
        // mutation.
        Collections.sort(orginList, new OddsLotNoComparator(this));
        return orginList;
    }


    /**
     * Works only when the context is one of the two host activity types; any exception is printed
     * and can leave the view partly updated.
     */
    public void setListData(){
	    try{
            if (mContext instanceof InstantGuessCadeBaseActivity) {
                dataList = ((InstantGuessCadeBaseActivity)mContext).getBetInfoList();
                originList = ((InstantGuessCadeBaseActivity)mContext).getCurrentFragmentMatches();
            } else if (mContext instanceof InstantGuessDetailActivity) {
                dataList = ((InstantGuessDetailActivity)mContext).getBetInfoList();
                detailOriginList = ((InstantGuessDetailActivity)mContext).getOddsListData();
            }
            initDataList();
            betInfoAdapter.setSportType(guessType);
            betInfoAdapter.setBetInfoList(dataList);
            betInfoAdapter.notifyDataSetChanged();

            // Built before initCasCadeListData, because its setBetAmount call reads
            // theoreticalBonus.
            theoreticalBonus = new BetCalculator(dataList, guessType);
            initCasCadeListData();
        }catch(Exception exception){
            exception.printStackTrace();
        }
	}

	@Override
	public void onClick(View v) {
	    try{
	    	switch (v.getId()) {
				case R.id.confirmBtn:
					onTrigger();
					break;
				case R.id.closeLayout:
					closePopWindow();
					break;
				case R.id.playMessageLayout:
					// The cascade picker opens only with two or more matches. The header is
					// disabled first so repeated taps cannot open more windows.
					if(dataList != null && dataList.size() > 1){
                        playMessageLayout.setEnabled(false);
						createWindow(playMessageLayout);
					}
					break;
				default:
					break;
			}
		}catch(Exception exception){
	        exception.printStackTrace();
		}
	}

	private void closePopWindow() {
        if (mContext instanceof InstantGuessCadeBaseActivity) {
		    ((InstantGuessCadeBaseActivity)mContext).dismissAnyPopup();
		} else if (mContext instanceof InstantGuessDetailActivity){
            ((InstantGuessDetailActivity)mContext).dismissPopups();
        }
	}

	public void onTrigger() {
		try{
			// A cascade needs at least two matches, so one match or none only shows a toast.
			if(dataList.size() <= 1){
				ToastUtils.show(mContext, "至少选择两场比赛", Toast.LENGTH_SHORT);
			}else if(instantGuessPopWindowListrner != null){
				// The bet is placed here only when the stake check passes and checkSecretFree did
				// not hand it to a login or password flow.
				if (!this.checkBetAmount() && !this.checkSecretFree()){
					this.confirmToBet("");
				}
			}
		}catch(Exception exception){
	        exception.printStackTrace();
		}
	}

    /**
     * passBode is forwarded unchanged; onTrigger passes an empty string for bets placed without a
     * password.
     */
    public void confirmToBet(String passBode) {
        betListrner.onPasswordRequirementSet(isNeedPassword);
        // Lot number used in the bet code: 3011 for football and 3005 for any other guessType.
        String lotNo = "3005";
        if("football".equals(guessType)){
            lotNo = "3011";
        }
        String betCode = BetCodeFormatter.buildCascadeCode(lotNo, casCadeBeanList, dataList);
        instantGuessPopWindowListrner.onBetSubmitted("" + betAmount, betCode, "" + betBeiShu, zhuShu, prizeAmount, passBode);
        LogUtils.d("betCode", betCode);
    }

    /**
     * Registers each selected match number under a football or non-football preference key;
     * entries without a bean or match number are skipped.
     */
    public void autoAddMatchToCare() {
        try{
            if(dataList == null || dataList.size() == 0){
                return;
            }
            // This local shadows the field, and the field's value still chooses the key.
            String guessType = "lqCareEvents";
            if("football".equals(this.guessType)){
                guessType = "zqCareEvents";
            }
            for(int i = 0; i < dataList.size(); i++){
                if(dataList.get(i).getInstantGuessBean() != null && !TextUtils.isEmpty(dataList.get(i).getInstantGuessBean().getMatchNum())){
                    CareEventManager.addCareMatch(shellRW, dataList.get(i).getInstantGuessBean().getMatchNum(), guessType);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

	private boolean checkBetAmount() {
		// Only the emptiness of the label text is tested; the 20-coin minimum below is checked
		// against betAmount, not the parsed text.
		String betMoney = beiShuEditText.getText().toString().replace("金币","");
		if (TextUtils.isEmpty(betMoney)){
			ToastUtils.show(mContext, "请输入竞猜金额", Toast.LENGTH_SHORT);
			return true;
		}
    	if(betAmount < 20){
    		ToastUtils.show(mContext, "最低竞猜20金币", Toast.LENGTH_SHORT);
    		return true;
    	}
    	return false;
    }

	/**
	 * Returns true when the bet is handed off (login, password setup or password input) instead of being placed directly.
	 */
	private boolean checkSecretFree() {
    	// Threshold read from preferences, with "5000" used when no value is stored; it is
    	// compared with betAmount below.
    	String secretFree = shellRW.getString("userInfo", "currentFreeSetting", "5000");
        // A logged-out user is sent to the host's login screen and true stops the bet.
        if (userUtils.isLoggedIn() && userUtils.loadUser() != null) {
			if ("1".equals(userUtils.loadUser().getHasPayPwd())){
				isNeedPassword = false;
			}
			// A stake at or above the threshold always leaves the direct path. With the default
			// 5000, a 6000 bet from a user with a payment password calls
			// onBetWithPassword("6000"), and without one it calls onBetWithoutPassword.
			if(betAmount >= Integer.valueOf(secretFree)){
				if(!"1".equals(userUtils.loadUser().getHasPayPwd())){
                    betListrner.onBetWithoutPassword();
					return true;
				}else{
                    betListrner.onBetWithPassword("" + betAmount);
					return true;
				}
			}
		}else{
            if (mContext instanceof InstantGuessCadeBaseActivity) {
                ((InstantGuessCadeBaseActivity)mContext).openLoginActivity();
            } else if (mContext instanceof InstantGuessDetailActivity) {
                ((InstantGuessDetailActivity)mContext).goToLogin();
			}
			return true;
		}

		return false;
	}

	private void setQuickBet() {
		this.customQuickSelectBtnView.setOnBtnClickLitener(new QuickSelectListener(this));
	}

    final void setQuickDefault() {
        customQuickSelectBtnView.setQuickDefault();
    }

	public void createWindow(View view) {
		try {
			// Dismisses a window that is still showing, so only one picker is open at a time.
			chargeShowing();
			LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        View view_layout = layoutInflater.inflate(R.layout.instant_guess_cascode_dialog_layout, null);

	        RelativeLayout parentWindowLayout = (RelativeLayout) view_layout.findViewById(R.id.parentWindowLayout);

			casCodeGridView = (GridView)view_layout.findViewById(R.id.casCodeGridView);
			mPopupWindow = new SizedPopupWindow(view_layout, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			mPopupWindow.setOutsideTouchable(true);
			mPopupWindow.update();
			// A non-null background lets the outside-touch setting dismiss the popup on older
			// platform versions.
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mPopupWindow.showAsDropDown(view);
			mPopupWindow.setFocusable(true);
	        view_layout.setOnClickListener(new CasCadeCancelClickListener(this));
	        parentWindowLayout.setOnClickListener(new CasCadeEmptyClickListener(this));
	        mPopupWindow.setOnDismissListener(new CasCadeDismissListener(this));
	        initListView();
            // The arrow flips up while the picker is open.
            rightArrow.setBackgroundResource(R.drawable.instant_guess_up_arrow);
        } catch (Exception e) {
        	e.printStackTrace();
		}
	}

    final void setWindowCanClick() {
        // Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the UI thread; the runnable runs 200 ms later.
        new Handler().postDelayed(new CasCadeEnableRunnable(this), 200);
    }

    private void initListView() {
        casCadeAdapter = new CasCadeAdapter(mContext, new CasCadeItemClickListener(this));
        casCadeAdapter.setCasCades(casCadeBeanList);
        casCodeGridView.setAdapter(casCadeAdapter);
    }

    /**
     * The option at index i has size i+2, so selecting 2串1 and 3串1 adds sumOfProducts over
     * mBetCodes for sizes 2 and 3. It reuses mBetCodes as setZhuShuInfo last built it, and the
     * trailing comma is cut from the label.
     */
    final void calculationBetInfo() {
        zhuShu = 0;
        StringBuffer builder = new StringBuffer();
        for (int i=0; i< casCadeBeanList.size(); i++) {
            CasCadeBean bean = casCadeBeanList.get(i);
            if(bean.isSelect()) {
            	builder.append(bean.getCasCade());
            	builder.append(",");
            	zhuShu += CombinationCalculator.sumOfProducts(mBetCodes, i+2);
            }
        }

        String casCode = builder.toString();
        this.casCadeInfoView.setText(casCode.substring(0, casCode.length()-1));
        // Stake and prize are refreshed from the new count so all three labels agree.
        betAmount = zhuShu * betBeiShu;
        zhuShuInfoView.setText(zhuShu + "注");
        betMoneyView.setText(zhuShu + "注" + betBeiShu + "倍" + betAmount + "金币");

    	prizeAmount = this.theoreticalBonus.calculateBonusForMultiple(casCadeBeanList, betBeiShu);
        prizeMoneyView.setText(prizeAmount);
    }

    /**
     * For five matches where one has a 3003 key, checkCasCade gives 4 and the options become 2串1
     * (2001), 3串1 (3001) and 4串1 (4001). Only the largest is preselected.
     */
    final void initCasCadeListData() {
        casCadeBeanList.clear();

        maxSelectNum = this.checkCasCade();

        for (int i=0; i< maxSelectNum - 1; i++) {
        	CasCadeBean bean = new CasCadeBean();
        	bean.setCasCade((2+i) + "串1");
        	bean.setPassMode((2+i) + "001");
        	if(i == maxSelectNum - 2){
        		bean.setSelect(true);
        	}
        	casCadeBeanList.add(bean);
        }

        // Order matters: the count comes first, because setBetAmount reads zhuShu.
        setZhuShuInfo();
        setCasCadeInfo();
        setBetAmount();

    }

    // The largest cascade size depends on which play types are selected
    private int checkCasCade() {
    	// Keys are matched by substring. Any key from the first group (3026, 3003, 3007, 3009)
    	// caps the size at 4 and takes priority over the second group (3020, 3032, 3021, 3031,
    	// 3008), which caps it at 6. With neither group present, the cap is the match count.
    	boolean isHaveDanTeam = false;
    	boolean isHaveToteTeam = false;
        for (int i=0; i<dataList.size(); i++) {
            List<OddsBean> betList = dataList.get(i).getBeanList();
            for (int childIndex=0; childIndex<betList.size(); childIndex++) {
            	OddsBean oddsBean = betList.get(childIndex);
                for (String key : oddsBean.selectedStateMap.keySet()) {
                    if(key.contains("3026") || key.contains("3003") || key.contains("3007") || key.contains("3009")){
                    	isHaveDanTeam = true;
                    }else if(key.contains("3020") || key.contains("3032") || key.contains("3021") || key.contains("3031") || key.contains("3008")){
                    	isHaveToteTeam = true;
                    }
                }
            }
        }
        if(isHaveDanTeam){
        	return (dataList.size() > 4) ? 4 : dataList.size();
        }else if(isHaveToteTeam){
        	return (dataList.size() > 6) ? 6 : dataList.size();
        }else{
        	return dataList.size();
        }

    }

    /**
     * Rebuilds mBetCodes from scratch. Each match's entry sums the sizes of its odds' selection
     * maps, so two options on one play and one option on another give "3".
     */
    private void setZhuShuInfo() {
        zhuShu = 0;
        mBetCodes.clear();
        for (int i=0; i< dataList.size(); i++) {
            int selectLen = 0;
            List<OddsBean> betList = dataList.get(i).getBeanList();
            for (int childIndex=0; childIndex<betList.size(); childIndex++) {
            	OddsBean oddsBean = betList.get(childIndex);
                if(oddsBean.selectedStateMap.size() > 0){
                	selectLen += oddsBean.selectedStateMap.size();
                }
            }
            mBetCodes.add("" +  selectLen);
        }
        for (int i=0; i< casCadeBeanList.size(); i++) {
            CasCadeBean bean = casCadeBeanList.get(i);
            if(bean.isSelect()) {
            	zhuShu += CombinationCalculator.sumOfProducts(mBetCodes, i+2);
            }
        }
        zhuShuInfoView.setText(zhuShu + "注");
    }

    private void setCasCadeInfo() {
        StringBuffer builder = new StringBuffer();
        for (int i=0; i< casCadeBeanList.size(); i++) {
            CasCadeBean bean = casCadeBeanList.get(i);
            if(bean.isSelect()) {
            	builder.append(bean.getCasCade());
            	builder.append(",");
            }
        }
        String casCode = builder.toString();
        // With no cascade selected, a prompt replaces the cascade list.
        if(TextUtils.isEmpty(casCode)){
        	casCadeInfoView.setText("请选择串关方式");
        }else{
        	this.casCadeInfoView.setText(casCode.substring(0, casCode.length()-1));
        }
    }

    /**
     * Recomputes stake and prize from the current zhuShu and betBeiShu without recounting bets.
     */
    final void setBetAmount() {
        betAmount = zhuShu * betBeiShu;
        betMoneyView.setText(zhuShu + "注" + betBeiShu + "倍" + betAmount + "金币");

    	prizeAmount = this.theoreticalBonus.calculateBonusForMultiple(casCadeBeanList, betBeiShu);
        prizeMoneyView.setText(prizeAmount);
    }


    private void setBeishuEditListener() {
        try{
			beiShuEditText.setOnClickListener(new CasCadeBetClickListener(this));

            customMultipleKeyboard.setPromptUnit("金币");
            customMultipleKeyboard.creatScreenPopuWindow(mContext);
            // Keyboard input is capped at 99999999 and shown with the coin unit.
            customMultipleKeyboard.setMaxMultiple("99999999");
            customMultipleKeyboard.addCustomMultipleKeyboardClickListener(new MultipleKeyboardListener(this));
        }catch (Exception e){
            e.printStackTrace();
        }

	}

	/**
	 * Restores the collapsed state: keyboard hidden, confirm button visible and default colors.
	 */
	final void setkeyBoardDefault() {
		keyBoardLayout.setVisibility(View.GONE);
		confirmBtn.setVisibility(View.VISIBLE);
		prizeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_common_black_text));
		betMoneyView.setTextColor(mContext.getResources().getColor(R.color.app_common_sign_red));
		prizeMoneyView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_bottom_default_color));
	}

    /**
     * Resets the multiple to 1 in both the keyboard and the label and clears the amount and prize
     * text. betAmount and zhuShu keep their last values until a recount.
     */
    public void setDefault(){
        try{
			betBeiShu = 1;
            customMultipleKeyboard.setBeiShu("" + betBeiShu);
			beiShuEditText.setText(betBeiShu + "倍");
            betMoneyView.setText(betBeiShu + "金币");
            betMoneyView.setText("");
            prizeMoneyView.setText("");
            setQuickDefault();
            setkeyBoardDefault();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

	private void chargeShowing() {
		try{
			if(isShowing()){
				dissmiss();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

    public boolean isShowing() {
		// False until the first createWindow, because the popup is created on demand.
		return (mPopupWindow == null) ? false : mPopupWindow.isShowing();
	}

    public void dissmiss() {
		try {
			if (mPopupWindow != null) {
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setShellRW(PreferenceStore shellRW) {
		this.shellRW = shellRW;
	}

	/**
	 * The balance shows the user's gold when logged in, and "--" when logged out or when reading
	 * the user fails.
	 */
	public void setUserUtils(UserManager userUtils) {
		this.userUtils = userUtils;
        try{
            if(userUtils.isLoggedIn() ){
                balanceView.setText(userUtils.loadUser().getGold());
			}else{
                balanceView.setText("--");
            }
        }catch (Exception e){
            e.printStackTrace();
            balanceView.setText("--");
        }
	}

	public void setGuessType(String guessType) {
		this.guessType = guessType;
	}

    /**
     * Submission callbacks: a stake at or above the threshold without a payment password, the same
     * with a password (amount as text), and the password flag sent before each direct bet.
     */
    public interface CasCadeBetListener{
        public void onBetWithoutPassword();
        public void onBetWithPassword(String money);
        public void onPasswordRequirementSet(boolean needPassword);
    }

    public void addBetListrner(CasCadeBetListener betListrner){
        this.betListrner = betListrner;
    }

    public void setInstantGuessPopWindowListrner(InstantGuessPopWindow.InstantGuessPopWindowListener instantGuessPopWindowListrner) {
		this.instantGuessPopWindowListrner = instantGuessPopWindowListrner;
	}

}
