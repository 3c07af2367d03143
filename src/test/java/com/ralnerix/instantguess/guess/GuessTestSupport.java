package com.ralnerix.instantguess.guess;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the instant-guess tests: the stand-in server, a login, waiting, finding text and fields. */
final class GuessTestSupport {

    private GuessTestSupport() {
    }

    /** The stand-in server with its seed state, nobody logged in, no follows stored. */
    static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        prefs("userInfo").edit().clear().commit();
        prefs("careMatchInfo").edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /** Logs the seeded demo account in, stored the way UserManager.saveUser stores it. */
    static StubState.Account login() {
        StubState.Account demo = StubState.byPhone("13800138000");
        String token = StubState.login(demo);
        prefs("userInfo").edit().putString("accessToken", token).putString("userno", demo.userNo)
                .putString("nickname", demo.nickName).putString("hasPayPwd", "1")
                .putString("gold", String.valueOf(demo.gold)).commit();
        return demo;
    }

    static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until cond holds (requests answer on background threads). */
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

    /**
     * True when a TextView under root shows text containing s; the rows of a list count whether or not
     * they are scrolled into the (small) test screen: each row of a RecyclerView or AdapterView is
     * built and bound by its adapter, as scrolling to it would.
     */
    static boolean shows(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText() != null
                && ((TextView) root).getText().toString().contains(s)) {
            return true;
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (shows(row.itemView, s)) {
                    return true;
                }
            }
        }
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), s)) {
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls the first RecyclerView under root row by row and taps the first row that shows text. */
    static void tapRow(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = first(root, RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (label(row, text) != null) {
                    tap(row, text);
                    return;
                }
            }
        }
        fail("no row shows " + text);
    }

    /** A tap on the text shown under root: the nearest view from its label up that handles clicks. */
    static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View target = label(root, text);
        if (target == null) {
            fail("nothing shows " + text);
        }
        while (target != root && !target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static TextView label(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = label(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity a, String s) {
        return shows(a.getWindow().getDecorView(), s);
    }

    /** Calls a method of the app that the test's package cannot see. */
    static Object call(Object target, String name, Object... args) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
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

    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) {
        try {
            return (T) declared(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setField(Object target, String name, Object value) {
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
}
