/*
 * Tests prize optimization both through its screen and through the optimizer directly. The screen
 * tests put two matches with two picks each into the injected JCAddViewMiss and NumberBasket. They
 * then open PrizeOptimizationActivity on amount 20 and wait for its four tickets. The gold test
 * steps the total, switches mode and submits, then checks the order the stub server records. The
 * cash test checks that submitting opens recharge and records nothing. The optimizer test calls
 * PrizeOptimizer on the same two matches and checks that each mode's units add up to the total and
 * favour the expected ticket.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.PrizeOptimizationActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;
import com.ralnerix.instantguess.util.lottery.football.PrizeOptimizer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.RoboGuice;
import stubserver.StubState;

/** 奖金优化: the total ±2 and the three modes spread the stakes; the optimizer's rule. */
@RunWith(RobolectricTestRunner.class)
public class PrizeOptTest {

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

    /**
     * Runs before each test: freshServer first, then login; the returned account is not needed in
     * this class.
     */
    @Before
    public void setUp() {
        PrizeOptTestSupport.freshServer();
        PrizeOptTestSupport.login();
    }

    /**
     * Builds a 2024-06-01 match with the given 胜平负 odds and marks each key in picks as chosen in
     * selectedStateMap; a key given twice is simply set again.
     */
    private static JCAgainstDataBean match(String teamId, String home, String v3, String v1, String v0, int... picks) {
        JCAgainstDataBean m = new JCAgainstDataBean();
        m.setDay("20240601");
        m.setTeamId(teamId);
        m.setHomeTeam(home);
        m.setV3(v3);
        m.setV1(v1);
        m.setV0(v0);
        for (int p : picks) {
            m.selectedStateMap.put(p, true);
        }
        return m;
    }

    /**
     * Sums getZhuShu over all tickets, giving 0 for an empty list; used to check that a mode hands
     * out exactly the total's units.
     */
    private static long units(List<JCPrizeOptimizationBean> beans) {
        long sum = 0;
        for (JCPrizeOptimizationBean b : beans) {
            sum += b.getZhuShu();
        }
        return sum;
    }

    @Test
    public void totalAndModesSpreadTheStakes() {
        // Two matches with two picks each, 胜平负 2串1: four tickets, as the cart hands them over.
        List<JCAgainstDataBean> bets = new ArrayList<>(Arrays.asList(
                match("001", "曼城", "1.50", "3.80", "5.50", 0, 1),
                match("002", "利物浦", "2.10", "3.20", "3.30", 0, 2)));
        // The activity is built afterwards, so the bet list and the BetAndGiftPojo go into the
        // injector's shared instances first.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(JCAddViewMiss.class).setBetList(bets);
        BetAndGiftPojo pojo = new BetAndGiftPojo();
        // Gold mode; the cash test leaves this unset and ends on the recharge page instead.
        pojo.setGoldLottery(true);
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(NumberBasket.class).setBetPojo(pojo);
        // Starts on amount 20 with multiple 1; the + button adds 2, so one click gives 22.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrizeOptimizationActivity.class)
                .putIntegerArrayListExtra("selects", new ArrayList<>(Arrays.asList(0)))
                .putExtra("lotno", "3010").putExtra("amount", 20L).putExtra("beiShu", 1);
        PrizeOptimizationActivity activity = Robolectric.buildActivity(PrizeOptimizationActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.buy_jc_older_team_listview);
        // Two picks in each of two matches paired 2串1 give 2 × 2 = 4 tickets.
        await(() -> list.getAdapter().getCount() == 4);

        // + moves the total to 22: 11 units over the four tickets, average mode.
        activity.findViewById(R.id.betAmountAddBtn).performClick();
        assertEquals("22", ((EditText) activity.findViewById(R.id.betAmountEdit)).getText().toString());
        // getTotalCost follows the edited total, not the amount the screen was opened with.
        assertEquals(22, activity.getTotalCost());
        String range = ((TextView) activity.findViewById(R.id.prizeOptTextView)).getText().toString();
        assertTrue(range, range.startsWith("理论奖金:") && range.contains("~") && range.endsWith("金币"));

        // 主押低赔 keeps the total and gives the lowest odds ticket the most units.
        activity.findViewById(R.id.hotOptimization).performClick();
        assertEquals(22, activity.getTotalCost());
        assertEquals("主押低赔，风险更小", ((TextView) activity.findViewById(R.id.promptTextView)).getText().toString());

        // 提交竞猜: one bet/toBet of 22 gold, each ticket with its own units, marked optimized.
        activity.findViewById(R.id.prizeOptPayBtn).performClick();
        await(() -> !StubState.orders.isEmpty());
        JSONObject order = StubState.orders.get(0);
        assertEquals("22", order.getString("amount"));
        assertEquals("1", order.getString("prizeOptimizeType"));
        // Each ticket is one "!"-separated segment of betCode, so four tickets give four segments.
        assertEquals(4, order.getString("betCode").split("!").length);
        assertTrue(order.getString("betCode"), order.getString("betCode").startsWith("301012001-"));
        // peek leaves the recorded start in place for the get below, which takes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BetSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optimizerStakesSumToTheTotalInEachMode() {
        List<JCAgainstDataBean> bets = Arrays.asList(
                match("001", "曼城", "1.50", "3.80", "5.50", 0, 1),
                match("002", "利物浦", "2.10", "3.20", "3.30", 0, 2));
        // The same two matches go straight to the optimizer with selects [0] and lotNo 3010,
        // without the screen.
        List<JCPrizeOptimizationBean> beans = PrizeOptimizer.buildMultipleBets(bets,
                new ArrayList<>(Arrays.asList(0)), "3010", false);
        assertEquals(4, beans.size());
        // Both start at the first ticket; the strict comparisons keep the earlier ticket when odds
        // are equal.
        JCPrizeOptimizationBean low = beans.get(0), high = beans.get(0);
        for (JCPrizeOptimizationBean b : beans) {
            low = b.getOdds() < low.getOdds() ? b : low;
            high = b.getOdds() > high.getOdds() ? b : high;
        }

        // 平均: the 50 units go out so every ticket pays about the same.
        PrizeOptimizer.assignStakeAmounts(50, beans);
        assertEquals(50, units(beans));
        double minPrize = Double.MAX_VALUE, maxPrize = 0;
        for (JCPrizeOptimizationBean b : beans) {
            minPrize = Math.min(minPrize, b.getPrize());
            maxPrize = Math.max(maxPrize, b.getPrize());
        }
        // Whole units cannot make every prize equal; the allowed spread between the highest and
        // lowest prize is the highest ticket odds.
        assertTrue(maxPrize - minPrize <= high.getOdds());

        // 主押低赔 / 主拼高赔: amount 100 (50 units); the lowest (highest) odds ticket gets the units
        // that pay back the whole amount, the last ticket in that order the rest.
        PrizeOptimizer.allocateStakes(100, beans.size(), beans, false);
        // Still 50 units: amount 100 at 2 per unit, the same ratio as 22 gold to 11 units on the
        // screen.
        assertEquals(50, units(beans));
        assertTrue(low.getZhuShu() * low.getOdds() >= 100);
        // With true the order runs from the highest odds, so that ticket is covered first and the
        // lowest-odds ticket, last in that order, takes what is left.
        PrizeOptimizer.allocateStakes(100, beans.size(), beans, true);
        assertEquals(50, units(beans));
        assertTrue(high.getZhuShu() * high.getOdds() >= 100);
        // Paying back 100 needs fewer units at higher odds, and the test requires the lowest-odds
        // ticket's remainder to exceed that share.
        assertTrue(high.getZhuShu() < low.getZhuShu());
    }

    @Test
    public void cashBetShortOfBalanceOpensRecharge() {
        // A cash (not gold) optimized bet of 20 元; the demo account holds no cash.
        List<JCAgainstDataBean> bets = new ArrayList<>(Arrays.asList(
                match("001", "曼城", "1.50", "3.80", "5.50", 0, 1),
                match("002", "利物浦", "2.10", "3.20", "3.30", 0, 2)));
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(JCAddViewMiss.class).setBetList(bets);
        // A plain BetAndGiftPojo, with gold not set, makes this a cash bet.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(NumberBasket.class).setBetPojo(new BetAndGiftPojo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrizeOptimizationActivity.class)
                .putIntegerArrayListExtra("selects", new ArrayList<>(Arrays.asList(0)))
                .putExtra("lotno", "3010").putExtra("amount", 20L).putExtra("beiShu", 1);
        PrizeOptimizationActivity activity = Robolectric.buildActivity(PrizeOptimizationActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.buy_jc_older_team_listview);
        await(() -> list.getAdapter().getCount() == 4);

        // 提交竞猜: once the account is back, the short balance opens the cash recharge page.
        activity.findViewById(R.id.prizeOptPayBtn).performClick();
        // The recharge page is started only after the account reply arrives, so the start is
        // awaited.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No order reaches StubState.orders when the balance is short.
        assertTrue(StubState.orders.isEmpty());
    }
}
