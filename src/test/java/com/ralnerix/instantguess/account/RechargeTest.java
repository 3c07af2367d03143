package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubState;

/** Buying gold; the trade status "4" shows success, anything else the 3 s countdown and then failure; WeChat's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private ActivityController<RechargeActivity> controller;
    private RechargeActivity activity;

    @Before
    public void setUp() {
        freshServer();
        login();
    }

    /** Opens the buy screen from the buy-gold page, with the pay types the post-login chain (charge/findCharges) stores and picks the first. */
    private void buyWith(String chargeType, String chargeName) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("recharge", Context.MODE_PRIVATE).edit()
                .putString("rechargeList", "[{\"chargeType\":\"" + chargeType + "\",\"chargeName\":\"" + chargeName + "\"}]")
                .commit();
        // the buy-gold page's 1000金币 offer (its second link) opens the buy screen through the bridge
        Intent i = bridgeCall(AppConfig.buyGoldUrl, 1);
        controller = Robolectric.buildActivity(RechargeActivity.class, i).setup();
        activity = controller.get();
        // the description (resource "AppRechargeDescription" through ConfigResourceService)
        await(() -> shows(activity, "1元=100金币"));
        assertTrue(shows(activity, "1000金币"));
        ListView types = activity.findViewById(R.id.rechargeTypeList);
        types.getAdapter().getView(0, null, types).performClick();
    }

    /** Alipay: the order is submitted and its HTML form goes to the web page. */
    private void buyWithAlipay() throws Exception {
        buyWith("alipay", "支付宝支付");
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActionDetailActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("linkUrl").contains("<form"));
        assertEquals(1, StubState.recharges.size());
    }

    private String transactionId() {
        return StubState.recharges.keySet().iterator().next();
    }

    @Test
    public void paidOrderShowsTheSuccessPopupOnReturn() throws Exception {
        buyWithAlipay();
        StubState.markRechargePaid(transactionId());
        controller.pause().resume();
        await(() -> shows(activity, "购买成功"));
        assertTrue(shows(activity, "金币已到账"));
    }

    @Test
    public void unpaidOrderCountsDownQueriesAgainThenFails() throws Exception {
        buyWithAlipay();
        controller.pause().resume();
        await(() -> shows(activity, "3秒后自动查询"));
        await(() -> shows(activity, "购买失败"));
        assertEquals("0", StubState.recharges.get(transactionId()).getString("status"));
    }

    @Test
    public void weChatPayWithoutWeChatLeavesTheOrderUnpaid() throws Exception {
        buyWith("weChatPay", "微信支付");
        await(() -> toastIs("请您安装微信或更新至最新版本"));
        assertEquals("0", StubState.recharges.values().iterator().next().getString("status"));
    }
}
