package com.ralnerix.instantguess.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.StubServer;
import stubserver.StubState;

/** The stand-in's bet/toBet: gold goes down, the order is stored; short of gold and no login are refused. */
public class FootballRoutesTest {

    private StubServer server;
    private StubState.Account demo;

    @Before
    public void setUp() {
        server = StubServer.startShared();
        StubState.reset();
        demo = StubState.byPhone("13800138000");
    }

    private JSONObject toBet(String token, String amount) throws Exception {
        JSONObject data = new JSONObject();
        data.put("path", "bet/toBet");
        data.put("lotteryType", "3010");
        data.put("betCode", "3010022001-20240601001(3,1)|20240601002(0)^");
        data.put("multiple", "10");
        data.put("amount", amount);
        JSONObject body = new JSONObject();
        body.put("appInfo", JSON.parseObject("{\"accessToken\":\"" + token + "\"}"));
        body.put("data", data);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "service/jc/common/").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JSON.parseObject(in.next());
        }
    }

    @Test
    public void goldBetIsChargedAndStored() throws Exception {
        JSONObject answer = toBet(StubState.login(demo), "40");
        assertEquals("0000", answer.getString("errorCode"));
        assertEquals(10000 - 40, demo.gold);
        JSONObject order = StubState.orders.get(StubState.orders.size() - 1);
        assertEquals(demo.userNo, order.getString("userNo"));
        assertEquals("曼城", order.getJSONArray("matches").getJSONObject(0).getString("homeTeam"));
        assertEquals("2", order.getString("zhushu"));
    }

    @Test
    public void shortOfGoldOrLoggedOutIsRefused() throws Exception {
        assertEquals("1002", toBet(StubState.login(demo), "20000").getString("errorCode"));
        assertEquals("0007", toBet("nobody", "40").getString("errorCode"));
        assertTrue(StubState.orders.isEmpty());
        assertEquals(10000, demo.gold);
    }
}
