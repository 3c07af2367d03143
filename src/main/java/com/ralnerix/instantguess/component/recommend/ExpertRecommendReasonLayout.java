/*
 * Shows the recommendation reason text, or a tip in its place, depending on whether the user paid
 * and on the order state. For an unpaid match that has not started, it also starts a countdown
 * through a CountdownPresenter. setCommonService must be called before setRecommendDetail takes
 * the countdown branch. Countdown callbacks are filtered by request key and turned into handler
 * messages coded as fail, stop or tick.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.CountDownCallback;
import app.countdown.CountdownPresenter;
import util.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.htmlview.HtmlTextHelper;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;
import com.ralnerix.instantguess.model.recommend.MatchDetailBean;

public class ExpertRecommendReasonLayout extends LinearLayout implements View.OnClickListener, CountDownCallback {
    /**
     * Context used for inflation and for building HTML text.
     */
    Context mContext;

    public ExpertRecommendReasonLayout(Context context) {
        this(context, null);
    }

    public ExpertRecommendReasonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpertRecommendReasonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.expert_recommend_reason_layout,this);
        ButterKnife.bind(this,contentView);
    }


    @BindView(R.id.recommendResonTipView)
    TextView recommendResonTipView;
    @BindView(R.id.counutDownTimeLayout)
    LinearLayout counutDownTimeLayout;
    @BindView(R.id.countTimeView)
    TextView countTimeView;


    /**
     * A fixed key passed to startCountdown and compared in onUpdateDownCountTime, so only
     * callbacks with this key are handled.
     */
    private String countTimeRequestNo = "RecommendReasonLayout" + "countTimeRequestNo";
    /**
     * Whole seconds parsed from the detail; zero or less means no countdown is started.
     */
    private int remainSeconds;
    private CountdownPresenter commonService;

    @Override
    public void onClick(View v) {

    }

    /**
     * Registers this view as the presenter's callback. startCountTime calls the presenter, so this
     * must run before any detail with order state "0" and no payment.
     */
    public void setCommonService(CountdownPresenter commonService) {
        this.commonService = commonService;
        commonService.setCountDownCallback(this);
    }

    private ExpertRecommendDetail recommendDetail;
    private MatchDetailBean matchDetailBean;

    public void setRecommendDetail(ExpertRecommendDetail recommendDetail) {
        this.recommendDetail = recommendDetail;
        this.matchDetailBean = recommendDetail.getMatchDetail();

        String payState = recommendDetail.getPayState();//("是否购买   1  是  ")
        recommendDetail.getCanBuy();
        String orderState = recommendDetail.getOrderState();//("!='0'表示开赛   1 中奖 2 未中奖 3等待赛果 4比赛取消") ;

        // Hidden first so that only the not-started branch shows it again, and reusing the view
        // for another detail does not leave a stale countdown on screen.
        counutDownTimeLayout.setVisibility(GONE);

        // Decision order: paid ("1") shows the reason. Unpaid with order state "1" or "2" also
        // shows it. "4" shows a cancelled tip, and "0" shows a pay tip plus countdown. Anything
        // else, including "3" and null, shows the started tip. For example, payState "0" with
        // orderState "3" reaches the last branch.
        if("1".equals(payState)){
            checkHtml(recommendDetail.getRecommendReason());
        }
        else{
            if("1".equals(orderState) || "2".equals(orderState) ){
                checkHtml(recommendDetail.getRecommendReason());
            }
            else{
                if("4".equals(orderState) ){
                    recommendResonTipView.setText("比赛已取消");
                }
                else if("0".equals(orderState) ){
                    recommendResonTipView.setText("付款后显示方案内容及推荐理由");
                    counutDownTimeLayout.setVisibility(VISIBLE);
                    countTime();
                }
                else{
                    // Centered gravity is set only in this branch and no other branch resets it.
                    recommendResonTipView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    recommendResonTipView.setText("比赛已开始,不可购买\n请在比赛结束后查看方案内容");
                }
            }
        }
    }

    private void checkHtml(String recommendReason) {
        // Text with HTML characters goes through HtmlTextHelper, built from the detail's reason,
        // which here is the same value as the parameter. Plain text is set as is.
        if(AppUtil.containsHtmlChars(recommendReason)){
          recommendResonTipView.setText( HtmlTextHelper.buildHtmlText(mContext, recommendResonTipView, recommendDetail.getRecommendReason()));
        }
        else{
            recommendResonTipView.setText(recommendReason);
        }
    }

    private boolean isWeiKai(String t_matchStatus) {
        return "13".equals(t_matchStatus) || "17".equals(t_matchStatus);
    }


    private void countTime() {
        //剩余秒数大于0时启动倒计时
        String leftTimeStr = recommendDetail.getRemainSeconds();
        // Empty or null becomes 0. A non-numeric string makes Integer.valueOf throw
        // NumberFormatException. For example, "3725" gives 3725, which starts the countdown, while
        // "0" or "-5" only shows zeros.
        remainSeconds = Integer.valueOf(TextUtils.isEmpty(leftTimeStr) ? "0" :leftTimeStr);
        if (remainSeconds <= 0) {
            countTimeView.setText("00 : 00 : 00");
        } else {
            startCountTime();
            // The text is set at once so the remaining time shows before the first countdown
            // callback arrives.
            countTimeView.setText(AppUtil.formatCountdown(remainSeconds));
        }
    }


    private void startCountTime() {
        // Order: cancel any countdown on the presenter, enable ticks, then start from
        // remainSeconds under this view's key.
        commonService.cancelCountdown();
        commonService.setTickEnabled(true);
        commonService.startCountdown(remainSeconds, countTimeRequestNo);
    }
    /**
     * Message codes for the handler: -1 from the presenter maps to FAIL, 0 to STOP, and any other
     * value to SUCCESS.
     */
    protected static final int GET_TIME_FAIL = 6;
    protected static final int GET_TIME_STOP = 7;
    protected static final int GET_TIME_SUCCESS = 8;

    /**
     * Receives the messages built in onUpdateDownCountTime, and is constructed with this view.
     */
    private Handler handler = new CountDownHandler(this);

    /**
     * Last countdown value received, kept in a field so it outlives the callback that set it.
     */
    long countTime;

    @Override
    public void onUpdateDownCountTime(long countdown, String requestNo) {
        // Callbacks with another key, or a null key, are ignored because the comparison runs on
        // this view's own string.
        if (countTimeRequestNo.equals(requestNo)) {
            countTime = countdown;
            // obtainMessage ties the message to this handler, so sendToTarget below delivers it
            // there.
            Message msg = handler.obtainMessage();
            if (countTime == -1) {
                msg.what = GET_TIME_FAIL;
            } else if (countTime == 0) {
                msg.what = GET_TIME_STOP;
            } else {
                msg.what = GET_TIME_SUCCESS;
            }
            msg.sendToTarget();
        }
    }


}
