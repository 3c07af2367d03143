/*
 * Inflates a football match row and binds one match to it. init runs from both constructors. It
 * looks up the row's texts, icons and the ViewStub of each play's odds area, using fields
 * inherited from the base row view. bindMatch sets the gold and money-buy flags and runs the
 * shared initView. It then sets up the odds area of the play chosen by lotNo, wires the pick
 * listener and finally sets the analysis block's state.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.DataSelectResultListener;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match row of the football buy list (content buy_jczq_against_item): match number, league,
 * deadline, the teams, the odds boxes of the list's play and the analysis block.
 */
public class JcZqAgainstView extends JcZqBaseAgainstView {

    public JcZqAgainstView(Context context) {
        super(context);
        // Both constructors end in init, so a row created in code and one inflated from XML get
        // the same child views.
        init(context);
    }

    public JcZqAgainstView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        // The activity field is only set when the context itself is a JCBaseActivity; any other
        // context leaves it as it was.
        if (context instanceof JCBaseActivity) {
            mJCBaseActivity = (JCBaseActivity) context;
        }
        // attachToRoot is true, so the layout's children become children of this LinearLayout. The
        // findViewById lookups below depend on that and must come after it.
        LayoutInflater.from(context).inflate(R.layout.buy_jczq_against_item, this, true);
        game_num = (TextView) findViewById(R.id.jczq_game_num);
        game_name = (TextView) findViewById(R.id.jczq_game_name);
        game_time = (TextView) findViewById(R.id.jczq_game_time);
        home_team_name = (TextView) findViewById(R.id.jczq_home_team);
        guest_team_name = (TextView) findViewById(R.id.jczq_guest_team);
        homeTeamRanking = (TextView) findViewById(R.id.jczq_home_rank);
        guestTeamRanking = (TextView) findViewById(R.id.jczq_guest_rank);
        game_vs = (TextView) findViewById(R.id.jczq_game_vs);
        addAwardIcon = (ImageView) findViewById(R.id.jczq_add_award_icon);
        danIconImageView = (ImageView) findViewById(R.id.jczq_dan_icon);
        // The stubs are only looked up here, not inflated; this method leaves every play area
        // unexpanded.
        spfStub = (ViewStub) findViewById(R.id.jczq_spf_stub);
        bqcStub = (ViewStub) findViewById(R.id.jczq_bqc_stub);
        jqsStub = (ViewStub) findViewById(R.id.jczq_jqs_stub);
        hunHeStub = (ViewStub) findViewById(R.id.jczq_hunhe_stub);
        jczqBfStub = (ViewStub) findViewById(R.id.jczq_bf_stub);
        jczqExyStub = (ViewStub) findViewById(R.id.jczq_exy_stub);
        orderHunHeStub = (ViewStub) findViewById(R.id.jczq_order_hunhe_stub);
        jczqAnalyseStub = (ViewStub) findViewById(R.id.jczq_analyse_stub);
        // A tap on the analysis expander goes to this row's inherited onClick.
        findViewById(R.id.buy_jc_expand_analysis_layout).setOnClickListener(this);
    }

    /**
     * Binds one match for the play lotNo ("3010" 胜平负 / 让球, "3008" 总进球, "3009" 半全场, "3007"
     * 比分, "3011" 混合, "3014" 二选一). selectedList is the list's picked matches.
     */
    public void bindMatch(String lotNo, JCAgainstDataBean bean, List<JCAgainstDataBean> selectedList, boolean danGuan,
                          int playIndex, BetListAdapter adapter, boolean goldLottery, boolean lotteryMoneyBuy) {
        // Both flags are set before initView and the play-specific init run.
        setGoldLottery(goldLottery);
        setLotteryMoneyBuy(lotteryMoneyBuy);
        initView(lotNo, bean, selectedList, danGuan, playIndex, adapter);
        // Only 3010 and 3011 set the single-match flag. An unknown lotNo initialises no play area
        // but still gets the picks listener and the analysis state.
        if ("3010".equals(lotNo)) {
            initSpfView(bean);
            setSupportDanGuanFlag();
        } else if ("3008".equals(lotNo)) {
            initJqsView(bean);
        } else if ("3009".equals(lotNo)) {
            initBqcView(bean);
        } else if ("3007".equals(lotNo)) {
            initBfView(bean);
        } else if ("3011".equals(lotNo)) {
            initHunheView(bean);
            setSupportDanGuanFlag();
        } else if ("3014".equals(lotNo)) {
            initExyView(bean);
        }
        // Every play but 3007 wires its boxes here. For example, "3008" runs initJqsView and then
        // gets a DataSelectResultListener built for this row and the selected list.
        if (!"3007".equals(lotNo)) {
            setMyCheckBox(bean, new DataSelectResultListener(bean, lotNo, selectedList, this, false));
        }
        setAnalyseLayoutStatus();
    }
}
