package com.ralnerix.instantguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;
import stubserver.StubState;

/** Shared steps of the account tests: the stand-in server, a login, waiting, finding text, package-private parts. */
final class AccountTestSupport {

    static final String DEMO_PHONE = "13800138000";

    private AccountTestSupport() {
    }

    /** The stand-in server with its seed state, nobody logged in. */
    static void freshServer() {
        StubServer.startShared();
        StubState.reset();
        prefs().edit().clear().commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
    }

    /** Logs the seeded demo account in, stored the way UserManager.saveUser stores it. */
    static StubState.Account login() {
        StubState.Account demo = StubState.byPhone(DEMO_PHONE);
        String token = StubState.login(demo);
        prefs().edit().putString("accessToken", token).putString("userno", demo.userNo)
                .putString("nickname", demo.nickName).putString("mobileid", demo.phone)
                .putString("loginHasPwd", "1").putString("hasPayPwd", "1").putInt("questionId", demo.questionId)
                .putString("gold", String.valueOf(demo.gold)).commit();
        AppConfig.userNo = null;
        AppConfig.accessToken = null;
        return demo;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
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

    static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** True when the activity, the latest dialog or the latest popup shows text containing s. */
    static boolean shows(Activity activity, String s) {
        if (contains(activity.getWindow().getDecorView(), s)) {
            return true;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), s)) {
            return true;
        }
        PopupWindow popup = popup();
        return popup != null && popup.isShowing() && contains(popup.getContentView(), s);
    }

    static boolean contains(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText() != null
                && ((TextView) root).getText().toString().contains(s)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (contains(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the first view in the tree whose text is exactly text. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            fail("no view with text " + text);
        }
        v.performClick();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page at url as the web view gets it; fails unless it answers 200. */
    static String page(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The bridge calls (webCallLocal.jsSetApp) that the links of the page at url make. */
    static List<String> bridgeCalls(String url) throws IOException {
        List<String> calls = new ArrayList<>();
        Matcher m = Pattern.compile("data-app='([^']*)'").matcher(page(url));
        while (m.find()) {
            calls.add(m.group(1));
        }
        return calls;
    }

    /** Opens the web screen on url and makes the n-th bridge call of its page; returns the screen that starts. */
    static Intent bridgeCall(String url, int n) throws IOException {
        ActionDetailActivity a = start(ActionDetailActivity.class, intent(ActionDetailActivity.class).putExtra("linkUrl", url));
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webViewPlayDescription));
        ((ActionDetailActivity.WebCallLocal) web.getJavascriptInterface("webCallLocal")).jsSetApp(bridgeCalls(url).get(n));
        Intent next = shadowOf(a).getNextStartedActivity();
        shadowOf(a).clearNextStartedActivities();
        return next;
    }

    /** The first view of the given type in the tree, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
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
