package com.ralnerix.instantguess.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import api.RequestApi;
import roboguice.RoboGuice;
import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the order and score tests: stand-in server, login, a bet placed and drawn, waiting, taps, reflection. */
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

    public static <T> T inject(Class<T> type) {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(type);
    }

    /**
     * A gold 竞彩足球 胜平负 bet (1 注 x 100 倍 = 200 gold) placed the way the betting screens place it
     * (RequestApi.placeBet, bet/toBet of the stand-in); returns the new order's id.
     */
    public static String placeBet(String betCode) {
        BetAndGiftPojo pojo = new BetAndGiftPojo();
        pojo.setGoldLottery(true);
        pojo.setLotno("3010");
        pojo.setBet_code(betCode);
        pojo.setBetOdds("1.85");
        pojo.setLotmulti("100");
        pojo.setAmount("200");
        pojo.setOneBeiMoney("2");
        pojo.setBatchnum("1");
        pojo.setIsChase("0");
        JSONObject answer = JSON.parseObject(inject(RequestApi.class).placeBet(pojo, true));
        assertEquals("0000", answer.getString("errorCode"));
        return answer.getJSONObject("result").getString("id");
    }

    /** The draw of a placed bet, as the backend records it: state "1" won (with its prize) or "2" lost. */
    public static void draw(String orderId, String state, String prize) {
        for (JSONObject o : StubState.orders) {
            if (orderId.equals(o.getString("id"))) {
                o.put("state", state);
                o.put("stateMemo", "1".equals(state) ? "已中奖" : "未中奖");
                o.put("prizeAmt", prize);
            }
        }
    }

    /** Taps the first view under root that shows exactly this text. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        v.performClick();
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The content of the popup window a screen part keeps in its field "popupWindow". */
    public static View popup(Object owner) {
        return ((PopupWindow) field(owner, "popupWindow")).getContentView();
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
