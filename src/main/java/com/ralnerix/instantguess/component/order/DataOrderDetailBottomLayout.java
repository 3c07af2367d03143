/*
 * Fills the bottom strip of a data order detail view from an OrderDataDetailBean. On construction
 * it inflates its layout into itself and binds the buy-time, order-id and prompt views with
 * ButterKnife; setRecommendData then writes the values into them.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.OrderDataDetailBean;

public class DataOrderDetailBottomLayout extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.promptLayout)
    LinearLayout promptLayout;
    private Context mContext;

    public DataOrderDetailBottomLayout(Context context) {
        this(context, null);
    }

    public DataOrderDetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the views are bound before any setter can be
     * called.
     */
    public DataOrderDetailBottomLayout(Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.order_data_detail_bottom_layout, this);
        // Inflating with this as root returns this, so the views are bound from the layout itself.
        ButterKnife.bind(this, view);
    }

    /**
     * matchDetail must be non-null; the prompt row is set visible, with its text, only when the
     * bean has order tips.
     */
    public void setRecommendData(OrderDataDetailBean matchDetail) {
        buyTimeTv.setText(matchDetail.getCreateTime());
        orderIdTv.setText(matchDetail.getOrderId());
        //付款提示语
        if (!TextUtils.isEmpty(matchDetail.getOrderTips())) {
            promptLayout.setVisibility(VISIBLE);
            promptTv.setText(matchDetail.getOrderTips());
        }
    }

    @Override
    public void onClick(View view) {
    }
}
