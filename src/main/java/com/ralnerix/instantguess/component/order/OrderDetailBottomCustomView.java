/*
 * Fills the common footer of an order detail: expected prize, play type with bet count and
 * multiple or an odds-change choice, cancel reason, creation time, order id and a reminder. The
 * constructors look up every child view. setOrderDetailMessage stores the bean and calls setData,
 * which shows or hides each row depending on whether its field is empty. For game type "1" with
 * bet type code "01", the odds-change row replaces the play-type row. Exceptions from setData,
 * including those from a null bean, are caught and printed.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.OrderDetailBean;

/**
 * 描述 订单详情底部公共部分视图
 */

public class OrderDetailBottomCustomView extends LinearLayout{

    private TextView bonusText;
    private TextView playTypeText;
    private TextView cancelReasonText;
    private TextView timeText;
    private TextView orderIdText;
    private TextView warmText;
    private TextView oddChangeText;
    private LinearLayout cancelReasonLayout;
    private RelativeLayout warmLayout;
    private RelativeLayout bonusLayout;
    private RelativeLayout playTypeLayout;
    private RelativeLayout oddChangeLayout;

    private Context mContext;
    private OrderDetailBean orderDetailBean;

    public OrderDetailBottomCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_bottom_custom_layout, this);

        bonusText = (TextView)findViewById(R.id.bonusText);
        playTypeText = (TextView)findViewById(R.id.playTypeText);
        cancelReasonText = (TextView)findViewById(R.id.cancelReasonText);
        timeText = (TextView)findViewById(R.id.timeText);
        orderIdText = (TextView)findViewById(R.id.orderIdText);
        warmText = (TextView)findViewById(R.id.warmText);
        oddChangeText = (TextView)findViewById(R.id.oddChangeText);

        cancelReasonLayout = (LinearLayout)findViewById(R.id.cancelReasonLayout);
        warmLayout = (RelativeLayout)findViewById(R.id.warmLayout);
        bonusLayout = (RelativeLayout)findViewById(R.id.bonusLayout);
        playTypeLayout = (RelativeLayout)findViewById(R.id.playTypeLayout);
        oddChangeLayout = (RelativeLayout)findViewById(R.id.oddChangeLayout);
        this.mContext = context;
    }

    public OrderDetailBottomCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_bottom_custom_layout, this);

        bonusText = (TextView)findViewById(R.id.bonusText);
        playTypeText = (TextView)findViewById(R.id.playTypeText);
        cancelReasonText = (TextView)findViewById(R.id.cancelReasonText);
        timeText = (TextView)findViewById(R.id.timeText);
        orderIdText = (TextView)findViewById(R.id.orderIdText);
        warmText = (TextView)findViewById(R.id.warmText);
        oddChangeText = (TextView)findViewById(R.id.oddChangeText);

        cancelReasonLayout = (LinearLayout)findViewById(R.id.cancelReasonLayout);
        warmLayout = (RelativeLayout)findViewById(R.id.warmLayout);
        bonusLayout = (RelativeLayout)findViewById(R.id.bonusLayout);
        playTypeLayout = (RelativeLayout)findViewById(R.id.playTypeLayout);
        oddChangeLayout = (RelativeLayout)findViewById(R.id.oddChangeLayout);

        this.mContext = context;
    }

    /**
     * 设置订单详情的底部公共部分数据加载
     *
     * @param orderDetailBean 订单详情的实体类
     */
    public void setOrderDetailMessage(OrderDetailBean orderDetailBean){
        try {
            this.orderDetailBean = orderDetailBean;

            // setData has no try of its own; a null bean throws at its first getter and is caught
            // here, leaving every text as it was.
            setData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置数据相关
     */
    private void setData(){
        String expectPrizeAmt = orderDetailBean.getExpectPrizeAmt();
        String playType = orderDetailBean.getPlay();
        String coefficient = orderDetailBean.getMultiple();
        String calculationVoluem = orderDetailBean.getZhushu();
        String orderReminder = orderDetailBean.getReminder();
        String cancelReason = orderDetailBean.getCancelReason();
        String orderTime = orderDetailBean.getCreateTime();
        String orderId = orderDetailBean.getId();

        // 设置预计奖金
        if(!TextUtils.isEmpty(expectPrizeAmt)){
            bonusLayout.setVisibility(VISIBLE);
            bonusText.setText(expectPrizeAmt);
        }else{
            bonusLayout.setVisibility(GONE);
        }

        // Both codes are compared as exact strings, so "01" must keep its leading zero.
        if("1".equals(orderDetailBean.getGameType())&&"01".equals(orderDetailBean.getBetTypeCode())){
            // 设置赔率变化
            setOddChangeText();
        }else{
            // 设置方案注数、倍数
            if(!TextUtils.isEmpty(playType) && !TextUtils.isEmpty(coefficient)
                    && !TextUtils.isEmpty(calculationVoluem)){
                // The play-type row needs all three fields. For example, play "P", zhushu "3" and
                // multiple "5" give "P     3注5倍". The odds-change row is hidden together with it.
                playTypeLayout.setVisibility(VISIBLE);
                playTypeText.setText(playType + "     " + calculationVoluem +
                        "注" + coefficient + "倍");
                oddChangeLayout.setVisibility(GONE);
            }else{
                playTypeLayout.setVisibility(GONE);
                playTypeText.setText("");
            }
        }

        // 设置注单取消原因
        if(!TextUtils.isEmpty(cancelReason)){
            cancelReasonLayout.setVisibility(VISIBLE);
            cancelReasonText.setText(cancelReason);
        }else{
            cancelReasonLayout.setVisibility(GONE);
        }

        // 设置创建时间
        if(!TextUtils.isEmpty(orderTime)){
            // Time and order id have no containing layout to hide, so an empty value just leaves
            // the current text in place.
            timeText.setText(orderTime);
        }

        // 设置订单编号
        if(!TextUtils.isEmpty(orderId)){
            orderIdText.setText(orderId);
        }

        // 设置用户提醒
        if(!TextUtils.isEmpty(orderReminder)){
            warmLayout.setVisibility(VISIBLE);
            warmText.setText(orderReminder);
        }else{
            warmLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置赔率变化模块
     */
    private void setOddChangeText() {
        // "0" shows 不接受赔率变化 and "1" shows 接受赔率变化. Empty or any other value hides the odds-change
        // row, and this branch always hides the play-type row.
        String oddChangechoice=orderDetailBean.getPrizeOptimizeType();
        playTypeLayout.setVisibility(GONE);
        if (TextUtils.isEmpty(oddChangechoice)) {
            oddChangeLayout.setVisibility(GONE);
        }else{
           if("0".equals(oddChangechoice)){
               //不接受
               oddChangeLayout.setVisibility(VISIBLE);
               oddChangeText.setText("不接受赔率变化");
           }else if ("1".equals(oddChangechoice)){
               //接受
               oddChangeLayout.setVisibility(VISIBLE);
               oddChangeText.setText("接受赔率变化");

           }else {
               oddChangeLayout.setVisibility(GONE);

           }
        }
    }
}
