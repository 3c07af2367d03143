package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.await;

import android.content.Intent;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 足球分析 (issue 8 job 9): opened from the lottery, the head-to-head data (jc/jcdata clasli) fills the header. */
@RunWith(RobolectricTestRunner.class)
public class ZqAnalysisTest {

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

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
        await(() -> "曼城".equals(home.getText().toString()));
        await(() -> "阿森纳".equals(guest.getText().toString()));
        await(() -> "英超".equals(((TextView) activity.findViewById(R.id.analysis_title)).getText().toString()));
        // Opened from the scores (not the lottery), it starts on 直播: match/scoreLive gives the
        // finished match's score.
        ZqAnalysisActivity live = Robolectric.buildActivity(ZqAnalysisActivity.class,
                new Intent(intent).putExtra("isFromLottery", false)).setup().get();
        await(() -> "2:1".equals(((TextView) live.findViewById(R.id.tv_vs)).getText().toString()));
    }
}
