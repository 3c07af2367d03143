/*
 * Covers the home tabs and the welcome guide with Robolectric against the stub server. Tab
 * activities start with the intents that HomeTabs.createTabIntent builds: index 1 for news and 2
 * for mine. The dashboard and the guide start with default intents. Checks read views by id, wait
 * for loaded text with await, and follow navigation by reading the next intent each activity
 * started. The mine tests compare the logged-out and logged-in states. The recharge test feeds a
 * login result back to the activity and checks that it goes on to the buy-gold page.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.home.TabIndexActivity;
import com.ralnerix.instantguess.activity.home.TabMineActivity;
import com.ralnerix.instantguess.activity.information.InformationActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity;
import com.ralnerix.instantguess.activity.personal.GoldDetailActivity;
import com.ralnerix.instantguess.manager.MineMenuConfig;
import com.ralnerix.instantguess.activity.welcome.GuideActivity;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;
import com.ralnerix.instantguess.constants.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tabs.HomeTabs;

/** News, mine hub, home dashboard and the welcome guide. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsScreensTest {

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
    }

    /**
     * Wraps HomeTabs.createTabIntent so each test only names the tab index.
     */
    private static Intent tab(int index) {
        return HomeTabs.createTabIntent(RuntimeEnvironment.getApplication(), index);
    }

    @Test
    public void newsHasAPagePerAssetCategory() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, tab(1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // There are three category pages, with 足球 at index 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("足球", pager.getAdapter().getPageTitle(1).toString());
    }

    @Test
    public void newsChannelMovedFirstInThePickerLeadsPagerAndStrip() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, tab(1)).setup().get();
        ViewGroup picker = activity.findViewById(R.id.tab_picker);
        // The picker's first child toggles the channel grid, and its second child holds the
        // channels. A long press on item 2, 篮球, moves it to the front, and closing the grid
        // follows. After that, both the pager titles and the tab strip must begin with 篮球.
        picker.getChildAt(0).performClick(); // 全部频道 opens the grid
        ((ViewGroup) picker.getChildAt(1)).getChildAt(2).performLongClick(); // 篮球 to the front
        picker.getChildAt(0).performClick(); // and closes it
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("篮球", pager.getAdapter().getPageTitle(0).toString());
        View strip = activity.findViewById(R.id.tab_layout);
        // The first TextView of the strip is its first tab title.
        assertEquals("篮球", HomeTestSupport.findAll(strip, TextView.class).get(0).getText().toString());
    }

    @Test
    public void mineShowsLoginEntryWhenLoggedOut() {
        TabMineActivity activity = Robolectric.buildActivity(TabMineActivity.class, tab(2)).setup().get();
        // Logged out, noLoginTopView shows, and a tap on it starts UserLoginActivity.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noLoginTopView).getVisibility());
        activity.findViewById(R.id.noLoginTopView).performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a menu entry that needs an account asks for the login first
        activity.onItemClick(null, MineMenuConfig.menuKeys[1], 1);
        // Both mine tests check the entry menuKeys[1] at position 1: logged out it leads to login,
        // and logged in to GoldDetailActivity.
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineShowsNicknameAndGoldWhenLoggedIn() {
        // The stub account's gold is set to 4321 before the page starts, so the figure on screen
        // must come from that account.
        HomeTestSupport.login().gold = 4321;
        TabMineActivity activity = Robolectric.buildActivity(TabMineActivity.class, tab(2)).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginTopView).getVisibility());
        await(() -> shows(root, "竞猜达人") && shows(root, "4321"));
        activity.onItemClick(null, MineMenuConfig.menuKeys[1], 1);
        assertEquals(GoldDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsHotMatchesPrizesBannersAndNotices() {
        TabIndexActivity activity = Robolectric.buildActivity(TabIndexActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        GridView tiles = activity.findViewById(R.id.marketGridView);
        // Waits for every part of the dashboard: the hot match count, a prize, the function tiles,
        // the rolling notices and both banners, whose adapters stay null until they are set.
        await(() -> shows(root, "全部36场") && shows(root, "充电宝") && tiles.getAdapter().getCount() > 0
                && ((ViewGroup) activity.findViewById(R.id.rollingdownUp)).getChildCount() > 0
                && banner(activity, R.id.homeAdFlipperLayout) != null && banner(activity, R.id.homeMiddleAdFlipperLayout) != null);
        // The 智能推荐 tile must open the AI recommendation list.
        activity.findViewById(R.id.ZNTJLayout).performClick(); // the 智能推荐 tile
        assertEquals(DataRecommendListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // every function tile opens a page; 竞彩足球 and 竞彩篮球 their halls
        List<String> opened = new ArrayList<>();
        // Each tile view that the adapter builds is clicked, and the activity it started is
        // collected. getNextStartedActivity removes the intent it returns, so each pass reads its
        // own tile's start.
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            tiles.getAdapter().getView(i, null, tiles).performClick();
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Only the two halls are required, and the other tiles may open any page.
        assertTrue(opened.containsAll(Arrays.asList(ZqMainActivity.class.getName(), BasketBallActivity.class.getName())));
    }

    private static Object banner(TabIndexActivity activity, int layout) {
        // Returns the adapter of the banner's ViewPager inside the given layout. It is null until
        // an adapter has been set on that pager.
        return ((MZBannerView) activity.findViewById(layout).findViewById(R.id.mzBannerView)).getViewPager().getAdapter();
    }

    @Test
    public void guideLastPageOpensMain() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.guideViewPager);
        View turn = activity.findViewById(R.id.turnBtn);
        // Index 2 is the last guide page, where turnBtn must be visible.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, turn.getVisibility());
        turn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(MainActivity.class.getName()));
    }

    @Test
    public void rechargeAfterLoginOpensTheBuyGoldPage() {
        TabMineActivity activity = Robolectric.buildActivity(TabMineActivity.class, tab(2)).setup().get();
        activity.findViewById(R.id.rechargeBtn).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // Feeds RESULT_OK back for the login intent, as a finished login would. The activity must
        // then start the buy-gold page.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConfig.buyGoldUrl, next.getStringExtra("linkUrl"));
    }
}
