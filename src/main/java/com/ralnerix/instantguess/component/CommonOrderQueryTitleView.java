/*
 * A query bar with three tappable selectors, for lottery name, order status and time range, each
 * of which opens a shared LotteryWindow2 list popup. The view must live inside a
 * MoneyDetailActivity: it casts its context to that activity, takes the name list from it, and
 * keeps the chosen index per category in the activity's getSelectedIndices() array. The categories
 * are 0 for name, 1 for status and 2 for time. init() must supply the popup and its container
 * before any tap. A pick then updates the stored index, may log a statistics event, and is passed
 * to an OrderTitleCallback.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonOrderQueryTitleView extends LinearLayout implements View.OnClickListener {

    /**
     * These status and time labels are the popup rows. Their order must match the tracking codes
     * in onClick, index for index.
     */
    private final static String ORDER_QUERY_ALL_ORDER = "全部订单";
    private final static String ORDER_QUERY_PRIZE_WIN = "已中奖";
    private final static String ORDER_QUERY_NOT_OPEN_PRIZE = "待开奖";
    private final static String ORDER_TIME_TODAY = "今天";
    private final static String ORDER_TIME_LAST_ONE_WEEK = "近1周";
    private final static String ORDER_TIME_LAST_ONE_MON = "近1个月";
    private final static String ORDER_TIME_LAST_THREE_MON = "近3个月";

    private RelativeLayout lotNameSelectorView;
    private RelativeLayout orderStatusView;
    private RelativeLayout timeSelectorView;

    Context mContext ;
    TextView nameTextView;
    TextView statusTextView;
    TextView timeTextView;

    /**
     * Local record of the last picked index per category. The time category starts at 2, the
     * one-month entry.
     */
    private int[] index = {0 , 0 , 2} ;

    private List<String> orderStatusListResource = new ArrayList<>();
    private List<String> timeListResource = new ArrayList<>();

    private LotteryWindow2 lotteryWindow;

    private RelativeLayout container;

    MoneyDetailActivity activity;

    public CommonOrderQueryTitleView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_order_quary_layout, this);
        lotNameSelectorView = (RelativeLayout)findViewById(R.id.lotNameSelectorView);
        orderStatusView =(RelativeLayout)findViewById(R.id.orderStatusView);
        timeSelectorView = (RelativeLayout)findViewById(R.id.timeSelectorView);

        nameTextView = (TextView) findViewById(R.id.nameTextView);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);

        lotNameSelectorView.setOnClickListener(this);
        orderStatusView.setOnClickListener(this);
        timeSelectorView.setOnClickListener(this);
        mContext = context ;
        // Any other context throws ClassCastException here, so the view cannot be inflated in
        // another host.
        activity = (MoneyDetailActivity)context;

        initOrderStatusList();
        initOrderTimeList();
    }

    public CommonOrderQueryTitleView(Context context , AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_order_quary_layout, this);
        lotNameSelectorView = (RelativeLayout)findViewById(R.id.lotNameSelectorView);
        orderStatusView =(RelativeLayout)findViewById(R.id.orderStatusView);
        timeSelectorView = (RelativeLayout)findViewById(R.id.timeSelectorView);

        nameTextView = (TextView) findViewById(R.id.nameTextView);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);

        lotNameSelectorView.setOnClickListener(this);
        orderStatusView.setOnClickListener(this);
        timeSelectorView.setOnClickListener(this);
        mContext = context ;
        activity = (MoneyDetailActivity)context;
        // 添加数据
        initOrderStatusList();
        initOrderTimeList();
    }

    /**
     * Must run before the first tap. Without it createLotteryWindow hits null fields, onClick
     * swallows the exception, and no popup opens.
     */
    public void init(RelativeLayout container , LotteryWindow2 lotteryWindow){
        this.container = container;
        this.lotteryWindow = lotteryWindow;
    }

    private void initOrderStatusList(){
        orderStatusListResource.clear();
        orderStatusListResource.add(ORDER_QUERY_ALL_ORDER);
        orderStatusListResource.add(ORDER_QUERY_PRIZE_WIN);
        orderStatusListResource.add(ORDER_QUERY_NOT_OPEN_PRIZE);
    }

    private void initOrderTimeList(){
        timeListResource.clear();
        timeListResource.add(ORDER_TIME_TODAY);
        timeListResource.add(ORDER_TIME_LAST_ONE_WEEK);
        timeListResource.add(ORDER_TIME_LAST_ONE_MON);
        timeListResource.add(ORDER_TIME_LAST_THREE_MON);
    }

    /**
     * Opens the popup with the activity's stored index for this category already selected. strings
     * holds a tracking code for each row, parallel to data, or null to skip tracking.
     */
    public void createLotteryWindow(List<String> data , final int category , final String[] strings){

        lotteryWindow.setSelectedIndex((activity).getSelectedIndices()[category]);
        lotteryWindow.setMode(0);
        lotteryWindow.showPopWindow(mContext, CommonOrderQueryTitleView.this, data, container);
        lotteryWindow.setPopViewCallBack(new LotteryWindow2.PopViewCallBack() {
            @Override
            public void getSelectedIndex(int selectedIndex) {
                // The old index is read before it is overwritten so that a repeat pick can be
                // recognised. For example, with status previously at 0, choosing row 1 logs
                // strings[1], "gcjl_yzj", while choosing row 0 again logs nothing.
                int lastSelectedIndex = ((MoneyDetailActivity)mContext).getSelectedIndices()[category];


                ((MoneyDetailActivity)mContext).getSelectedIndices()[category] = selectedIndex;

                index[category] = selectedIndex ;
                //选项改变(相同，则不统计)
                boolean lotNameChanged = lastSelectedIndex != selectedIndex;


                if (lotNameChanged && (strings !=  null)){
                    DataStatisticAgent.trackEvent(mContext,strings[selectedIndex]);
                }
                // The callback receives the new index and its row text, data.get(selectedIndex),
                // whether or not the choice changed.
                new OrderTitleCallback(CommonOrderQueryTitleView.this, category, null)
                        .onResult(selectedIndex, data.get(selectedIndex));
            }
        });
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.lotNameSelectorView : //彩种
                    // Name rows come from the activity and have no tracking codes, so name picks
                    // are never logged.
                    createLotteryWindow( ((MoneyDetailActivity)mContext).getSelectorTitles() , 0 , null );
                    break;
                case R.id.orderStatusView : //订单状态
                    String[] status = {"gcjl_qb" , "gcjl_yzj" , "gcjl_dkj"};
                    createLotteryWindow( orderStatusListResource , 1 , status );
                    // This is called after the popup has opened. Any exception along this path is
                    // caught below and only printed.
                    DataStatisticAgent.trackPageEnd(mContext , "gcjl_kjzt");
                    break;
                case R.id.timeSelectorView : //时间
                    String[] time = {"gcjl_jt" , "gcjl_jqt" , "gcjl_jygy" , "gcjl_jsgy"};
                    createLotteryWindow( timeListResource , 2 , time );
                    DataStatisticAgent.trackPageEnd(mContext , "gcjl_zqxz");
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
