/*
 * Checks the path from an optimized order's detail screen to its optimization detail and then to
 * its ticket detail, driving each screen in Robolectric. The stub server starts once for the
 * class. Before each test it is refreshed and the demo account logs in. The test puts the order
 * straight into StubState.orders, so the screens read it from there rather than from a bet placed
 * through the app. Each next screen is taken as the Intent recorded on the previous activity's
 * shadow and built by hand, and every load is awaited because the data arrives asynchronously.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptTicketDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.model.ReturnBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubState;

/** The order detail's 奖金优化 entry → 奖金优化详情 → 出票详情 of an optimized gold order. */
@RunWith(RobolectricTestRunner.class)
public class PrizeOptDetailTest {

    /**
     * Account returned by login before each test; its userNo goes into the seeded order so the
     * order belongs to that user.
     */
    private StubState.Account demo;

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

    @Before
    public void setUp() {
        PrizeOptTestSupport.freshServer();
        demo = PrizeOptTestSupport.login();
    }

    @Test
    public void detailListsTheOptimizedTicketsAndOpensTheTicketDetail() {
        // An optimized order as PrizeOptimizationActivity sends it (bet/toBet keeps specialType as
        // prizeOptimizeType): one item per ticket with its units.
        JSONObject order = new JSONObject();
        order.put("id", "ZQOPT1");
        order.put("userNo", demo.userNo);
        order.put("lotNo", "3010");
        // Marks the order as optimized, the same value PrizeOptTest expects on an order submitted
        // from the optimization screen.
        order.put("prizeOptimizeType", "1");
        order.put("lotName", "竞彩足球");
        order.put("multiple", "1");
        // Two ticket segments joined by "!": they become the two rows awaited in the detail list
        // and the two groups in the ticket detail.
        order.put("betCode", "301012001-20240601001(3)|20240601002(3)_7^!301012001-20240601001(1)|20240601002(0)_4^");
        StubState.orders.add(order);

        // The order detail as the success page opens it; its 奖金优化 entry opens the optimization detail.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MoneyDetailCommonActivity.class)
                .putExtra("orderId", "ZQOPT1").putExtra("lotNo", "3010").putExtra("ReturnBean", new ReturnBean());
        MoneyDetailCommonActivity orderDetail = Robolectric.buildActivity(MoneyDetailCommonActivity.class, open).setup().get();
        View entry = orderDetail.findViewById(R.id.jcPrizeDetialLayout);
        // The entry is only usable once the order detail has loaded, so the click waits until it
        // is visible.
        await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Intent intent = shadowOf(orderDetail).getNextStartedActivity();
        assertEquals(JCPrizeOptDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the screen is built from that Intent to keep the
        // extras the entry put in.
        JCPrizeOptDetailActivity detail = Robolectric.buildActivity(JCPrizeOptDetailActivity.class, intent).setup().get();
        ListView list = detail.findViewById(R.id.prizeOptDetailListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The first row must show the first ticket's 7 units as 7注.
        assertTrue(PrizeOptTestSupport.shows(list.getAdapter().getView(0, null, list), "7注"));

        detail.findViewById(R.id.prize_optimization_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(JCPrizeOptTicketDetailActivity.class.getName(), next.getComponent().getClassName());
        // The ticket detail is told which order to load through the orderId extra.
        assertEquals("ZQOPT1", next.getStringExtra("orderId"));

        JCPrizeOptTicketDetailActivity tickets = Robolectric.buildActivity(JCPrizeOptTicketDetailActivity.class, next).setup().get();
        ExpandableListView ticketList = tickets.findViewById(R.id.prizeOptDetailListView);
        // One group per ticket, the same two tickets as the detail list above.
        await(() -> ticketList.getExpandableListAdapter() != null
                && ticketList.getExpandableListAdapter().getGroupCount() == 2);
    }
}
