/*
 * Robolectric tests of the review-mode live-score screen, a PassTabScoreListActivity started with
 * the tab helper's intent for index 1. Every test starts with a reset stub server, an empty static
 * event filter list and an empty "careMatchInfo" preferences file, and only then builds the
 * activity. The tests work the screen through its real views and read its private adapters and
 * page views with the support class's field helper. Lists load asynchronously, so each check on
 * their contents waits with await before it asserts.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.field;
import static com.ralnerix.instantguess.home.HomeTestSupport.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;
import com.ralnerix.instantguess.component.DateSelectorButton;
import com.ralnerix.instantguess.passpage.MainTabHelper;
import com.ralnerix.instantguess.passpage.MatchScoreAdapter;
import com.ralnerix.instantguess.passpage.PassActionDetailActivity;
import com.ralnerix.instantguess.passpage.PassScoreListAdapter;
import com.ralnerix.instantguess.passpage.PassTabScoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Review-mode live scores: follow a match into the care tab, the date and league filters. */
@RunWith(RobolectricTestRunner.class)
public class PassScoreListTest {

    /**
     * The screen under test, built again in every setUp.
     */
    private PassTabScoreListActivity activity;

    @Before
    public void setUp() {
        // Reset before the activity is built, because setup() already starts the screen's first
        // loads.
        HomeTestSupport.freshServer();
        // eventFilterList is static, so a league filter picked in one test would otherwise carry
        // into the next test in the same JVM.
        PassTabScoreListActivity.eventFilterList.clear();
        // Followed matches are kept in the "careMatchInfo" preferences under the "event" key, as
        // followListHoldsAtMostForty writes it, so clearing the file starts each test with no
        // follows.
        RuntimeEnvironment.getApplication().getSharedPreferences("careMatchInfo", 0).edit().clear().commit();
        // setup() runs create, start and resume, so the first list requests are already running
        // when setUp returns.
        activity = Robolectric.buildActivity(PassTabScoreListActivity.class,
                MainTabHelper.createTabIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
    }

    /**
     * The activity keeps one MatchScoreAdapter per tab in its private "adapters" array; the tests
     * read index 1 as the default 热门 list and index 0 after opening "全部".
     */
    private MatchScoreAdapter adapter(int tab) {
        return ((MatchScoreAdapter[]) field(activity, "adapters"))[tab];
    }

    /**
     * Binds a fresh row for the position the way the list would, so clicks on the row or its child
     * views run the adapter's own listeners; the container layout only serves as the parent.
     */
    private View row(int tab, int position) {
        return adapter(tab).getView(position, null, (ViewGroup) activity.findViewById(R.id.containerLayout));
    }

    /**
     * Finds the tab by its visible title among every TextView under the container and clicks the
     * first match. A missing title fails the test instead of leaving it on the current tab.
     */
    private void openTab(String title) {
        for (TextView t : findAll(activity.findViewById(R.id.containerLayout), TextView.class)) {
            if (title.equals(t.getText().toString())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void followedMatchShowsInTheCareTabAndARowOpensItsLivePage() {
        await(() -> adapter(1).getCount() == 4); // 热门: in play and to come
        MatchAgainstDetailBean first = (MatchAgainstDetailBean) adapter(1).getItem(0);
        // Tapping the follow area of row 0 follows that match, and the header counter must then
        // read "1".
        row(1, 0).findViewById(R.id.guanZhuLayout).performClick();
        TextView count = activity.findViewById(R.id.CareEventNumbers);
        assertEquals("1", count.getText().toString());

        // The care tab loads its data when opened. Its adapter data is a list of groups, each a
        // list of matches, so get(0).get(0) is the first match of the first group.
        openTab("关注");
        PassScoreListAdapter careAdapter = field(activity, "careAdapter");
        await(() -> careAdapter.getData() != null && careAdapter.getData().size() == 1);
        assertEquals(first.getEvent(), careAdapter.getData().get(0).get(0).getEvent());

        // A tap on the row itself, not its follow area, opens PassActionDetailActivity with a
        // linkUrl that carries "value=" plus the match's event.
        row(1, 0).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassActionDetailActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getStringExtra("linkUrl").contains("value=" + first.getEvent()));
    }

    @Test
    public void followListHoldsAtMostForty() {
        // Forty entries of "1" joined by commas fill the stored follow list to the limit, so one
        // more follow must be refused with the toast.
        String[] forty = new String[40];
        Arrays.fill(forty, "1");
        RuntimeEnvironment.getApplication().getSharedPreferences("careMatchInfo", 0).edit()
                .putString("event", String.join(",", forty)).commit();
        await(() -> adapter(1).getCount() == 4); // 热门: in play and to come
        row(1, 0).findViewById(R.id.guanZhuLayout).performClick();
        assertTrue(ShadowToast.showedToast("最多关注40场比赛"));
    }

    @Test
    public void allTabFiltersByLeagueAndSwitchesDays() {
        openTab("全部");
        await(() -> adapter(0).getCount() == 2);
        DateSelectorButton selector = field(activity, "dateSelectorButton");
        // Calls the selector's confirm listener directly with index 0 and the single league "西甲",
        // as confirming the dialog would. The count is asserted with no wait, so the filter must
        // apply at once.
        selector.selectorButtonClickListener.onConfirm(0, new ArrayList<>(Arrays.asList("西甲")));
        assertEquals(1, adapter(0).getCount());
        assertEquals("皇马", ((MatchAgainstDetailBean) adapter(0).getItem(0)).getHomeTeam());

        // the days run newest first: each 前一天 goes one back, past the oldest a toast says so
        TextView date = page(0).findViewById(R.id.currentDate);
        page(0).findViewById(R.id.yesterdayBtn).performClick();
        // The wait checks the date text and the list contents together, so the assertion only
        // passes once that day's matches are shown.
        await(() -> "2024-06-02".equals(date.getText().toString()) && adapter(0).getCount() == 2
                && "利物浦".equals(((MatchAgainstDetailBean) adapter(0).getItem(0)).getHomeTeam()));
        page(0).findViewById(R.id.yesterdayBtn).performClick();
        await(() -> "2024-06-01".equals(date.getText().toString())
                && "曼城".equals(((MatchAgainstDetailBean) adapter(0).getItem(0)).getHomeTeam()));
        // 2024-06-01 is the oldest day, so a third click must only give the toast.
        page(0).findViewById(R.id.yesterdayBtn).performClick();
        assertTrue(ShadowToast.showedToast("暂无上一天数据"));
    }

    /**
     * The private "pageViews" list holds one page per tab; the date text and the 前一天 button sit in
     * that page.
     */
    private View page(int tab) {
        return ((List<View>) field(activity, "pageViews")).get(tab);
    }

    @Test
    public void followsOfTwoDaysAllStayAfterTheCareTabLoads() {
        await(() -> adapter(1).getCount() == 4); // 热门: two matches on 06-02, two on 06-03
        // Positions 0 and 2 pick one match from each of the two days.
        row(1, 0).findViewById(R.id.guanZhuLayout).performClick();
        row(1, 2).findViewById(R.id.guanZhuLayout).performClick();
        openTab("关注");
        PassScoreListAdapter careAdapter = field(activity, "careAdapter");
        // The care data must hold two groups, and the counter must still read "2" after the care
        // tab has loaded.
        await(() -> careAdapter.getData() != null && careAdapter.getData().size() == 2);
        TextView count = activity.findViewById(R.id.CareEventNumbers);
        assertEquals("2", count.getText().toString());
    }
}
