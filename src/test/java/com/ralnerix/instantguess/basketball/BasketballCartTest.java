/*
 * Tests the basketball cart screen that BasketBallActivity opens with the picked matches.
 * cartWithPicks builds the match list with "goldLottery" true, ticks three boxes across two
 * matches, presses the bet button and builds the cart from the intent the list started; each test
 * begins from that cart. The tests then read the pass mode and the bet summary, drive the multiple
 * keyboard popup, and either place the bet and check the saved order and the gold taken, or remove
 * every match and check the bet is refused. setUp clears the static selectedLeagues so leagues
 * picked by an earlier test do not carry over.
 */
package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.boxes;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

/**
 * The basketball cart (JcLqOrderActivity) opened from the match list with the picks: pass
 * mode and bet count from LqBetCalculator, the multiple keyboard, the gold bet through
 * BettingManager.placeBet (bet/toBet) on to BetSuccessActivity; a cart emptied of its matches is
 * refused with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BasketballCartTest {

    /**
     * The logged-in account. Its gold balance is read before and after the bet.
     */
    private StubState.Account demo;

    @Before
    public void setUp() {
        BasketballTestSupport.freshServer();
        demo = BasketballTestSupport.login();
        BasketBallActivity.selectedLeagues.clear();
    }

    /** The cart as the list opens it after 客胜 and 主胜 of 湖人-勇士 and 主胜 of 凯尔特人-热火. */
    private static JcLqOrderActivity cartWithPicks() {
        BasketBallActivity list = Robolectric.buildActivity(BasketBallActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        View root = list.findViewById(R.id.buy_jc_main_framelayout);
        // The boxes are indexed only after the match rows have loaded.
        await(() -> shows(root, "湖人(主)"));
        // These box positions depend on the order of the list and on how many boxes each row has.
        // A change to either breaks the indexes.
        boxes(root).get(0).performClick();
        boxes(root).get(1).performClick();
        boxes(root).get(7).performClick();
        list.findViewById(R.id.betBtn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The cart is built from the exact intent the list started, so it gets the picks as the
        // list sent them.
        return Robolectric.buildActivity(JcLqOrderActivity.class, intent).setup().visible().get();
    }

    @Test
    public void placesTheGoldBetAndOpensSuccess() throws Exception {
        JcLqOrderActivity cart = cartWithPicks();
        View root = cart.findViewById(R.id.buy_jc_older_main_layout);
        // two matches, 2串1: 2 x 1 bets, at the gold default of 10 times
        assertTrue(shows(root, "2串1"));
        assertTrue(shows(root, "湖人"));
        TextView info = (TextView) cart.findViewById(R.id.buy_jc_older_info);
        // Two picks on the first match and one on the second give 2 x 1 = 2 bets. At 10 times and
        // 2 gold a bet that is 2 x 10 x 2 = 40 gold.
        assertEquals("共2注 10倍 共40金币", info.getText().toString());

        // the multiple keyboard: the first preset
        cart.findViewById(R.id.buy_jc_older_beishu_edit).performClick();
        // The keyboard is a PopupWindow, found as the application's latest one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.beiShuOne).performClick();
        String multiple = ((TextView) cart.findViewById(R.id.buy_jc_older_beishu_edit)).getText().toString();
        // Same formula as the summary: bets (2) times the multiple times 2 gold. For a multiple of
        // 5 that is 2 x 5 x 2 = 20.
        long amount = 2L * Long.parseLong(multiple) * 2L;
        assertEquals("共2注 " + multiple + "倍 共" + amount + "金币", info.getText().toString());

        long gold = demo.gold;
        cart.findViewById(R.id.buy_jc_older_ok_btn).performClick();
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(BetSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The gold taken from the live account equals the amount shown in the summary.
        assertEquals(gold - amount, demo.gold);
        // The order of this bet is the last one StubState recorded. Its id must match the
        // "orderId" passed to the success screen.
        com.alibaba.fastjson.JSONObject order = StubState.orders.get(StubState.orders.size() - 1);
        assertEquals(order.getString("id"), next.getStringExtra("orderId"));
        assertEquals("3005", order.getString("lotNo"));
        assertEquals("竞彩篮球", order.getString("lotName"));
        assertEquals(2, order.getJSONArray("matches").size());
        // betCode ends with the pass mode shown as 2串1.
        assertTrue(order.getString("betCode").endsWith("^2*1"));
    }

    @Test
    public void aCartEmptiedOfItsMatchesIsRefused() {
        JcLqOrderActivity cart = cartWithPicks();
        ListView teams = (ListView) cart.findViewById(R.id.buy_jc_older_team_listview);
        // The 清除 prompt's 取消 keeps the cart and its picks.
        cart.findViewById(R.id.buy_jc_older_delete_team).performClick();
        // Idling lets the 清除 prompt show before its 取消 button is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BasketballTestSupport.findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), "取消").performClick();
        assertTrue(!cart.isFinishing() && teams.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each pass deletes the first visible row. Idling between passes lets the list redraw
            // before getChildAt(0) is read again.
            teams.getChildAt(0).findViewById(R.id.lqOlderDeleteIcon).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(0, teams.getAdapter().getCount());
        // With no match left the confirm is refused: no activity starts and no order reaches
        // StubState.
        cart.findViewById(R.id.buy_jc_older_ok_btn).performClick();
        assertEquals("至少选择两场比赛！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
        assertTrue(StubState.orders.isEmpty());
    }

    @Test
    public void digitsTypedAfterAPresetMakeTheMultiple() {
        JcLqOrderActivity cart = cartWithPicks();
        TextView edit = (TextView) cart.findViewById(R.id.buy_jc_older_beishu_edit);
        edit.performClick();
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        keys.findViewById(R.id.beiShuOne).performClick();
        // backBtn closes the keyboard with the preset left as the multiple.
        keys.findViewById(R.id.backBtn).performClick();
        // reopened on the preset: a leading 0 is dropped, and the 5 after it is the new multiple
        edit.performClick();
        keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // On the reopened preset, the 0 is dropped as a leading zero and the 5 replaces the preset
        // instead of being appended, giving "5".
        keys.findViewById(R.id.zeroBtn).performClick();
        keys.findViewById(R.id.fiveBtn).performClick();
        assertEquals("5", edit.getText().toString());
    }
}
