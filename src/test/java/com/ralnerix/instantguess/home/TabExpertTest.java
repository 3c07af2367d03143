/*
 * Robolectric tests of the expert tab, a TabExpertActivity started with HomeTabs' tab intent for
 * index 0. They cover the expert and plan lists, following an expert with and without a login, the
 * follow sub-tab's empty notice and pushed experts, and the toast on the last page. Follows are
 * checked on the stub server through StubState.followsOf for the logged-in user, with "expert:"
 * plus the expert id as the key, not only on screen. Private members are reached with the support
 * class's helpers, and the private loadMore method by reflection.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.findAll;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.tabs.HomeTabs;
import stubserver.StubState;

/** Tab 0 推荐: expert lists and plans per sub-tab, follow (login first), paging. */
@RunWith(RobolectricTestRunner.class)
public class TabExpertTest {

    @Before
    public void setUp() {
        // Each test starts from a reset stub server, so no follows remain from an earlier test.
        HomeTestSupport.freshServer();
    }

    private TabExpertActivity start() {
        // The same tab intent the tab host builds for index 0.
        Intent intent = HomeTabs.createTabIntent(RuntimeEnvironment.getApplication(), 0);
        return Robolectric.buildActivity(TabExpertActivity.class, intent).setup().get();
    }

    /**
     * Takes the largest item count over every RecyclerView in the window, so the check does not
     * depend on which list holds the cells; a list with no adapter counts as 0.
     */
    private static int rows(TabExpertActivity activity) {
        int n = 0;
        for (RecyclerView r : findAll(activity.getWindow().getDecorView(), RecyclerView.class)) {
            n = Math.max(n, r.getAdapter() == null ? 0 : r.getAdapter().getItemCount());
        }
        return n;
    }

    @Test
    public void selectedTabShowsExpertsAndPlans() {
        TabExpertActivity activity = start();
        // 精选: 8 expert cells (the last is 更多专家) + 5 plans
        await(() -> rows(activity) >= 13);
    }

    @Test
    public void followAsksForLoginFirst() {
        TabExpertActivity activity = start();
        // Without a login, following with "0" must start UserLoginActivity instead of sending the
        // follow.
        activity.subscribeExpert("1001", "0");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void followWhenLoggedInIsKeptByTheServer() {
        StubState.Account demo = HomeTestSupport.login();
        TabExpertActivity activity = start();
        // A "0" adds the follow and a "1" removes it; each step waits until the server's follow
        // list shows the change.
        activity.subscribeExpert("1001", "0");
        await(() -> StubState.followsOf(demo.userNo).contains("expert:1001"));
        activity.subscribeExpert("1001", "1");
        await(() -> !StubState.followsOf(demo.userNo).contains("expert:1001"));
    }

    @Test
    public void followTabOffersPushedExpertsAndFollowingOneListsIt() {
        StubState.Account demo = HomeTestSupport.login();
        TabExpertActivity activity = start();
        // Page 0 of the private "pageViews" list is the follow sub-tab, and its defaultPage view
        // is the empty notice.
        View follow = HomeTestSupport.<List<View>>field(activity, "pageViews").get(0);
        View empty = follow.findViewById(R.id.defaultPage);
        // Clicks every TextView that reads "关注", because the sub-tab is found only by its text.
        for (TextView t : findAll(activity.getWindow().getDecorView(), TextView.class)) {
            if ("关注".contentEquals(t.getText())) {
                t.performClick(); // the 关注 sub-tab
            }
        }
        // nobody followed yet: the notice and the pushed experts (1001, 1003, 1004)
        await(() -> empty.getVisibility() == View.VISIBLE && shows(follow, "为您推荐关注以下专家")
                && shows(follow, "冷门挖掘机"));
        follow.findViewById(R.id.guanZhuLayout).performClick(); // +关注 on 老K看球
        // Following one expert must both reach the server and hide the empty notice, with the
        // followed expert listed.
        await(() -> StubState.followsOf(demo.userNo).contains("expert:1001")
                && empty.getVisibility() == View.GONE && shows(follow, "老K看球"));
    }

    @Test
    public void loadMoreOnTheLastPageSaysSo() {
        // Waits for the first page, so loadMore runs after it has loaded.
        TabExpertActivity activity = start();
        await(() -> rows(activity) >= 13);
        // one page of 10 holds every plan, so there is no next page
        invokeLoadMore(activity);
        assertTrue(ShadowToast.showedToast("已至尾页"));
    }

    /**
     * loadMore is private, so it is called by reflection; any reflection or invocation error is
     * rethrown as IllegalStateException and fails the test.
     */
    private static void invokeLoadMore(TabExpertActivity activity) {
        try {
            java.lang.reflect.Method m = TabExpertActivity.class.getDeclaredMethod("loadMore");
            m.setAccessible(true);
            m.invoke(activity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
