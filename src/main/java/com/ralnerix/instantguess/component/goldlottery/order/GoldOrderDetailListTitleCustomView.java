/*
 * Inflates a header layout that holds one ViewStub for each lottery family's bet-list column
 * titles, then inflates and shows the one that matches a lottery number. initListViewTitle stores
 * the number and picks a branch through LotteryTypeUtils checks plus two literal codes. Each
 * private init method inflates its stub at most once and caches the result in the matching view
 * field; later calls only make it visible again. Every step catches and prints its own exceptions,
 * so a missing view leaves the header partly set up instead of crashing the caller.
 */
package com.ralnerix.instantguess.component.goldlottery.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.LotteryTypeUtils;

import com.ralnerix.instantguess.R;

/**
 * desc 订单详情列表标题视图
 */

public class GoldOrderDetailListTitleCustomView extends LinearLayout {
    private Context context;
    /**
     * Stubs looked up once in the constructors; after inflation a stub leaves the hierarchy and
     * its getParent() returns null.
     */
    private ViewStub jcBetListTitleLayout;
    private ViewStub zcBetListTitleLayout;
    private ViewStub jcLqBetListTitleLayout;
    private ViewStub bdBetListTitleLayout;
    private ViewStub eurocupBetListTitleLayout;
    private ViewStub instantQuessBetListTitleLayout;
    private ViewStub worldcupBetListTitleLayout;

    /**
     * Inflated headers; null means this class has not yet inflated the matching stub, which is
     * what keeps inflate() from running twice.
     */
    private View jcBetListTitleView;
    private View zcBetListTitleView;
    private View jcLqBetListTitleView;
    private View bdBetListTitleView;
    private View eurocupBetListTitleView;
    private View instantQuessBetListTitleView;
    private View worldcupBetListTitleView;
    /**
     * Kept for callers of this view; the field named context above it is never assigned here.
     */
    private Context mContext;
    /**
     * Last lottery number passed in, read by initBdBetDetailView to decide whether to show the
     * type column.
     */
    private String lotNo;

    /**
     * Both constructors run the same setup, so the inflated layout must contain a ViewStub with
     * each of the seven ids below, or the later casts and calls fail.
     */
    public GoldOrderDetailListTitleCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gold_order_detail_bet_list_title_view_layout, this);
        jcBetListTitleLayout = (ViewStub) findViewById(R.id.jcBetListTitleLayout);
        zcBetListTitleLayout = (ViewStub) findViewById(R.id.zcBetListTitleLayout);
        jcLqBetListTitleLayout = (ViewStub) findViewById(R.id.jcLqBetListTitleLayout);
        bdBetListTitleLayout = (ViewStub) findViewById(R.id.bdBetListTitleLayout);
        eurocupBetListTitleLayout = (ViewStub) findViewById(R.id.eurocupBetListTitleLayout);
        instantQuessBetListTitleLayout = (ViewStub) findViewById(R.id.instantQuessBetListTitleLayout);
        worldcupBetListTitleLayout = (ViewStub) findViewById(R.id.worldcupBetListTitleLayout);
        mContext = context;
    }

    public GoldOrderDetailListTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gold_order_detail_bet_list_title_view_layout, this);
        jcBetListTitleLayout = (ViewStub) findViewById(R.id.jcBetListTitleLayout);
        zcBetListTitleLayout = (ViewStub) findViewById(R.id.zcBetListTitleLayout);
        jcLqBetListTitleLayout = (ViewStub) findViewById(R.id.jcLqBetListTitleLayout);
        bdBetListTitleLayout = (ViewStub) findViewById(R.id.bdBetListTitleLayout);
        eurocupBetListTitleLayout = (ViewStub) findViewById(R.id.eurocupBetListTitleLayout);
        instantQuessBetListTitleLayout = (ViewStub) findViewById(R.id.instantQuessBetListTitleLayout);
        worldcupBetListTitleLayout = (ViewStub) findViewById(R.id.worldcupBetListTitleLayout);
        mContext = context;
    }

    /**
     * desc 初始化列表标题
     */
    public void initListViewTitle(String lotNo) {
        // The checks are tried in order and the first match wins; a number matching none of them
        // is still stored but shows no header.
        try {
            this.lotNo = lotNo;
            if (LotteryTypeUtils.isJcType(lotNo)) {
                initJcBetDetailView();//竞彩订单详情
            } else if ("4001".equals(lotNo) || "4002".equals(lotNo)) {
                initZcBetDetailView();//足彩订单详情
            } else if (LotteryTypeUtils.isJcLqType(lotNo)) {
                initJcLqBetDetailView();//竞彩篮球订单详情
            } else if (LotteryTypeUtils.isBdType(lotNo)) {
                initBdBetDetailView(); //北单详情
            } else if (LotteryTypeUtils.isInstantQuessType(lotNo)) {
               initInstantQuessBetDetailView(); //竞猜订单详情
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化竞彩下注详情布局
     */
    private void initJcBetDetailView() {
        try {
            if (jcBetListTitleView == null) {
                // A stub already detached from its parent cannot be inflated, so the field stays
                // null and the column tweaks below run against whatever is already in the tree.
                if (jcBetListTitleLayout.getParent() != null) {
                    jcBetListTitleView = jcBetListTitleLayout.inflate();
                }
                // The lookup runs on this whole view rather than on the inflated header, so it
                // returns the first view with this id in tree order.
                TextView teamAgainst = (TextView) findViewById(R.id.teamAgainst);
                teamAgainst.setVisibility(View.GONE);

                TextView teamPlay = (TextView) findViewById(R.id.teamPlay);
                teamPlay.setVisibility(View.VISIBLE);
            }

            // Once a stub has been inflated, setting it visible passes the change to the inflated
            // header; on a stub that was never inflated, VISIBLE inflates it.
            jcBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化足彩下注详情布局
     */
    private void initZcBetDetailView() {
        try {
            if (zcBetListTitleView == null) {
                if (zcBetListTitleLayout.getParent() != null) {
                    zcBetListTitleView = zcBetListTitleLayout.inflate();
                }
            }

            zcBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化竞彩篮球下注详情布局
     */
    private void initJcLqBetDetailView() {
        try {
            if (jcLqBetListTitleView == null) {
                if (jcLqBetListTitleLayout.getParent() != null) {
                    jcLqBetListTitleView = jcLqBetListTitleLayout.inflate();
                }

                // Same column swap as the football header: hide the matchup title and show the
                // play title.
                TextView teamAgainst = (TextView) findViewById(R.id.teamAgainst);
                teamAgainst.setVisibility(View.GONE);

                TextView teamPlay = (TextView) findViewById(R.id.teamPlay);
                teamPlay.setVisibility(View.VISIBLE);
            }

            jcLqBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc 初始化北单下注详情布局
     */
    private void initBdBetDetailView() {
        try {
            if (bdBetListTitleView == null) {
                if (bdBetListTitleLayout.getParent() != null) {
                    bdBetListTitleView = bdBetListTitleLayout.inflate();
                }
                // The single-match header hides the play column; only code 5006 also shows the
                // type column.
                TextView teamPlayTextView = (TextView) findViewById(R.id.teamPlay);
                teamPlayTextView.setVisibility(View.GONE);

                if ("5006".equals(lotNo)) {
                    TextView teamPlayType = (TextView) findViewById(R.id.teamType);
                    teamPlayType.setVisibility(VISIBLE);
                }


            }

            bdBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc 初始化欧洲杯下注详情布局
     */
    private void initEurocupBetDetailView() {
        try {
            if (eurocupBetListTitleView == null) {
                if (eurocupBetListTitleLayout.getParent() != null) {
                    eurocupBetListTitleView = eurocupBetListTitleLayout.inflate();
                }
            }
            eurocupBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 世界杯标题
     */
    private void initWorldcupBetDetailView() {
        try {
            if (worldcupBetListTitleView == null) {
                if (worldcupBetListTitleLayout.getParent() != null) {
                    worldcupBetListTitleView = worldcupBetListTitleLayout.inflate();
                }
            }
            worldcupBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化竞猜详情布局
     */
    private void initInstantQuessBetDetailView() {
        try {
            if (instantQuessBetListTitleView == null) {
                if (instantQuessBetListTitleLayout.getParent() != null) {
                    instantQuessBetListTitleView = instantQuessBetListTitleLayout.inflate();
                }

            }

            instantQuessBetListTitleLayout.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
