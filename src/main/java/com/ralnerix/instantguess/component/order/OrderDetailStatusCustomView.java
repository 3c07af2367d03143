/*
 * Shows the order's status steps at the top of an order detail in a grid. The column count is set
 * to the number of states, so all steps sit in a single row. setOrderMessage builds a new adapter
 * on each call.
 */
package com.ralnerix.instantguess.component.order;

import app.order.list.OrderStateAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcGridView;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderStateBean;

import java.util.List;

/**
 * 描述 订单详情上方订单状态模块
 */

public class OrderDetailStatusCustomView extends LinearLayout {

    private QmcGridView orderDetailStatusGridView;

    private OrderDetailBean orderDetailBean;
    private Context mContext;

    public OrderDetailStatusCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detai_status_custom_layout, this);
        orderDetailStatusGridView =(QmcGridView) findViewById(R.id.orderDetailStatusGridView);

        this.mContext = context;
    }

    public OrderDetailStatusCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detai_status_custom_layout, this);
        orderDetailStatusGridView =(QmcGridView) findViewById(R.id.orderDetailStatusGridView);

        this.mContext = context;
    }

    /**
     * A null bean throws on getStateList and is caught, leaving the grid unchanged.
     */
    public void setOrderMessage(OrderDetailBean orderDetailBean){
        try {
            List<OrderStateBean> stateList = orderDetailBean.getStateList();

            // A null list leaves the grid as it was. For example, four states give four columns,
            // so they fill exactly one row.
            if(stateList != null){
                OrderStateAdapter orderStateAdapter = new OrderStateAdapter(mContext);
                orderStateAdapter.setStates(stateList);
                orderDetailStatusGridView.setNumColumns(stateList.size());
                orderDetailStatusGridView.setAdapter(orderStateAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
