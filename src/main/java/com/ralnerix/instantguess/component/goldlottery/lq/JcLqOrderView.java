/*
 * Match row of the basketball cart. onFinishInflate caches the child views and marks the row as a
 * cart row. bindOrder runs the cart form of initView with the cart list and cancel list, then one
 * play initializer chosen by lotNo, then sets up the dan mark and the delete mark. Both marks
 * report to this view's onClick. onClick toggles the match's dan state or takes the match out of
 * the cart, and then tells the OrderAdapter. It works on the inherited teamsInfo, mTeamInfoList
 * and orderAdapter. Taps from any other view are passed to the base row.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

import adapter.OrderAdapter;

/**
 * Match row of the basketball cart (layout buy_lq_order_item): team names, the picks of the play
 * (unticking one moves the match to the cancel list), the dan mark and the delete mark.
 */
public class JcLqOrderView extends JcLqBaseAgainstView implements View.OnClickListener {

    public JcLqOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JcLqOrderView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        homeTeamName = (TextView) findViewById(R.id.jclq_home_team);
        guestTeamName = (TextView) findViewById(R.id.jclq_guest_team);
        addAwardIcon = (ImageView) findViewById(R.id.jclq_add_award_icon);
        danIconImageView = (ImageView) findViewById(R.id.jclq_dan_icon);
        lqOrderDanIcon = (TextView) findViewById(R.id.lqOrderDanIcon);
        lqOlderDeleteIcon = (ImageView) findViewById(R.id.lqOlderDeleteIcon);
        analysisExpandLayout = (LinearLayout) findViewById(R.id.analysisClickLayout);
        jcLqSfLayout = (ViewStub) findViewById(R.id.jclq_sf_stub);
        jcLqSfcLayout = (ViewStub) findViewById(R.id.jclq_sfc_stub);
        jcLqHunheLayout = (ViewStub) findViewById(R.id.jclq_hunhe_stub);
        jclqAnalyseStub = (ViewStub) findViewById(R.id.jclq_analyse_stub);
        // isOrder is the inherited flag that tells the base row this is a cart row, not a list
        // row.
        isOrder = true;
    }

    /**
     * Binds one cart match; picks removed here go to cancelList through the adapter.
     */
    public void bindOrder(String lotNo, List<LqTeamsInfo> teams, List<LqTeamsInfo> cancelList, LqTeamsInfo team,
                          OrderAdapter adapter, boolean isDan, boolean showDan, boolean supportDanFromGuo) {
        // This is the eight-argument initView, which takes the cancel list and the OrderAdapter,
        // unlike the list row's.
        initView(lotNo, teams, cancelList, team, adapter, isDan, showDan, supportDanFromGuo);
        if ("3001".equals(lotNo)) {
            initSfView(team);
        } else if ("3002".equals(lotNo)) {
            initRfSfView(team);
        } else if ("3003".equals(lotNo)) {
            initSfcView(team);
        } else if ("3004".equals(lotNo)) {
            initDxfView(team);
        } else {
            // As in the list row, every lotNo outside "3001" to "3004" falls here. Unlike the list
            // row, no single-pass flag is set in the cart.
            initHunHeView(team);
        }
        // The dan mark shows only when the cart allows dan (showDan) and isDan is false. For
        // example, showDan true with isDan false shows it; isDan true hides it.
        lqOrderDanIcon.setVisibility(showDan && !isDan ? View.VISIBLE : View.GONE);
        // Selection follows the match's own dan state, so a reused row shows the state of the
        // match now bound.
        lqOrderDanIcon.setSelected(team.isDan());
        // One listener serves both marks; onClick tells them apart by view id.
        lqOrderDanIcon.setOnClickListener(this);
        lqOlderDeleteIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lqOrderDanIcon) {
            // Flips the dan state on the match object and mirrors the new value on the mark. The
            // adapter is then told so the cart redraws with the change.
            teamsInfo.setDan(!teamsInfo.isDan());
            view.setSelected(teamsInfo.isDan());
            orderAdapter.notifyChanged();
        } else if (view.getId() == R.id.lqOlderDeleteIcon) {
            // Picks are cleared on the match object itself before it leaves the list. Anything
            // else holding this object sees no picks either.
            teamsInfo.clearSelectedState();
            // Removal from mTeamInfoList uses the list's own remove-by-object.
            mTeamInfoList.remove(teamsInfo);
            orderAdapter.notifyChanged();
        } else {
            // Any id other than the two marks goes to the base row's onClick.
            super.onClick(view);
        }
    }
}
