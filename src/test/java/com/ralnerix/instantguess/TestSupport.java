package com.ralnerix.instantguess;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import roboguice.RoboGuice;
import stubserver.StubServer;
import stubserver.StubState;

/**
 * Steps the tests of every area share: the stand-in server, a login, waiting for answers, finding views,
 * reflection. Each area's *TestSupport extends it with its own, so its tests reach both through it.
 */
public class TestSupport {

    public static final String DEMO_PHONE = "13800138000";

    protected TestSupport() {
    }

    /** The stand-in server with its seed state, nobody logged in. */
    public static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        logout();
    }

    public static void logout() {
        prefs().edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /**
     * Logs the seeded demo account in, stored the way UserManager.saveUser stores it: its token and number, and of
     * its other fields those named (nickname, mobileid, loginHasPwd, hasPayPwd, questionId, gold).
     */
    public static StubState.Account login(String... fields) {
        StubState.Account demo = StubState.byPhone(DEMO_PHONE);
        SharedPreferences.Editor e = prefs().edit().putString("accessToken", StubState.login(demo))
                .putString("userno", demo.userNo);
        Map<String, Object> values = Map.of("nickname", demo.nickName, "mobileid", demo.phone, "loginHasPwd", "1",
                "hasPayPwd", "1", "questionId", demo.questionId, "gold", String.valueOf(demo.gold));
        for (String f : fields) {
            if (values.get(f) instanceof Integer) {
                e.putInt(f, (Integer) values.get(f));
            } else {
                e.putString(f, (String) values.get(f));
            }
        }
        e.commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    public static SharedPreferences prefs() {
        return prefs("userInfo");
    }

    public static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T> T inject(Class<T> type) {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(type);
    }

    /** Runs the main looper until cond holds (requests answer on background threads). */
    public static void await(BooleanSupplier cond) {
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

    public static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The views of type under root (root too), depth first; with shownOnly none inside a view that is not VISIBLE. */
    public static <T extends View> List<T> findAll(View root, Class<T> type, boolean shownOnly) {
        List<T> out = new ArrayList<>();
        if (shownOnly && root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) root).getChildAt(i), type, shownOnly));
            }
        }
        return out;
    }

    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        return findAll(root, type, false);
    }

    /** The first view of the given type in the tree, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        List<T> all = findAll(root, type);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The first TextView under root whose text passes test, or null; with shownOnly as in findAll. */
    public static TextView findText(View root, boolean shownOnly, Predicate<String> test) {
        for (TextView t : findAll(root, TextView.class, shownOnly)) {
            if (test.test(String.valueOf(t.getText()))) {
                return t;
            }
        }
        return null;
    }

    /** The first TextView under root showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        return findText(root, false, text::equals);
    }

    /** Taps the first view under root that shows exactly this text. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        v.performClick();
    }

    /** True when some TextView under root shows text containing s. */
    public static boolean shows(View root, String s) {
        return findText(root, false, t -> t.contains(s)) != null;
    }

    public static boolean shows(Activity a, String s) {
        return shows(a.getWindow().getDecorView(), s);
    }

    /** The shown option boxes under root, in layout order. */
    public static List<QmcCheckBox> boxes(View root) {
        List<QmcCheckBox> out = findAll(root, QmcCheckBox.class);
        out.removeIf(b -> !b.isShown());
        return out;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        try {
            return (T) declared(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setField(Object target, String name, Object value) {
        try {
            declared(target, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field declared(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Calls a method the test's package cannot see (first one of that name and arity). */
    public static Object call(Object target, String name, Object... args) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(name);
    }
}
