package com.ralnerix.instantguess.guess;

import static com.ralnerix.instantguess.guess.GuessTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessZqActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubState;

/** Issue 12 job 1: the live guess list, reached through InstantGuessTabActivity, and its 关注 page. */
@RunWith(RobolectricTestRunner.class)
public class InstantGuessListTest {

    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void listShowsLiveMatchesAndAFollowedMatchFillsTheCareTab() {
        StubState.Account demo = login();
        InstantGuessTabActivity host = start(InstantGuessTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstantGuessTabActivity.class));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InstantGuessZqActivity.class.getName(), next.getComponent().getClassName());

        InstantGuessZqActivity list = start(InstantGuessZqActivity.class, next);
        await(() -> shows(list, "曼联") && shows(list, "皇马"));

        // the follow mark of the first row (the title bar has a view of the same id)
        list.findViewById(R.id.viewPager).findViewById(R.id.guanZhuLayout).performClick();
        assertEquals("20190901001", prefs("careMatchInfo").getString("zqCareEvents", ""));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(2);
        await(() -> StubState.followsOf(demo.userNo).contains("gq:20190901001"));
        assertFalse(StubState.followsOf(demo.userNo).contains("gq:20190901002"));
        assertTrue(shows(list, "切尔西"));
    }
}
