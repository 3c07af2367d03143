/*
 * Tests the football analysis screen against the stub server's data. The first test opens
 * ZqAnalysisActivity directly on event 20240601001. It waits for the team names and league in the
 * header. It then opens the screen again with isFromLottery false to see the live score. The
 * second test opens the match hall on a tall screen and expands two matches' analysis. Through
 * againstPage it follows each to the analysis 对阵 page, checking the lineups and, after the 战绩 tab,
 * the records. Everything the screens load is awaited, because replies arrive asynchronously.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.await;
import static com.ralnerix.instantguess.football.PrizeOptTestSupport.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.component.analysis.AnalysisAgainstContentLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 足球分析: opened from the lottery, the head-to-head data (jc/jcdata clasli) fills the header and the 对阵 page. */
@RunWith(RobolectricTestRunner.class)
public class ZqAnalysisTest {

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

    /**
     * Only a fresh server here; these pages are opened without logging in.
     */
    @Before
    public void setUp() {
        PrizeOptTestSupport.freshServer();
    }

    @Test
    public void againstDataFillsTheTeamHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZqAnalysisActivity.class)
                .putExtra("event", "20240601001").putExtra("lottId", "");
        ZqAnalysisActivity activity = Robolectric.buildActivity(ZqAnalysisActivity.class, intent).setup().get();
        TextView home = activity.findViewById(R.id.home_team_name);
        TextView guest = activity.findViewById(R.id.guest_team_name);
        // The header is filled once the head-to-head data arrives, so each name and the league are
        // awaited.
        await(() -> "曼城".equals(home.getText().toString()));
        await(() -> "阿森纳".equals(guest.getText().toString()));
        await(() -> "英超".equals(((TextView) activity.findViewById(R.id.analysis_title)).getText().toString()));
        // Opened from the scores (not the lottery), it starts on 直播: match/scoreLive gives the
        // finished match's score.
        ZqAnalysisActivity live = Robolectric.buildActivity(ZqAnalysisActivity.class,
                new Intent(intent).putExtra("isFromLottery", false)).setup().get();
        await(() -> "2:1".equals(((TextView) live.findViewById(R.id.tv_vs)).getText().toString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void hallOpensTheAgainstPageWithChartsRecordsAndLineups() {
        ZqMainActivity hall = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        View list = hall.findViewById(R.id.buy_jc_main_framelayout);
        await(() -> shows(list, "曼城") && shows(list, "国米"));

        View against = againstPage(hall, list, "曼城");
        // 对阵 opens on 阵容: the starters and the injured of both teams
        assertTrue(shows(against, "哈兰德") && shows(against, "萨卡") && shows(against, "斯通斯") && shows(against, "廷伯"));
        // The lineup block must have data, not its empty text.
        assertFalse(shows(against, "暂无数据"));
        // 战绩: head-to-head and both teams' recent games
        against.findViewById(R.id.tab_record).performClick();
        await(() -> shows(against, "曼城 4:1 阿森纳"));
        assertTrue(shows(against, "曼城 3:1 西汉姆") && shows(against, "曼联 0:1 阿森纳"));

        View derby = againstPage(hall, list, "国米");
        assertTrue(shows(derby, "劳塔罗") && shows(derby, "卡拉布里亚"));
        derby.findViewById(R.id.tab_record).performClick();
        await(() -> shows(derby, "国米 5:1 米兰") && shows(derby, "国米 1:1 拉齐奥") && shows(derby, "米兰 3:1 都灵"));
    }

    /** 展开分析 under the team's row of the hall, then its analysis block: the analysis's 对阵 page, its charts shown. */
    private static View againstPage(ZqMainActivity hall, View list, String team) {
        // Climbs from the team's text to the nearest ancestor that holds an expand layout, so the
        // clicks below reach this match's row and not the first match in the list.
        View row = PrizeOptTestSupport.findText(list, true, t -> t.contains(team));
        while (row.findViewById(R.id.buy_jc_expand_analysis_layout) == null) {
            row = (View) row.getParent();
        }
        View match = row;
        match.findViewById(R.id.buy_jc_expand_analysis_layout).performClick();
        await(() -> shows(match, "近5次交锋，" + team));
        match.findViewById(R.id.jczq_analyse_inflate_id).performClick();
        // The click only records the start, so the activity is built from that Intent and made
        // visible so its charts lay out.
        ZqAnalysisActivity activity = Robolectric.buildActivity(ZqAnalysisActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().visible().get();
        View against = PrizeOptTestSupport.find(activity.getWindow().getDecorView(), AnalysisAgainstContentLayout.class);
        await(() -> shows(against, "主客场战绩"));
        // The charts must have data; 暂无图表 is their empty text.
        assertFalse(shows(against, "暂无图表"));
        return against;
    }
}
