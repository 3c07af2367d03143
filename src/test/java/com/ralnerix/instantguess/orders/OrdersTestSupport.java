package com.ralnerix.instantguess.orders;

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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the order and score tests: stand-in server, login, a bet order, waiting, reflection. */
public final class OrdersTestSupport {

    private OrdersTestSupport() {
    }

    public static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        prefs().edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /** The seeded demo account logged in, stored as UserManager stores it. */
    public static StubState.Account login() {
        StubState.Account demo = StubState.byPhone("13800138000");
        prefs().edit().putString("accessToken", StubState.login(demo)).putString("userno", demo.userNo)
                .putString("nickname", demo.nickName).putString("mobileid", demo.phone).commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    /** A 胜平负 bet order of the demo account as the betting screens store it; state "0"/"1"/"2". */
    public static JSONObject betOrder(StubState.Account a, String id, String state) {
        JSONObject flag = new JSONObject();
        flag.put("spf", "3");
        flag.put("rqSpf", "0");
        JSONObject match = new JSONObject();
        match.put("day", "20240601");
        match.put("teamId", "001");
        match.put("weekId", "周六001");
        match.put("homeTeam", "阿森纳");
        match.put("guestTeam", "切尔西");
        match.put("betContent", "胜");
        match.put("matchResult", "2:1");
        match.put("matchResultFlag", flag);
        JSONArray matches = new JSONArray();
        matches.add(match);
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("userNo", a.userNo);
        o.put("lotNo", "3010");
        o.put("lotName", "竞彩足球");
        o.put("amount", "200");
        o.put("createTime", "2024-06-01 12:00:00");
        o.put("state", state);
        o.put("prizeAmt", "1".equals(state) ? "420" : "0");
        o.put("betCode", "3010021001-20240601001(3)^");
        o.put("multiple", "100");
        o.put("zhushu", "1");
        o.put("sport", "zq");
        o.put("homeTeam", "阿森纳");
        o.put("guestTeam", "切尔西");
        o.put("betTypeName", "胜平负");
        o.put("matches", matches);
        StubState.orders.add(o);
        return o;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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

    public static boolean shows(View root, String s) {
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

    public static boolean shows(Activity a, String s) {
        return shows(a.getWindow().getDecorView(), s);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Calls a method the test's package cannot see (first one of that name and arity). */
    public static Object call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(name);
    }
}
