package com.ralnerix.instantguess.guess;

import static com.ralnerix.instantguess.guess.GuessTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.countdown.CountdownPresenter;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.JsonUtils;

/** The match detail tabs 对阵 / 赛事 / 指数 / 方案 (with load-more) / 情报. */
@RunWith(RobolectricTestRunner.class)
public class InstantGuessDetailTest {

    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void tabsLoadTheirAnalysisAndPlansPageOnLoadMore() {
        // the intent IndexHotGuessAdapter builds from a hot match's data
        InstantGuessBean bean = JsonUtils.fromJson("{\"matchNum\":\"20190901001\",\"day\":\"20190901\",\"teamId\":\"001\","
                + "\"league\":\"英超\",\"homeTeam\":\"曼联\",\"guestTeam\":\"切尔西\",\"state\":3}", InstantGuessBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstantGuessDetailActivity.class)
                .putExtra("InstantGuessBean", bean).putExtra("danCadeType", true).putExtra("guessType", "football");
        InstantGuessDetailActivity a = start(InstantGuessDetailActivity.class, intent);
        // the 5 s live refresh asks again for the plan page it is on and replaces the list with it,
        // which would race the pull-up's append below; stopping the countdown would end it at once
        // (and so refresh), so the screen is only taken off the countdown's listeners
        ((CountdownPresenter) field(a, "countdownPresenter")).removeItem(a);

        // with no plays supported the screen opens on 赛事; the tabs are chosen as a tap on their title does
        View match = field(a, "matchLayout");
        await(() -> shows(match, "利物浦"));
        View against = field(a, "againstLayout");
        showTab(a, 0);
        await(() -> shows(against, "历史交锋") && shows(against, "2:1"));
        View odds = field(a, "oddsLayout");
        showTab(a, 2);
        await(() -> shows(odds, "澳门"));
        View plans = field(a, "recommendPlanLayout");
        showTab(a, 3);
        await(() -> shows(plans, "老王看球") && shows(plans, "数据帝"));
        assertEquals(2, (int) field(a, "planPageCount"));
        // a pull-up at the bottom of the page: the refresh layout tells its listener onRefreshBegin(false)
        SmoothRefreshLayout refresh = field(a, "mRefreshLayout");
        ((SmoothRefreshLayout.OnRefreshListener) field(refresh, "refreshListener")).onRefreshBegin(false);
        await(() -> shows(plans, "球探"));
        assertTrue(shows(plans, "老王看球"));
        View info = field(a, "infoLayout");
        showTab(a, 4);
        await(() -> shows(info, "博格巴伤缺"));

        // another match answers its own live data, table, odds and news
        InstantGuessBean other = JsonUtils.fromJson("{\"matchNum\":\"20190901002\",\"league\":\"西甲\","
                + "\"homeTeam\":\"皇马\",\"guestTeam\":\"巴萨\"}", InstantGuessBean.class);
        InstantGuessDetailActivity b = start(InstantGuessDetailActivity.class, new Intent(intent).putExtra("InstantGuessBean", other));
        View header = field(b, "instantGuessTeamInfoView"), table = field(b, "matchLayout");
        await(() -> shows(header, "45'") && shows(table, "8/3"));
        assertFalse(shows(table, "利物浦"));
        View odds2 = field(b, "oddsLayout"), info2 = field(b, "infoLayout");
        showTab(b, 2);
        await(() -> shows(odds2, "威廉希尔"));
        assertFalse(shows(odds2, "澳门"));
        showTab(b, 4);
        await(() -> shows(info2, "皮克停赛"));
    }

    private static void showTab(InstantGuessDetailActivity a, int tab) {
        ((SlidingView) field(a, "slidingView")).selectTab(tab);
    }
}
