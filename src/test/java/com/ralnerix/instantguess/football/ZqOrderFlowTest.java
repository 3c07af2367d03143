/*
 * Runs the gold and cash football betting flows end to end against the StubState server, one
 * screen at a time. The cart reads its picks and basket from the injected JCAddViewMiss and
 * NumberBasket, and the confirm page reads its order from NumberBasket, so these are set before
 * each activity is built. Each test then follows the intent its shadow activity records, either by
 * checking the target class or by building the next activity from that intent. Before each test
 * the server is reset and the demo account logged in, and the charge is read from that account's
 * gold and from StubState.orders. The last test calls ReplayOrderBuilder directly, with no
 * activity.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.inject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCOrdersActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayOrderBuilder;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.goldlottery.zq.OrderGameResultsBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;

/**
 * The cart placing a gold bet (bet/toBet) and opening the success page, the
 * confirm page's place-then-pay and its short-of-gold path, the success page's 查看订单, and the
 * historical results with 去投注.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqOrderFlowTest {

    /**
     * This is the server's live account record. Tests set its gold or balance before opening a
     * page, and read it afterward to see what the server charged.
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

    /**
     * Builds one match with a single option key and named teams. initSelectInfo takes the same lot
     * number 3011 that the cart intent carries, so the cart can show the picks, for example 曼城.
     */
    private static JCAgainstDataBean picked(String teamId, String home, String guest, int key) {
        JCAgainstDataBean bean = PrizeOptTestSupport.match(teamId, key);
        bean.setHomeTeam(home);
        bean.setGuestTeam(guest);
        bean.initSelectInfo("3011");
        return bean;
    }

    /** A gold bet of 40 (2 matches, 2串1, 20 times) placed from the confirm page. */
    private static BetAndGiftPojo goldPojo(String amount) {
        BetAndGiftPojo pojo = new BetAndGiftPojo();
        pojo.setGoldLottery(true);
        pojo.setLotno("3011");
        // This is the same bet code the cart test asserts for picks 001 key 0 and 003 key 1, so
        // orders placed from the confirm page match the cart's own.
        pojo.setBet_code("3011022001-20240601001*3010(3)|20240601003*3010(1)^");
        pojo.setBetOdds("1.85|3.40");
        pojo.setLotmulti("20");
        // The amount is set apart from the multiple and unit price: 20 times 2 is 40, yet
        // goldPojo("6000") makes the page show 6000.00金币 and take 6000 gold.
        pojo.setAmount(amount);
        pojo.setOneBeiMoney("2");
        pojo.setBatchnum("1");
        pojo.setIsChase("0");
        // This predicted prize is what the order detail later shows under 理论奖金.
        pojo.setPredictMoney("125.80");
        return pojo;
    }

    @Test
    public void cartPlacesTheGoldBetAndOpensSuccess() {
        List<JCAgainstDataBean> picks = new ArrayList<>();
        picks.add(picked("001", "曼城", "阿森纳", 0));
        picks.add(picked("003", "拜仁", "多特", 1));
        // The picks and the basket go into the injected singletons before the cart is built, so
        // they are already in place when the activity is created.
        inject(JCAddViewMiss.class).setList(picks);
        BetAndGiftPojo pojo = new BetAndGiftPojo();
        pojo.setGoldLottery(true);
        inject(NumberBasket.class).setBetAndGift(pojo);
        // Index 8 with lot 3011, no single-match mode, at most 2 matches and the gold flag is the
        // cart as the list opens it for a gold parlay.
        Intent intent = new Intent().putExtra("jc_play_index", 8).putExtra("jc_play_lotno", "3011")
                .putExtra("jc_play_is_dan_guan", false).putExtra("jc_play_max_team_flag", 2)
                .putExtra("isGoldLottery", true);
        final JCOrdersActivity cart = Robolectric.buildActivity(JCOrdersActivity.class, intent).setup().visible().get();
        final View root = cart.findViewById(R.id.buy_jc_older_main_layout);
        // 2串1 appears only after the cart has worked out its pass modes, so the submit waits for
        // it.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "2串1"));
        assertTrue(PrizeOptTestSupport.shows(root, "曼城"));
        // The gold is read before submitting so the charge can be checked as a difference,
        // whatever the seeded balance is.
        long gold = demo.gold;

        cart.findViewById(R.id.buy_jc_older_ok_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        PrizeOptTestSupport.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(BetSuccessActivity.class.getName(), next.getComponent().getClassName());
        // 2串1, one bet at the gold default of 10 times: 20 gold, and the 混合 bet code of the picks.
        assertEquals(gold - 20, demo.gold);
        // The last entry in StubState.orders is the order this submit just placed.
        com.alibaba.fastjson.JSONObject order = StubState.orders.get(StubState.orders.size() - 1);
        assertEquals("3011", order.getString("lotNo"));
        assertEquals("3011022001-20240601001*3010(3)|20240601003*3010(1)^", order.getString("betCode"));
    }

    @Test
    public void cashCartOpensTheConfirmPageOnceTheUserInfoIsBack() {
        // With no isGoldLottery extra and a plain basket, this cart is a cash cart, and its
        // balance is a string.
        demo.balance = "100";
        List<JCAgainstDataBean> picks = new ArrayList<>();
        picks.add(picked("001", "曼城", "阿森纳", 0));
        picks.add(picked("003", "拜仁", "多特", 1));
        inject(JCAddViewMiss.class).setList(picks);
        inject(NumberBasket.class).setBetAndGift(new BetAndGiftPojo());
        Intent intent = new Intent().putExtra("jc_play_index", 8).putExtra("jc_play_lotno", "3011")
                .putExtra("jc_play_is_dan_guan", false).putExtra("jc_play_max_team_flag", 2);
        final JCOrdersActivity cart = Robolectric.buildActivity(JCOrdersActivity.class, intent).setup().visible().get();
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(cart.findViewById(R.id.buy_jc_older_main_layout), "2串1"));
        assertNull(shadowOf(cart).peekNextStartedActivity());// onResume's user-info refresh opens nothing

        cart.findViewById(R.id.buy_jc_older_ok_btn).performClick();
        PrizeOptTestSupport.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        // Unlike the gold cart, a cash submit places nothing itself and hands over to the confirm
        // page.
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmPageAsksThePayPasswordThenPlacesPaysAndOpensTheOrder() {
        // 6000 gold is at or above the 5000 free-pay limit: a user with a pay password types it.
        PrizeOptTestSupport.prefs().edit().putString("hasPayPwd", "1").commit();
        inject(NumberBasket.class).setBetAndGift(goldPojo("6000"));
        Intent intent = new Intent().putExtra("goldLottery", true).putExtra("turnDirection", "puTongBet");
        final OrderConfirmActivity page = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().visible().get();
        assertTrue(PrizeOptTestSupport.shows(page.getWindow().getDecorView(), "6000.00金币"));
        page.findViewById(R.id.confirmBetBtn).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.ralnerix.instantguess.component.PayPasswordDialog && dialog.isShowing());
        // Nothing is placed until the password is entered, so the order list is still empty while
        // the dialog shows.
        assertTrue(StubState.orders.isEmpty());
        ((android.widget.EditText) dialog.findViewById(R.id.payPwdEdit)).setText("123456");
        dialog.findViewById(R.id.window_ok).performClick();
        PrizeOptTestSupport.await(() -> {
            // Each poll moves the main looper clock on by 700 ms, so tasks posted with a delay get
            // to run while the test waits for the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MoneyDetailCommonActivity.class.getName(), next.getComponent().getClassName());
        // The seeded 10000 gold drops by the basket amount of 6000, not by 20 times 2.
        assertEquals(10000 - 6000, demo.gold);
    }

    @Test
    public void confirmPageShortOfGoldOpensRecharge() {
        // 30 gold is short of the 40 the order costs, so the confirm page opens recharge and
        // places no order.
        demo.gold = 30;
        inject(NumberBasket.class).setBetAndGift(goldPojo("40"));
        Intent intent = new Intent().putExtra("goldLottery", true).putExtra("turnDirection", "puTongBet");
        final OrderConfirmActivity page = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().visible().get();
        page.findViewById(R.id.confirmBetBtn).performClick();
        PrizeOptTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StubState.orders.isEmpty());
    }

    @Test
    public void successPageShowsTheGuessAndOpensTheOrder() {
        inject(NumberBasket.class).setBetAndGift(goldPojo("40"));
        // The order the page shows is placed first, as the cart does.
        final OrderConfirmActivity place = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().get();
        place.findViewById(R.id.confirmBetBtn).performClick();
        PrizeOptTestSupport.await(() -> !StubState.orders.isEmpty());
        // The id comes from the server's stored order, so the success page and the detail ask for
        // an order that exists.
        String orderId = StubState.orders.get(0).getString("id");
        inject(NumberBasket.class).setBetAndGift(goldPojo("40"));

        Intent intent = new Intent().putExtra("Lotno", "3011").putExtra("goldLottery", true)
                .putExtra("orderId", orderId).putExtra("Batchcode", "20240601");
        final BetSuccessActivity success = Robolectric.buildActivity(BetSuccessActivity.class, intent).setup().visible().get();
        View root = success.getWindow().getDecorView();
        assertTrue(PrizeOptTestSupport.shows(root, "竞猜成功"));
        success.findViewById(R.id.checkOrderBtn).performClick();
        PrizeOptTestSupport.await(() -> shadowOf(success).peekNextStartedActivity() != null);
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(MoneyDetailCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        // The order's matches, each in the detail's bet row view (场次, then 主队 vs 客队).
        final MoneyDetailCommonActivity detail = Robolectric.buildActivity(MoneyDetailCommonActivity.class, next).setup().visible().get();
        // The newline right after 周六001 shows the match number sits on its own line above the team
        // names.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(detail.getWindow().getDecorView(), "周六001\n"));
        TextView match = detail.findViewById(R.id.teamId); // 场次 above 主队 vs 客队, none of it cut off
        // If the text layout is no taller than the view, no line of the 场次 and teams text is
        // clipped.
        assertTrue(match.getText().toString().endsWith("阿森纳") && match.getLayout().getHeight() <= match.getHeight());
        assertTrue(PrizeOptTestSupport.shows(detail.findViewById(R.id.jcTheoreticalBonusLayout), "125.80")); // 理论奖金
        // 比赛复盘 (beside the matches and among the order's functions) opens the replay of the order.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gameReplayLayout).getVisibility());
        detail.findViewById(R.id.jianDanOrFuPanBtn).performClick();
        // The replay button starts its activity directly, so the intent is taken without any
        // waiting.
        Intent replay = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameReplayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(orderId, replay.getStringExtra("orderId"));
    }

    @Test
    public void historicalResultsListAndGoBet() {
        final NoticeZqMainActivity notice = Robolectric.buildActivity(NoticeZqMainActivity.class,
                new Intent().putExtra("lotNo", "jczq").putExtra("goldLottery", true)).setup().visible().get();
        final View root = notice.findViewById(R.id.parentView);
        // The page is ready only when both the title and the first result row are shown.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "竞彩足球历史开奖")
                && PrizeOptTestSupport.shows(root, "利物浦 2:1 切尔西"));
        // the date picker's other date lists that day's results only
        notice.findViewById(R.id.topSelectImg).performClick();
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_date_filter)).performItemClick(null, 1, 1);
        // Picking the second date in the popup replaces the list: that day's game and date header
        // appear, and the previous day's 利物浦 row is gone.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "拜仁 1:3 多特蒙德")
                && PrizeOptTestSupport.shows(root, "2024年05月30日") && !PrizeOptTestSupport.shows(root, "利物浦"));
        // a row's tap folds out its results (race/jczq/matchResult)
        ((ViewGroup) ((ViewGroup) notice.findViewById(R.id.noticeDetailList)).getChildAt(1)).getChildAt(0).performClick();
        // The spacing in the expected text is matched exactly as the folded-out result row prints
        // it.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "比分  1:3  21.00"));
        // 去投注 starts ZqMainActivity directly, so the intent is read without waiting.
        notice.findViewById(R.id.goBet).performClick();
        assertEquals(ZqMainActivity.class.getName(),
                shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replayFlagsTheResultOfAGameAfterOneStillToPlay() {
        // 比赛复盘 of two games: the first has no result yet, the second ended 主胜.
        JcOrderDetatilBean pending = new JcOrderDetatilBean();
        // The pending game gets no match result flag, while the finished one gets spf "3".
        pending.setDay("20240601");
        pending.setTeamId("001");
        JcOrderDetatilBean finished = new JcOrderDetatilBean();
        finished.setDay("20240601");
        finished.setTeamId("003");
        OrderGameResultsBean result = new OrderGameResultsBean();
        result.setSpf("3");
        finished.setMatchResultFlag(result);
        // The pending game comes first in the list, so the check shows that a later game's result
        // is still flagged.
        ReplayOrderBuilder replay = new ReplayOrderBuilder();
        replay.buildResults(java.util.Arrays.asList(pending, finished));
        replay.refresh();
        // The outer key is the day followed by the team id, here 20240601 and 003.
        assertEquals(Boolean.TRUE, replay.getResultMap().get("20240601003").get("30103"));
    }
}
