/*
 * Robolectric tests of the review-mode shell: PassMainActivity's three tabs, the review "mine"
 * menu and PassActionDetailActivity's WebView. The class-level @Config installs the TabHostShadows
 * shadows for every test, and the first test reads the embedded tab activities through
 * getLocalActivityManager. The Robolectric WebView only records the URLs it is asked to load, so
 * the web tests check the last loaded URL and call the page's WebViewClient by hand. The last test
 * checks that the login reaches a page only when the page's own host is the app's.
 */
package com.ralnerix.instantguess.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TabHost;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.setting.AboutActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.passpage.MainTabHelper;
import com.ralnerix.instantguess.passpage.PassActionDetailActivity;
import com.ralnerix.instantguess.passpage.PassMainActivity;
import com.ralnerix.instantguess.passpage.PassTabMineActivity;
import com.ralnerix.instantguess.passpage.PassTabScoreListActivity;
import com.ralnerix.instantguess.start.TabHostShadows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Review-mode shell: its three tabs, the review "mine" menu and the web page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHostShadows.RealTabHost.class, TabHostShadows.RealTabSpec.class,
        TabHostShadows.TabActivities.class})
public class PassShellTest {

    @Before
    public void setUp() {
        // Each test starts from a reset stub server.
        HomeTestSupport.freshServer();
    }

    @Test
    public void shellHasNewsScoresAndMineTabs() {
        // setup() runs the full lifecycle, so the tab host already holds its tabs and tab 0's
        // activity is current.
        PassMainActivity activity = Robolectric.buildActivity(PassMainActivity.class).setup().get();
        TabHost tabs = activity.findViewById(R.id.tabhost);
        assertEquals(3, tabs.getTabWidget().getTabCount());
        assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof PassActionDetailActivity);
        // Switching to tab 1 must make PassTabScoreListActivity the current embedded activity.
        tabs.setCurrentTab(1);
        assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof PassTabScoreListActivity);
    }

    @Test
    public void reviewMineMenuOpensAbout() {
        // The mine tab is built on its own with the tab intent for index 2.
        PassTabMineActivity activity = Robolectric.buildActivity(PassTabMineActivity.class,
                MainTabHelper.createTabIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        RecyclerView menu = activity.findViewById(R.id.personal_recycleView);
        // The review menu must have 4 entries. onItemClick is then called directly with a null
        // view, the key "about" and position 3, the last entry.
        assertEquals(4, menu.getAdapter().getItemCount());
        activity.onItemClick(null, "about", 3);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webPageLoadsItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassActionDetailActivity.class);
        // The page takes its address from "linkUrl" and its title from "titleName".
        intent.putExtra("linkUrl", com.ralnerix.instantguess.constants.AppConfig.h5BaseUrl + "about.html");
        intent.putExtra("titleName", "关于");
        // Only create() runs here, so the URL loaded at creation can be checked before resume
        // loads anything else.
        ActivityController<PassActionDetailActivity> page = Robolectric.buildActivity(PassActionDetailActivity.class, intent).create();
        WebView web = page.get().findViewById(R.id.webViewPlayDescription);
        // The link is loaded with a "?version=" parameter appended.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("about.html?version="));
        // on resume the page is told the network state through its JavaScript bridge (type 2)
        page.start().resume();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:appSetJs("));
    }

    @Test
    public void loginGoesOnlyToPagesOfTheAppsOwnHost() {
        // Logs in first, so there is a userNo that the page could pick up.
        String userNo = HomeTestSupport.login().userNo;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassActionDetailActivity.class);
        intent.putExtra("linkUrl", AppConfig.h5BaseUrl + "about.html");
        PassActionDetailActivity page = Robolectric.buildActivity(PassActionDetailActivity.class, intent).create().get();
        WebView web = page.findViewById(R.id.webViewPlayDescription);
        ShadowWebView shadow = shadowOf(web);
        // a page of another host whose address has the login marker
        String foreign = "http://example.invalid/page.html?clientLogin=true";
        // loadUrl on the Robolectric WebView does not fire the client callbacks, so onPageFinished
        // is called by hand on the client the page installed.
        web.loadUrl(foreign);
        shadow.getWebViewClient().onPageFinished(web, foreign);
        // The marker in the address alone is not enough: the page's private userNo must stay the
        // empty string for another host.
        assertEquals("", HomeTestSupport.field(page, "userNo"));
        // the app's own live page gets the login
        String own = AppConfig.liveH5Url + "&clientLogin=true";
        web.loadUrl(own);
        shadow.getWebViewClient().onPageFinished(web, own);
        // On the app's own live URL the page takes the logged-in account's userNo.
        assertEquals(userNo, HomeTestSupport.field(page, "userNo"));
    }
}
