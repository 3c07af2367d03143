/*
 * Tests the AI recommendation screens with Robolectric against the stub server. Each test builds
 * its activity with setup(), which runs it up to the resumed state. It then polls with await until
 * the expected text or visibility appears. The subscribe and unlock tests log in first and then
 * check StubState: the follow set for a subscription, and the account's gold and the order list
 * for an unlock. The unlock confirms payment by calling the pay popup's listener directly, as its
 * password view would.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.recommend.DataRecommendActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubState;

/** AI recommendations: the channel pages, subscribing (login first) and one match's page. */
@RunWith(RobolectricTestRunner.class)
public class DataRecommendTest {

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
    }

    @Test
    public void channelPageShowsRecordAndMatches() {
        DataRecommendListActivity activity = Robolectric.buildActivity(DataRecommendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DataRecommendListActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for the channel name and for a team, so both the channel header and the match list
        // have loaded.
        await(() -> shows(root, "欧洲联赛AI模型") && shows(root, "曼城"));
    }

    @Test
    public void subscribingAChannelNeedsLoginThenIsKept() {
        StubState.Account demo = HomeTestSupport.login();
        DataRecommendListActivity activity = Robolectric.buildActivity(DataRecommendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DataRecommendListActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> shows(root, "欧洲联赛AI模型"));
        // Clicked after login. The server must then list expert:20181022001 in this user's
        // follows, and the button must read 已订阅.
        root.findViewById(R.id.subscribeLayout).performClick();
        await(() -> StubState.followsOf(demo.userNo).contains("expert:20181022001"));
        await(() -> shows(root, "已订阅"));
    }

    @Test
    public void matchPageShowsTeamsAndScore() {
        HomeTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataRecommendActivity.class);
        intent.putExtra("event", "20240601002");
        intent.putExtra("lottId", "JCZQ");
        DataRecommendActivity activity = Robolectric.buildActivity(DataRecommendActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Showing this match's teams and score must not place an order, so StubState.orders stays
        // at 0.
        await(() -> shows(root, "皇马") && shows(root, "1:0"));
        assertEquals(0, StubState.orders.size());
    }

    @Test
    public void unlockingAMatchWithGoldShowsItsRecommendation() {
        StubState.Account demo = HomeTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataRecommendActivity.class);
        intent.putExtra("event", "20240601001");
        intent.putExtra("lottId", "JCZQ");
        DataRecommendActivity activity = Robolectric.buildActivity(DataRecommendActivity.class, intent).setup().get();
        View locked = activity.findViewById(R.id.not_pay_layout);
        // The locked panel must be visible before buying, or the later GONE check could pass
        // without any unlock.
        await(() -> locked.getVisibility() == View.VISIBLE);
        // The bottom right button opens the RecommendBetPopWindow that is looked up by id next.
        activity.findViewById(R.id.right_bottom_layout).performClick();
        RecommendBetPopWindow popup = activity.findViewById(R.id.recommendBetPopWindow);
        RecommendBetPopWindow.BetPopWindowListener listener = HomeTestSupport.field(popup, "betPopWindowListrner");
        // The first argument is left empty and the second is the pay password, passed as the
        // popup's password view would pass them.
        listener.onPasswordConfirm("", "654321");
        await(() -> activity.findViewById(R.id.recommendContentView).getVisibility() == View.VISIBLE
                && locked.getVisibility() == View.GONE);
        // The demo account starts with 10000 gold and the unlock costs 800, so 9200 remains, and
        // exactly one order is recorded.
        assertEquals(10000 - 800, demo.gold);
        assertEquals(1, StubState.orders.size());
    }
}
