/*
 * Builds the bottom bar of an expert recommendation page. The bar shows either a price block with
 * a pay button or a link that opens ZqMainActivity. setRecommendData chooses which block appears
 * from the recommend flag, match state, payment and pay state. setBottomLayout fills the current
 * and struck-through prices and the label, and setConfirmBtnStatus styles the pay button and
 * attaches its click handler. A click on the pay button reaches onClick, which either asks the
 * hosting DataRecommendActivity to show its bet popup or shows a toast. setFirstFree and
 * setEventValue should be called before setRecommendData and before any click, because both values
 * are read at those points.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtil;
import util.DataStatisticAgent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;

/**
 * @Desc 专家料底部布局
 */
public class DataRecommendBottomLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * "1" marks a new user's free first purchase. Any other value, including this default, means
     * normal pricing.
     */
    private String firstFree = "0";
    /**
     * Passed unchanged to showBetPopWindow.
     */
    private String event;
    @BindView(R.id.prize_tv)
    TextView prizeTv;
    @BindView(R.id.recommend_label)
    TextView recommendLabel;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.old_prize_tv)
    TextView oldPrizeTv;//原价
    @BindView(R.id.right_bottom_layout)
    RelativeLayout rightBottomLayout;
    @BindView(R.id.betInfoLayout)
    LinearLayout betInfoLayout;
    @BindView(R.id.turnGuessLayout)
    RelativeLayout turnGuessLayout;
    /**
     * Set by setRecommendData and read by every later styling and click path.
     */
    private AnalysisRecommendBean recommendBean;

    public DataRecommendBottomLayout(Context context) {
        this(context, null);
    }

    public DataRecommendBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so inflation and binding happen exactly once for
     * any of them.
     */
    public DataRecommendBottomLayout(Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Only the guess link gets its listener here. The pay button is given one later, in
     * setConfirmBtnStatus.
     */
    private void initView() {
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.data_recommend_bottom_layout, this);
        ButterKnife.bind(this, view);
        turnGuessLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.right_bottom_layout:
                // recommendBean is non-null here: the pay button's listener is attached only
                // inside setBottomLayout, which runs only after a non-null bean passes the checks
                // in setRecommendData.
                if (isNotStart(recommendBean.getState())) {
                    toPay();
                } else if (LotteryCodes.indexFour.equals(recommendBean.getState()) || LotteryCodes.indexTen.equals(recommendBean.getState())) {
                    ToastUtils.showMessage(context, "比赛已结束，无需购买");
                } else {
                    ToastUtils.showMessage(context, "比赛进行中，无法购买");
                }
                // The page-end event is recorded on every pay-button tap, whether or not payment
                // starts.
                DataStatisticAgent.trackPageEnd(context, "sjjdxq_pay");
                break;
            case R.id.turnGuessLayout:
                intent = new Intent(context, ZqMainActivity.class);
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * payment must parse as a long, otherwise NumberFormatException escapes from onClick. Nothing
     * happens unless the host is a DataRecommendActivity.
     */
    private void toPay() {
        String payment = recommendBean.getPayment();
        Long money = Long.parseLong(payment) / 100;
        if (context instanceof DataRecommendActivity) {
            // A free first purchase asks for the popup with "0" in place of the real payment.
            if ("1".equals(firstFree)) {
                ((DataRecommendActivity) context).showBetPopWindow(event, "0");
            } else {
                ((DataRecommendActivity) context).showBetPopWindow(event, payment);
            }
        }
    }

    /**
     * Example: recommendFlag "1", a not-started state, payment "500" and payState "0" make the bar
     * visible and call setBottomLayout, which takes its paid-match branch.
     */
    public void setRecommendData(AnalysisRecommendBean recommendBean) {
        this.recommendBean = recommendBean;
        try {
            // Each call first resets to the price block, so a previous call's choice does not
            // carry over.
            betInfoLayout.setVisibility(View.VISIBLE);
            turnGuessLayout.setVisibility(View.GONE);
            if (recommendBean != null && "1".equals(recommendBean.getRecommendFlag())) {//有推荐料
                if (isNotStart(recommendBean.getState())) {
                    if ("0".equals(recommendBean.getPayment())) {//免费的比赛
                        setVisibility(View.VISIBLE);
                        setBottomLayout();
                    } else {//正常购买的
                        // Already bought: the price block is swapped for the guess link.
                        if ("1".equals(recommendBean.getPayState())) {//已经购买
                            setVisibility(View.VISIBLE);
                            betInfoLayout.setVisibility(View.GONE);
                            turnGuessLayout.setVisibility(View.VISIBLE);
                        } else {//未支付
                            setVisibility(View.VISIBLE);
                            setBottomLayout();
                        }
                    }
                } else if (isMatchEnd(recommendBean.getState())) {
                    // For a finished match only the inner blocks are switched. The bar's own
                    // visibility is left as it was.
                    betInfoLayout.setVisibility(View.GONE);
                    turnGuessLayout.setVisibility(View.VISIBLE);
                } else {
                    // Any other state, such as a match in progress, shows prices.
                    // setConfirmBtnStatus then greys the button because isNotStart is false.
                    setVisibility(View.VISIBLE);
                    setBottomLayout();
                }
            } else {//无推荐料的比赛
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires a non-null bean. A null or empty amount on a free match hides the struck
     * price.
     */
    private void setBottomLayout() {
        if ("0".equals(recommendBean.getPayment())) {//免费的
            // Example: amount "12", payment "0" shows the struck price built from "12". An amount
            // of "0" or an empty amount hides it.
            if (TextUtils.isEmpty(recommendBean.getAmount()) || recommendBean.getAmount().equals(recommendBean.getPayment())) {  //折扣等于现价
                oldPrizeTv.setVisibility(View.GONE);
            } else {
                oldPrizeTv.setVisibility(View.VISIBLE);
                String oldPrize = AppUtil.formatTwoDecimals(recommendBean.getAmount());
                oldPrizeTv.setText(oldPrize + "金币");
                // The strike flag is OR-ed onto the existing paint flags. No shown code clears it
                // again.
                oldPrizeTv.getPaint().setFlags(oldPrizeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            String prize = AppUtil.formatTwoDecimals(recommendBean.getPayment());
            prizeTv.setText("" + prize);
            recommendLabel.setVisibility(View.GONE);
            rightBottomLayout.setBackgroundColor(getResources().getColor(R.color.qiu_gray));
            payTv.setText("本场免费");
            payTv.setTextColor(getResources().getColor(R.color.app_common_gray_text));
            // A free match has no pay action, so any earlier listener is removed.
            rightBottomLayout.setOnClickListener(null);
        } else {
            // Applies only while unpaid. The real payment is shown struck through and the current
            // price is forced to "0".
            if ("1".equals(firstFree) && "0".equals(recommendBean.getPayState())) {//新人首次购买
                oldPrizeTv.setVisibility(View.VISIBLE);
                String oldPrize = AppUtil.formatTwoDecimals(recommendBean.getPayment());
                oldPrizeTv.setText(oldPrize + "金币");
                oldPrizeTv.getPaint().setFlags(oldPrizeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                recommendLabel.setVisibility(View.VISIBLE);
                recommendLabel.setText("新人礼");
                prizeTv.setText("0");
                setConfirmBtnStatus();
            } else {
                if (TextUtils.isEmpty(recommendBean.getAmount())) {//无折扣
                    oldPrizeTv.setVisibility(View.GONE);
                } else {//有折扣
                    // A discount equal to the current price would show the same number twice, so
                    // the struck price is hidden.
                    if (recommendBean.getAmount().equals(recommendBean.getPayment())) {  //折扣等于现价
                        oldPrizeTv.setVisibility(View.GONE);
                    } else {
                        oldPrizeTv.setVisibility(View.VISIBLE);
                        String oldPrize = AppUtil.formatTwoDecimals(recommendBean.getAmount());
                        oldPrizeTv.setText(oldPrize + "金币");
                        oldPrizeTv.getPaint().setFlags(oldPrizeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
                // The label shows only when isReturn is "1". Its text keeps whatever the layout or
                // an earlier first-free call set.
                if ("1".equals(recommendBean.getIsReturn())) {//返奖
                    recommendLabel.setVisibility(View.VISIBLE);
                } else {
                    recommendLabel.setVisibility(View.GONE);
                }
                String prize = AppUtil.formatTwoDecimals(recommendBean.getPayment());
                prizeTv.setText("" + prize);
                setConfirmBtnStatus();
            }
        }
    }

    private void setConfirmBtnStatus() {
        // Order matters here: the paid state is checked before firstFree, so a paid order shows
        // 已付款 even for a new user.
        if ("1".equals(recommendBean.getPayState())) {//已购买
            rightBottomLayout.setBackgroundColor(getResources().getColor(R.color.qiu_gray));
            payTv.setText("已付款");
            payTv.setTextColor(getResources().getColor(R.color.app_common_gray_text));
            rightBottomLayout.setOnClickListener(null);
        } else if ("1".equals(firstFree)) {//新用户首次购买
            rightBottomLayout.setBackgroundColor(getResources().getColor(R.color.app_common_blue_bg));
            payTv.setText("立即查看");
            payTv.setTextColor(getResources().getColor(R.color.white));
            rightBottomLayout.setOnClickListener(this);
        } else if (isNotStart(recommendBean.getState())) {//购买立即可以购买
            rightBottomLayout.setBackgroundColor(getResources().getColor(R.color.app_common_blue_bg));
            payTv.setText("立即付款");
            payTv.setTextColor(getResources().getColor(R.color.white));
            rightBottomLayout.setOnClickListener(this);
        } else {//购买已按钮置灰
            rightBottomLayout.setBackgroundColor(getResources().getColor(R.color.qiu_gray));
            payTv.setText("立即付款");
            payTv.setTextColor(getResources().getColor(R.color.app_common_gray_text));
            rightBottomLayout.setOnClickListener(this);
        }
    }

    /**
     * This only toggles visibility. A later setRecommendData call can override it.
     */
    public void CheckLoginView(boolean isLogin) {
        if (isLogin) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setEventValue(String event) {
        this.event = event;
    }

    /**
     * True only for the three not-started codes in LotteryCodes. A null or empty state returns
     * false.
     */
    private boolean isNotStart(String state) {
        if (!TextUtils.isEmpty(state) && (LotteryCodes.indexZero.equals(state) || LotteryCodes.indexThirteen.equals(state)
                || LotteryCodes.indexSeventeen.equals(state))) {
            return true;
        }
        return false;
    }

    /**
     * Matches the same two codes that onClick treats as an ended match.
     */
    private boolean isMatchEnd(String state) {
        if (!TextUtils.isEmpty(state) && (LotteryCodes.indexFour.equals(state) || LotteryCodes.indexTen.equals(state))) {
            return true;
        }
        return false;
    }

    /**
     * Read in setBottomLayout, setConfirmBtnStatus and toPay, so it has to be set before
     * setRecommendData to affect the first layout.
     */
    public void setFirstFree(String firstFree) {
        this.firstFree = firstFree;

    }
}
