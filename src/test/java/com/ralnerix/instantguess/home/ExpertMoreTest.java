package com.ralnerix.instantguess.home;

import static com.ralnerix.instantguess.home.HomeTestSupport.await;
import static com.ralnerix.instantguess.home.HomeTestSupport.shows;

import android.content.Intent;
import android.widget.ListView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More experts: the full list of the tab's list type. */
@RunWith(RobolectricTestRunner.class)
public class ExpertMoreTest {

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
    }

    @Test
    public void showsEveryExpertOfTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertMoreActivity.class);
        intent.putExtra("expertUrl", "expertList");
        intent.putExtra("slideIndex", 1);
        ExpertMoreActivity activity = Robolectric.buildActivity(ExpertMoreActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.expertRecycleView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        await(() -> shows(activity.getWindow().getDecorView(), "更多专家"));
    }
}
