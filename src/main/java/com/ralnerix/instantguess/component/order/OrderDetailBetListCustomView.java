/*
 * Renders one row of a match-bet order's bet list. The constructors inflate a fixed layout that
 * holds a ViewStub. initOrderBetListView must run before setBetListData, because only stub
 * inflation looks up the child text views that setBetListData writes into. The row is driven by
 * its list position, a corner flag and a game-type string: "2" puts the guest team first in the
 * matchup and the score, and only "1" can show the half-time score and the corner count. Empty
 * bean fields show as "-", and the last row in the list gets rounded bottom corners. The three
 * public methods catch any exception and print its stack trace.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.List;

/**
 * 描述 订单详情 竞彩 => 投注详情
 */

public class OrderDetailBetListCustomView extends LinearLayout {

    /**
     * Found once in each constructor; it is the only child reference available before
     * initInstantGuessBetDetailView runs.
     */
    private ViewStub instantGuessBetListLayout;
    private ShapeTextView instantGuessTeamAgainst;
    private TextView instantGuessTeamScore;
    private TextView instantGuessTeamHalfScore;
    private TextView instantGuessTeamPlay;
    private TextView instantGuessTeamCorner;
    private ShapeTextView instantGuessTeamSelected;

    /**
     * Index of this row in mList; it is compared with mList.size()-1 to tell whether this is the
     * last row.
     */
    private int position;
    private boolean isShowCorner = false;
    /**
     * Defaults to "1"; "2" reverses the team order, and any value other than "1" hides the
     * half-time score and the corner column.
     */
    private String gameType = "1";
    private List<OrderDetailBetListBean> mList;
    private Context mContext;
    /**
     * Stays null until the stub is inflated, so the stub is inflated and its children are looked
     * up only once.
     */
    private View instantGuessBetListView;
    private OrderDetailBetListBean orderDetailBetListBean;

    public OrderDetailBetListCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout as children of this LinearLayout, so
        // findViewById on this can find the stub.
        inflater.inflate(R.layout.order_detail_betlist_custom_view_layout, this);

        instantGuessBetListLayout = (ViewStub) findViewById(R.id.instantGuessBetListLayout);
        this.mContext = context;
    }

    public OrderDetailBetListCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_detail_betlist_custom_view_layout, this);

        instantGuessBetListLayout = (ViewStub) findViewById(R.id.instantGuessBetListLayout);
        this.mContext = context;
    }

    /**
     * 初始化投注列表详情的View
     *
     * @param position
     * @param isShowCorner
     * @param gameType     赛事类型
     */
    public void initOrderBetListView(int position, boolean isShowCorner, String gameType){
        try {
            this.position = position;
            this.isShowCorner = isShowCorner;
            this.gameType = gameType;

            // 初始化组件,并显示
            initInstantGuessBetDetailView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置投注列表详情数据
     *
     * @param orderDetailBetListBean       订单详细投注列表的实体类
     * @param JcBuyDetailInfoList 订单详细投注列表信息的集合
     */
    public void setBetListData(OrderDetailBetListBean orderDetailBetListBean,
                               List<OrderDetailBetListBean> JcBuyDetailInfoList){
        try {
            this.orderDetailBetListBean = orderDetailBetListBean;
            this.mList = JcBuyDetailInfoList;

            // 设置竞彩详情列表的数据
            setInstantGuessBetListData();
            // Reads mList.size(), so a null list throws here; the catch swallows it, leaving the
            // texts filled but the corner rounding unchanged.
            setListRadious(instantGuessTeamAgainst, instantGuessTeamSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置竞彩组件的默认视图初始状态
     */
    public void setDefaultView(){
        try {
            // Before inflation GONE just keeps the stub hidden; after inflation ViewStub forwards
            // the visibility to the inflated layout.
            instantGuessBetListLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 该方法是判定是否要初始化竞彩订单详情里面投注列表对应的控件
     */
    private void initInstantGuessBetDetailView(){
        try {
            if(instantGuessBetListView == null){
                // A ViewStub is removed from its parent when it inflates, so a null parent means
                // the stub has already been replaced and must not be inflated again.
                if(instantGuessBetListLayout.getParent() != null){
                    instantGuessBetListView = instantGuessBetListLayout.inflate();
                }
                // The lookups go through this view's whole subtree, which includes the inflated
                // stub content, so they work even when inflate() was skipped.
                instantGuessTeamAgainst = (ShapeTextView)findViewById(R.id.teamAgainst);
                instantGuessTeamScore = (TextView)findViewById(R.id.teamScore);
                instantGuessTeamHalfScore = (TextView)findViewById(R.id.teamHalfScore);
                instantGuessTeamPlay = (TextView)findViewById(R.id.teamPlay);
                instantGuessTeamCorner = (TextView)findViewById(R.id.teamCorner);
                instantGuessTeamSelected = (ShapeTextView)findViewById(R.id.teamSelected);
            }
            // Runs on every call, so a row hidden by setDefaultView becomes visible again; an
            // uninflated stub would inflate on VISIBLE.
            instantGuessBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 该方法是竞彩订单详情投注列表视图相关数据加载
     */
    private void setInstantGuessBetListData(){
        try {
            String teamId;
            String week;
            String homeTeamName;
            String guestTeamName;
            String homeTeamScore;
            String guestTeamScore;
            String betPlayName;
            String betTeamContent;
            String halfTeamHomeScore;
            String halfTeamGuestScore;
            String matchStateMemo;

            // Each of these seven fields falls back to "-" when it is null or empty, since
            // TextUtils.isEmpty covers both cases.
            if(TextUtils.isEmpty(orderDetailBetListBean.getTeamId())){
                teamId = "-";
            }else{
                teamId = orderDetailBetListBean.getTeamId();
            }

            if(TextUtils.isEmpty(orderDetailBetListBean.getWeek())){
                week = "-";
            }else{
                week = orderDetailBetListBean.getWeek();
            }

            if(TextUtils.isEmpty(orderDetailBetListBean.getHomeTeam())){
                homeTeamName = "-";
            }else{
                homeTeamName = orderDetailBetListBean.getHomeTeam();
            }
            if(TextUtils.isEmpty(orderDetailBetListBean.getGuestTeam())){
                guestTeamName = "-";
            }else{
                guestTeamName = orderDetailBetListBean.getGuestTeam();
            }

            if(TextUtils.isEmpty(orderDetailBetListBean.getHomeScore())){
                homeTeamScore = "-";
            }else{
                homeTeamScore = orderDetailBetListBean.getHomeScore();
            }
            if(TextUtils.isEmpty(orderDetailBetListBean.getGuestScore())){
                guestTeamScore = "-";
            }else{
                guestTeamScore = orderDetailBetListBean.getGuestScore();
            }

            if(TextUtils.isEmpty(orderDetailBetListBean.getLotName())){
                betPlayName = "-";
            }else{
                betPlayName = orderDetailBetListBean.getLotName();
            }
            // These four get no "-" fallback: empty content clears the selection text, empty half
            // scores hide that view, and an empty memo falls back to the score.
            betTeamContent = orderDetailBetListBean.getBetContent();
            halfTeamHomeScore = orderDetailBetListBean.getHomeHalfScore();
            halfTeamGuestScore = orderDetailBetListBean.getGuestHalfScore();
            matchStateMemo = orderDetailBetListBean.getMatchStateMemo();

            // Example: week "Mon", teamId "001", home "A", guest "B". Game type "2" gives grey
            // "Mon001", a blank line, "B", grey "vs", "A". Any other type puts "A" first.
            if("2".equals(gameType)){
                String betContent = BetUtils.colorText(week+teamId, "#999999") + "<br> <br>" +
                        guestTeamName + "<br>" + BetUtils.colorText("vs", "#999999")
                        + "<br>" + homeTeamName;
                instantGuessTeamAgainst.setText(Html.fromHtml(betContent));
            }else{
                String betContent = BetUtils.colorText(week+teamId, "#999999") + "<br> <br>" +
                        homeTeamName + "<br>" + BetUtils.colorText("vs", "#999999")
                        + "<br>" + guestTeamName;
                instantGuessTeamAgainst.setText(Html.fromHtml(betContent));
            }

            instantGuessTeamPlay.setText(betPlayName);

            if(TextUtils.isEmpty(betTeamContent)){
                instantGuessTeamSelected.setText("");
            }else{
                instantGuessTeamSelected.setText(Html.fromHtml(betTeamContent));
            }

            // A non-empty match-state memo replaces the score entirely. Otherwise, with home "2"
            // and guest "1", type "2" shows "1:2" and any other type shows "2:1".
            if(!TextUtils.isEmpty(matchStateMemo)){
                instantGuessTeamScore.setText(matchStateMemo);
            }else{
                if("2".equals(gameType)){
                    instantGuessTeamScore.setText(guestTeamScore + ":" + homeTeamScore);
                }else{
                    instantGuessTeamScore.setText(homeTeamScore + ":" + guestTeamScore);
                }
            }

            // The half-time score needs game type "1" and both halves non-empty; home "1" and
            // guest "0" show as "(1:0)". The text is cleared whenever the view is hidden.
            if(TextUtils.isEmpty(halfTeamHomeScore) || TextUtils.isEmpty(halfTeamGuestScore)
                    || !"1".equals(gameType)){
                instantGuessTeamHalfScore.setVisibility(View.GONE);
                instantGuessTeamHalfScore.setText("");
            }else{
                instantGuessTeamHalfScore.setVisibility(View.VISIBLE);
                instantGuessTeamHalfScore.setText("(" + halfTeamHomeScore + ":" + halfTeamGuestScore
                        + ")");
            }

            // The corner column appears only when the flag is set and the type is "1"; an empty
            // total shows "-".
            if(isShowCorner && "1".equals(gameType)){
                instantGuessTeamCorner.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderDetailBetListBean.getTotalCorner())) {
                    instantGuessTeamCorner.setText(orderDetailBetListBean.getTotalCorner());
                }else{
                    instantGuessTeamCorner.setText("-");
                }
            }else{
                instantGuessTeamCorner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设计列表内部Item的圆角
     *
     * @param againstItem
     * @param selectedItem
     */
    private void setListRadious(ShapeTextView againstItem, ShapeTextView selectedItem){
        // Only the last row gets a 9dp radius, on the third corner argument of the matchup cell
        // and the fourth of the selection cell. Every other position resets all four radii to 0,
        // so a view shown again at another position loses earlier rounding.
        if(position == mList.size()-1){
            againstItem.setRadious(0, 0,
                    BetUtils.dpToPx(9.0F, mContext), 0);
            selectedItem.setRadious(0, 0,
                    0, BetUtils.dpToPx(9.0F, mContext));
        }else{
            againstItem.setRadious(0, 0,
                    0, 0);
            selectedItem.setRadious(0, 0,
                    0, 0);
        }
    }
}
