/*
 * In-layout overlay that asks for a payment password before a bet; createWindow shows it, and
 * dissmiss or a tap on its background hides it. createWindow stores the amount, wires click
 * listeners and, depending on whether the loaded user has a payment password, shows the embedded
 * secret-free view in bind mode or input mode. A confirmed password goes through
 * SecretFreeListenerAdapter to BetPopWindowListener.onPasswordConfirm. The caller then reports
 * back through betSuccess, which records the order id, or betFail, which switches the view's mode.
 * setUserUtils must be called before createWindow.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.countdown.CountdownPresenter;
import storage.PreferenceStore;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessSecretFreeView;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.UserManager;

/**
 * 模式投注页面
 */

public class RecommendBetPopWindow extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.parentWindowLayout)
    RelativeLayout parentWindowLayout;
    @BindView(R.id.instantGuessSecretFreeView)
    InstantGuessSecretFreeView instantGuessSecretFreeView;
    @BindView(R.id.betMainLayout)
    RelativeLayout betMainLayout;

    private UserManager userUtils;
    private PreferenceStore shellRW;
    private CountdownPresenter commonService;
    private LotteryManager lotteryManager;
    private String lotNo;
    private String orderId;
    private View parentLayout;
    String betAmount;
    /**
     * Package-visible so SecretFreeListenerAdapter can forward confirmed passwords; it must be set
     * before a password is confirmed.
     */
    BetPopWindowListener betPopWindowListrner;

    public RecommendBetPopWindow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.recommend_bet_dialog_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * May be called again on a window that is already shown; each call replaces betAmount and runs
     * the mode check again.
     */
    public void createWindow(View view, Context context, String betAmout) {
        this.setVisibility(VISIBLE);
        parentLayout = view;
        mContext = context;
        betAmount = betAmout;
        initView();
    }

    private void initView() {

        betMainLayout.setOnClickListener(this);
        parentWindowLayout.setOnClickListener(this);

        initSecretFreeView();
        checkSecretFree();
    }

    /**
     * 密码输入框界面初始化
     */
    private void initSecretFreeView() {


        instantGuessSecretFreeView.setOnClickListener(this);

        instantGuessSecretFreeView.addSecretFreeListrner(new SecretFreeListenerAdapter(this));
    }

    /**
     * 检测免密
     */
    private void checkSecretFree() {
        // Only the exact string "1" counts as having a password; null or any other value leads to
        // the bind layout. userUtils must already be set here.
        String hasPayPwd = userUtils.loadUser().getHasPayPwd();
        if (!"1".equals(hasPayPwd)) {//判断用户是否绑定密码
            bindPassword();
        } else {
            checkSecretFree(betAmount);
        }
    }

    /**
     * 没有绑定支付密码
     */
    private void bindPassword() {
        instantGuessSecretFreeView.setVisibility(VISIBLE);
        instantGuessSecretFreeView.setBindSecretFreeLayour();
    }

    /**
     * 已绑定支付密码 显示输入框
     */

    private void checkSecretFree(String betAmount) {
        instantGuessSecretFreeView.setVisibility(VISIBLE);
        instantGuessSecretFreeView.setCheckSecretFreeLayout(userUtils, betAmount);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.parentWindowLayout:
                case R.id.betMainLayout:
                    // dissmiss runs first, so the view is already hidden when the listener is
                    // told.
                    dissmiss();
                    if (betPopWindowListrner != null) {
                        betPopWindowListrner.onDismiss();
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dissmiss() {
        try {
            // orderId is cleared even when the window is already hidden, so getOrderId returns an
            // empty string after any dismiss.
            orderId = "";
            if (this.getVisibility() == VISIBLE) {
                instantGuessSecretFreeView.setDefault();
                RecommendBetPopWindow.this.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void betSuccess(String orderId, String lotNo, String targetIuglon) {
        this.orderId = orderId;
    }


    /**
     * Only error codes "3006" and "3007" change the view: the first shows the bind layout, the
     * second shows the input again with the stored betAmount. Any other code, and msg, are
     * ignored.
     */
    public void betFail(String msg, String errorCode) {
        if ("3006".equals(errorCode)) {
            bindPassword();
        } else if ("3007".equals(errorCode)) {
            checkSecretFree(betAmount);
        }
    }


    public void setBetPopWindowListrner(BetPopWindowListener betPopWindowListrner) {
        this.betPopWindowListrner = betPopWindowListrner;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE ? true : false;
    }

    public interface BetPopWindowListener {
        void onDismiss();

        void onCancel();

        void onPasswordConfirm(String betAmout, String password);
    }

    public void setCommonService(CountdownPresenter commonService) {
        this.commonService = commonService;
    }

    public void setLotteryManager(LotteryManager lotteryManager) {
        this.lotteryManager = lotteryManager;
    }

    public void setShellRW(PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    public void setUserUtils(UserManager userUtils) {
        this.userUtils = userUtils;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * Null until betSuccess runs, and an empty string after dissmiss.
     */
    public String getOrderId() {
        return orderId;
    }
}
