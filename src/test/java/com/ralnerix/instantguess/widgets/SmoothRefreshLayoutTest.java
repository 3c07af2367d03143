/*
 * Sets up a SmoothRefreshLayout with one TextView as content, a header, a footer with load-more
 * enabled, and refresh views kept while loading. It is measured and laid out to a fixed 480x800
 * frame. Its listener records the isRefresh flag of each onRefresh call. drag synthesises a finger
 * gesture and then advances the main looper by one second so posted work can finish. The tests
 * read the recorded flags: true after a long pull down, false after a pull up, nothing after a
 * short pull.
 */
package com.ralnerix.instantguess.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.footer.QmcRefreshFooter;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Pull to refresh / load more of SmoothRefreshLayout, as the list screens set it up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmoothRefreshLayoutTest {

    private SmoothRefreshLayout layout;
    /**
     * One entry per onRefresh call; the tests assert both how many entries there are and their
     * flag.
     */
    private final List<Boolean> refreshes = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmoothRefreshLayout(activity);
        layout.addView(new TextView(activity));
        layout.setHeaderView(new QmcRefreshHeader(activity));
        layout.setDisableLoadMore(false);
        layout.setFooterView(new QmcRefreshFooter(activity));
        layout.setEnableKeepRefreshView(true);
        layout.setOnRefreshListener(new BaseRefreshListener() {
            @Override
            public void onRefresh(boolean isRefresh) {
                refreshes.add(isRefresh);
            }
        });
        activity.setContentView(layout);
        // Touch handling works on real bounds, so the layout is given an exact 480x800 size and
        // position here rather than waiting for the window's layout pass.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    /**
     * A straight vertical gesture at x=100: DOWN at fromY, ten MOVE events 10 ms apart, and UP at
     * toY 120 ms after DOWN.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Linear steps toward toY: drag(100, 500) moves through y = 140, 180, … up to 500, and
            // drag(700, 200) through 650, 600, … down to 200.
            float y = fromY + (toY - fromY) * i / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        // idleFor moves Robolectric's clock forward one second and runs every message that falls
        // due, so delayed work started by the release has finished before any assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullDownPastHeaderRefreshesAndShortPullDoesNot() {
        // A 30 px pull is expected to stay below the refresh trigger, so no callback arrives.
        drag(100, 130);
        assertTrue(refreshes.isEmpty());

        // A 400 px pull is expected to pass the trigger: exactly one call, with true, and the
        // layout stays refreshing because the listener never ends it.
        drag(100, 500);
        assertEquals(1, refreshes.size());
        assertTrue(refreshes.get(0));
        assertTrue(layout.isRefreshing());

        // Only this explicit call ends refreshing; the second idle lets the layout settle before
        // the check.
        layout.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!layout.isRefreshing());
    }

    @Test
    public void pullUpWithFooterLoadsMore() {
        // A 500 px upward drag with load-more enabled must give a single onRefresh with false.
        drag(700, 200);
        assertEquals(1, refreshes.size());
        assertTrue(!refreshes.get(0));
    }
}
