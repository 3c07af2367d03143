/*
 * Fills the top card of a data order detail view with team names, logos and scores, the payment,
 * the recommendation type and an order-state badge. The constructor inflates the layout into
 * itself and looks up the views. setData then copies fields from an OrderDataDetailBean, loading
 * logos through Picasso via setImage and picking the badge text and colours from the order state.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.OrderDataDetailBean;
import com.squareup.picasso.Picasso;

public class DataOrderDetailTopLayout extends LinearLayout implements View.OnClickListener {

    private ImageView homeIcon;
    private TextView homeName;
    private TextView homeScore;
    private ImageView guestIcon;
    private TextView guestName;
    private TextView guestScore;
    private TextView stateTv;
    private TextView normalAmountTv;
    private TextView normalOldUnitTv;
    private TextView amountOldTv;
    private TextView weekAndId;
    private LinearLayout itemLayout;
    private TextView smartRecommendTv;
    private OrderDataDetailBean orderDetailBean;
    /**
     * Border around the state text; setData colours it together with the text.
     */
    private RelativelayoutBorder stateLayoutBorder;

    public DataOrderDetailTopLayout(Context context) {
        this(context, null);
    }

    public DataOrderDetailTopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataOrderDetailTopLayout(Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        addListener();
    }

    /**
     * Declared after the constructors but has no initializer, so the value assigned before
     * initView runs is kept.
     */
    private Context context;

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout under this LinearLayout, so the lookups below search its views.
        View view = layoutInflater.inflate(R.layout.order_detail_top_layout, this);

        itemLayout = (LinearLayout) findViewById(R.id.itemLayout);
        homeIcon = (ImageView) findViewById(R.id.homeIcon);
        homeName = (TextView) findViewById(R.id.homeName);
        homeScore = (TextView) findViewById(R.id.homeScore);
        guestIcon = (ImageView) findViewById(R.id.guestIcon);
        guestName = (TextView) findViewById(R.id.guestName);
        guestScore = (TextView) findViewById(R.id.guestScore);
        stateLayoutBorder = (RelativelayoutBorder) findViewById(R.id.state_layout_border);
        stateTv = (TextView) findViewById(R.id.state_tv);
        normalAmountTv = (TextView) findViewById(R.id.normal_amount_tv);
        smartRecommendTv = (TextView) findViewById(R.id.smart_recommend_tv);
    }

    private void addListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }

    }

    /**
     * orderData must be non-null. Payment and scores are written only when non-empty, so an empty
     * value leaves the text the view already had.
     */
    public void setData(OrderDataDetailBean orderData) {
        this.orderDetailBean = orderData;
        homeName.setText(orderData.getHn());
        setImage(homeIcon, orderData.gethLogo());
        guestName.setText(orderData.getAn());
        setImage(guestIcon, orderData.getaLogo());
        smartRecommendTv.setText(orderData.getRecommendedType());
        if (!TextUtils.isEmpty(orderData.getPayment())) {
            // Payment must be a whole number: parseLong rejects e.g. "9.90" with a
            // NumberFormatException, which is not caught here, and turns "0050" into 50.
            Long payment = Long.parseLong(orderData.getPayment());
            normalAmountTv.setText(payment + "");
        }
        if (!TextUtils.isEmpty(orderData.getHomeScore())) {
            homeScore.setText(orderData.getHomeScore());
        }
        if (!TextUtils.isEmpty(orderData.getGuestScore())) {
            guestScore.setText(orderData.getGuestScore());
        }
        // States "1", "2" and "3" each set the text and both colours, with "2" and "3" sharing the
        // grey pair. Any other value, null included, empties the text and makes both colours
        // transparent.
        if ("1".equals(orderData.getOrderState())) {
            stateTv.setText("荐中");
            stateTv.setTextColor(getResources().getColor(R.color.app_common_red));
            stateLayoutBorder.setBorderColor(getResources().getColor(R.color.app_common_red));
        } else if ("2".equals(orderData.getOrderState())) {
            stateTv.setText("未荐中");
            stateLayoutBorder.setBorderColor(getResources().getColor(R.color.jc_zq_analysis_contentcolor));
            stateTv.setTextColor(getResources().getColor(R.color.app_common_gray_text));
        } else if ("3".equals(orderData.getOrderState())) {
            stateTv.setText("等待赛果");
            stateLayoutBorder.setBorderColor(getResources().getColor(R.color.jc_zq_analysis_contentcolor));
            stateTv.setTextColor(getResources().getColor(R.color.app_common_gray_text));
        } else {
            stateTv.setText("");
            stateLayoutBorder.setBorderColor(getResources().getColor(R.color.transparent));
            stateTv.setTextColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * A null, empty or whitespace-only URL loads the default team icon directly; otherwise that
     * icon is the placeholder while loading and the fallback on error.
     */
    private void setImage(ImageView imgView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(imgUrl.trim())) {
            Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(imgView);
        } else {
            Picasso.with(context).load(imgUrl).placeholder(R.drawable.live_team_deafult_icon)
                    .error(R.drawable.live_team_deafult_icon).into(imgView);
        }
    }
}
