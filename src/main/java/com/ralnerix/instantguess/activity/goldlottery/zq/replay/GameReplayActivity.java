/*
 * Replays one order against its match results. initConfig reads the order from the intent and
 * calls init, buildResults and refresh on the injected ReplayOrderBuilder, in that order. This
 * fills its per-match result and pick flag maps before the first showReplay reads them. showReplay
 * turns each match into one text row, and hitState reads those maps by the key day + teamId,
 * keeping only picks whose key starts with the play prefix that ReplayOptionPanel reports.
 * updateAmount derives the stake line from the order's 注数 and the multiple field; the option panel
 * and a watcher on that field call it and showReplay again.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.component.MyButton;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 比赛复盘: replays an order's bet code against the match results. Each match of the order shows
 * the user's picks, the result and whether a pick hit (命中 / 未中 / 待开奖), for all plays or the
 * play chosen in the option panel; the multiple field recomputes the amount. Opened from the gold
 * order detail with the extras lotNo, orderDetailBean, orderId, returnBean, isLotteryMoneyBuy and
 * goldLottery; "返回记录" answers RESULT_OK with GameReplay=true so the detail closes too.
 */
public class GameReplayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the result and selection flag maps that hitState reads; it is filled only when an
     * order came with the intent.
     */
    @Inject
    ReplayOrderBuilder gameReplay;

    /** Root of the screen; the all-plays popup of a replayed match is shown over it. */
    public View rootLayout;
    EditText amountInput;
    /**
     * Built before the play buttons, because addButton needs the panel's labels and keeps each
     * button it makes.
     */
    ReplayOptionPanel optionPanel;
    /** The list follows every change of the multiple. */
    boolean autoRefresh = true;

    private TextView orderInfoText;
    private TextView amountText;
    private ListView orderGameListView;
    private TextView emptyView;
    private OrderDetailBean orderDetailBean;
    /**
     * Starts empty, so showReplay and the 共N场 count still work when no order was passed.
     */
    private List<JcOrderDetatilBean> matches = new ArrayList<JcOrderDetatilBean>();
    private String lotNo;
    private String orderId;
    private boolean goldLottery;

    @Override
    protected int getContentView() {
        return R.layout.game_replay_layout;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected void initConfig() {
        Intent intent = getIntent();
        lotNo = intent.getStringExtra("lotNo");
        orderId = intent.getStringExtra("orderId");
        // Defaults to true; it picks 金币 or 元 in updateAmount and sets both flags passed to
        // ZqMainActivity.
        goldLottery = intent.getBooleanExtra("goldLottery", true);
        orderDetailBean = intent.getParcelableExtra("orderDetailBean");

        rootLayout = findViewById(R.id.mMainFrameLayout);
        ((TextView) findViewById(R.id.topCenterTitle)).setText("比赛复盘");
        findViewById(R.id.backFinishBtn).setOnClickListener(this);
        findViewById(R.id.backToBetRecordBtn).setOnClickListener(this);
        findViewById(R.id.goToLotteryBtn).setOnClickListener(this);
        orderInfoText = (TextView) findViewById(R.id.mOlderInfoTextView);
        amountText = (TextView) findViewById(R.id.buyPrizeInfo);
        orderGameListView = (ListView) findViewById(R.id.orderGameListView);
        emptyView = (TextView) findViewById(R.id.emptyView);
        amountInput = (EditText) findViewById(R.id.mBeiShuEdit);

        optionPanel = new ReplayOptionPanel(this, (TextView) findViewById(R.id.mGuoGuanTextView));
        LinearLayout playLayout = (LinearLayout) findViewById(R.id.older_play_select_layout);
        // Width 0 with weight 1 makes the buttons share the row equally, one per label.
        for (int i = 0; i < optionPanel.labels.length; i++) {
            MyButton button = optionPanel.addButton(i);
            playLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        // Without an order nothing is parsed: the list stays empty, the empty view shows and
        // updateAmount blanks the amount.
        if (orderDetailBean != null) {
            gameReplay.init(this, lotNo, orderDetailBean.getBetCode());
            matches = orderDetailBean.getBetDetailList();
            // A null list is replaced so buildResults, the loop in showReplay and size() get a
            // list.
            if (matches == null) {
                matches = new ArrayList<JcOrderDetatilBean>();
            }
            gameReplay.buildResults(matches);
            gameReplay.refresh();
            orderInfoText.setText("订单号：" + orderId + "  共" + matches.size() + "场");
            // An order with no multiple shows 1.
            amountInput.setText(TextUtils.isEmpty(orderDetailBean.getMultiple()) ? "1" : orderDetailBean.getMultiple());
        }
        // Added after the multiple is set above, so that first setText does not reach the watcher;
        // the two calls below do the first drawing instead.
        amountInput.addTextChangedListener(new AmountTextWatcher(this));
        showReplay();
        updateAmount();
    }

    /** One row per match of the order: picks, result and hit state for the chosen play. */
    final void showReplay() {
        // "" when no play or 全部 is chosen; every key starts with "", so all picks count then.
        String play = optionPanel.selectedPlay();
        List<String> rows = new ArrayList<String>();
        for (JcOrderDetatilBean match : matches) {
            // Same day + teamId key under which ReplayOrderBuilder files its flag maps.
            String event = match.getDay() + match.getTeamId();
            rows.add(match.getWeekId() + " " + match.getHomeTeam() + " VS " + match.getGuestTeam()
                    + "\n投注：" + match.getBetContent()
                    + "\n赛果：" + (TextUtils.isEmpty(match.getMatchResult()) ? "— —" : match.getMatchResult())
                    + "   " + hitState(event, play));
        }
        // A fresh adapter each time, so a change of play rebuilds every row.
        orderGameListView.setAdapter(new ArrayAdapter<String>(this, R.layout.game_replay_list_item, R.id.replayItemText, rows));
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 命中 when a pick of the play is also the result, 待开奖 while the match has no result. */
    String hitState(String event, String play) {
        Map<String, Boolean> results = gameReplay.getResultMap().get(event);
        Map<String, Boolean> picks = gameReplay.getSelectionMap().get(event);
        // A match counts as drawn only when at least one result flag is true; a missing map or
        // all-false flags give 待开奖.
        if (results == null || !results.containsValue(true)) {
            return "待开奖";
        }
        if (picks != null) {
            for (Map.Entry<String, Boolean> pick : picks.entrySet()) {
                // A hit needs a set pick of the chosen play whose own key is also flagged true
                // among the results; Boolean.TRUE.equals treats a missing result key as not hit.
                if (pick.getValue() && pick.getKey().startsWith(play) && Boolean.TRUE.equals(results.get(pick.getKey()))) {
                    return "命中";
                }
            }
        }
        return "未中";
    }

    /** Amount = 注数 × 2 × multiple. */
    final void updateAmount() {
        String multiple = amountInput.getText().toString();
        if (orderDetailBean == null || TextUtils.isEmpty(multiple)) {
            amountText.setText("");
            return;
        }
        // Kept at 1 when the order's 注数 does not parse, so the line still shows a value.
        int zhushu = 1;
        try {
            zhushu = Integer.valueOf(orderDetailBean.getZhushu());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each 注 costs 2, so 注数 3 with multiple 5 shows 3 × 2 × 5 = 30.
        amountText.setText("投注金额：" + (zhushu * 2 * Integer.valueOf(multiple)) + (goldLottery ? "金币" : "元"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            case R.id.backToBetRecordBtn:
                Intent data = new Intent();
                data.putExtra("GameReplay", true);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.goToLotteryBtn:
                Intent intent = new Intent(this, ZqMainActivity.class);
                intent.putExtra("goldLottery", goldLottery);
                // The two flags are always opposite: a gold order sends goldLottery=true and
                // isGoldForCash=false.
                intent.putExtra("isGoldForCash", !goldLottery);
                startActivity(intent);
                break;
        }
    }
}
