/*
 * Builds a SlidingView with three titles and three TextView pages in a container. Its listener
 * records each reported index and then calls selectTab itself. The test taps the third title and
 * checks that the listener heard index 2 exactly once and that the view's current index ended at
 * 2.
 */
package com.ralnerix.instantguess.widgets;

import static com.ralnerix.instantguess.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.SlidingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** SlidingView: a tapped title shows its page and the screen hears of it once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlidingViewTest {

    @Test
    public void tappedTitleSelectsItsPageAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingView slidingView = new SlidingView(activity);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<View> pages = new ArrayList<>();
        for (String name : Arrays.asList("p0", "p1", "p2")) {
            TextView page = new TextView(activity);
            page.setText(name);
            pages.add(page);
        }
        // Titles and pages pair up by position, so the tapped title "关注" at index 2 goes with page
        // "p2"; the 15 and the colour resource are passed through as the screens pass them.
        slidingView.initTabs(new String[]{"全部", "竞猜", "关注"}, pages, container, 15,
                activity.getResources().getColor(R.color.slidingView_title_color));
        final List<Integer> selected = new ArrayList<>();
        final SlidingView view = slidingView;
        slidingView.setOnTabChangeListener(new SlidingView.SlidingViewListener() {
            @Override
            public void onTabSelected(int index) {
                selected.add(index);
                // The current index reaching 2 depends on this call from inside the callback; the
                // single-entry assert below also checks that this selectTab call does not fire
                // onTabSelected a second time.
                view.selectTab(index);
            }
        });
        // Runs work posted during initTabs before the tap, so the title views are in place when
        // withText searches the container.
        shadowOf(Looper.getMainLooper()).idle();

        withText(container, "关注").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(2), selected);
        assertEquals(2, slidingView.getCurrentIndex());
    }
}
