/*
 * Shows the price and purchase controls at the bottom of an expert recommendation detail screen.
 * The views are bound with ButterKnife when the layout is inflated. setBottomInfo then fills in
 * the prices and the refund flag, and shows either the buy panel or the link to ZqMainActivity. A
 * tap on the confirm button goes to the hosting ExpertRecommendDetailActivity.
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
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;

/**
 * 专家推荐底布局
 */

public class ExpertRecommendBottomLayout extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private UserManager userUtils;
    /**
     * 原价
     */
    @BindView(R.id.originalPriceView)
    TextView originalPriceView;
    /**
     * 实际支付
     */
    @BindView(R.id.payAmountView)
    TextView payAmountView;
    /**
     * 不中退标识
     */
    @BindView(R.id.orderFlagView)
    ShapeTextView orderFlagView;
    /**
     * 确认支付按钮
     */
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    /**
     * 转到竞彩比赛
     */
    @BindView(R.id.turnGuessLayout)
    RelativeLayout turnGuessLayout;
    /**
     * Shown by setBottomInfo only while the recommendation can still be bought; it is always shown
     * or hidden opposite to turnGuessLayout.
     */
    @BindView(R.id.betInfoLayout)
    RelativeLayout betInfoLayout;


    public ExpertRecommendBottomLayout(Context context) {
        this(context, null);
    }

    public ExpertRecommendBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpertRecommendBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.expert_recommend_bottom_layout, this);
        // Binding must come before addListener, because the listener targets are the bound fields
        // and stay null until then.
        ButterKnife.bind(this, view);
        addListener();
    }

    private void addListener() {
        turnGuessLayout.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    /**
     * The original price shows, struck through, only when amount is non-empty and differs from
     * payment as a string. For example, amount "10" with payment "8" shows both prices. "10" and
     * "10.00" also count as different, since the raw strings are compared.
     */
    public void setBottomInfo(ExpertRecommendDetail expertRecommendDetail) {
        /**
         * 有原价且与实际支付不同时展示原价，否则不展示
         */
        if (TextUtils.isEmpty(expertRecommendDetail.getAmount())) {
            originalPriceView.setVisibility(GONE);
        } else {
            if (expertRecommendDetail.getAmount().equals(expertRecommendDetail.getPayment())) {
                originalPriceView.setVisibility(GONE);
            } else {
                originalPriceView.setVisibility(VISIBLE);
                originalPriceView.setText(AppUtil.formatTwoDecimals(expertRecommendDetail.getAmount()) + "金币");
                // OR-ing in the strike-through flag keeps the paint's other flags.
                originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        String isReturn = expertRecommendDetail.getIsReturn();
        if (!TextUtils.isEmpty(isReturn) && "1".equals(isReturn)) {
            //不中退标识
            orderFlagView.setVisibility(VISIBLE);
        } else {
            orderFlagView.setVisibility(GONE);
        }
        payAmountView.setText(AppUtil.formatTwoDecimals(expertRecommendDetail.getPayment()) + "金币");
        String orderState = expertRecommendDetail.getOrderState();
        // Order state "1", "2" or "4", payState "1" or canBuy "0" each hide the buy panel and show
        // the link instead; every other case shows the buy panel.
        if ("1".equals(orderState) || "2".equals(orderState) || "4".equals(orderState)
                || "1".equals(expertRecommendDetail.getPayState()) || "0".equals(expertRecommendDetail.getCanBuy())) {
            betInfoLayout.setVisibility(GONE);
            turnGuessLayout.setVisibility(VISIBLE);
        } else {
            betInfoLayout.setVisibility(VISIBLE);
            turnGuessLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.turnGuessLayout:
                //转到竞彩投注界面
                Intent intent = new Intent(mContext, ZqMainActivity.class);
                // NEW_TASK lets startActivity work even when the context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            // The cast needs the hosting context to be an ExpertRecommendDetailActivity; the
            // page-end event is recorded only after onBuyClick returns.
            case R.id.confirmBtn:
                ((ExpertRecommendDetailActivity) mContext).onBuyClick();
                DataStatisticAgent.trackPageEnd(mContext, "zjjdxq_pay");
                break;
        }
    }


}
