package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.findText;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.analysis.AnalysisOuPeiCompanyActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisLineupMoreActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisWindRoadRankMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * The basketball match analysis (LqAnalysisActivity), opened as the match list's analysis
 * block opens it: the header and 对阵 page from lq/clasli, 赛事 from lq/leagueRanking, 盘路 from
 * lq/handicap, 指数 from lq/odds; the more-lineups and more-rankings screens, the company picker
 * and an odds row opening that company's odds. A tall screen keeps the page rows laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LqAnalysisTest {

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        BasketballTestSupport.freshServer();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the hall's times are China time
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static LqAnalysisActivity open(String event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LqAnalysisActivity.class)
                .putExtra("eventKey", event).putExtra("leagueId", "1").putExtra("seasonId", "1898681400000")
                .putExtra("lotNo", "jclq").putExtra("leagueName", "NBA");
        return Robolectric.buildActivity(LqAnalysisActivity.class, intent).setup().visible().get();
    }

    private static void tab(View root, String title) {
        findText(root, title).performClick();
    }

    @Test
    public void pagesLoadAndAnOddsRowOpensTheCompanysOdds() {
        LqAnalysisActivity activity = open("20300301302");
        View root = activity.getWindow().getDecorView();
        // basketball shows the away team on the left (hometeam_ ids) and the home team on the right
        TextView right = (TextView) activity.findViewById(R.id.guest_team_name);
        await(() -> "凯尔特人".equals(right.getText().toString()));
        assertEquals("热火", ((TextView) activity.findViewById(R.id.home_team_name)).getText().toString());
        assertEquals("NBA", ((TextView) activity.findViewById(R.id.analysis_title)).getText().toString());
        // the hall's kick-off, 2030-03-01 20:00
        assertEquals("03-01 20:00", ((TextView) activity.findViewById(R.id.game_time)).getText().toString());
        // 对阵 opens first: the head-to-head record
        await(() -> shows(root, "98:105"));

        tab(root, "赛事");
        await(() -> shows(root, "尼克斯"));
        tab(root, "盘路");
        await(() -> shows(root, "历史终盘") && shows(root, "206.5"));
        tab(root, "指数");
        await(() -> shows(root, "澳门") && shows(root, "2.50"));

        // the 让分 odds, then the 澳门 row opens its odds history
        activity.findViewById(R.id.tab_let).performClick();
        await(() -> shows(root, "-7.5"));
        ((View) findText(root, "澳门").getParent().getParent()).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LqOddsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("bid"));
        assertEquals("2", detail.getStringExtra("oddsType"));
        assertEquals("20300301302", detail.getStringExtra("eventId"));
    }

    /** A pull moves the floating header down from where it is laid out (under the top bar). */
    @Test
    public void aPullMovesTheHeaderFromItsLaidOutPlace() {
        LqAnalysisActivity activity = open("20300301301");
        await(() -> shows(activity.getWindow().getDecorView(), "110:102"));
        View header = activity.findViewById(R.id.move_header);
        View pull = activity.findViewById(R.id.refresh_layout);
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 101 + slop, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 121 + slop, 0));
        assertTrue(header.getTop() > 0);
        assertEquals(header.getTop() + 10f, header.getY(), 0.5f);
    }

    @Test
    public void moreLineupsMoreRankingsAndTheCompanyPicker() {
        LqAnalysisActivity activity = open("20300301301");
        View root = activity.getWindow().getDecorView();
        await(() -> shows(root, "110:102"));

        // 阵容: the starters; 全部球员 opens the whole squads
        activity.findViewById(R.id.tab_lineup).performClick();
        await(() -> shows(root, "詹姆斯") && !shows(root, "里夫斯"));
        ((View) findText(root, "全部球员").getParent()).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(LqAnalysisLineupMoreActivity.class.getName(), more.getComponent().getClassName());
        Activity squads = Robolectric.buildActivity(LqAnalysisLineupMoreActivity.class, more).setup().visible().get();
        View squadsRoot = squads.getWindow().getDecorView();
        await(() -> shows(squadsRoot, "里夫斯") && shows(squadsRoot, "维金斯"));

        // 盘路: the handicap ranking's more opens the whole ranking
        tab(root, "盘路");
        await(() -> shows(root, "让分胜率"));
        ((View) findText(root, "查看更多").getParent()).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(LqAnalysisWindRoadRankMoreActivity.class.getName(), rank.getComponent().getClassName());
        Activity ranking = Robolectric.buildActivity(LqAnalysisWindRoadRankMoreActivity.class, rank).setup().visible().get();
        View rankingRoot = ranking.getWindow().getDecorView();
        // 大小分率 first, then 让分胜率
        await(() -> shows(rankingRoot, "盘路排行") && shows(rankingRoot, "步行者"));
        ranking.findViewById(R.id.tabLet).performClick();
        await(() -> shows(rankingRoot, "雷霆") && !shows(rankingRoot, "步行者"));

        // 指数: 选择公司 lists the companies; choosing one returns to the odds page
        tab(root, "指数");
        await(() -> shows(root, "澳门"));
        activity.findViewById(R.id.filterLayout).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnalysisOuPeiCompanyActivity.class.getName(), pick.getComponent().getClassName());
        AnalysisOuPeiCompanyActivity picker = Robolectric.buildActivity(AnalysisOuPeiCompanyActivity.class, pick).setup().visible().get();
        View pickerRoot = picker.getWindow().getDecorView();
        assertTrue(shows(pickerRoot, "竞彩官方") && shows(pickerRoot, "澳门"));
        ((android.widget.ListView) picker.findViewById(R.id.companyListView)).performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(shows(root, "澳门"));
    }
}
