/*
 * Bottom bar of the instant-guess screens, showing the user's gold, a bet-history entry and a cart
 * with the count of selected teams. The host supplies the popup window, lottery manager, countdown
 * presenter, preferences, parent view and mode through setters. createBetDialog hands all of them
 * to the popup before building it, so they must be set first. updateBottomValue refreshes the
 * login state and gold. onClick uses that state to send signed-out users to login with a request
 * code instead of opening the gold mall or the bet records.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.RollingLayout;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import app.countdown.CountdownPresenter;
import storage.PreferenceStore;

/**
 * 即时竞彩赛事底部布局
 */
public class InstantGuessBottomLayout extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.bottomTiShiLayout)
    LinearLayout bottomTiShiLayout;
    @BindView(R.id.rollingdownUp)
    RollingLayout rollingdownUp;
    @BindView(R.id.selectTeamNumView)
    ShapeTextView selectTeamNumView;
    @BindView(R.id.shopCartLayout)
    RelativeLayout shopCartLayout;
    @BindView(R.id.myGoldImage)
    ImageView myGoldImage;
    @BindView(R.id.myGoldAmountLayout)
    LinearLayout myGoldAmountLayout;
    @BindView(R.id.myGoldAmount)
    TextView myGoldAmount;
    @BindView(R.id.jingCaiHistoryLayout)
    RelativeLayout jingCaiHistoryLayout;
    /**
     * Stays false until updateBottomValue reports a logged-in user, so clicks before that go to
     * login.
     */
    private boolean isLogin = false;
    private View parentLayout;
    private LotteryManager lotteryManager;
    private UserManager userUtils;
    protected InstantGuessPopWindow instantGuessPopWindow;
    Context mContext;
    private String goldChangeEvent = "";
    private String guessHisEvent = "";
    private String exchangeSwitch = "";

    /**
     * Passed to the popup window in createBetDialog; it stays football until setGuessType is
     * called.
     */
    protected String guessType = "football";
    //单串判断，默认单串
    protected boolean danCadeType = true;
    private PreferenceStore shellRW;
    @BindView(R.id.goldIconView)
    ImageView goldIconView;
    private CountdownPresenter commonService;

    public InstantGuessBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addInstantGuesslayout = inflater.inflate(R.layout.instant_guess_bet_bottom_layout, this);
        ButterKnife.bind(this, addInstantGuesslayout);
        jingCaiHistoryLayout.setOnClickListener(this);
        myGoldAmountLayout.setOnClickListener(this);
        shopCartLayout.setOnClickListener(this);
    }


    public void setMarketLayoutShow() {
        bottomTiShiLayout.setVisibility(VISIBLE);
    }

    public RollingLayout getMarketMessageText() {
        return rollingdownUp;
    }

    /**
     * Zero or negative counts show 0 and hide the cart. A positive count shows the cart again,
     * even if setDanCadeType hid it.
     */
    public void setSelectTeamNum(int teamNum) {
        if (teamNum <= 0) {
            selectTeamNumView.setText("0");
            shopCartLayout.setVisibility(View.GONE);
        } else {
            shopCartLayout.setVisibility(View.VISIBLE);
            selectTeamNumView.setVisibility(VISIBLE);
            selectTeamNumView.setText("" + teamNum);
        }
    }

    public void setAnalysisEvent(String goldChangeEvent, String guessHisEvent) {
        this.goldChangeEvent = goldChangeEvent;
        this.guessHisEvent = guessHisEvent;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.shopCartLayout:
                createBetDialog();
                break;
            case R.id.myGoldAmountLayout:
                // The two entries log in with distinct request codes: 101 for gold here and 103
                // for history below.
                if (!isLogin) {
                    startActivity(101);
                } else {
                    turnGoldBeanMallCharge();
                }
                break;
            case R.id.jingCaiHistoryLayout:
                if (!isLogin) {
                    startActivity(103);
                } else {
                    intent = new Intent(mContext, BetRecordActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void turnGoldBeanMallCharge() {
        try {
            Intent intent = new Intent(mContext, ActionDetailActivity.class);
            intent.putExtra("linkUrl", AppConfig.buyGoldUrl);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the two known host activities start login for a result with the given code; any other
     * context starts it plainly, and the code is dropped.
     */
    private void startActivity(int requestCode) {
        Intent intent = new Intent(mContext, UserLoginActivity.class);
        if (mContext instanceof InstantGuessTabActivity) {
            ((InstantGuessTabActivity) mContext).startActivityForResult(intent, requestCode);
        } else if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivity(intent);
        }
    }

    /**
     * Keeps the user manager for later bet dialogs and refreshes the gold area. When the user is
     * signed in but no user is loaded, the previous text stays; an empty gold value shows --.
     * Exceptions are printed, not rethrown.
     */
    public void updateBottomValue(UserManager userUtils) {
        try {
            this.userUtils = userUtils;
            isLogin = userUtils.isLoggedIn();
            if (!isLogin) {
                myGoldAmount.setText("请登录");
                myGoldImage.setVisibility(View.GONE);
                goldIconView.setVisibility(View.GONE);
            } else {
                myGoldImage.setVisibility(View.VISIBLE);
                goldIconView.setVisibility(View.VISIBLE);
                UserBean userBean = userUtils.loadUser();
                if (userBean != null) {
                    myGoldAmount.setText(TextUtils.isEmpty(userBean.getUserAccountBean().getGold()) ? "--" : ("" + userBean.getUserAccountBean().getGold()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成投注组件
     */
    public void createBetDialog() {
        // Precondition: setInstantGuessPopWindow must have been called, because nothing here
        // catches a null window.
        instantGuessPopWindow.setVisibility(View.VISIBLE);
        instantGuessPopWindow.setUserUtils(userUtils);
        instantGuessPopWindow.setShellRW(shellRW);
        instantGuessPopWindow.setLotteryManager(lotteryManager);
        instantGuessPopWindow.setDanCadeType(danCadeType);
        instantGuessPopWindow.setCommonService(commonService);
        // The window is fully configured before createWindow. The close listener is registered
        // only after it, and a new listener is made on every call.
        instantGuessPopWindow.createWindow(parentLayout, mContext, false, guessType);
        instantGuessPopWindow.addInstantGuessPopWindow(new PopWindowCloseListener(this));
    }

    public void isShowing() {
    }

    //设置当前模式是否是单串
    public void setDanCadeType(boolean danCadeType) {
        this.danCadeType = danCadeType;
        // Passing true hides the cart. Passing false does not show it, which leaves its visibility
        // to setSelectTeamNum.
        if (danCadeType) {
            shopCartLayout.setVisibility(View.GONE);
        }
    }

    public void setLotteryManager(LotteryManager lotteryManager) {
        this.lotteryManager = lotteryManager;
    }

    public void setParentLayout(View view) {
        this.parentLayout = view;
    }

    public void setInstantGuessPopWindow(InstantGuessPopWindow instantGuessPopWindow) {
        this.instantGuessPopWindow = instantGuessPopWindow;
    }

    public CountdownPresenter getCommonService() {
        return commonService;
    }

    public void setCommonService(CountdownPresenter commonService) {
        this.commonService = commonService;
    }

    public void setShellRW(PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    public void setGuessType(String guessType) {
        this.guessType = guessType;
    }
}
