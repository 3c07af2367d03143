/*
 * Places live football guesses from InstantGuessZqActivity against the StubState server. Before
 * each test the server is reset (with stored follows cleared), the demo account is logged in, and
 * the list is shown with 曼联. betPanel opens the single-bet panel from the first match's home-win
 * odds, and bet100 picks the quick amount and confirms. Results are read from the bet state view,
 * the account's gold and StubState.orders. The last test drives InstantGuessBetStateView directly
 * and reads its countdown fields through TestSupport's field helper.
 */
package com.ralnerix.instantguess.guess;

import static com.ralnerix.instantguess.guess.GuessTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessZqActivity;
import com.ralnerix.instantguess.activity.order.BetOrderDetailActivity;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessBetStateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/** Placing a live guess from the list, and the amount and bet-state rules. */
@RunWith(RobolectricTestRunner.class)
public class InstantGuessBetTest {

    private StubState.Account demo;
    private InstantGuessZqActivity list;

    @Before
    public void setUp() {
        freshServer();
        demo = login();
        list = start(InstantGuessZqActivity.class, new Intent(RuntimeEnvironment.getApplication(), InstantGuessZqActivity.class)
                .putExtra("guessType", "football").putExtra("danCadeType", true));
        // The list loads its matches later, so each test waits for 曼联 before tapping any odds.
        await(() -> shows(list, "曼联"));
    }

    /** Taps the home-win odds of the first match: the single-bet panel opens. */
    private View betPanel() {
        list.findViewById(R.id.homeWinView).performClick();
        View panel = list.findViewById(R.id.instantGuessBetView);
        assertEquals(View.VISIBLE, panel.getVisibility());
        return panel;
    }

    /** Picks the quick amount "100" (100倍, 100 gold) and confirms. */
    private void bet100(View panel) {
        // tapRow scrolls the quick-amount list row by row, because the row showing 100 may be off
        // the small test screen.
        tapRow(panel.findViewById(R.id.customQuickSelectBtnView), "100");
        assertEquals("100倍", ((TextView) panel.findViewById(R.id.betAmountEdit)).getText().toString());
        panel.findViewById(R.id.confirmBtn).performClick();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private View stateView() {
        return list.findViewById(R.id.instantGuessBetStateView);
    }

    @Test
    public void placingAGuessTakesTheGoldAndShowsTheOrder() {
        bet100(betPanel());
        await(() -> !StubState.orders.isEmpty() && shows(stateView(), "查看详情"));
        // The seeded 10000 gold minus the 100 staked gives 9900.
        assertEquals(9900, demo.gold);
        assertEquals(demo.userNo, StubState.orders.get(0).getString("userNo"));
        // 查看详情 opens the order: its match (场次 周日001) and expected prize (理论奖金)
        tap(stateView(), "查看详情");
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        BetOrderDetailActivity detail = start(BetOrderDetailActivity.class, shadowOf(list).getNextStartedActivity());
        await(() -> shows(detail, "周日001"));
        assertTrue(shows(detail, "185.00金币"));
        // the match row: its score, play and pick with odds
        assertEquals("1:0", text(detail, R.id.teamScore));
        assertEquals("全场胜平负", text(detail, R.id.teamPlay));
        assertEquals("胜@1.85", text(detail, R.id.teamSelected));
    }

    @Test
    public void noAmountOrOneBelowTheMinimumIsRefused() {
        View panel = betPanel();
        // Confirming with the amount still empty gives the first refusal. A 5倍 amount then falls
        // under the 20倍 minimum, and neither attempt places an order.
        panel.findViewById(R.id.confirmBtn).performClick();
        assertEquals("请输入竞猜金额", ShadowToast.getTextOfLatestToast());
        panel.findViewById(R.id.fiveBtn).performClick(); // the amount keyboard: 5倍
        panel.findViewById(R.id.confirmBtn).performClick();
        assertEquals("最低竞猜20倍", ShadowToast.getTextOfLatestToast());
        assertTrue(StubState.orders.isEmpty());
    }

    @Test
    public void amountAboveTheBalanceIsRefused() {
        // 50 gold is below the 100 staked, so the guess fails and the gold stays at 50.
        demo.gold = 50;
        bet100(betPanel());
        await(() -> shows(stateView(), "金币余额不足"));
        assertTrue(shows(stateView(), "竞猜失败"));
        assertEquals(50, demo.gold);
    }

    @Test
    public void betStateWaitsNineSecondsThenReportsTheTimeout() {
        InstantGuessBetStateView state = (InstantGuessBetStateView) stateView();
        state.checkBetState(false, null);
        // checkBetState starts the bet-state countdown, which the field read shows is set to 9
        // seconds.
        assertEquals(9L, (long) field(field(state, "commonService"), "countdownSeconds"));
        // Passing -1 as the time left, with the view's own request code, ends the countdown at
        // once instead of waiting nine seconds.
        state.onUpdateDownCountTime(-1, (String) field(state, "countTimeRequestCode"));
        await(() -> shows(state, "查询超时，点击详情查看"));
    }
}
