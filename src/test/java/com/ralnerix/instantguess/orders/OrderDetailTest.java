/*
 * Robolectric tests of order screens against the stub server: the game replay of one football
 * pick, a JoinDetatilBean kept through a Parcel, and the recommendation order list with its two
 * detail screens. Before each test the server is reset and the demo account logged in.
 * Recommendations are bought through RequestApi.payOrder, and each buy must answer errorCode
 * "0000" before a list is opened. Rows are bound and clicked by hand to capture the Intent they
 * start. The paging test changes private fields and the static AppConfig.serviceBaseUrl, which it
 * restores in a finally block.
 */
package com.ralnerix.instantguess.orders;

import static com.ralnerix.instantguess.orders.OrdersTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity;
import com.ralnerix.instantguess.activity.order.DataOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.ExportOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.RecommendOrderListActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.RequestApi;
import app.order.list.OrderListAdapter;
import stubserver.StubState;
import util.JsonUtils;

/** The game replay of an order, the recommendation orders bought through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * The demo account that setUp logs in.
     */
    private StubState.Account demo;

    @Before
    public void setUp() {
        freshServer();
        demo = login();
    }

    /** An order detail as the order screens parse it: one 胜 pick on a match the home side won. */
    private OrderDetailBean replayOrder() {
        // Besides the pick and the score "2:1", matchResultFlag holds one result value per play
        // key: spf, rqSpf, bqc, jqs and bf.
        JSONObject m = JSONObject.parseObject("{\"day\":\"20240601\",\"teamId\":\"001\",\"weekId\":\"周六001\","
                + "\"homeTeam\":\"阿森纳\",\"guestTeam\":\"切尔西\",\"betContent\":\"胜\",\"matchResult\":\"2:1\","
                + "\"matchResultFlag\":{\"spf\":\"3\",\"rqSpf\":\"0\",\"bqc\":\"13\",\"jqs\":\"3\",\"bf\":\"21\"}}");
        JSONObject d = new JSONObject();
        d.put("orderId", "B1");
        d.put("betCode", "3010021001-20240601001(3)^");
        // With zhushu "1" and multiple "100", the replay is expected to show a stake of 200 gold.
        d.put("zhushu", "1");
        d.put("multiple", "100");
        // betCodeJson is a string that holds a JSON object whose "result" array has the one match,
        // not a nested object.
        d.put("betCodeJson", "{\"result\":[" + m.toJSONString() + "]}");
        return JsonUtils.fromJson(d.toJSONString(), OrderDetailBean.class);
    }

    @Test
    public void gameReplayMarksHitsPerPlayAndReturnsToTheRecords() {
        // The extras give the replay the parsed order, its id "B1", lotNo "3010" and the
        // gold-lottery flag.
        ActivityController<GameReplayActivity> c = Robolectric.buildActivity(GameReplayActivity.class,
                intent(GameReplayActivity.class).putExtra("orderDetailBean", replayOrder()).putExtra("orderId", "B1")
                        .putExtra("lotNo", "3010").putExtra("goldLottery", true)).setup();
        GameReplayActivity a = c.get();
        // The first play shown has the pick, so "命中" must appear once the replay is drawn.
        await(() -> shows(a, "命中"));
        assertTrue(shows(a, "投注金额：200金币"));
        a.findViewById(2).performClick(); // 让球: no pick of that play
        // The wait also needs "命中" to be gone, so views left over from the first play cannot pass
        // it.
        await(() -> shows(a, "未中") && !shows(a, "命中"));
        // Back to the records must finish with RESULT_OK and a true "GameReplay" extra for the
        // caller.
        a.findViewById(R.id.backToBetRecordBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("GameReplay", false));
    }

    @Test
    public void joinDetailKeepsItsBetListThroughAParcel() {
        // Only the id and betCodeJson are set; after the parcel, getBetDetailList must still give
        // the match parsed from that JSON.
        JoinDetatilBean bean = new JoinDetatilBean();
        bean.setId("J1");
        bean.setBetCodeJson(replayOrder().getBetCodeJson());
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // The read position goes back to 0 before createFromParcel; otherwise reading would start
        // after the written data.
        parcel.setDataPosition(0);
        JoinDetatilBean back = JoinDetatilBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("J1", back.getId());
        assertEquals("阿森纳", back.getBetDetailList().get(0).getHomeTeam());
    }

    /** A recommendation bought as the recommendation screens buy it (RequestApi.payOrder, order/payment). */
    private static void buy(String recommendId, int payment, String buyType) {
        // inject supplies the RequestApi; payOrder returns the raw answer text, and errorCode
        // "0000" counts as success.
        String answer = inject(RequestApi.class).payOrder("", recommendId, payment, "", buyType);
        assertEquals("0000", JSONObject.parseObject(answer).getString("errorCode"));
    }

    @Test
    public void boughtRecommendationsListAndOpenTheirDetail() {
        buy("9001", 1800, "2"); // 专家方案 英超焦点：曼城主场稳胜
        buy("20240601001", 800, "1"); // 智能推荐 曼城 VS 埃弗顿
        RecommendOrderListActivity a = start(RecommendOrderListActivity.class, intent(RecommendOrderListActivity.class));
        OrderListAdapter[] adapters = field(a, "adapters");
        // Page 0 lists both orders; the second buy, of orderType "1", must come first.
        await(() -> adapters[0].getItemCount() == 2);
        assertEquals("1", adapters[0].getOrders().get(0).getOrderType()); // newest first

        // Row 0, the 智能推荐 order, must open DataOrderDetailActivity and row 1, the 专家方案,
        // ExportOrderDetailActivity; each detail is then started with the captured Intent.
        Intent data = openRow(a, adapters[0], 0);
        assertEquals(DataOrderDetailActivity.class.getName(), data.getComponent().getClassName());
        DataOrderDetailActivity dataDetail = start(DataOrderDetailActivity.class, data);
        await(() -> shows(dataDetail, "埃弗顿") && shows(dataDetail, "等待赛果"));

        Intent plan = openRow(a, adapters[0], 1);
        assertEquals(ExportOrderDetailActivity.class.getName(), plan.getComponent().getClassName());
        ExportOrderDetailActivity planDetail = start(ExportOrderDetailActivity.class, plan);
        // The plan detail is checked only once its private "recommendDetail" has been filled by
        // the load.
        await(() -> field(planDetail, "recommendDetail") != null);
        assertTrue(shows(planDetail, "方案详情"));
    }

    @Test
    public void expertTabListsOnlyBoughtPlans() {
        buy("9001", 1800, "2");
        buy("20240601001", 800, "1");
        RecommendOrderListActivity a = start(RecommendOrderListActivity.class, intent(RecommendOrderListActivity.class));
        OrderListAdapter[] adapters = field(a, "adapters");
        await(() -> adapters[0].getItemCount() == 2);
        // Tapping the second page title fills adapters[1], which must hold only the plan of
        // orderType "2".
        tap(a.getWindow().getDecorView(), "专家推荐");
        await(() -> adapters[1].getItemCount() == 1);
        assertEquals("2", adapters[1].getOrders().get(0).getOrderType());
    }

    @Test
    public void loadMoreAsksAgainAfterAFailedPage() {
        buy("9001", 1800, "2");
        buy("20240601001", 800, "1");
        RecommendOrderListActivity a = start(RecommendOrderListActivity.class, intent(RecommendOrderListActivity.class));
        OrderListAdapter[] adapters = field(a, "adapters");
        await(() -> adapters[0].getItemCount() == 2);
        // A page size of 1 splits the two orders over two pages, and refreshOrderList reloads page
        // 1 with just one item.
        setField(a, "pageSize", 1); // two pages of one order
        a.refreshOrderList();
        await(() -> adapters[0].getItemCount() == 1);
        // The static base URL is saved here and restored in finally, because other tests in the
        // same JVM read it.
        String server = AppConfig.serviceBaseUrl;
        AppConfig.serviceBaseUrl = "http://127.0.0.1:1/"; // the next page fails
        try {
            call(a, "loadMore");
            // Waits until the failed page has either turned loading more back on or shown the
            // empty page.
            await(() -> (Boolean) field(a, "canLoadMore") || ((View[]) field(a, "defaultPages"))[0].getVisibility() == View.VISIBLE);
        } finally {
            AppConfig.serviceBaseUrl = server;
        }
        assertEquals(View.VISIBLE, ((View[]) field(a, "refreshLayouts"))[0].getVisibility()); // page 1 still shown
        // The same loadMore, once the URL is restored, must fetch page 2 and reach 2 items, so one
        // failed page does not end the paging.
        call(a, "loadMore");
        await(() -> adapters[0].getItemCount() == 2);
    }

    /** Taps a row of a recommendation-order page; the Intent it starts. */
    private static Intent openRow(RecommendOrderListActivity a, OrderListAdapter adapter, int position) {
        // A throwaway FrameLayout serves as the parent; the holder is created and bound as a
        // RecyclerView would, then its itemView is clicked to run the adapter's row listener.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(row, position);
        row.itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void orderListStillLoadsAfterAnOrderDetailIsClosed() {
        buy("9001", 1800, "2");
        buy("20240601001", 800, "1");
        RecommendOrderListActivity a = start(RecommendOrderListActivity.class, intent(RecommendOrderListActivity.class));
        OrderListAdapter[] adapters = field(a, "adapters");
        await(() -> adapters[0].getItemCount() == 2);
        // The detail is built from the Intent that row 0 starts, then taken through pause, stop
        // and destroy.
        ActivityController<DataOrderDetailActivity> detail =
                Robolectric.buildActivity(DataOrderDetailActivity.class, openRow(a, adapters[0], 0)).setup();
        await(() -> shows(detail.get(), "埃弗顿"));
        detail.pause().stop().destroy();
        // After the detail is destroyed, switching pages on the list must still load the plan.
        tap(a.getWindow().getDecorView(), "专家推荐");
        await(() -> adapters[1].getItemCount() == 1);
    }
}
