/*
 * Tests the football live guess list under Robolectric, against the stub server that freshServer
 * prepares. Each test starts an activity with GuessTestSupport's start, waits with await until the
 * expected text shows, and then clicks views the way a user would. The first test follows the tab
 * host into InstantGuessZqActivity and follows the first match. It checks that both the local
 * preference and the stub server's follow set change, then reads the 关注 page. The other tests open
 * the league filter and the help menu through Robolectric's latest popup window and check what
 * these show or start.
 */
package com.ralnerix.instantguess.guess;

import static com.ralnerix.instantguess.guess.GuessTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessZqActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubState;

/** The live guess list, reached through InstantGuessTabActivity, and its 关注 page. */
@RunWith(RobolectricTestRunner.class)
public class InstantGuessListTest {

    @Before
    public void setUp() {
        // Called before every test, so each test runs against the stub server that freshServer
        // sets up.
        freshServer();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listShowsLiveMatchesAndAFollowedMatchFillsTheCareTab() {
        // The login comes before the host starts, because the follow is checked later against this
        // account's userNo on the stub server.
        StubState.Account demo = login();
        InstantGuessTabActivity host = start(InstantGuessTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessTabActivity.class));
        // The host's part here is to start the football list. Its started intent is kept and
        // reused below, so the list opens with whatever extras the host put on it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InstantGuessZqActivity.class.getName(), next.getComponent().getClassName());

        InstantGuessZqActivity list = start(InstantGuessZqActivity.class, next);
        // Waits for both the 英超 and 西甲 matches, so the list rows exist before the follow mark is
        // clicked.
        await(() -> shows(list, "曼联") && shows(list, "皇马"));

        // the follow mark of the first row (the title bar has a view of the same id)
        list.findViewById(R.id.viewPager).findViewById(R.id.guanZhuLayout).performClick();
        // The follow is also stored locally: this preference key must hold just the first row's
        // match number after the tap.
        assertEquals("20190901001", prefs("careMatchInfo").getString("zqCareEvents", ""));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Index 2 of fragments is the 关注 page, which setCurrentItem on the line above brings to
        // the front.
        View care = ((List<Fragment>) field(list, "fragments")).get(2).getView(); // the 关注 page
        // Waits for two results of the same tap: the server records the follow as gq plus the
        // match number for this account, and the page counts 1场比赛.
        await(() -> StubState.followsOf(demo.userNo).contains("gq:20190901001") && shows(care, "1场比赛"));
        // Only the tapped row is followed, so the 皇马 match 20190901002 must be absent.
        assertFalse(StubState.followsOf(demo.userNo).contains("gq:20190901002"));
        // the day's group comes in closed (only a page's first load opens its groups): a tap on it opens it
        ExpandableListView days = first(care, ExpandableListView.class);
        // Clicks group 0 (position 0, id 0), as a tap on the day header does, so that its child
        // rows are laid out.
        days.performItemClick(days.getChildAt(0), 0, 0);
        // With the group open, the followed match's guest team shows and the unfollowed 巴萨 match
        // does not.
        assertTrue(shows(care, "切尔西"));
        assertFalse(shows(care, "巴萨"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leagueFilterKeepsOnlyTheChosenLeague() {
        // Started directly with guessType football and danCadeType true, instead of through the
        // tab host.
        InstantGuessZqActivity list = start(InstantGuessZqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessZqActivity.class)
                        .putExtra("guessType", "football").putExtra("danCadeType", true));
        await(() -> shows(list, "曼联") && shows(list, "皇马"));

        // The filter opens as a popup window, so its content is read from Robolectric's latest
        // popup and not from the activity's views.
        list.findViewById(R.id.filterlayout).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // every league of the list starts chosen: a tap on 西甲 leaves 英超 alone
        assertEquals("全不选", ((TextView) filter.findViewById(R.id.cancelBtn)).getText().toString());
        // A tap on 西甲 takes it out of the chosen set. 英超 stays chosen, so confirming must remove
        // only the 西甲 rows.
        tap(filter.findViewById(R.id.filterGridView), "西甲");
        filter.findViewById(R.id.confirmBtn).performClick();

        // Page 0 of the pager is the 全部 page, which showed both leagues before the filter.
        View all = ((List<Fragment>) field(list, "fragments")).get(0).getView(); // the 全部 page
        // Waits for 皇马 to go, then checks that the 英超 rows 曼联 and 利物浦 are still there.
        await(() -> !shows(all, "皇马"));
        assertTrue(shows(all, "曼联") && shows(all, "利物浦"));
    }

    /** The league filter is shown focusable, so the back key closes it and not the list. */
    @Test
    public void leagueFilterTakesTheBackKey() {
        InstantGuessZqActivity list = start(InstantGuessZqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessZqActivity.class)
                        .putExtra("guessType", "football").putExtra("danCadeType", true));
        await(() -> shows(list, "曼联") && shows(list, "皇马"));
        list.findViewById(R.id.filterlayout).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's root view carries the window layout params that the popup was added with.
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) filter.getRootView().getLayoutParams();
        // A masked result of 0 means FLAG_NOT_FOCUSABLE is clear, so the popup window can take key
        // events such as back.
        assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /** 帮助 lists 玩法说明 and 健康竞猜, each opening its page. */
    @Test
    public void helpMenuOpensThePlayRulesAndTheHealthPage() {
        InstantGuessZqActivity list = start(InstantGuessZqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessZqActivity.class)
                        .putExtra("guessType", "football").putExtra("danCadeType", true));
        list.findViewById(R.id.helpBtn).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Comparing the exact list, in order, also proves there is no third entry.
        assertEquals(List.of("玩法说明", "健康竞猜"), findAll(menu, TextView.class, true).stream()
                .map(t -> t.getText().toString()).collect(Collectors.toList()));
        // A tap on 玩法说明 must start ActionDetailActivity with the football rules link as linkUrl.
        tap(menu, "玩法说明");
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(ActionDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.gameRulesFootballUrl, page.getStringExtra("linkUrl"));
        // The help button is clicked again and the newest popup is read, so 健康竞猜 is tapped in a
        // fresh menu.
        list.findViewById(R.id.helpBtn).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "健康竞猜");
        assertEquals(AppConfig.healthUrl, shadowOf(list).getNextStartedActivity().getStringExtra("linkUrl"));
    }
}
