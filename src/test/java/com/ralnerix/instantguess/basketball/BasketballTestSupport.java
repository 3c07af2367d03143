package com.ralnerix.instantguess.basketball;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the basketball tests: the stand-in, login, waiting for answers, finding views. */
final class BasketballTestSupport {

    private BasketballTestSupport() {
    }

    /** The stand-in up with its seeded state, nobody logged in. */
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
        prefs().edit().putString("accessToken", StubState.login(demo)).putString("userno", demo.userNo).commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** True when a shown TextView under root contains s. */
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

    /** The shown option boxes under root, in layout order. */
    static List<QmcCheckBox> boxes(View root) {
        List<QmcCheckBox> out = new ArrayList<>();
        collectBoxes(root, out);
        return out;
    }

    private static void collectBoxes(View v, List<QmcCheckBox> out) {
        if (v instanceof QmcCheckBox && v.isShown()) {
            out.add((QmcCheckBox) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectBoxes(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until cond holds (the app's requests answer on background threads). */
    static void await(BooleanSupplier cond) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** The first shown TextView under root showing exactly text, or null. */
    static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
