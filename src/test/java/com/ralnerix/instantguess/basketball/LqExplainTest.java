/*
 * Drives LqExplainActivity against the shared stub server. It opens with an event key and a league
 * name, then waits for the header and the analysis groups to load. It then switches to the record
 * tab and the odds tab, each of which fills its own list only once its data arrives. A click on an
 * odds row must start LqOddsDetailActivity with that company's bid and the odds type of the list
 * shown.
 */
package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqExplainActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The basketball explanation screen, reached through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class LqExplainTest {

    /**
     * The server is started once for the whole class rather than reset before each test, as the
     * basketball list and analysis tests do.
     */
    @BeforeClass
    public static void server() {
        StubServer.startShared();
    }

    @Test
    public void tabsLoadTheirPagesAndAnOddsRowOpensTheDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LqExplainActivity.class)
                .putExtra("eventKey", "20300301302").putExtra("leagueName", "NBA");
        LqExplainActivity activity = Robolectric.buildActivity(LqExplainActivity.class, intent).setup().get();

        // the analysis page and the header come from analysis-lq/live
        TextView home = (TextView) activity.findViewById(R.id.homeTeamName);
        await(() -> "凯尔特人".equals(home.getText().toString()));
        ExpandableListView analysis = (ExpandableListView) activity.findViewById(R.id.explain_group_list);
        assertEquals("赛事焦点", analysis.getExpandableListAdapter().getGroup(0));

        // the record tab loads the head-to-head and recent games
        View tabs = activity.findViewById(R.id.slidingViewLayout);
        findText(tabs, "战绩").performClick();
        ExpandableListView record = (ExpandableListView) activity.findViewById(R.id.explain_group_list1);
        // The record list has no adapter until its data arrives, so getGroup only works after this
        // wait.
        await(() -> record.getExpandableListAdapter() != null);
        // Only the start of the first group title is checked, the head-to-head tally.
        assertTrue(((String) record.getExpandableListAdapter().getGroup(0)).startsWith("历史交锋 4胜1负"));

        // the odds tab loads the win-lose odds; a row opens that company's odds detail
        findText(tabs, "指数").performClick();
        ListView odds = (ListView) activity.findViewById(R.id.listviewOne);
        // The odds adapter is null until the odds load, so the null check comes before the count
        // of two rows.
        await(() -> odds.getAdapter() != null && odds.getAdapter().getCount() == 2);
        // Position 1 is the second row, whose company has bid 2; oddsType 1 goes with this
        // win-lose list, while the 让分 list in LqAnalysisTest passes 2.
        odds.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(LqOddsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("bid"));
        assertEquals("1", detail.getStringExtra("oddsType"));
    }
}
