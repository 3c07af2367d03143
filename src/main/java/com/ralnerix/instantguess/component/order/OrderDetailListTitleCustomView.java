/*
 * Inflates the header row for the bet list from a ViewStub the first time initListViewTitle runs.
 * On every call it shows or hides the corner column title according to the flag.
 * OrderDetailMiddleCustomView creates this view and adds it as its list's header.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

/**
 * 类描述 订单详情 竞彩 >>  投注详情的标题视图
 */

public class OrderDetailListTitleCustomView extends LinearLayout {

    private TextView cornerTitle;
    /**
     * Stays null until the stub is inflated, which guards against inflating twice.
     */
    private View instantGuessBetListTitleView;
    private ViewStub instantGuessBetListTitleLayout;

    private Context mContext;

    public OrderDetailListTitleCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_bet_list_title_view_layout, this);

        instantGuessBetListTitleLayout = (ViewStub)findViewById(R.id.instantGuessBetListTitleLayout);

        this.mContext = context;
    }

    public OrderDetailListTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_bet_list_title_view_layout, this);

        instantGuessBetListTitleLayout = (ViewStub)findViewById(R.id.instantGuessBetListTitleLayout);

        this.mContext = context;
    }

    /**
     * 初始化标题的视图
     *
     * @param isShowCorner
     */
    public void initListViewTitle(boolean isShowCorner){
        try {
            initInstantGuessBetDetailView(isShowCorner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 该方法是判定是否要初始化竞彩订单详情上面的标题视图
     *
     * @param isShowCorner
     */
    private void initInstantGuessBetDetailView(boolean isShowCorner){
        try {
            if(instantGuessBetListTitleView == null){
                // An inflated ViewStub has no parent, so this check skips a second inflate().
                if(instantGuessBetListTitleLayout.getParent() != null){
                    instantGuessBetListTitleView = instantGuessBetListTitleLayout.inflate();
                }
                cornerTitle = (TextView)findViewById(R.id.cornerTitle);
            }
            instantGuessBetListTitleLayout.setVisibility(View.VISIBLE);
            // cornerTitle is looked up only on the first call, but its visibility is set on every
            // call, so a later call can switch the corner title on or off.
            if(isShowCorner){
                cornerTitle.setVisibility(View.VISIBLE);
            }else{
                cornerTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
