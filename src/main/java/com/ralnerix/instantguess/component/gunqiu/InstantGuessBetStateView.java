/*
 * Shows the pending, succeeded or failed state of a submitted bet inside a popup. checkBetState
 * starts a countdown on a CountdownPresenter under countTimeRequestCode, puts the view in its
 * waiting state and disables the confirm button. Each tick arrives in onUpdateDownCountTime and is
 * forwarded as a message to handler. successBet or failBet then stops that countdown, records the
 * outcome in isRequestState and enables the confirm button. onClick reads isRequestState and
 * orderId to decide whether confirming only closes the popup or first calls the registered
 * CountTimeListener.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import app.callbacks.CountDownCallback;
import app.countdown.CountdownPresenter;
import storage.PreferenceStore;

/**
 * 即时竞彩赛事某个操作窗口
 */
public class InstantGuessBetStateView extends LinearLayout implements View.OnClickListener, CountDownCallback {
    @BindView(R.id.betStateTextView)
    TextView betStateTextView;
    @BindView(R.id.betStateTipView)
    TextView betStateTipView;
    @BindView(R.id.betStateDescribeView)
    TextView betStateDescribeView;
    @BindView(R.id.confirmBtn)
    ShapeTextView confirmBtn;
    @BindView(R.id.betTipView)
    TextView betTipView;
    @BindView(R.id.closeLayout)
    LinearLayout closeLayout;
    private Context mContext;
    //服务控制对象
    CountdownPresenter commonService;
    /**
     * Key under which this view's countdown is started and stopped on commonService, and the only
     * request code that onUpdateDownCountTime reacts to.
     */
    protected String countTimeRequestCode = "countTimeInstantGuessBetStateViewRequestCode";
    private String REQUEST_SUCCESS = "success";
    private String REQUEST_FAIL = "fail";
    String REQUEST_OVER = "over";
    /**
     * Outcome of the last submission: REQUEST_SUCCESS, REQUEST_FAIL or REQUEST_OVER. It starts as
     * REQUEST_OVER, so before any result arrives a confirm click only closes the popup.
     */
    String isRequestState = REQUEST_OVER;
    /**
     * Set only by successBet; the confirm click calls the listener only when this is non-empty.
     */
    private String orderId;

    /**
     * Each view gets its own CountdownPresenter here, created after the layout is inflated and
     * bound.
     */
    public InstantGuessBetStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        commonService = new CountdownPresenter();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View betStateLayout = inflater.inflate(R.layout.instant_guess_dialog_bet_state_layout, this);
        // Binds the @BindView fields to views in the inflated layout; the listener calls below
        // need confirmBtn and closeLayout to be non-null.
        ButterKnife.bind(this, betStateLayout);
        confirmBtn.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    public void setCommonService(CountdownPresenter commonService) {
    }

    /**
     * Registers this view as the countdown callback and starts a countdown of 9 under
     * countTimeRequestCode while the badge shows 10. Confirm stays disabled until successBet or
     * failBet enables it again. For a batch submission the tip shows the free-payment limit read
     * from the userInfo preferences, with 5000 used when none is stored. Otherwise the tip is made
     * invisible but still takes up its space.
     */
    public void checkBetState(boolean isBatch, PreferenceStore shellRW) {
        commonService.setCallback(this);
        commonService.startCountdown(9L, countTimeRequestCode);
        betStateTextView.setText("10");
        betStateTextView.setBackgroundResource(R.drawable.instant_guess_bet_state_bg_icon);
        betStateTipView.setText("提交成功待确认");
        betStateDescribeView.setText("正在确认中...");
        confirmBtn.setEnabled(false);
        if (!isBatch) {
            betTipView.setVisibility(View.INVISIBLE);
        } else {
            String currentFreeSetting = shellRW.getString("userInfo", "currentFreeSetting", "5000");
            betTipView.setText("为了保障您的账户安全，请前往个人中心设置支付密码和免密支付额度，当前默认额度" + currentFreeSetting + "金币");
            betTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.closeLayout:
                    closePopWindow();
                    break;
                case R.id.confirmBtn:
                    // The over and fail states only close the popup, so getting past this check
                    // means a success was recorded.
                    if (isRequestState.equals(REQUEST_OVER) || isRequestState.equals(REQUEST_FAIL)) {
                        closePopWindow();
                        return;
                    }
                    // The listener is notified only when successBet supplied a non-empty order id;
                    // with an empty id the click does nothing and the popup stays open.
                    if (!TextUtils.isEmpty(orderId)) {
                        countTimeListener.onConfirm();
                        closePopWindow();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception from the branches above, including one thrown by the listener, is
            // printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the popup through whichever of the two host activities this view runs in; in any
     * other context nothing is dismissed.
     */
    private void closePopWindow() {
        if (mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) mContext).dismissAnyPopup();
        } else if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).dismissPopups();
        }
    }

    //倒计时handler 相关字段
    protected Handler handler = new BetStateHandler(this);

    /**
     * Stores the order id for the confirm click and stops the countdown. It then replaces the
     * badge number with the success icon and shows status as the headline. Confirm becomes
     * enabled, labelled to view details.
     */
    public void successBet(String guessOrderId, String status, String isAuto) {
        try {
            isRequestState = REQUEST_SUCCESS;
            orderId = guessOrderId;
            stopService();
            betStateTextView.setText("");
            betStateTextView.setBackgroundResource(R.drawable.instant_guess_bet_state_success_icon);
            betStateTipView.setText(status);
            betStateDescribeView.setText("");
            confirmBtn.setEnabled(true);
            confirmBtn.setText("查看详情");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the countdown and shows the fail icon with the given message. Confirm is relabelled as
     * a back button, and a click on it only closes the popup.
     */
    public void failBet(String message) {
        try {
            isRequestState = REQUEST_FAIL;
            stopService();
            betStateTextView.setText("");
            betStateTextView.setBackgroundResource(R.drawable.instant_guess_bet_state_fail_icon);
            betStateTipView.setText("竞猜失败");
            betStateDescribeView.setText(message);
            confirmBtn.setEnabled(true);
            confirmBtn.setText("返回");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops only the countdown that was started under this view's request code.
     */
    private void stopService() {
        if (commonService != null)
            commonService.stopByThreadId(countTimeRequestCode);
    }

    /**
     * Asks the registered listener to reset; does nothing when no listener has been added.
     */
    public void setDefault() {
        if (countTimeListener != null) {
            countTimeListener.onReset();
        }
    }

    @Override
    public void onUpdateDownCountTime(long time, String requestCode) {
        // Ticks for other request codes are ignored. A time of -1 is sent as GET_TIME_STOP and any
        // other value as GET_TIME_SUCCESS, with the time as the message object; a tick of 4 gives
        // what 2 and obj 4.
        if (countTimeRequestCode.equals(requestCode)) {
            Message m = handler.obtainMessage();
            m.obj = time;
            if (time == -1) {
                m.what = GET_TIME_STOP;
            } else {
                m.what = GET_TIME_SUCCESS;
            }
            m.sendToTarget(); //通过这种方式发送给handler任务，实现定时功能
        }
    }

    protected static final int GET_TIME_SUCCESS = 2;
    protected static final int GET_TIME_STOP = 1;

    private CountTimeListener countTimeListener;

    /**
     * Callbacks for the host. onConfirm is called from a confirm click after a successful bet, and
     * onReset from setDefault.
     */
    public interface CountTimeListener {
        void onCountTimeStart();

        void onConfirm();

        void onReset();
    }


    /**
     * Holds one listener; a second call replaces the first.
     */
    public void addBetListrner(CountTimeListener countTimeListener) {
        this.countTimeListener = countTimeListener;
    }
}
