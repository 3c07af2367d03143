/*
 * Opens LqOddsDetailActivity with a two-company list, the first company's bid and position 0, and
 * checks that its history loads from the stub server. Choosing the second company in the name list
 * must then replace the history with that company's rows. The company list travels as a parcelable
 * extra, so both the names shown and the bids used come from the intent.
 */
package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetailItemBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

/** The odds history of one company (lq/oddsDetail), opened the way the odds rows open it. */
@RunWith(RobolectricTestRunner.class)
public class LqOddsDetailTest {

    @BeforeClass
    public static void server() {
        StubServer.startShared();
    }

    /**
     * Only bid and name are set, the two fields this test relies on.
     */
    private static LqOuOddsDetailBean company(String bid, String name) {
        LqOuOddsDetailBean bean = new LqOuOddsDetailBean();
        bean.setBid(bid);
        bean.setName(name);
        return bean;
    }

    @Test
    public void showsTheOddsHistoryOfTheChosenCompany() {
        ArrayList<LqOuOddsDetailBean> companies = new ArrayList<>();
        companies.add(company("1", "竞彩官方"));
        companies.add(company("2", "澳门"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LqOddsDetailActivity.class)
                .putExtra("bid", "1").putExtra("eventId", "20300301301").putExtra("oddsType", "1")
                .putExtra("position", 0).putParcelableArrayListExtra("list", companies);
        LqOddsDetailActivity activity = Robolectric.buildActivity(LqOddsDetailActivity.class, intent).setup().get();

        // With oddsType 1 the title reads 欧指.
        assertEquals("欧指", ((TextView) activity.findViewById(R.id.topTitleShow)).getText().toString());
        ListView history = (ListView) activity.findViewById(R.id.oddsDetailListView);
        await(() -> history.getAdapter().getCount() == 2);

        // another company in the list reloads the history for that company: its own rows
        ListView names = (ListView) activity.findViewById(R.id.companyNameListView);
        assertEquals(2, names.getAdapter().getCount());
        // Position 1 is 澳门 with bid 2; the history count dropping from 2 to 1 shows the rows were
        // replaced, not added to.
        names.performItemClick(null, 1, 1);
        await(() -> history.getAdapter().getCount() == 1);
        // Items of the history adapter are LqOddsDetailItemBean, read directly for the company
        // name and its value.
        LqOddsDetailItemBean row = (LqOddsDetailItemBean) history.getAdapter().getItem(0);
        assertEquals("澳门", row.getName());
        assertEquals("1.92", row.getAo());
    }
}
