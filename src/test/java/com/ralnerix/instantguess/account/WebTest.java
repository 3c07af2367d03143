package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.information.ActionActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.TurnPageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import util.PageRouter;

/** Issue 4 jobs 2-4: the web page screen and its JavaScript bridge, the promotions list, PageRouter. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void webPageLoadsTheLinkAndAnswersTheBridge() {
        login();
        Intent i = intent(ActionDetailActivity.class).putExtra("linkUrl", AppConfig.serviceAgreementUrl);
        ActivityController<ActionDetailActivity> controller = Robolectric.buildActivity(ActionDetailActivity.class, i).create();
        ActionDetailActivity a = controller.get();
        WebView web = a.findViewById(R.id.webViewPlayDescription);
        ShadowWebView shadow = shadowOf(web);
        // the page of the stand-in server, with the app's version and product appended
        assertTrue(shadow.getLastLoadedUrl().startsWith(AppConfig.serviceAgreementUrl + "&version="));
        controller.start().resume();
        ActionDetailActivity.WebCallLocal bridge = (ActionDetailActivity.WebCallLocal) shadow.getJavascriptInterface("webCallLocal");
        bridge.jsSetApp("{\"type\":\"103\",\"title\":\"活动规则\",\"btnShow\":false}");
        await(() -> shows(a, "活动规则"));
        bridge.jsSetApp("{\"type\":\"102\"}");
        await(() -> shadow.getLastLoadedUrl().startsWith("javascript:clientLogin('" + prefs().getString("userno", "")));
        bridge.jsSetApp("{\"type\":\"101\",\"data\":\"{\\\"point\\\":\\\"login\\\"}\"}");
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void promotionsListOpensARowInTheWebPage() {
        ActionActivity a = start(ActionActivity.class, intent(ActionActivity.class));
        ListView list = a.findViewById(R.id.activityList);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.activityListLayout).performClick();
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("linkUrl").contains("h5/"));
    }

    @Test
    public void pageRouterOpensEachPointWithItsExtras() {
        UserLoginActivity from = start(UserLoginActivity.class, intent(UserLoginActivity.class));
        TurnPageBean recharge = new TurnPageBean();
        recharge.setPoint("recharge");
        PageRouter.openPage(from, true, recharge);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((TurnPageBean) next.getParcelableExtra("turnBean")).getPoint().endsWith("://recharge"));

        TurnPageBean main = new TurnPageBean();
        main.setPoint("mainActivity");
        PageRouter.openPage(from, true, main);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        TurnPageBean page = new TurnPageBean();
        page.setPoint(AppConfig.ruleUrl);
        PageRouter.openPage(from, true, page);
        assertEquals(AppConfig.ruleUrl, shadowOf(from).getNextStartedActivity().getStringExtra("linkUrl"));

        TurnPageBean login = new TurnPageBean();
        login.setPoint("login");
        PageRouter.openPage(from, true, login);
        assertEquals(1001, shadowOf(from).getNextStartedActivityForResult().requestCode);
    }
}
