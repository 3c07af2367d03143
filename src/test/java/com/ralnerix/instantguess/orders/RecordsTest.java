/*
 * Robolectric tests of the bet record screens. Before each test the server is reset, the demo
 * account logged in and two gold bets placed through RequestApi.placeBet; one is drawn as won with
 * a prize of 370 and a score of "2:1", and the other stays waiting. The tests open
 * MoneyDetailActivity with its status and time filters and its edit-mode delete,
 * MoneyDetailCommonActivity with its match row and 60 s countdown, BetRecordActivity and
 * BetOrderDetailActivity. Results are checked on screen and in StubState.orders, and popups are
 * reached through the screens' private PopupWindow holders and tapped by their text.
 */
package com.ralnerix.instantguess.orders;

import static com.ralnerix.instantguess.orders.OrdersTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.order.BetOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.adapter.BetQueryAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.order.list.BetRecordAdapter;
import presenter.CommonService;
import stubserver.StubState;

/**
 * Bets placed through the stand-in (bet/toBet) show in the purchase /
 * guess records (filters, edit-mode delete) and the instant-guess bet records, and open their details.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * The ids of the two placed bets; setUp draws won and leaves waiting undrawn.
     */
    private String won;
    private String waiting;

    @Before
    public void setUp() {
        freshServer();
        login();
        won = placeBet("3010021001-20240601001(3)^"); // 曼城 VS 阿森纳, 胜
        waiting = placeBet("3010021001-20240601002(1)^"); // 皇马 VS 巴萨, 平
        // draw edits the server's stored order directly: state "1", stateMemo "已中奖", prize "370"
        // and score "2:1".
        draw(won, "1", "370", "2:1");
    }

    /** 竞猜记录 as TabMine opens it, once both bets are listed. */
    private MoneyDetailActivity records() {
        return records(intent(MoneyDetailActivity.class));
    }

    /**
     * Waits until both bets are listed, so each test starts from a full list.
     */
    private MoneyDetailActivity records(Intent intent) {
        MoneyDetailActivity a = start(MoneyDetailActivity.class, intent);
        BetQueryAdapter adapter = field(a, "orderAdapter");
        await(() -> adapter.getCount() == 2);
        return a;
    }

    @Test
    public void placedBetsShowInTheRecordsAndTheWonAndTimeFilters() {
        // The won bet was placed first, so it is orders.get(0); ten days back it is still listed
        // but falls outside the 近1周 filter.
        StubState.orders.get(0).put("createTime", LocalDate.now().minusDays(10) + " 12:00:00"); // the won bet
        // as the football hall's 助手 menu opens it (LotteryMenuPopup.openBuyRecord)
        MoneyDetailActivity a = records(intent(MoneyDetailActivity.class).putExtra("lotNo", "jczq"));
        assertTrue(shows(a, "竞猜记录"));
        BetQueryAdapter adapter = field(a, "orderAdapter");
        // The waiting bet was placed second and must be listed first.
        assertEquals(waiting, adapter.getData().get(0).getId()); // newest first
        // The status view opens the filter popup; "已中奖" must leave only the won bet and show that
        // label in the status text.
        a.findViewById(R.id.orderStatusView).performClick();
        tap(popup(field(a, "lotteryWindow")), "已中奖");
        await(() -> adapter.getCount() == 1);
        assertEquals(won, adapter.getData().get(0).getId());
        assertTrue(shows(a.findViewById(R.id.statusTextView), "已中奖"));
        a.findViewById(R.id.timeSelectorView).performClick();
        tap(popup(field(a, "lotteryWindow")), "近1周");
        // Both filters combine here: the only won bet is ten days old, so "近1周" leaves nothing and
        // the no-data layout shows.
        await(() -> a.findViewById(R.id.noListDataLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editModeDeletesOnlyDrawnOrders() {
        MoneyDetailActivity a = records(intent(MoneyDetailActivity.class).putExtra("goldLottery", true)
                .putExtra("lotNo", "jczq")); // as the football hall's 助手 → 竞猜记录 opens it
        BetQueryAdapter adapter = field(a, "orderAdapter");
        ListView list = field(a, "cashQueryListView");
        // The clicks below treat child and position 2 as the drawn bet and position 1 as the
        // waiting bet; the wait makes sure those rows are laid out.
        await(() -> list.getChildCount() > 2 && shows(list, "已中奖"));
        list.getChildAt(2).performLongClick(); // a long press on the drawn bet enters edit mode
        assertTrue(shows(a, "已选择0项") && a.findViewById(R.id.delete_order).isShown());
        list.performItemClick(null, 1, 0); // the waiting bet
        // A bet that is not drawn cannot be selected; the toast says so and the count stays at 0.
        assertTrue(toastIs("订单尚未完成，暂无法删除"));
        list.performItemClick(null, 2, 0); // the drawn bet
        assertTrue(shows(a, "已选择1项"));
        a.findViewById(R.id.delete_order).performClick();
        // The delete button asks first in the commonPopWindow popup, and its "删除" entry confirms.
        tap(popup(field(a, "commonPopWindow")), "删除");
        await(() -> adapter.getCount() == 1 && !shows(list, "已中奖"));
        assertEquals(waiting, adapter.getData().get(0).getId());
        // The server keeps the won order but marks it with "deleted" true.
        assertTrue(StubState.orders.get(0).getBooleanValue("deleted"));
    }

    @Test
    public void recordRowOpensTheGoldOrderDetail() {
        MoneyDetailActivity a = records();
        ListView list = field(a, "cashQueryListView");
        // Position 2 is the won order, which opens MoneyDetailCommonActivity.
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MoneyDetailCommonActivity.class.getName(), next.getComponent().getClassName());
        MoneyDetailCommonActivity detail = start(MoneyDetailCommonActivity.class, next);
        await(() -> field(detail, "orderDetailBean") != null);
        assertTrue(shows(detail, "竞猜详情"));
        assertTrue(shows(detail, "竞猜记录")); // the bottom bar of a gold order
        // the match row (under the column titles): its drawn score (赛果), play and pick
        View row = (View) detail.findViewById(R.id.teamId).getParent();
        assertEquals("2:1", ((TextView) row.findViewById(R.id.teamScore)).getText().toString());
        assertEquals("胜平负", ((TextView) row.findViewById(R.id.teamPlay)).getText().toString());
        assertEquals("胜", ((TextView) row.findViewById(R.id.teamSelected)).getText().toString());

        // the end of the 60 s countdown of an order whose match is on reloads the scores and re-arms it
        String tag = MoneyDetailCommonActivity.class.getSimpleName();
        MoneyDetailCommonActivity live = start(MoneyDetailCommonActivity.class, intent(MoneyDetailCommonActivity.class)
                .putExtra("orderId", placeBet("3010021001-20240602001(3)^")).putExtra("lotNo", "3010"));
        CommonService timer = field(live, "commonService");
        await(() -> timer.getRunningTasks().stream().anyMatch(t -> tag.equals(t.getThreadId())));
        // Stops the running countdown, then calls onCountdown with -1 as the end of the countdown
        // would; the wait checks that a task with the same tag runs again.
        timer.stopCountdown(tag);
        live.onCountdown(-1, tag);
        await(() -> timer.getRunningTasks().stream().anyMatch(t -> tag.equals(t.getThreadId())));
    }

    @Test
    public void betRecordsFilterWonAndOpenTheOrder() {
        BetRecordActivity a = start(BetRecordActivity.class, intent(BetRecordActivity.class));
        BetRecordAdapter adapter = field(a, "orderAdapter");
        // Both bets are listed; prizeText filters the list to the won bet only.
        await(() -> adapter.getRecords().size() == 2);
        a.findViewById(R.id.prizeText).performClick();
        await(() -> adapter.getRecords().size() == 1);
        ListView list = field(a, "orderList");
        // Position 1 is the won row, and the Intent it starts must carry its id as "orderId".
        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BetOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(won, next.getStringExtra("orderId"));
    }

    @Test
    public void betOrderDetailShowsTheBetAndLeadsBackToGuessing() {
        // The detail is opened for the won bet with gameType "1".
        BetOrderDetailActivity a = start(BetOrderDetailActivity.class,
                intent(BetOrderDetailActivity.class).putExtra("orderId", won).putExtra("gameType", "1"));
        await(() -> field(a, "orderDetail") != null && shows(a, "曼城"));
        assertTrue(shows(a.findViewById(R.id.stateText), "370")); // the prize of the won bet
        // The bottom layout must lead on to InstantGuessTabActivity.
        a.findViewById(R.id.bottomLayout).performClick();
        assertEquals(InstantGuessTabActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
