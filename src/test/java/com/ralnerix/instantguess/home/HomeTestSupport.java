package com.ralnerix.instantguess.home;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the home tests: the stand-in server, a login, waiting for answers, view lookups. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Starts the stand-in server with its seed state and logs out. */
    static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        logout();
    }

    static void logout() {
        prefs().edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /** Logs the seeded demo account in (as the login screens store it) and returns it. */
    static StubState.Account login() {
        StubState.Account demo = StubState.byPhone("13800138000");
        String token = StubState.login(demo);
        prefs().edit().putString("accessToken", token).putString("userno", demo.userNo)
                .putString("nickname", demo.nickName).putString("gold", String.valueOf(demo.gold))
                .putString("hasPayPwd", "1").commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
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

    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(findAll(g.getChildAt(i), type));
            }
        }
        return out;
    }

    /** True when some TextView under root shows text containing s. */
    static boolean shows(View root, String s) {
        for (TextView t : findAll(root, TextView.class)) {
            if (t.getText() != null && t.getText().toString().contains(s)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(target);
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(name);
    }
}
