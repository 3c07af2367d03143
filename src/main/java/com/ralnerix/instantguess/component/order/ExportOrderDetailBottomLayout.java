/*
 * Fills the bottom strip of an expert recommendation order view from an ExpertRecommendDetail: buy
 * time, order id, paid amount and an optional payment prompt. On construction the layout is
 * inflated into itself and its five views are bound with ButterKnife.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;

public class ExportOrderDetailBottomLayout extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.promptLayout)
    LinearLayout promptLayout;
    @BindView(R.id.payAmountView)
    TextView payAmountView;
    private Context mContext;

    public ExportOrderDetailBottomLayout(Context context) {
        this(context, null);
    }

    public ExportOrderDetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExportOrderDetailBottomLayout(Context context, @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Every constructor ends here, so the views are bound before setRecommendData can run.
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.order_expert_detail_bottom_layout, this);
        // Inflating with this as root returns this, so ButterKnife binds from the layout itself.
        ButterKnife.bind(this, view);
    }

    /**
     * recommendDetail must be non-null, since its getters are called without a check.
     */
    public void setRecommendData(ExpertRecommendDetail recommendDetail) {
        buyTimeTv.setText(recommendDetail.getBuyTime());
        orderIdTv.setText(recommendDetail.getOrderId());
        // The amount goes through AppUtil.formatTwoDecimals and then gets a fixed unit suffix.
        payAmountView.setText(AppUtil.formatTwoDecimals(recommendDetail.getAmount()) + "金币");
        //付款提示语
        if (!TextUtils.isEmpty(recommendDetail.getOrderTips())) {
            // The prompt row is set visible only when the tips are non-empty.
            promptLayout.setVisibility(VISIBLE);
            promptTv.setText(recommendDetail.getOrderTips());
        }
    }

    @Override
    public void onClick(View view) {
    }
}
