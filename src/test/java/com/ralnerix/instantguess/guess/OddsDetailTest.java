/*
 * Checks the odds detail flow from a match's 指数 tab under Robolectric. The detail screen starts
 * for a match bean, and the 指数 tab is selected through the SlidingView as a tap on its title would
 * select it. A tap on a company row must start AnalysisZqOddsDetailActivity with dataType
 * handicapDetail. That intent then starts the detail page, where an item click on another company
 * reloads the list. A copy of the intent with dataType oddsDetail checks that the 欧赔 detail gets
 * its own data.
 */
package com.ralnerix.instantguess.guess;

import static com.ralnerix.instantguess.guess.GuessTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.JsonUtils;

/** A company of the 指数 tab opens its odds detail; picking another company reloads. */
@RunWith(RobolectricTestRunner.class)
public class OddsDetailTest {

    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void handicapCompanyTapOpensItsOddsAndAnotherCompanyReloads() {
        // Only the match number, league and teams are set, and the screen is started without
        // danCadeType.
        InstantGuessBean bean = JsonUtils.fromJson("{\"matchNum\":\"20190901001\",\"league\":\"英超\","
                + "\"homeTeam\":\"曼联\",\"guestTeam\":\"切尔西\"}", InstantGuessBean.class);
        InstantGuessDetailActivity detail = start(InstantGuessDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessDetailActivity.class)
                        .putExtra("InstantGuessBean", bean).putExtra("guessType", "football"));
        View odds = field(detail, "oddsLayout");
        ((SlidingView) field(detail, "slidingView")).selectTab(2); // the 指数 tab
        // The test waits for 立博 to know the odds lists have loaded before a row is tapped.
        await(() -> shows(odds, "立博"));

        // a tap on the handicap list's first company row
        tapRow(odds, "澳门");
        // Under Robolectric the tap only records a started intent, so the page is built from that
        // intent explicitly below.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals("handicapDetail", open.getStringExtra("dataType"));

        AnalysisZqOddsDetailActivity page = start(AnalysisZqOddsDetailActivity.class, open);
        // With dataType handicapDetail the page is titled 亚盘.
        assertEquals("亚盘", ((TextView) page.findViewById(R.id.topTitleShow)).getText().toString());
        await(() -> shows(page.findViewById(R.id.ouPeiOddsDetailList), "09-01 12:00"));
        assertTrue(shows(page, "初盘看好主队"));

        ListView companies = page.findViewById(R.id.companyNameListView);
        // Clicks position 1, the second company, with a row view that the adapter builds. The
        // detail list must then reload and show -0.25.
        companies.performItemClick(companies.getAdapter().getView(1, null, companies), 1, 1);
        await(() -> shows(page.findViewById(R.id.ouPeiOddsDetailList), "-0.25"));

        // the 欧赔 detail of the same company (as the 欧赔 list opens it) answers its own data
        AnalysisZqOddsDetailActivity europe = start(AnalysisZqOddsDetailActivity.class,
                new Intent(open).putExtra("dataType", "oddsDetail"));
        // Starting from the handicap intent keeps its match and company extras, so only dataType
        // differs.
        await(() -> shows(europe, "初赔看好主胜"));
        assertFalse(shows(europe, "初盘看好主队"));
    }
}
