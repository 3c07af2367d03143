/*
 * Drives the match score screens against the server data set up by freshServer. MatchZqActivity
 * and MatchLqActivity are started through the shared scores helper, and MatchBaseActivity through
 * the real tab hosting from TabHostShadows. TabScoreListActivity, FootballMatchActivity and a
 * standalone DateSelectorButton are covered too. Most tests read members by name through field and
 * call to reach the current fragment and its adapter. They wait with await until the list data has
 * loaded, then click rows or buttons. Finally they inspect the next started Intent, the toast text
 * or the follow list kept through CareEventManager.
 */
package com.ralnerix.instantguess.scores;

import static com.ralnerix.instantguess.orders.OrdersTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.match.MatchBaseActivity;
import com.ralnerix.instantguess.activity.match.MatchCodeBaseActivity;
import com.ralnerix.instantguess.activity.match.MatchLqActivity;
import com.ralnerix.instantguess.activity.match.MatchZqActivity;
import com.ralnerix.instantguess.activity.oldmatch.FootballMatchActivity;
import com.ralnerix.instantguess.activity.oldmatch.MatchScoreAdapter;
import com.ralnerix.instantguess.activity.oldmatch.MatchScoreAdapter2;
import com.ralnerix.instantguess.activity.oldmatch.TabScoreListActivity;
import com.ralnerix.instantguess.component.DateSelectorButton;
import com.ralnerix.instantguess.fragment.match.MatchBaseFragment;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.match.MatchLiveData;
import com.ralnerix.instantguess.start.TabHostShadows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.countdown.CountdownPresenter;
import app.match.adapter.MatchLiveAdapter;
import storage.PreferenceStore;

/** The score pages, the legacy score list, the football match pages; follows and the refresh timer.
 * A row opens its match, the league filter. */
@RunWith(RobolectricTestRunner.class)
public class MatchScoresTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test below begins right after freshServer rather than
        // from what an earlier test left behind.
        freshServer();
    }

    private MatchZqActivity zq() {
        // The football page is awaited until two league names are known; the basketball page in
        // rowsOpenTheirMatch is awaited for one.
        return scores(MatchZqActivity.class, "zq", 2);
    }

    /**
     * Every extra is derived from the sport code: for "zq" they are analysis-zq, zqCareEvents and
     * zq. The helper then blocks until the current fragment lists the expected number of leagues,
     * so callers can use the adapter straight away.
     */
    private <T extends MatchCodeBaseActivity> T scores(Class<T> type, String sport, int leagues) {
        T a = start(type, intent(type).putExtra("commansStr", "analysis-" + sport)
                .putExtra("shellRwKey", sport + "CareEvents").putExtra("playType", sport));
        MatchBaseFragment current = field(a, "currentFragment");
        await(() -> current.getLeagueNames().size() == leagues);
        return a;
    }

    private View firstRow(MatchCodeBaseActivity a) {
        MatchBaseFragment current = field(a, "currentFragment");
        MatchLiveAdapter adapter = field(current, "adapter");
        // Builds the view of child 0 in group 0 straight from the adapter, with a throwaway
        // FrameLayout as parent. Its click listeners can then be fired without a real list on
        // screen.
        return adapter.getChildView(0, 0, false, null, new FrameLayout(a));
    }

    @Test
    public void scoresShowTheLiveMatchesAndTheTimerRefreshes() {
        MatchZqActivity a = zq();
        MatchBaseFragment current = field(a, "currentFragment");
        MatchLiveAdapter adapter = field(current, "adapter");
        // The first league group holds two matches.
        assertEquals(2, adapter.getChildrenCount(0));
        CountdownPresenter timer = field(a, "countdownPresenter");
        // the first tick reaches the screen, whose RefreshHandler restarts the timer without ticks
        await(() -> !(Boolean) field(timer, "tickEnabled"));
    }

    @Test
    public void rowsOpenTheirMatch() {
        // The football row's Intent carries the match as an InstantGuessBean, which is checked by
        // its match number.
        firstRow(zq()).findViewById(R.id.itemLayout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstantGuessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20240602001", next.<InstantGuessBean>getParcelableExtra("InstantGuessBean").getMatchNum());
        // The basketball row opens LqAnalysisActivity instead and passes the match key as the
        // eventKey string rather than as a bean.
        firstRow(scores(MatchLqActivity.class, "lq", 1)).findViewById(R.id.itemLayout).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LqAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20300301302", next.getStringExtra("eventKey"));
        // the analysis of that row's match: its teams in the header, its head-to-head on 对阵
        LqAnalysisActivity lq = start(LqAnalysisActivity.class, next);
        // Waits until both team names and the score text appear somewhere in the analysis screen.
        await(() -> shows(lq, "凯尔特人") && shows(lq, "热火") && shows(lq, "98:105"));
    }

    @Test
    @Config(shadows = {TabHostShadows.RealTabHost.class, TabHostShadows.RealTabSpec.class,
            TabHostShadows.TabActivities.class})
    public void filterKeepsTheChosenLeagues() {
        // This needs the TabHostShadows from @Config: the shadowed local activity manager creates
        // the football page as the current tab.
        MatchBaseActivity group = start(MatchBaseActivity.class, intent(MatchBaseActivity.class));
        MatchZqActivity a = (MatchZqActivity) group.getLocalActivityManager().getCurrentActivity();
        MatchBaseFragment current = field(a, "currentFragment");
        await(() -> current.getLeagueNames().size() == 2);
        a.findViewById(R.id.filterlayout).performClick();
        // The filter is the most recent popup window. Idling the main looper afterwards runs its
        // pending work before the grid is tapped.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        tap(filter.findViewById(R.id.filterGridView), "英超"); // both start chosen: 德甲 stays
        filter.findViewById(R.id.confirmBtn).performClick();
        // currentFragment is read afresh after confirming. A single remaining child from the
        // league still chosen shows that the filter was applied.
        MatchLiveAdapter adapter = field(field(a, "currentFragment"), "adapter");
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals("德甲", ((MatchLiveData) adapter.getChild(0, 0)).getLeagueName());
    }

    @Test
    public void starAsksForLoginFirst() {
        MatchZqActivity a = zq();
        // Without a login, the follow star opens UserLoginActivity.
        firstRow(a).findViewById(R.id.guanZhuLayout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void starStopsAtFortyFollowedMatches() {
        // Logs in first; otherwise the star would go to the login screen, as in the previous test.
        login();
        MatchZqActivity a = zq();
        StringBuilder ids = new StringBuilder("1");
        // Builds the id list 1,2,...,40: forty followed matches, the number at which the star
        // stops.
        for (int i = 2; i <= 40; i++) {
            ids.append(',').append(i);
        }
        CareEventManager.saveCareMatches(field(a, "userInfoStore"), ids.toString(), "zqCareEvents");
        firstRow(a).findViewById(R.id.guanZhuLayout).performClick();
        // With forty stored, the click shows the limit toast.
        assertTrue(toastIs("关注的比赛已达上限"));
        // With the list cut back to one, the same click succeeds and the count becomes 2: the
        // stored 1 plus this row's match.
        CareEventManager.saveCareMatches(field(a, "userInfoStore"), "1", "zqCareEvents");
        firstRow(a).findViewById(R.id.guanZhuLayout).performClick();
        assertTrue(toastIs("已成功关注"));
        assertEquals(2, CareEventManager.countCareMatches(field(a, "userInfoStore"), "zqCareEvents"));
    }

    @Test
    public void legacyScoreListPagesThroughTheDays() {
        TabScoreListActivity a = start(TabScoreListActivity.class, intent(TabScoreListActivity.class));
        Object[] adapters = field(a, "matchAdapters");
        await(() -> listSize(adapters[1]) > 0); // 竞猜, the first page shown
        tap(a.getWindow().getDecorView(), "全部"); // one day of results at a time, newest day first
        await(() -> listSize(adapters[0]) == 2);
        TextView[] dates = field(a, "dateTexts");
        assertEquals("2024-06-01", dates[0].getText().toString());
        // At the first day shown, yesterdayBtn only shows a toast. nextDayBtn then loads the
        // following day, and the wait checks its date, its two rows and its first home team
        // together.
        a.findViewById(R.id.yesterdayBtn).performClick();
        assertTrue(toastIs("暂无上一天数据"));
        a.findViewById(R.id.nextDayBtn).performClick();
        await(() -> "2024-06-02".equals(dates[0].getText().toString()) && listSize(adapters[0]) == 2
                && "利物浦".equals(call(((List<?>) call(adapters[0], "getMatchList")).get(0), "getHomeTeam")));
    }

    @Test
    public void rowsOfMatchesWithoutInstantGuessDataOpenNoEmptyDetail() {
        TabScoreListActivity a = start(TabScoreListActivity.class, intent(TabScoreListActivity.class));
        MatchScoreAdapter adapter = (MatchScoreAdapter) ((Object[]) field(a, "matchAdapters"))[1];
        await(() -> listSize(adapter) > 0);
        adapter.getMatchList().get(0).setGqData(""); // a match without instant guess
        adapter.getView(0, null, new FrameLayout(a)).performClick();
        // A null next Intent means the click started no activity for a match whose gqData is
        // empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MatchZqActivity zq = zq(); // the same on the football score page
        ((MatchLiveData) ((MatchLiveAdapter) field(field(zq, "currentFragment"), "adapter")).getChild(0, 0)).setGqData("");
        firstRow(zq).findViewById(R.id.itemLayout).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dateSelectorTitleOpensItsListAndTakesTheChosenDay() {
        TabScoreListActivity a = start(TabScoreListActivity.class, intent(TabScoreListActivity.class));
        DateSelectorButton selector = new DateSelectorButton(a);
        a.addContentView(selector, new ViewGroup.LayoutParams(300, 100));
        selector.setSelectorMessage(new String[] {"2024-06-01", "2024-06-02"});
        selector.findViewById(R.id.selectorLayout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView days = find(popup.getContentView(), ListView.class);
        View row = days.getAdapter().getView(1, null, days);
        TextView name = (TextView) row.findViewById(R.id.playMethodName);
        // Row 1 shows the second given day without its year prefix.
        assertEquals("06-02", name.getText().toString());
        // This only checks that the label's text color is not fully transparent.
        assertTrue(Color.alpha(name.getCurrentTextColor()) > 0);
        // Clicking the row closes the popup, makes index 1 the selected item and puts that day's
        // label on the button.
        row.findViewById(R.id.itemBtn).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1, selector.getItemId());
        assertTrue(shows(selector, "06-02"));
    }

    /**
     * Calls getMatchList by name, so the helper serves whichever adapter class sits in
     * matchAdapters. Returning -1 for a list that is not loaded yet lets await tell it apart from
     * an empty list.
     */
    private static int listSize(Object adapter) {
        List<?> l = (List<?>) call(adapter, "getMatchList");
        return l == null ? -1 : l.size();
    }

    @Test
    public void footballMatchPagesRequestTheirTab() {
        FootballMatchActivity a = start(FootballMatchActivity.class, intent(FootballMatchActivity.class));
        MatchLiveAdapter[] adapters = field(a, "adapters");
        // Waits until the second adapter has its single group; that group holds two matches.
        await(() -> adapters[1].getGroupCount() == 1);
        assertEquals(2, adapters[1].getChildrenCount(0));
    }

    @Test
    public void legacyCareTabKeepsTheFollowedMatchesOfEveryDay() {
        TabScoreListActivity a = start(TabScoreListActivity.class, intent(TabScoreListActivity.class));
        PreferenceStore store = field(a, "shellRw");
        // Stores followed match numbers from two different days. The care tab must show both days
        // as groups.
        CareEventManager.saveCareMatches(store, "20240601001,20240603001", "event"); // two days
        tap(a.getWindow().getDecorView(), "关注");
        MatchScoreAdapter2 care = field(a, "careAdapter");
        await(() -> care.getGroupCount() == 2);
        // Read back after the tab has loaded: both numbers must still be stored, whichever day is
        // shown.
        String kept = CareEventManager.getCareMatches(store, "event");
        assertTrue(kept, kept.contains("20240601001") && kept.contains("20240603001"));
    }
}
