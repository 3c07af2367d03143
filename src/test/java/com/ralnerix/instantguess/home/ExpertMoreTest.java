/*
 * Opens the expert tab built by HomeTabs.createTabIntent with index 0 and clicks the 更多专家 tile on
 * its 精选 page. It then starts ExpertMoreActivity from the started intent and waits until its list
 * holds 9 experts and the title text shows.
 */
package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.tabs.HomeTabs;

/** More experts: the 更多专家 tile of the 推荐 tab opens the full list of the tab's list type. */
@RunWith(RobolectricTestRunner.class)
public class ExpertMoreTest {

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
    }

    @Test
    public void moreTileOpensEveryExpertOfTheList() {
        TabExpertActivity tab = Robolectric.buildActivity(TabExpertActivity.class,
                HomeTabs.createTabIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        // Index 1 of pageViews is the 精选 page, whose RecyclerView holds the expert tiles.
        View selected = HomeTestSupport.<List<View>>field(tab, "pageViews").get(1); // 精选
        RecyclerView experts = selected.findViewById(R.id.expertMainRecycleView);
        await(() -> shows(experts, "更多专家"));
        // Adapter position 7 is the 更多专家 tile. The await above makes sure the tiles are bound
        // before its view holder is looked up.
        experts.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        ExpertMoreActivity activity = Robolectric.buildActivity(ExpertMoreActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.expertRecycleView);
        // The adapter is null until the list is set up, so it is checked before getCount. A count
        // of 9 covers every expert of the list type.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 9);
        await(() -> shows(activity.getWindow().getDecorView(), "更多专家"));
    }
}
