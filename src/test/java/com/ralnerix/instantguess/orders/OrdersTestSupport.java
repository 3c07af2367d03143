package com.ralnerix.instantguess.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.TestSupport;
import com.ralnerix.instantguess.data.BetAndGiftPojo;

import api.RequestApi;
import stubserver.StubState;

/** The order and score tests' own steps on top of TestSupport's: a login, a bet placed and drawn, a screen part's popup. */
public final class OrdersTestSupport extends TestSupport {

    private OrdersTestSupport() {
    }

    /** The seeded demo account logged in, stored as UserManager stores it. */
    public static StubState.Account login() {
        return login("nickname", "mobileid");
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

    /**
     * The draw of a placed bet, as the backend records it: state "1" won (with its prize) or "2" lost,
     * and its match's result (score "2:1").
     */
    public static void draw(String orderId, String state, String prize, String score) {
        for (JSONObject o : StubState.orders) {
            if (orderId.equals(o.getString("id"))) {
                o.put("state", state);
                o.put("stateMemo", "1".equals(state) ? "已中奖" : "未中奖");
                o.put("prizeAmt", prize);
                o.getJSONArray("matches").getJSONObject(0).put("matchResult", score);
            }
        }
    }

    /** The content of the popup window a screen part keeps in its field "popupWindow". */
    public static View popup(Object owner) {
        return ((PopupWindow) field(owner, "popupWindow")).getContentView();
    }
}
