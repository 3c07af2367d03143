/*
 * Covers the launch sequence against a server started once per class, with StubState reset before
 * every test. Most launch tests build StartActivity and wait until the review answer has been
 * written to the customFlagInfo preferences. They then move the main looper's clock by 2 s and
 * read which activity the splash started: MainActivity, GuideActivity on a first start, or
 * PassMainActivity in review mode. Other tests cover auto-login from a stored token, the
 * logged-out state without one, the no-network dialog, and PageRouter points delivered to
 * MainActivity's tabs.
 */
package com.ralnerix.instantguess.start;

import static com.ralnerix.instantguess.TestSupport.await;
import static com.ralnerix.instantguess.TestSupport.field;
import static com.ralnerix.instantguess.TestSupport.prefs;
import static com.ralnerix.instantguess.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.information.InformationActivity;
import com.ralnerix.instantguess.activity.welcome.GuideActivity;
import com.ralnerix.instantguess.activity.welcome.StartActivity;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.passpage.PassMainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import util.PageRouter;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * The start job: splash (StartActivity) -> after 2 s MainActivity with its three tabs (on a first
 * start through the welcome guide), and the rules it rests on: the review switch, auto-login with /
 * without a stored token, no network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHostShadows.RealTabHost.class, TabHostShadows.RealTabSpec.class,
        TabHostShadows.TabActivities.class})
public class StartTest {

    // The application context, fetched again in setUp for every test.
    private Context app;

    @BeforeClass
    public static void server() {
        // Started once for the whole class; setUp only resets its state.
        StubServer.startShared();
    }

    @Before
    public void setUp() {
        StubState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherOpensMainActivityWithThreeTabsAfterTwoSeconds() {
        // Marks the app as already installed, so the splash goes straight to MainActivity instead
        // of the guide.
        prefs("customFlagInfo").edit().putBoolean("firstInstall", false).commit();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        await(this::auditAnswered);
        // Even once the review answer is in, nothing is started before the 2 s delay has passed.
        assertNull(shadowOf(start.get()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it hands over.
        assertTrue(start.get().isFinishing());

        Robolectric.buildActivity(MainActivity.class, next).setup();
        // MainActivity.tabHost is static and is read after setup has built the tabs. The real
        // TabHost shadows place the indicators inside the TabWidget, which is why three can be
        // counted.
        TabWidget tabs = MainActivity.tabHost.getTabWidget();
        assertEquals(3, tabs.getTabCount());
        String[] labels = {"推荐", "资讯", "我的"};
        for (int i = 0; i < 3; i++) {
            // Each indicator's label is its tab_content_text view, checked in tab order.
            TextView label = tabs.getChildTabViewAt(i).findViewById(R.id.tab_content_text);
            assertEquals(labels[i], label.getText().toString());
        }
        // push registration (stand-in) uploads the device token through account/updateConfig
        await(() -> StubState.configs.containsKey("/11"));
    }

    @Test
    public void firstStartShowsTheGuideAndTheNextStartGoesStraightToMain() {
        // No firstInstall flag is stored here, so the first launch goes to the guide.
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        View button = guide.findViewById(R.id.turnBtn);
        List<View> pages = field(guide, "pageViews");
        int[] pics = {R.drawable.guid_first_pic, R.drawable.guid_second_pic, R.drawable.guid_third_pic};
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            View page = pages.get(i);
            // The selected page's left edge must equal the pager's scroll offset, showing that
            // this page is the one scrolled into view.
            assertEquals(pager.getScrollX(), page.getLeft());
            // Each page's background must have been created from its own guide picture resource.
            assertEquals(pics[i], shadowOf(page.getBackground()).getCreatedFromResId());
            // The turn button is visible only on the last page, index 2.
            assertEquals(i == 2, button.isShown());
        }
        tap(guide.getWindow().getDecorView(), "立即体验");
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Launching again in the same test now opens MainActivity, so the first-start state did
        // not outlast the first pass through the guide.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Starts the launcher and returns what it opens after its 2 s. */
    private Intent launch() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        await(this::auditAnswered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Returns null when the splash started nothing within that time.
        return shadowOf(start.get()).getNextStartedActivity();
    }

    @Test
    public void moreNewsAndExpertListOpenTheirTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent hands the routed Intent to the running MainActivity. The current activity
        // reported by the shadowed local activity manager then shows which tab it switched to.
        main.newIntent(routed(main.get(), "moreNews"));
        assertEquals(InformationActivity.class, main.get().getLocalActivityManager().getCurrentActivity().getClass());
        main.newIntent(routed(main.get(), "expertList"));
        assertEquals(TabExpertActivity.class, main.get().getLocalActivityManager().getCurrentActivity().getClass());
    }

    /** The Intent PageRouter starts for an in-app point. */
    private static Intent routed(Activity from, String point) {
        TurnPageBean turn = new TurnPageBean();
        turn.setPoint(point);
        // PageRouter starts the page from the given activity, and the Intent is taken back from
        // the shadow instead of being run.
        PageRouter.openPage(from, true, turn);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void reviewModeOpensPassMainActivity() {
        // With audit state "1" on the server, the splash must open PassMainActivity.
        StubState.auditState = "1";
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        await(this::auditAnswered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(PassMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenLogsInAutomatically() {
        // Only the auto-login token is stored. The user number, access token and nickname must all
        // come back from the server for account U10001.
        prefs().edit().putString("autologintoken", "demo-auto-token").commit();

        Robolectric.buildActivity(StartActivity.class).setup();
        // Waits until some access token has been stored.
        await(() -> !prefs().getString("accessToken", "").isEmpty());

        StubState.Account demo = StubState.byUserNo("U10001");
        assertEquals("U10001", prefs().getString("userno", ""));
        // The stored token must be the one StubState holds for that account.
        assertEquals(demo.token, prefs().getString("accessToken", ""));
        assertEquals("竞猜达人", prefs().getString("nickname", ""));
    }

    @Test
    public void withoutTokenStartStaysLoggedOut() {
        // Leaves stale login data behind but no autologintoken.
        prefs().edit().putString("accessToken", "old").putString("userno", "U10001").commit();

        Robolectric.buildActivity(StartActivity.class).setup();
        await(this::auditAnswered);

        // With the default "x", this passes only if the key still exists and holds an empty
        // string; a removed key would fail.
        assertEquals("", prefs().getString("accessToken", "x"));
        // The server side also holds no token for that account.
        assertEquals("", StubState.byUserNo("U10001").token);
    }

    @Test
    public void noNetworkShowsDialogAndSettingsLeavesSplash() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows the no_connection dialog.
        shadowOf(cm).setActiveNetworkInfo(null);

        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_connection), shadowOf(dialog).getMessage().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // While the dialog is showing, 2 s pass without any jump.
        assertNull(shadowOf(start.get()).getNextStartedActivity());

        // The positive button opens the system settings and finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(start.get()).getNextStartedActivity().getAction());
        assertTrue(start.get().isFinishing());
    }

    // customFlagInfo gains the shenHeSwitch key once the review answer has been stored; the launch
    // tests wait for this before moving the clock.
    private boolean auditAnswered() {
        return app.getSharedPreferences("customFlagInfo", Context.MODE_PRIVATE).contains("shenHeSwitch");
    }
}
