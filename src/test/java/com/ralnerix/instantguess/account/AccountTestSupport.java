package com.ralnerix.instantguess.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.TestSupport;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubState;

/** The account tests' own steps on top of TestSupport's: a full login, what shows in dialogs and popups, web pages. */
final class AccountTestSupport extends TestSupport {

    private AccountTestSupport() {
    }

    /** Logs the seeded demo account in with each field UserManager.saveUser stores. */
    static StubState.Account login() {
        return login("nickname", "mobileid", "loginHasPwd", "hasPayPwd", "questionId", "gold");
    }

    /** True when the activity, the latest dialog or the latest popup shows text containing s. */
    public static boolean shows(Activity activity, String s) {
        if (shows(activity.getWindow().getDecorView(), s)) {
            return true;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), s)) {
            return true;
        }
        PopupWindow popup = popup();
        return popup != null && popup.isShowing() && shows(popup.getContentView(), s);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the first view in the tree whose text is exactly text. */
    static void clickText(View root, String text) {
        tap(root, text);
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

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
