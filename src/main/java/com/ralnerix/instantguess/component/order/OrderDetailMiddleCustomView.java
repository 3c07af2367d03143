/*
 * Shows the match-bet section of an order detail: a list of bet rows inside a background view. The
 * constructors inflate the stub straight away. setOrderDetailMessage first derives the corner flag
 * from the bet type and lottery number, then builds a new adapter for the bean's game type. It
 * adds the title header once, fills the list and disables interaction. The order matters, because
 * the header and the adapter both read isShowCorner.
 */
package com.ralnerix.instantguess.component.order;

import app.order.list.OrderDetailBetListAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.List;

/**
 * 类描述 订单详情 竞彩数据模块
 */

public class OrderDetailMiddleCustomView extends LinearLayout {

    private ViewStub jcBetDetailLayout;
    private QmcListView jcBetOrderDetailList;
    private ShapeBackGroundView jcBetListDataView;

    private OrderDetailBean orderDetailBean;
    private View jcBetDetailLayoutView;
    private boolean isShowCorner = false;
    private Context mContext;

    public OrderDetailMiddleCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_middle_custom_layout, this);
        jcBetDetailLayout = (ViewStub) findViewById(R.id.jcBetDetailLayout);

        // mContext is set only after this call; that works because initJcBetDetailView does not
        // read it, while the header and the adapter, created later, do.
        initJcBetDetailView();
        this.mContext = context;
    }

    public OrderDetailMiddleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_middle_custom_layout, this);
        jcBetDetailLayout = (ViewStub) findViewById(R.id.jcBetDetailLayout);

        initJcBetDetailView();
        this.mContext = context;
    }

    /**
     * 该方法是用于初始化竞彩详情的公共部分视图
     */
    private void initJcBetDetailView(){
        try {
            if(jcBetDetailLayoutView == null){
                if(jcBetDetailLayout.getParent() != null){
                    jcBetDetailLayoutView = jcBetDetailLayout.inflate();
                }
                jcBetOrderDetailList = (QmcListView)findViewById(R.id.jcBetOrderDetailList);
                jcBetListDataView = (ShapeBackGroundView)findViewById(R.id.jcBetListDataView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置竞彩公共部分详情数据加载
     *
     * @param orderDetailBean 订单详情的实体类
     */
    public void setOrderDetailMessage(OrderDetailBean orderDetailBean){
        try {
            this.orderDetailBean = orderDetailBean;
            isShowCorner();
            setJcOrderDetailListData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置竞彩订单详情列表的Title的view
     */
    private void setJcListViewTitle(){
        try {
            // The header is added only while the list has none, so repeated data loads do not
            // stack headers. The header keeps the corner flag from its first creation.
            if(jcBetOrderDetailList.getHeaderViewsCount() == 0){
                OrderDetailListTitleCustomView OrderDetailListTitleCustomView =
                        new OrderDetailListTitleCustomView(mContext);
                OrderDetailListTitleCustomView.initListViewTitle(isShowCorner);
                jcBetOrderDetailList.addHeaderView(OrderDetailListTitleCustomView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置竞彩订单详情列表的相关数据
     */
    private void setJcOrderDetailListData(){
        try {
            // A new adapter is built on every load and replaces the previous one through
            // setAdapter.
            OrderDetailBetListAdapter orderDetailBetListAdapter =
                    new OrderDetailBetListAdapter(mContext, orderDetailBean.getGameType());
            List<OrderDetailBetListBean> orderDetailBetListBeanList = orderDetailBean.getOrderDetaiBetList();

            // 为listView添加标题
            setJcListViewTitle();

            orderDetailBetListAdapter.setDetails(orderDetailBetListBeanList);
            // Passes the same corner flag that the header received, so the header and the rows
            // agree on the corner column.
            orderDetailBetListAdapter.setExpanded(isShowCorner);
            jcBetOrderDetailList.setAdapter(orderDetailBetListAdapter);

            // 设置禁止点击相关
            jcBetOrderDetailList.setOnScrollListener(null);
            jcBetOrderDetailList.setFocusable(false);
            jcBetOrderDetailList.setClickable(false);
            jcBetOrderDetailList.setEnabled(false);

            // Shown only after the adapter is set; an exception earlier in the method leaves it at
            // its layout visibility.
            jcBetListDataView.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示角球的方法封装
     */
    private void isShowCorner(){
        try {
            // True only for bet type "01" with lotNo "3029". A null bean throws inside the try,
            // and the catch resets the flag to false.
            if("01".equals(orderDetailBean.getBetTypeCode())){
                if("3029".equals(orderDetailBean.getLotNo())){
                    isShowCorner = true;
                }else{
                    isShowCorner = false;
                }
            }else{
                isShowCorner = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isShowCorner = false;
        }
    }
}
