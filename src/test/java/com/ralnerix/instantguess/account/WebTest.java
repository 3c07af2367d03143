/*
 * Exercises the in-app web pages opened from the 我的 tab and the JavaScript bridge that
 * ActionDetailActivity registers on its WebView as "webCallLocal". Tests pass JSON messages to
 * jsSetApp by hand, with a numeric "type" choosing the action. They then check what follows: a
 * javascript: URL loaded back into the page, another activity started, or a picture saved. As the
 * host test shows, the bridge acts only while the page last started through the WebViewClient is
 * on the app's own host. A separate test drives PageRouter.openPage with TurnPageBean points and
 * checks the intent each one produces.
 */
package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.home.TabMineActivity;
import com.ralnerix.instantguess.activity.information.ActionActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.MineMenuConfig;
import com.ralnerix.instantguess.model.TurnPageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import util.PageRouter;

/** The web pages of 我的 and their JavaScript bridge, the promotions list, PageRouter. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Only freshServer runs here. The first two tests call login themselves; the others run
     * without it.
     */
    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void minePagesLoadAndTheGoldShopAnswersTheBridge() throws Exception {
        login();
        TabMineActivity mine = start(TabMineActivity.class, intent(TabMineActivity.class));
        // Each of these positions starts ActionDetailActivity with a linkUrl, and that URL is
        // handed to page().
        for (int k : new int[] {2, 3, 5, 7}) { // 我的道具, 我的红包, 兑换记录, 联系客服
            mine.onItemClick(null, MineMenuConfig.menuKeys[k], k);
            page(shadowOf(mine).getNextStartedActivity().getStringExtra("linkUrl"));
        }
        // Position 4 opens the gold shop. This time the started intent is built into an activity
        // so its WebView and bridge can be used.
        mine.onItemClick(null, MineMenuConfig.menuKeys[4], 4); // 金币商城
        // Only create() runs at first, so the loaded URL and its bridge links can be read before
        // start and resume.
        ActivityController<ActionDetailActivity> controller =
                Robolectric.buildActivity(ActionDetailActivity.class, shadowOf(mine).getNextStartedActivity()).create();
        ActionDetailActivity a = controller.get();
        WebView web = a.findViewById(R.id.webViewPlayDescription);
        ShadowWebView shadow = shadowOf(web);
        // the page of the stand-in server, with the app's version and product appended
        assertTrue(shadow.getLastLoadedUrl().startsWith(AppConfig.goldIndexUrl + "&version="));
        // The messages bridgeCalls returns for this URL are replayed below, one per hall.
        List<String> links = bridgeCalls(shadow.getLastLoadedUrl());
        controller.start().resume();
        ActionDetailActivity.WebCallLocal bridge = (ActionDetailActivity.WebCallLocal) shadow.getJavascriptInterface("webCallLocal");
        // Type 103 carries a title, which the activity shows.
        bridge.jsSetApp("{\"type\":\"103\",\"title\":\"活动规则\",\"btnShow\":false}");
        await(() -> shows(a, "活动规则"));
        // Type 102 asks for the login. The activity answers by loading javascript:clientLogin with
        // the stored userno as its first argument.
        bridge.jsSetApp("{\"type\":\"102\"}");
        await(() -> shadow.getLastLoadedUrl().startsWith("javascript:clientLogin('" + prefs().getString("userno", "")));
        // the shop's links: 竞彩足球, 竞彩篮球, 即时竞猜
        Class<?>[] halls = {ZqMainActivity.class, BasketBallActivity.class, InstantGuessTabActivity.class};
        // The page must yield exactly three links, matched by index to the three halls.
        assertEquals(halls.length, links.size());
        for (int n = 0; n < halls.length; n++) {
            bridge.jsSetApp(links.get(n));
            assertEquals(halls[n].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bridgeAnswersOnlyPagesOfTheAppsOwnHost() {
        login();
        // The page is opened straight with goldIndexUrl, so the bridge starts out on the app's own
        // host.
        ActionDetailActivity a = start(ActionDetailActivity.class, intent(ActionDetailActivity.class).putExtra("linkUrl", AppConfig.goldIndexUrl));
        WebView web = a.findViewById(R.id.webViewPlayDescription);
        ShadowWebView shadow = shadowOf(web);
        ActionDetailActivity.WebCallLocal bridge = (ActionDetailActivity.WebCallLocal) shadow.getJavascriptInterface("webCallLocal");
        // a link of the page leads to another host, whose page asks for the login and an APK download
        shadow.getWebViewClient().onPageStarted(web, "http://example.invalid/page.html", null);
        bridge.jsSetApp("{\"type\":\"102\"}");
        // Type 12 names an APK to fetch. From a foreign page it must start no service, and the 102
        // before it must load no clientLogin.
        bridge.jsSetApp("{\"type\":\"12\",\"url\":\"http://example.invalid/app.apk\",\"packageUrl\":\"\"}");
        // Idling runs anything the bridge posted, so the two negative checks cannot pass just
        // because the work had not run yet.
        shadowOf(a.getMainLooper()).idle();
        assertFalse(shadow.getLastLoadedUrl().startsWith("javascript:clientLogin("));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // back on the app's own page the bridge answers
        shadow.getWebViewClient().onPageStarted(web, AppConfig.goldIndexUrl, null);
        bridge.jsSetApp("{\"type\":\"102\"}");
        await(() -> shadow.getLastLoadedUrl().startsWith("javascript:clientLogin('" + prefs().getString("userno", "")));
    }

    @Test
    public void pictureSavedFromTheBridgeThreadIsReportedToThePage() throws Exception {
        ActionDetailActivity a = start(ActionDetailActivity.class, intent(ActionDetailActivity.class).putExtra("linkUrl", AppConfig.goldIndexUrl));
        ShadowWebView shadow = shadowOf((WebView) a.findViewById(R.id.webViewPlayDescription));
        ActionDetailActivity.WebCallLocal bridge = (ActionDetailActivity.WebCallLocal) shadow.getJavascriptInterface("webCallLocal");
        // the WebView calls the bridge on a thread of its own
        Thread js = new Thread(() -> bridge.jsSetApp("{\"type\":\"15\",\"imgType\":\"base64\",\"imgSrc\":\"data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=\"}"));
        // join waits only for jsSetApp to return. The save and its report may still be queued,
        // hence the await on the toast.
        js.start();
        js.join();
        await(() -> toastIs("已成功保存到手机相册"));
        // The page learns of the save through this javascript: call, which must be the last URL
        // loaded.
        assertEquals("javascript:clientPicSaveSucc('succ')", shadow.getLastLoadedUrl());
        // Exactly one path went to the media scanner, so the picture was saved once.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void promotionsListOpensARowInTheWebPage() {
        ActionActivity a = start(ActionActivity.class, intent(ActionActivity.class));
        ListView list = a.findViewById(R.id.activityList);
        // The rows come from a server reply, so the test waits for an adapter with at least one
        // row.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The click goes to activityListLayout inside the row view, not to the row itself.
        list.getAdapter().getView(0, null, list).findViewById(R.id.activityListLayout).performClick();
        // The start is looked up on the application rather than on ActionActivity.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("linkUrl").contains("h5/"));
    }

    @Test
    public void pageRouterOpensEachPointWithItsExtras() throws Exception {
        // UserLoginActivity is only the context the router starts from; no one logs in.
        UserLoginActivity from = start(UserLoginActivity.class, intent(UserLoginActivity.class));
        TurnPageBean recharge = new TurnPageBean();
        recharge.setPoint("recharge");
        // Point "recharge" opens RechargeActivity, and the bean passed on as "turnBean" has a
        // point ending in "://recharge".
        PageRouter.openPage(from, true, recharge);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((TurnPageBean) next.getParcelableExtra("turnBean")).getPoint().endsWith("://recharge"));

        TurnPageBean main = new TurnPageBean();
        main.setPoint("mainActivity");
        // Point "mainActivity" maps to MainActivity.
        PageRouter.openPage(from, true, main);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        TurnPageBean page = new TurnPageBean();
        // A point that is a URL opens a web page with that URL as linkUrl.
        page.setPoint(AppConfig.ruleUrl);
        PageRouter.openPage(from, true, page);
        assertEquals(AppConfig.ruleUrl, shadowOf(from).getNextStartedActivity().getStringExtra("linkUrl"));
        page(AppConfig.ruleUrl);

        TurnPageBean login = new TurnPageBean();
        login.setPoint("login");
        PageRouter.openPage(from, true, login);
        // Point "login" is started for a result with request code 1001, unlike the SMS step's 1002
        // in LoginTest.
        assertEquals(1001, shadowOf(from).getNextStartedActivityForResult().requestCode);
    }
}
