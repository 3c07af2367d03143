package com.ralnerix.instantguess.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JCOrdersActivity;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;
import stubserver.StubState;

/**
 * The cart's refusals: no pass mode chosen, the 1000-bet limit, the 2,000,000 gold and
 * 200,000 cash caps, and the largest parlay the list allows — each with the app's message and
 * no order placed.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqCartRulesTest {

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

    /** A 混合过关 match with the given option keys picked (0 主胜, 1 平, 23.. 比分). */
    private static JCAgainstDataBean match(String teamId, int... keys) {
        JCAgainstDataBean bean = PrizeOptTestSupport.match(teamId, keys);
        bean.setHomeTeam("主队" + teamId);
        bean.setGuestTeam("客队" + teamId);
        bean.initSelectInfo("3011");
        return bean;
    }

    /** The cart as ZqMainActivity opens it (混合过关, parlay), maxTeam as the list caps it. */
    private static JCOrdersActivity cart(List<JCAgainstDataBean> picks, int maxTeam, boolean gold) {
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(JCAddViewMiss.class).setList(picks);
        BetAndGiftPojo pojo = new BetAndGiftPojo();
        pojo.setGoldLottery(gold);
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(NumberBasket.class).setBetAndGift(pojo);
        Intent intent = new Intent().putExtra("jc_play_index", 8).putExtra("jc_play_lotno", "3011")
                .putExtra("jc_play_is_dan_guan", false).putExtra("jc_play_max_team_flag", maxTeam)
                .putExtra("isGoldLottery", gold);
        JCOrdersActivity cart = Robolectric.buildActivity(JCOrdersActivity.class, intent).setup().visible().get();
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(cart.findViewById(R.id.buy_jc_older_main_layout), "注"));
        return cart;
    }

    private static List<String> passModeBoxes(View v, List<String> out) {
        for (CheckBox box : PrizeOptTestSupport.findAll(v, CheckBox.class)) {
            if (box.isShown()) {
                out.add(box.getText().toString());
            }
        }
        return out;
    }

    private static CheckBox passModeBox(View v, String mode) {
        for (CheckBox box : PrizeOptTestSupport.findAll(v, CheckBox.class)) {
            if (mode.equals(box.getText().toString())) {
                return box;
            }
        }
        return null;
    }

    private void submitRefused(JCOrdersActivity cart, String message) {
        cart.findViewById(R.id.buy_jc_older_ok_btn).performClick();
        PrizeOptTestSupport.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(cart).getNextStartedActivity());
        assertTrue(StubState.orders.isEmpty());
        assertEquals(10000, demo.gold);
    }

    @Test
    public void noPassModeAndTheGoldCapAreRefused() {
        List<JCAgainstDataBean> picks = new ArrayList<>();
        picks.add(match("001", 0));
        picks.add(match("003", 1));
        JCOrdersActivity cart = cart(picks, 2, true);
        View root = cart.getWindow().getDecorView();

        // 过关方式 opens the panel with 2串1 chosen; taking it off leaves no pass mode.
        cart.findViewById(R.id.buy_jc_older_show_guoguan_layout).performClick();
        CheckBox twoOne = passModeBox(root, "2串1");
        assertTrue(twoOne.isChecked());
        twoOne.performClick();
        submitRefused(cart, "请选择过关方式！");

        // 2串1 again at 1,000,001 times: 2,000,002 gold is over the 2,000,000 gold cap.
        twoOne.performClick();
        ((TextView) cart.findViewById(R.id.buy_jc_older_beishu_edit)).setText("1000001");
        submitRefused(cart, cart.getString(R.string.gold_max_amount));
    }

    @Test
    public void betCountCashCapAndParlaySizeLimits() {
        // Three matches with 11 比分 picks each: 3串1 gives 11 x 11 x 11 = 1331 bets, over 1000.
        int[] scores = {23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33};
        List<JCAgainstDataBean> many = new ArrayList<>();
        many.add(match("001", scores));
        many.add(match("002", scores));
        many.add(match("003", scores));
        JCOrdersActivity big = cart(many, 3, true);
        assertTrue(PrizeOptTestSupport.shows(big.getWindow().getDecorView(), "1331注"));
        submitRefused(big, "为确保出票成功，单笔注数需≤1000注");

        // A cash cart: 100,001 times one bet is 200,002, over the 200,000 cash cap.
        List<JCAgainstDataBean> two = new ArrayList<>();
        two.add(match("001", 0));
        two.add(match("002", 0));
        JCOrdersActivity cash = cart(two, 2, false);
        ((TextView) cash.findViewById(R.id.buy_jc_older_beishu_edit)).setText("100001");
        submitRefused(cash, cash.getString(R.string.join_max_amount));

        // Five matches, one with a 比分 pick: the list caps the parlay at 4 matches, so the cart
        // offers 2串1 .. 4串1 and chooses 4串1 (C(5,4) = 5 bets).
        List<JCAgainstDataBean> five = new ArrayList<>();
        five.add(match("001", 23));
        for (String id : new String[]{"002", "003", "004", "005"}) {
            five.add(match(id, 0));
        }
        JCOrdersActivity capped = cart(five, 4, true);
        View root = capped.getWindow().getDecorView();
        assertTrue(PrizeOptTestSupport.shows(root, "5注10倍 共100金币"));
        capped.findViewById(R.id.buy_jc_older_show_guoguan_layout).performClick();
        List<String> modes = passModeBoxes(root, new ArrayList<String>());
        assertEquals("[2串1, 3串1, 4串1]", modes.toString());
        assertTrue(passModeBox(root, "4串1").isChecked());
        assertFalse(passModeBox(root, "3串1").isChecked());
    }
}
