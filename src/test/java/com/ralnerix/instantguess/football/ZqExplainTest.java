/*
 * Drives the football analysis screen and its odds detail through Robolectric against the
 * StubState server. The server is started once for the class and reset before the test, and no
 * account is logged in. The test waits for the analysis to fill the home team, checks the
 * head-to-head games and the away standings, then switches to the Asian odds tab and taps the
 * second company row. The intent that tap records is then used to build ZqOddsDetailActivity by
 * hand, where each company in the side list is clicked in turn.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqExplainActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqOddsDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 足球分析/指数: the analysis fills the teams, 亚指 lists companies, a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ZqExplainTest {

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

    @Before
    public void setUp() {
        // Runs before the test; unlike the other football tests, this class never calls login, so
        // the analysis pages are loaded with no account.
        PrizeOptTestSupport.freshServer();
    }

    @Test
    public void oddsRowOpensTheCompanyDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZqExplainActivity.class)
                .putExtra("lotNo", "jczq").putExtra("eventKey", "20240602004");
        // setup() runs the activity through create, start and resume, but the analysis arrives
        // later, so the test polls for the home name next instead of reading it at once.
        ZqExplainActivity activity = Robolectric.buildActivity(ZqExplainActivity.class, intent).setup().get();
        TextView home = activity.findViewById(R.id.homeTeamName);
        await(() -> "国米".equals(home.getText().toString()));
        // the match's own head-to-head games
        assertTrue(PrizeOptTestSupport.shows(activity.findViewById(R.id.zqClashListLayout), "米兰 1:2 国米"));
        // 积分 客场 asks for the away table (analysis-zq scoreboard, type 3).
        ((android.widget.TabHost) activity.findViewById(R.id.zqRankTabHost)).setCurrentTab(2);
        // Tab index 2 is the away table. Its adapter items are String arrays with the team name at
        // index 1, so the wait below holds only once three rows are bound and the first is 米兰.
        ListView rank = activity.findViewById(R.id.zqRankListView);
        await(() -> rank.getAdapter() != null && rank.getAdapter().getCount() == 3
                && "米兰".equals(((String[]) rank.getAdapter().getItem(0))[1]));

        ((RadioButton) activity.findViewById(R.id.asiaTab)).setChecked(true);
        ListView companies = activity.findViewById(R.id.listviewOne);
        // The company list fills only after the 亚指 radio button is checked, so the click below
        // waits for its three rows.
        await(() -> companies.getAdapter().getCount() == 3);
        // Position 1 with id 1 is the second company. The row view is built through the adapter's
        // getView because the list may not have laid it out yet.
        companies.performItemClick(companies.getAdapter().getView(1, null, companies), 1, 1);

        // Robolectric only records the intent and does not start the activity, so the detail page
        // is built from that recorded intent on the next lines.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZqOddsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The letgoalDetail data type is what makes the detail page title itself 亚指, as checked
        // below.
        assertEquals("letgoalDetail", next.getStringExtra("dataType"));
        ZqOddsDetailActivity detail = Robolectric.buildActivity(ZqOddsDetailActivity.class, next).setup().get();
        assertEquals("亚指", ((TextView) detail.findViewById(R.id.topTitleShow)).getText().toString());
        ListView changes = detail.findViewById(R.id.oddsDetailListView);
        // the changes of that company (立博)
        await(() -> changes.getAdapter() != null && changes.getAdapter().getCount() == 3);
        // every company of the side list opens its own changes, none answers 暂无指数数据
        ListView names = detail.findViewById(R.id.companyNameListView);
        // Clicks are passed with a null view and the position as the id. Each one waits for the
        // changes list to be non-empty before the next company.
        for (int i = 0; i < names.getAdapter().getCount(); i++) {
            names.performItemClick(null, i, i);
            await(() -> changes.getAdapter().getCount() > 0);
        }
        // showedToast looks at every toast shown during the test, so a single empty answer from
        // any company fails this check.
        assertFalse(ShadowToast.showedToast("暂无指数数据"));
    }
}
