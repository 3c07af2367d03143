/*
 * Match row of the basketball bet list. onFinishInflate caches the row's child views and play
 * stubs into inherited fields, so bindTeam can only run after inflation. bindTeam then sets the
 * purchase flags, runs initView and picks one play-specific initializer by lotNo. After that it
 * sets the single-pass flag that suits the play and finally updates the analysis block.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

import lqadapter.AgainstAdapter;

/**
 * Match row of the basketball list (layout buy_lq_against_item): team info, the play area of the
 * list's play and the analysis block.
 */
public class JcLqAgainstView extends JcLqBaseAgainstView {

    public JcLqAgainstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JcLqAgainstView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById gives null for an id missing from the layout, so each id here must exist in
        // buy_lq_against_item.
        game_num = (TextView) findViewById(R.id.jclq_game_num);
        game_name = (TextView) findViewById(R.id.jclq_game_name);
        game_time = (TextView) findViewById(R.id.jclq_game_time);
        homeTeamName = (TextView) findViewById(R.id.jclq_home_team);
        guestTeamName = (TextView) findViewById(R.id.jclq_guest_team);
        analysisExpandLayout = (LinearLayout) findViewById(R.id.analysisClickLayout);
        addAwardIcon = (ImageView) findViewById(R.id.jclq_add_award_icon);
        danIconImageView = (ImageView) findViewById(R.id.jclq_dan_icon);
        // The four stubs are only looked up here, not inflated.
        jcLqSfLayout = (ViewStub) findViewById(R.id.jclq_sf_stub);
        jcLqSfcLayout = (ViewStub) findViewById(R.id.jclq_sfc_stub);
        jcLqHunheLayout = (ViewStub) findViewById(R.id.jclq_hunhe_stub);
        jclqAnalyseStub = (ViewStub) findViewById(R.id.jclq_analyse_stub);
    }

    /**
     * Binds one match for the play lotNo ("3001" win-lose, "3002" handicap, "3003" score
     * difference, "3004" over/under, "3005" mixed).
     */
    public void bindTeam(String lotNo, List<LqTeamsInfo> selectedTeams, LqTeamsInfo team, AgainstAdapter adapter,
                         boolean isDan, boolean goldLottery, boolean lotteryMoneyBuy) {
        // Both flags are set before initView so they are already in place when initView and the
        // play initializer run.
        setGoldLottery(goldLottery);
        setLotteryMoneyBuy(lotteryMoneyBuy);
        initView(lotNo, selectedTeams, team, adapter, isDan);
        // Any lotNo other than "3001" to "3004" reaches the mixed branch. That covers "3005", but
        // also null or an unknown code.
        if ("3001".equals(lotNo)) {
            initSfView(team);
        } else if ("3002".equals(lotNo)) {
            initRfSfView(team);
        } else if ("3003".equals(lotNo)) {
            initSfcView(team);
        } else if ("3004".equals(lotNo)) {
            initDxfView(team);
        } else {
            initHunHeView(team);
            setHunHeSupportDanGuanFlag();
        }
        // Only "3001", "3002" and "3004" get this flag. Mixed gets setHunHeSupportDanGuanFlag
        // above and "3003" gets neither. An unknown lotNo gets both the mixed flag and this one.
        if (!"3005".equals(lotNo) && !"3003".equals(lotNo)) {
            setSupportDanGuanFlag();
        }
        // Runs last, after the play area and flags for this match are set.
        setAnalyseLayoutStatus();
    }
}
