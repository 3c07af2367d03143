package com.ralnerix.instantguess.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TabWidget;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.information.InformationActivity;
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
import java.util.function.BooleanSupplier;

import util.PageRouter;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * The start job: splash (StartActivity) -> after 2 s MainActivity with its three tabs, and the
 * rules it rests on: the review switch, auto-login with / without a stored token, no network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHostShadows.RealTabHost.class, TabHostShadows.RealTabSpec.class,
        TabHostShadows.TabActivities.class})
public class StartTest {

    private Context app;

    @BeforeClass
    public static void server() {
        StubServer.startShared();
    }

    @Before
    public void setUp() {
        StubState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherOpensMainActivityWithThreeTabsAfterTwoSeconds() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(this::auditAnswered);
        assertNull(shadowOf(start.get()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());

        Robolectric.buildActivity(MainActivity.class, next).setup();
        TabWidget tabs = MainActivity.tabHost.getTabWidget();
        assertEquals(3, tabs.getTabCount());
        String[] labels = {"推荐", "资讯", "我的"};
        for (int i = 0; i < 3; i++) {
            TextView label = tabs.getChildTabViewAt(i).findViewById(R.id.tab_content_text);
            assertEquals(labels[i], label.getText().toString());
        }
        // push registration (stand-in) uploads the device token through account/updateConfig
        waitFor(() -> StubState.configs.containsKey("/11"));
    }

    @Test
    public void moreNewsAndExpertListOpenTheirTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(routed(main.get(), "moreNews"));
        assertEquals(InformationActivity.class, main.get().getLocalActivityManager().getCurrentActivity().getClass());
        main.newIntent(routed(main.get(), "expertList"));
        assertEquals(TabExpertActivity.class, main.get().getLocalActivityManager().getCurrentActivity().getClass());
    }

    /** The Intent PageRouter starts for an in-app point. */
    private static Intent routed(Activity from, String point) {
        TurnPageBean turn = new TurnPageBean();
        turn.setPoint(point);
        PageRouter.openPage(from, true, turn);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void reviewModeOpensPassMainActivity() {
        StubState.auditState = "1";
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(this::auditAnswered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(PassMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenLogsInAutomatically() {
        userInfo().edit().putString("autologintoken", "demo-auto-token").commit();

        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(() -> !userInfo().getString("accessToken", "").isEmpty());

        StubState.Account demo = StubState.byUserNo("U10001");
        assertEquals("U10001", userInfo().getString("userno", ""));
        assertEquals(demo.token, userInfo().getString("accessToken", ""));
        assertEquals("竞猜达人", userInfo().getString("nickname", ""));
    }

    @Test
    public void withoutTokenStartStaysLoggedOut() {
        userInfo().edit().putString("accessToken", "old").putString("userno", "U10001").commit();

        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(this::auditAnswered);

        assertEquals("", userInfo().getString("accessToken", "x"));
        assertEquals("", StubState.byUserNo("U10001").token);
    }

    @Test
    public void noNetworkShowsDialogAndSettingsLeavesSplash() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_connection), shadowOf(dialog).getMessage().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(start.get()).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(start.get()).getNextStartedActivity().getAction());
        assertTrue(start.get().isFinishing());
    }

    private SharedPreferences userInfo() {
        return app.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    private boolean auditAnswered() {
        return app.getSharedPreferences("customFlagInfo", Context.MODE_PRIVATE).contains("shenHeSwitch");
    }

    /** Runs the main looper (without moving the clock) until the background answer has arrived. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for the stand-in server's answer");
    }
}
