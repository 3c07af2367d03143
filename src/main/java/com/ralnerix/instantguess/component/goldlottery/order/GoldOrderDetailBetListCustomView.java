/*
 * Renders one row of an order's bet list, choosing among several stubbed sub-layouts by lottery
 * number. initOrderBetListView stores the row index and lotNo, inflates the matching ViewStub on
 * first use and caches its child views in fields. setBetListData then reads those same fields to
 * fill the row from an OrderDetailBetListBean, and rounds corners when the row is the last in the
 * list. Because setBetListData branches on the stored lotNo and uses the cached views, it has to
 * run after initOrderBetListView on the same instance. setDefaultView sets the stubs it references
 * to GONE so a reused instance can switch kinds, and the public methods print and swallow any
 * exception instead of throwing.
 */
package com.ralnerix.instantguess.component.goldlottery.order;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;
import util.DensityUtil;
import util.LotteryTypeUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.List;

/**
 * The view represent the bet details
 */

public class GoldOrderDetailBetListCustomView extends LinearLayout {
    /**
     * Each stub is inflated lazily by its init method; once inflated, ViewStub forwards
     * setVisibility calls on the stub reference to the inflated layout, which is how later show
     * and hide calls still reach the row.
     */
    private ViewStub jcBetListLayout;// 竞彩足球
    private ViewStub zcBetListLayout;// 足彩
    private ViewStub jcLqBetListLayout;// 竞彩篮球
    private ViewStub bdBetListLayout;// 北单
    private ViewStub eurocupBetListLayout;// 欧冠杯
    private ViewStub instantQuessBetListLayout;// 即时竞猜
    private ViewStub worldcupBetListLayout;// 世界杯投注

    /**
     * The child views below are bound via findViewById and stay null until their kind's stub has
     * been inflated, so the matching init method must run before its data setter.
     */
    private ShapeTextView jcTeamId, jcTeamSelected;
    private TextView jcTeamAgainst, jcTeamScore, jcTeamPlay, jcTeamHalfScore;
    private View jcBetListView;

    private View zcBetListView;
    private TextView zcTeamId, teamBf;
    private ShapeTextView zcTeamSelected;
    private ImageView zcDanImage;
    private TextView zcTeamAgainst;
    private ShapeBackGroundView zcTeamIdLayout;

    private TextView jcLqTeamPlay, jcLqTeamAgainst, jcLqTeamScore;
    private ShapeTextView jcLqTeamId, jcLqTeamSelected;
    private View jcLqBetListView;

    private TextView bdTeamAgainst, bdTeamPlay, bdTeamScore,  bdTeamType;
    private ShapeTextView bdTeamId, bdTeamSelected;
    private View bdBetListView;

    private TextView eurocupTeamAgainst, eurocupTeamScore, eurocupTeamPlay;
    private ShapeTextView eurocupTeamId, eurocupTeamSelected;
    private View eurocupBetListView;

    private TextView instantQuessTeamAgainst, instantQuessTeamScore, instantQuessTeamPlay;
    private ShapeTextView instantQuessTeamId, instantQuessTeamSelected;
    private View instantQuessBetListView;

    private TextView worldcupTeamSelected, worldcupTeamPlay;
    private ShapeTextView worldcupTeamId, worldcupTeamOdds;
    private View worldcupBetListView;

    /**
     * Row index from initOrderBetListView, compared with mList.size() - 1 to decide whether this
     * is the last row.
     */
    private int position;
    private List<OrderDetailBetListBean> mList;
    /**
     * Bean for this row, set by setBetListData and read by each set*BetListData helper and by the
     * instant-guess state helpers.
     */
    private OrderDetailBetListBean orderDetailBetListBean;
    /**
     * Lottery number that selects both the stub to show and the data setter to use; set in
     * initOrderBetListView.
     */
    private String lotNo;
    /**
     * Kept for DensityUtil.dip2px when corner radii are converted from dp.
     */
    private Context mContext;

    public GoldOrderDetailBetListCustomView(Context context) {
        super(context);
        // Inflates the container layout directly into this LinearLayout, so the stubs become
        // children of this view and findViewById can reach them immediately afterwards.
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.gold_order_detail_betlist_custom_view_layout, this);

        jcBetListLayout = (ViewStub) findViewById(R.id.jcBetListLayout);
        zcBetListLayout = (ViewStub) findViewById(R.id.zcBetListLayout);
        jcLqBetListLayout = (ViewStub) findViewById(R.id.jcLqBetListLayout);
        bdBetListLayout = (ViewStub) findViewById(R.id.bdBetListLayout);
        eurocupBetListLayout = (ViewStub) findViewById(R.id.eurocupBetListLayout);
        instantQuessBetListLayout = (ViewStub) findViewById(R.id.instantQuessBetListLayout);
        worldcupBetListLayout = findViewById(R.id.worldcupBetListLayout);
        mContext = context;
    }

    public GoldOrderDetailBetListCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same setup as the one-argument constructor; LayoutInflater uses this form when the view
        // is declared in XML, and the attrs go to LinearLayout.
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.gold_order_detail_betlist_custom_view_layout, this);

        jcBetListLayout = (ViewStub) findViewById(R.id.jcBetListLayout);
        zcBetListLayout = (ViewStub) findViewById(R.id.zcBetListLayout);
        jcLqBetListLayout = (ViewStub) findViewById(R.id.jcLqBetListLayout);
        bdBetListLayout = (ViewStub) findViewById(R.id.bdBetListLayout);
        eurocupBetListLayout = (ViewStub) findViewById(R.id.eurocupBetListLayout);
        instantQuessBetListLayout = (ViewStub) findViewById(R.id.instantQuessBetListLayout);
        worldcupBetListLayout = findViewById(R.id.worldcupBetListLayout);
        mContext = context;
    }

    /**
     * 初始化view 显示
     *
     * @param index
     */
    public void initOrderBetListView(int index, String lotNo) {
        // Any exception is printed and swallowed, so a failed inflation leaves the row partly set
        // up rather than crashing the list.
        try {
            position = index;
            this.lotNo = lotNo;
            // Checks run in order and the first match wins; a lotNo matching none of them leaves
            // every stub as it was, and setBetListData then does nothing either, since it uses the
            // same branches.
            if (LotteryTypeUtils.isJcFootball(lotNo)) {//竞彩足球
                initJcBetDetailView();
            } else if ("4001".equals(lotNo) || "4002".equals(lotNo)) {
                initZcBetDetailView();
            } else if (LotteryTypeUtils.isJcBasketball(lotNo)) {//竞彩篮球
                initJcLqBetDetailView();
            } else if (LotteryTypeUtils.isBeiDan(lotNo)) {//北单
                initBdBetDetailView();
            } else if (LotteryTypeUtils.isInstantGuess(lotNo)) {//即时竞猜
                initInstantQuessBetDetailView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置投注数据
     *
     * @param betListBean
     * @param lsit
     */
    public void setBetListData(OrderDetailBetListBean betListBean, final List<OrderDetailBetListBean> lsit) {
        try {
            orderDetailBetListBean = betListBean;
            // The list is only used for its size in setListRadious; a null list makes that call
            // throw after the text is already set, and the catch below absorbs it.
            mList = lsit;
            // Branches on the lotNo stored by initOrderBetListView; each branch fills that kind's
            // views, then sets corner radii on its id cell and its selection cell.
            if (LotteryTypeUtils.isJcFootball(lotNo)) {// 竞彩足球
                setJcBetListData();
                setListRadious(jcTeamId, jcTeamSelected);
            } else if ("4001".equals(lotNo) || "4002".equals(lotNo)) {
                setZcBetListData();
                setListRadious(zcTeamIdLayout, zcTeamSelected);
            } else if (LotteryTypeUtils.isJcBasketball(lotNo)) {//竞彩篮球
                setJcLqBetListData();
                setListRadious(jcLqTeamId, jcLqTeamSelected);
            } else if (LotteryTypeUtils.isBeiDan(lotNo)){//北单
                setBdBetListData();
                setListRadious(bdTeamId, bdTeamSelected);
            } else if (LotteryTypeUtils.isInstantGuess(lotNo)){//即时竞猜
                setInstantQuessBetListData();
                setListRadious(instantQuessTeamId, instantQuessTeamSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认视图
     * 注：主要用于当布局复用的时候将之前的视图都隐藏
     */
    public void setDefaultView() {
        try {
            // On an inflated stub, GONE is forwarded to the inflated layout; a stub never inflated
            // just stays hidden without being inflated, so this is cheap to call before
            // initOrderBetListView.
            jcBetListLayout.setVisibility(View.GONE);
            zcBetListLayout.setVisibility(View.GONE);
            jcLqBetListLayout.setVisibility(View.GONE);
            bdBetListLayout.setVisibility(View.GONE);
            eurocupBetListLayout.setVisibility(View.GONE);
            instantQuessBetListLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竞彩足球明细
     */
    private void initJcBetDetailView() {
        try {
            // The cached root doubles as an inflated-once flag. The getParent check matters
            // because ViewStub.inflate removes the stub from its parent and a second inflate
            // throws; if the stub is already detached, the root stays null and the lookups below
            // simply repeat on the next call.
            if (null == jcBetListView) {
                if (null != jcBetListLayout.getParent()) {
                    jcBetListView = jcBetListLayout.inflate();
                }
                // These ids are shared by several stub layouts, so each lookup searches this whole
                // view and binds to the first matching child found.
                jcTeamId = (ShapeTextView) findViewById(R.id.teamId);
                jcTeamAgainst = (TextView) findViewById(R.id.teamAgainst);
                jcTeamScore = (TextView) findViewById(R.id.teamScore);
                jcTeamHalfScore = (TextView) findViewById(R.id.teamHalfScore);
                jcTeamPlay = (TextView) findViewById(R.id.teamPlay);
                jcTeamSelected = (ShapeTextView) findViewById(R.id.teamSelected);
            }
            jcBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 足彩明细
     */
    private void initZcBetDetailView() {
        try {
            if (null == zcBetListView) {
                if (null != zcBetListLayout.getParent())
                    zcBetListView = zcBetListLayout.inflate();
                // Unlike the other kinds, the team id here is a plain TextView, and corner
                // rounding is applied to the zcTeamIdLayout container instead.
                zcTeamId = (TextView) findViewById(R.id.teamId);
                teamBf = (TextView) findViewById(R.id.teamBf);
                zcDanImage = (ImageView) findViewById(R.id.danImage);
                zcTeamAgainst = (TextView) findViewById(R.id.teamAgainst);
                zcTeamSelected = (ShapeTextView) findViewById(R.id.teamSelected);
                zcTeamIdLayout = (ShapeBackGroundView) findViewById(R.id.zcTeamIdLayout);
            }
            zcBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竞彩篮球明细
     */
    private void initJcLqBetDetailView() {
        try {
            if (null == jcLqBetListView) {
                if (null != jcLqBetListLayout.getParent()) {
                    jcLqBetListView = jcLqBetListLayout.inflate();
                }
                jcLqTeamId = (ShapeTextView) findViewById(R.id.teamId);
                jcLqTeamAgainst = (TextView) findViewById(R.id.teamAgainst);
                jcLqTeamScore = (TextView) findViewById(R.id.teamScore);
                jcLqTeamPlay = (TextView) findViewById(R.id.teamPlay);
                jcLqTeamSelected = (ShapeTextView) findViewById(R.id.teamSelected);
                TextView teamPlay = (TextView) findViewById(R.id.teamPlay);
            }
            jcLqBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 北单玩法明细
     */
    private void initBdBetDetailView() {
        try {
            if (null == bdBetListView) {
                if (null != bdBetListLayout.getParent()) {
                    bdBetListView = bdBetListLayout.inflate();
                }
                bdTeamId = (ShapeTextView) findViewById(R.id.teamId);
                bdTeamAgainst = (TextView) findViewById(R.id.teamAgainst);
                bdTeamScore = (TextView) findViewById(R.id.teamScore);
                bdTeamPlay = (TextView) findViewById(R.id.teamPlay);
                bdTeamSelected = (ShapeTextView) findViewById(R.id.teamSelected);
                // teamType is looked up only for this kind; setBdBetListData later shows or hides
                // it by lotNo.
                bdTeamType =  findViewById(R.id.teamType);
            }
            bdBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 欧冠杯玩法明细
     */
    private void initEurocupBetDetailView() {
        try {
            if (null == eurocupBetListView) {
                if (null != eurocupBetListLayout.getParent()) {
                    eurocupBetListView = eurocupBetListLayout.inflate();
                }
                // Binds the shared ids for the eurocup layout; setEurocupBetListData dereferences
                // these fields directly.
                eurocupTeamId = (ShapeTextView) findViewById(R.id.teamId);
                eurocupTeamAgainst = (TextView) findViewById(R.id.teamAgainst);
                eurocupTeamScore = (TextView) findViewById(R.id.teamScore);
                eurocupTeamPlay = (TextView) findViewById(R.id.teamPlay);
                eurocupTeamSelected = (ShapeTextView) findViewById(R.id.teamSelected);
            }
            eurocupBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 即时竞猜玩法明细
     */
    private void initInstantQuessBetDetailView() {
        try {
            if (null == instantQuessBetListView) {
                if (null != instantQuessBetListLayout.getParent()) {
                    instantQuessBetListView = instantQuessBetListLayout.inflate();
                }
                instantQuessTeamId = findViewById(R.id.teamId);
                instantQuessTeamAgainst = findViewById(R.id.teamAgainst);
                instantQuessTeamScore = findViewById(R.id.teamScore);
                instantQuessTeamPlay = findViewById(R.id.teamPlay);
                instantQuessTeamSelected = findViewById(R.id.teamSelected);
            }
            instantQuessBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 世界杯玩法明细
     */
    private void initWorldcupBetDetailView() {
        try {
            if (null == worldcupBetListView) {
                if (null != worldcupBetListLayout.getParent()) {
                    worldcupBetListView = worldcupBetListLayout.inflate();
                }
                // This layout has a teamOdds cell in place of a score cell.
                worldcupTeamId = findViewById(R.id.teamId);
                worldcupTeamPlay = findViewById(R.id.teamPlay);
                worldcupTeamSelected = findViewById(R.id.teamSelected);
                worldcupTeamOdds = findViewById(R.id.teamOdds);
            }
            worldcupBetListLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置列表的圆角
     */
    private void setListRadious(ShapeTextView view1, ShapeTextView view2) {
        // Only the last row gets rounded corners. With a 3-item list, position 2 gives a 9dp
        // radius through the third argument of the first view and the fourth of the second;
        // positions 0 and 1 reset all radii to 0, which clears rounding left over from reuse.
        if (position == mList.size() - 1) {
            view1.setRadious(0, 0, DensityUtil.dip2px(9.0F, mContext), 0);
            view2.setRadious(0, 0, 0, DensityUtil.dip2px(9.0F, mContext));
        } else {
            view1.setRadious(0, 0, 0, 0);
            view2.setRadious(0, 0, 0, 0);
        }
    }

    /**
     * 设置列表的圆角
     */
    private void setListRadious(ShapeBackGroundView view1, ShapeTextView view2) {
        // Same last-row rule as the ShapeTextView overload, applied to the container view used by
        // the 4001/4002 layout.
        if (position == mList.size() - 1) {
            view1.setRadious(0, 0, DensityUtil.dip2px(9.0F, mContext), 0);
            view2.setRadious(0, 0, 0, DensityUtil.dip2px(9.0F, mContext));
        } else {
            view1.setRadious(0, 0, 0, 0);
            view2.setRadious(0, 0, 0, 0);
        }
    }

    /**
     * 设置世界杯投注个项列表数据
     */
    private void setWorldcupBetListData() {
        // 投注
        worldcupTeamId.setText(orderDetailBetListBean.getTeamId());

        // Team text "A,B" becomes A, a grey VS and B on three lines; with more than two comma
        // parts, only the first two are shown.
        if (orderDetailBetListBean.getTeam().contains(",")) {
            String team[] = orderDetailBetListBean.getTeam().split(",");
            worldcupTeamSelected.setText(Html.fromHtml(BetUtils.colorText(team[0],"#333333") + "<br>" + BetUtils.colorText("VS","#666666") + "<br>" + BetUtils.colorText(team[1],"#333333")));
        } else {
            worldcupTeamSelected.setText(orderDetailBetListBean.getTeam());
        }

        // 赔率
        String peiLv = TextUtils.isEmpty(orderDetailBetListBean.getPeiLv()) ? "--" :orderDetailBetListBean.getPeiLv();
        // Empty odds become "--"; the odds text is parsed as HTML, so it may carry markup.
        worldcupTeamOdds.setText(Html.fromHtml(peiLv));
    }

    /**
     * 设置竞彩足球投注个项列表数据
     */
    private void setJcBetListData() {
        // Home and guest names are folded into the id cell below, which is why the separate
        // against cell is hidden.
        jcTeamAgainst.setVisibility(View.GONE);
        jcTeamPlay.setVisibility(View.VISIBLE);
        String scoreStr = "";
        if(!TextUtils.isEmpty(orderDetailBetListBean.getLetScore())){
            if("0".equals(orderDetailBetListBean.getLetScore()))
                scoreStr = orderDetailBetListBean.getLetScore();
        }

        String idStr = orderDetailBetListBean.getWeek() + orderDetailBetListBean.getTeamId();
        // Builds a grey week plus team id, a blank line, then home, a grey "vs" and guest on
        // separate lines; for example, week "Mon" and teamId "001" give a grey "Mon001" header.
        String idFont = BetUtils.colorText(idStr,"#999999") + "<br> <br>" + orderDetailBetListBean.getHomeTeam() + "<br>" +  BetUtils.colorText("vs","#999999")
                + "<br>" + orderDetailBetListBean.getGuestTeam();
        jcTeamId.setText(Html.fromHtml(idFont));

        // Missing scores print as "-", so a homeScore of "2" with no guestScore shows "2:-".
        jcTeamScore.setText(checkString(orderDetailBetListBean.getHomeScore()) + ":"
                + checkString(orderDetailBetListBean.getGuestScore()));
        // The half-time cell shows only when both halves are present, e.g. "(1:0)"; otherwise it
        // is hidden and cleared so a reused row shows no stale value.
        if (!TextUtils.isEmpty(orderDetailBetListBean.getHomeHalfScore())
                && !TextUtils.isEmpty(orderDetailBetListBean.getGuestHalfScore())) {
            jcTeamHalfScore.setVisibility(View.VISIBLE);
            jcTeamHalfScore.setText("(" + orderDetailBetListBean.getHomeHalfScore() + ":"
                    + orderDetailBetListBean.getGuestHalfScore()+")");
        } else {
            jcTeamHalfScore.setVisibility(View.GONE);
            jcTeamHalfScore.setText("");
        }
        jcTeamPlay.setText(orderDetailBetListBean.getLotName());
        String betNum = "";
        if(TextUtils.isEmpty(orderDetailBetListBean.getBetContent())){
            betNum = "";
        }else{
            betNum = orderDetailBetListBean.getBetContent();
        }
        // An isDanMa of exactly "1" appends "(胆)" to the bet text, which is itself rendered as
        // HTML.
        boolean isTenBei = "1".equals(orderDetailBetListBean.getIsDanMa());
        if (isTenBei) {
            if ("3006".equals(lotNo)) {
                jcTeamSelected.setText(Html.fromHtml(betNum + "(胆)"));
            }
            else{
                jcTeamSelected.setText(Html.fromHtml(betNum + "(胆)"));
            }
        } else {
            if ("3006".equals(lotNo)) {
                jcTeamSelected.setText(Html.fromHtml(betNum));
            }
            else{
                jcTeamSelected.setText(Html.fromHtml(betNum));
            }

        }
    }


    /**
     * 设置足彩内容
     */
    private void setZcBetListData() {
        zcTeamId.setText(orderDetailBetListBean.getTeamId());
        zcTeamAgainst.setText(orderDetailBetListBean.getHomeTeam() + "  VS  " + orderDetailBetListBean.getGuestTeam());
        zcTeamSelected.setText(Html.fromHtml(orderDetailBetListBean.getBetContent() == null ? "" : orderDetailBetListBean.getBetContent()));
        // A present score result is rendered as HTML; an empty one falls back to the "-:-"
        // placeholder.
        if (!TextUtils.isEmpty(orderDetailBetListBean.getScoreResult())) {
            teamBf.setText(Html.fromHtml(orderDetailBetListBean.getScoreResult()));
        }
        else {
            teamBf.setText("-:-");
        }

        // Here any non-empty isDanMa value shows the marker image, while the other kinds compare
        // against a fixed string.
        boolean isTenBei = !TextUtils.isEmpty(orderDetailBetListBean.getIsDanMa());
        if (isTenBei) {
            zcDanImage.setVisibility(View.VISIBLE);
        } else {
            zcDanImage.setVisibility(View.GONE);
        }
    }


    /**
     * 设置竞彩篮球投注个项列表数据
     */
    private void setJcLqBetListData() {
        jcLqTeamAgainst.setVisibility(View.GONE);
        jcLqTeamPlay.setVisibility(View.VISIBLE);
        String scoreStr = "";
        if(!TextUtils.isEmpty(orderDetailBetListBean.getLetScore())){
            if("0".equals(orderDetailBetListBean.getLetScore()))
                scoreStr = orderDetailBetListBean.getLetScore();
        }

        // Basketball lists guest before home, both in the id cell and in the score below; for
        // example, guest 98 and home 101 show "98:101".
        String idFont = BetUtils.colorText(orderDetailBetListBean.getWeek()+orderDetailBetListBean.getTeamId(),"#999999") + "<br> <br>" + orderDetailBetListBean.getGuestTeam() + "<br>" +  BetUtils.colorText("vs","#999999")
                + "<br>" + orderDetailBetListBean.getHomeTeam();
        jcLqTeamId.setText(Html.fromHtml(idFont));
        jcLqTeamScore.setText(checkString(orderDetailBetListBean.getGuestScore()) + ":"
                + checkString(orderDetailBetListBean.getHomeScore()));
        String betNum = orderDetailBetListBean.getBetContent();
        if (betNum == null) {
            betNum = "";
        }
        // Uses the same exact-"1" rule for isDanMa as football.
        boolean isTenBei = "1".equals(orderDetailBetListBean.getIsDanMa());
        if (isTenBei) {
            jcLqTeamSelected.setText(Html.fromHtml(betNum + "\n(胆)"));
        } else {
            jcLqTeamSelected.setText(Html.fromHtml(betNum));
        }
        jcLqTeamPlay.setText(orderDetailBetListBean.getLotName());
    }

    /**
     * 设置北单投注个项列表数据
     */
    private void setBdBetListData() {
        bdTeamId.setText(orderDetailBetListBean.getTeamId());
        // Both names render in #333333 around a plain VS line.
        bdTeamAgainst.setText(Html.fromHtml(BetUtils.colorText(orderDetailBetListBean.getHomeTeam(),"#333333") + "<br>  VS  <br>" + BetUtils.colorText(orderDetailBetListBean.getGuestTeam(),"#333333")));
        bdTeamScore.setText(checkString(orderDetailBetListBean.getHomeScore()) + ":"
                + checkString(orderDetailBetListBean.getGuestScore()));

        bdTeamType.setText(orderDetailBetListBean.getMatchType());

        String betNum = orderDetailBetListBean.getBetContent();
        if (betNum == null) {
            betNum = "";
        }
        // For this kind, isDanMa must be the string "true" to add "(胆)".
        boolean isTenBei = "true".equals(orderDetailBetListBean.getIsDanMa());
        if (isTenBei) { // 胆
            bdTeamSelected.setText(Html.fromHtml(betNum + "(胆)"));
        } else {
            bdTeamSelected.setText(Html.fromHtml(betNum));
        }
        bdTeamPlay.setVisibility(View.GONE);


        // The match-type cell is shown only for lotNo "5006".
        if ("5006".equals(lotNo)) {
            bdTeamType.setVisibility(View.VISIBLE);
        } else {
            bdTeamType.setVisibility(View.GONE);
        }
    }

    /**
     * 设置欧冠杯投注个项列表数据
     */
    private void setEurocupBetListData() {
        eurocupTeamId.setText(orderDetailBetListBean.getTeamId());
        eurocupTeamAgainst.setText(orderDetailBetListBean.getPlay());
        // Splits the team on the em dash and rejoins the parts with "VS" and no spaces, so "A—B"
        // becomes "AVSB"; text without that dash is shown unchanged.
        if(orderDetailBetListBean.getTeam().contains("—")){
            String str[] = orderDetailBetListBean.getTeam().split("—");
            eurocupTeamScore.setText(str[0] + "VS" + str[1]);
        }else {
            eurocupTeamScore.setText(orderDetailBetListBean.getTeam());
        }
        eurocupTeamSelected.setText(Html.fromHtml(orderDetailBetListBean.getPeiLv()));

    }

    /**
     * 设置即时竞猜个项列表内容
     */
    private void setInstantQuessBetListData() {

        // Week and team id are placed on two lines of the id cell.
        instantQuessTeamId.setText(orderDetailBetListBean.getWeek() + "\n" + orderDetailBetListBean.getTeamId());
        String letScore = "VS";

        // The middle line reads "VS" unless letScore is exactly "0", in which case that "0" is
        // shown instead.
        if(!TextUtils.isEmpty(orderDetailBetListBean.getLetScore())){
            if("0".equals(orderDetailBetListBean.getLetScore()))
                letScore = orderDetailBetListBean.getLetScore();
        }
        instantQuessTeamAgainst.setText(Html.fromHtml(BetUtils.colorText(orderDetailBetListBean.getHomeTeam(),"#333333") + "<br>" + letScore + "<br>" + BetUtils.colorText(orderDetailBetListBean.getGuestTeam(),"#333333")));
        setTeamInfo();
        instantQuessTeamPlay.setText(orderDetailBetListBean.getLotName());

        String betNum = orderDetailBetListBean.getBetContent();
        if (betNum == null) {
            betNum = "";
        }
        instantQuessTeamSelected.setText(Html.fromHtml(betNum));
    }
    /**
     * 即时竞猜开赛时间等的设置
     */
    private void setTeamInfo(){
        // State "0" shows a fixed label line above the start time; "5" and "6" show only the
        // status word; every other state shows "home:guest" above the status. For example, state
        // "1" with scores 1 and 0 and a time of "67" gives "1:0" followed by "67'".
        if("0".equals(orderDetailBetListBean.getMatchState())){
            instantQuessTeamScore.setText("开赛时间\n" + setMatchState());
        }else {
            if("5".equals(orderDetailBetListBean.getMatchState()) || "6".equals(orderDetailBetListBean.getMatchState()))
                instantQuessTeamScore.setText(setMatchState());
            else
                instantQuessTeamScore.setText(checkString(orderDetailBetListBean.getHomeScore()) + ":"
                        + checkString(orderDetailBetListBean.getGuestScore()) + "\n" + setMatchState());
        }
    }
    /**
     * 即时竞猜赛事状态
     * @return
     */
    private String setMatchState(){
        try{
            String mMatchState = orderDetailBetListBean.getMatchState();
            if("0".equals(mMatchState)){        //未开赛
                return orderDetailBetListBean.getStartTime();
            }else if("1".equals(mMatchState) || "3".equals(mMatchState)) {
                // States "1" and "3" show the running clock, formatted by setMatchScore.
                return setMatchScore(orderDetailBetListBean.getMatchTime());
            }else if("2".equals(mMatchState)){    //中场
                return "中场";
            }else if("4".equals(mMatchState) || "7".equals(mMatchState) || "8".equals(mMatchState)){    //完场
                return "完场";
            }else if("5".equals(mMatchState)){    //暂停
                return "暂停";
            }else if("6".equals(mMatchState)){    //取消
                return "取消";
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Unrecognised states, including null, fall through to the raw match time, as does any
        // exception raised above.
        return orderDetailBetListBean.getMatchTime();
    }

    /**
     * 赛事时间处理
     *
     * @return
     */
    private String setMatchScore(String time) {
        try {
            // Appends a minute mark only to a non-empty time for which BetUtils.containsCjk
            // returns false and which has no "+": "67" becomes "67'", while "45+2" is returned as
            // is.
            if (!TextUtils.isEmpty(time)) {
                if (!BetUtils.containsCjk(time)) {
                    if (!TextUtils.isEmpty(time)) {
                        if (!time.contains("+")) {
                            time = time + "'";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 检测数据是否为空
     *
     * @param str
     * @return
     */
    private String checkString(String str) {
        // Null and empty both map to "-", the placeholder used on each side of the score text.
        if (TextUtils.isEmpty(str)) {
            return "-";
        } else {
            return str;
        }
    }
}
