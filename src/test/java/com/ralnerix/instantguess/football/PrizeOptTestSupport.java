package com.ralnerix.instantguess.football;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the prize-optimization, analysis and explain tests: stand-in, login, waiting. */
final class PrizeOptTestSupport {

    private PrizeOptTestSupport() {
    }

    /** Starts the stand-in; called from @BeforeClass, before the Application reads AppConfig. */
    static void startServer() {
        StubServer.startShared();
    }

    static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        prefs().edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /** The seeded demo account logged in, stored as UserManager stores it. */
    static StubState.Account login() {
        StubState.Account demo = StubState.byPhone("13800138000");
        prefs().edit().putString("accessToken", StubState.login(demo)).putString("userno", demo.userNo)
                .putString("gold", String.valueOf(demo.gold)).commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until cond holds (answers come on background threads). */
    static void await(BooleanSupplier cond) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** True when a visible TextView under root contains s. */
    static boolean shows(View root, String s) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }
}
