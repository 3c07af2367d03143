/*
 * Tests buying an expert plan on ExpertRecommendDetailActivity under Robolectric. setUp logs in a
 * demo account before each test, start opens plan 9001 of expert 1001, and buy calls onBuyClick
 * and then confirms the pay popup through its listener. With enough gold the reasoning appears,
 * and the gold and the orders change. With 100 gold the page starts ActionDetailActivity on a
 * buyGold link instead, and nothing is charged.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubState;

/** Plan detail: shows the plan; buying with gold opens the reasoning, too little gold leads to recharge. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRecommendDetailTest {

    /**
     * Set again in setUp for each test, so a test can change its gold before starting the page.
     */
    private StubState.Account demo;

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
        demo = HomeTestSupport.login();
    }

    private ExpertRecommendDetailActivity start(String recommendId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertRecommendDetailActivity.class);
        intent.putExtra("expertId", "1001");
        intent.putExtra("recommendId", recommendId);
        return Robolectric.buildActivity(ExpertRecommendDetailActivity.class, intent).setup().get();
    }

    /** Confirms the pay popup with the pay password, as its password view does. */
    private static void buy(ExpertRecommendDetailActivity activity) {
        // Called first so the pay popup is shown before its listener is used.
        activity.onBuyClick();
        RecommendBetPopWindow popup = activity.findViewById(R.id.recommendBetPopWindow);
        RecommendBetPopWindow.BetPopWindowListener listener = HomeTestSupport.field(popup, "betPopWindowListrner");
        listener.onPasswordConfirm("", "654321");
    }

    @Test
    public void buyingAPlanShowsItsReasoning() {
        ExpertRecommendDetailActivity activity = start("9001");
        View root = activity.getWindow().getDecorView();
        await(() -> shows(root, "曼城主场稳胜"));
        // The reasoning 九胜 must be hidden before payment, so its later appearance can only come
        // from the purchase.
        assertTrue(!shows(root, "九胜"));
        buy(activity);
        await(() -> shows(root, "九胜"));
        // 10000 starting gold minus the plan's 1800 leaves 8200.
        assertEquals(10000 - 1800, demo.gold);
        assertEquals(1, StubState.orders.size());
    }

    @Test
    public void tooLittleGoldLeadsToRecharge() {
        // 100 gold is less than the 1800 price, so this purchase cannot go through.
        demo.gold = 100;
        ExpertRecommendDetailActivity activity = start("9001");
        await(() -> shows(activity.getWindow().getDecorView(), "曼城主场稳胜"));
        buy(activity);
        await(() -> {
            // peekNextStartedActivity leaves the intent queued, so the assertion below can still
            // take it with getNextStartedActivity.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && ActionDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("linkUrl").contains("buyGold"));
        // Gold and orders stay as they were when the recharge page opens instead.
        assertEquals(100, demo.gold);
        assertTrue(StubState.orders.isEmpty());
    }
}
