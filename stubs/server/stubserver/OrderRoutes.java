package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN backend routes of the order and record screens (not the real server). Every answer is
 * built from {@link StubState#orders} of the logged-in account, so a bet placed or a plan bought
 * shows here: bet orders (the betting screens) as the purchase / guess records, the expert and
 * data orders (HomeRoutes' order/payment) as the recommendation orders.
 * Routes: order/searchBetInfo (instant-guess records), order/getInfo (one bet order), through the
 * jc/common gateway bet/searchBetInfo, bet/deleteBetInfo, bet/lotteryList (the record list, its
 * delete and its lottery filter) and, through the ml/common gateway, order/orderList,
 * order/orderDetail, order/orderDetailForPlan (gateway calls registered under their data.path).
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        s.on("order/searchBetInfo", OrderRoutes::betRecords);
        s.on("order/getInfo", req -> {
            JSONObject order = betOrder(req, req.str("orderId"));
            return order == null ? Json.fail("1001", "订单不存在") : Json.ok(detail(order));
        });
        s.on("bet/searchBetInfo", OrderRoutes::betList);
        s.on("bet/deleteBetInfo", OrderRoutes::delete);
        s.on("bet/lotteryList", OrderRoutes::lotteries);
        s.on("order/orderList", OrderRoutes::orderList);
        s.on("order/orderDetail", req -> planOrder(req, "data"));
        s.on("order/orderDetailForPlan", req -> planOrder(req, "expert"));
    }

    // ---------------------------------------------------------------- bet orders

    /** A bet order: anything placed through the betting screens (not a bought plan). */
    static boolean isBet(JSONObject o) {
        String type = o.getString("orderType");
        return !"expert".equals(type) && !"data".equals(type) && !o.getBooleanValue("deleted");
    }

    static String str(JSONObject o, String key, String fallbackKey) {
        String v = o.getString(key);
        if (v == null && fallbackKey != null) {
            v = o.getString(fallbackKey);
        }
        return v == null ? "" : v;
    }

    /** The account's orders that pass test, newest first. */
    static List<JSONObject> ordersOf(StubState.Account a, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (StubState.orders) {
            for (JSONObject o : StubState.orders) {
                if (a.userNo.equals(o.getString("userNo")) && test.test(o)) {
                    list.add(0, o);
                }
            }
        }
        return list;
    }

    /** The account's bet orders, newest first. */
    static List<JSONObject> bets(StubState.Account a) {
        return ordersOf(a, OrderRoutes::isBet);
    }

    static JSONObject betOrder(Req req, String id) {
        StubState.Account a = req.account();
        return a == null ? null : Data.find(bets(a), "id", id);
    }

    /** "0" 待开奖, "1" 中奖, "2" 未中奖 (the default of an order without a state). */
    static String state(JSONObject o) {
        String state = o.getString("state");
        return state == null || state.isEmpty() ? "0" : state;
    }

    static String stateMemo(JSONObject o) {
        String memo = o.getString("stateMemo");
        if (memo != null && !memo.isEmpty()) {
            return memo;
        }
        String state = state(o);
        return "1".equals(state) ? "已中奖" : "2".equals(state) ? "未中奖" : "待开奖";
    }

    /** The group a lotNo belongs to, as util.LotteryTypeUtils sorts it (jczq, jclq, gq: instant guess). */
    static String group(String lotNo) {
        int c = Req.num(lotNo, -1);
        return c >= 3006 && c <= 3011 || c == 3014 ? "jczq" : c >= 3001 && c <= 3005 ? "jclq"
                : c >= 3020 && c <= 3032 ? "gq" : lotNo;
    }

    /** The prize line of a won order. */
    static String showInfo(JSONObject o) {
        return "1".equals(state(o)) ? "中奖" + str(o, "prizeAmt", null) + "金币" : "";
    }

    /**
     * order/searchBetInfo: betType "0" all, "1" football, "2" basketball; resultStatus "" all,
     * "12" won, "9" waiting for the draw. Answer: content (the rows as JSON text) and totalPages.
     */
    static String betRecords(Req req) {
        StubState.Account a = req.login();
        String betType = req.str("betType");
        String status = req.str("resultStatus");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : bets(a)) {
            String sport = str(o, "sport", null);
            if ("1".equals(betType) && "lq".equals(sport) || "2".equals(betType) && !"lq".equals(sport)) {
                continue;
            }
            if ("12".equals(status) && !"1".equals(state(o)) || "9".equals(status) && !"0".equals(state(o))) {
                continue;
            }
            rows.add(Json.obj("id", o.getString("id"), "lotNo", str(o, "lotNo", "lotteryType"),
                    "lotName", str(o, "lotName", null), "batchCode", str(o, "batchCode", null),
                    "createTime", str(o, "createTime", null), "amount", str(o, "amount", "payment"),
                    "prizeAmt", str(o, "prizeAmt", null), "stateMemo", stateMemo(o), "state", state(o),
                    "showInfo", showInfo(o), "homeTeam", str(o, "homeTeam", null),
                    "guestTeam", str(o, "guestTeam", null), "betTypeName", str(o, "betTypeName", "lotName"),
                    "betTypeCode", str(o, "betTypeCode", null), "gameType", "lq".equals(sport) ? "2" : "1"));
        }
        if (rows.isEmpty()) {
            return Json.fail("1001", "暂无竞猜记录");
        }
        int size = Req.num(req.str("pageSize"), 10);
        List<JSONObject> page = Json.page(rows, (Req.num(req.str("currPage"), 1) - 1) * size, size);
        return Json.ok(Json.obj("content", JSON.toJSONString(page), "totalPages", Json.pages(rows.size(), size)));
    }

    /**
     * bet/searchBetInfo: the record list of MoneyDetailActivity. lotteryType filters by lottery or
     * its group, resultStatus "4" won, "0" waiting, "" all; dateType "5" today, "4" the last week,
     * "1" the last month, "3" the last three months; startLine is the page, maxLine its size.
     * Answer: totalPage and list (the rows as JSON text); deleteState "1" once the order is drawn.
     */
    static String betList(Req req) {
        StubState.Account a = req.login();
        String lotNo = req.str("lotteryType");
        String status = req.str("resultStatus");
        String date = req.str("dateType");
        int days = "5".equals(date) ? 0 : "4".equals(date) ? 7 : "1".equals(date) ? 30 : "3".equals(date) ? 90 : 36500;
        String since = days == 0 ? StubState.daysAgo(0).substring(0, 10) : StubState.daysAgo(days);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : bets(a)) {
            String code = str(o, "lotNo", "lotteryType");
            if (!lotNo.isEmpty() && !lotNo.equals(code) && !lotNo.equals(group(code))
                    || str(o, "createTime", null).compareTo(since) < 0) {
                continue;
            }
            if ("4".equals(status) && !"1".equals(state(o)) || "0".equals(status) && !"0".equals(state(o))) {
                continue;
            }
            rows.add(Json.obj("id", o.getString("id"), "lotteryType", str(o, "lotNo", "lotteryType"),
                    "lotName", str(o, "lotName", null), "createTime", str(o, "createTime", null),
                    "amount", str(o, "amount", "payment"), "prizeAmt", str(o, "prizeAmt", null),
                    "stateMemo", stateMemo(o), "state", state(o),
                    "deleteState", "0".equals(state(o)) ? "0" : "1"));
        }
        if (rows.isEmpty()) {
            return Json.fail("1001", "暂无记录");
        }
        int size = Req.num(req.str("maxLine"), 10);
        return Json.ok(Json.obj("totalPage", String.valueOf(Json.pages(rows.size(), size)),
                "list", JSON.toJSONString(Json.page(rows, (Req.num(req.str("startLine"), 1) - 1) * size, size))));
    }

    /** bet/deleteBetInfo: removes the drawn orders among ids from the records. */
    static String delete(Req req) {
        StubState.Account a = req.login();
        int removed = 0;
        for (String id : req.str("ids").split(",")) {
            JSONObject o = betOrder(req, id.trim());
            if (o != null && !"0".equals(state(o))) {
                o.put("deleted", true);
                removed++;
            }
        }
        return removed == 0 ? Json.fail("1002", "订单尚未完成，暂无法删除") : Json.ok(Json.obj("count", removed));
    }

    /** bet/lotteryList: the lottery groups the account has bet on. */
    static String lotteries(Req req) {
        StubState.Account a = req.login();
        Map<String, String> names = new LinkedHashMap<>();
        for (JSONObject o : bets(a)) {
            names.put(group(str(o, "lotNo", "lotteryType")), str(o, "lotName", null));
        }
        if (names.isEmpty()) {
            return Json.fail("1001", "暂无记录");
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> e : names.entrySet()) {
            list.add(Json.obj("lotNo", e.getKey(), "lotName", e.getValue()));
        }
        return Json.ok(list);
    }

    /**
     * One bet order in the shape of model.order.OrderDetailBean (bet matches under betCodeJson,
     * each with its week name: weekId without the teamId, and a drawn match's matchResult "2:1"
     * as the homeScore and guestScore the detail rows show).
     */
    static JSONObject detail(JSONObject o) {
        JSONArray matches = o.getJSONArray("matches");
        for (Object m : matches == null ? new JSONArray() : matches) {
            JSONObject match = (JSONObject) m;
            match.put("week", str(match, "weekId", null).replace(str(match, "teamId", null), ""));
            String[] result = str(match, "matchResult", null).split(":");
            if (result.length == 2) {
                match.put("homeScore", result[0]);
                match.put("guestScore", result[1]);
            }
        }
        return Json.obj("id", o.getString("id"), "orderId", o.getString("id"),
                "lotNo", str(o, "lotNo", "lotteryType"), "lotName", str(o, "lotName", null),
                "amount", str(o, "amount", "payment"), "amt", str(o, "amount", "payment"),
                "multiple", str(o, "multiple", null), "zhushu", str(o, "zhushu", null),
                "betCode", str(o, "betCode", null), "originalBetCode", str(o, "betCode", null),
                "createTime", str(o, "createTime", null), "state", state(o), "orderState", state(o),
                "stateMemo", stateMemo(o), "prizeAmt", str(o, "prizeAmt", null), "showInfo", showInfo(o),
                "expectPrizeAmt", str(o, "expectPrize", null),
                "prizeOptimizeType", str(o, "prizeOptimizeType", null), "play", str(o, "betTypeName", null),
                "gameType", "lq".equals(o.getString("sport")) ? "2" : "1",
                "betCodeJson", JSON.toJSONString(Json.obj("result", matches == null ? new JSONArray() : matches)));
    }

    // ---------------------------------------------------------------- recommendation orders

    /** The account's bought plans ("2" expert, other: data) or, orderType "", both; newest first. */
    static List<JSONObject> plansBought(StubState.Account a, String orderType) {
        return ordersOf(a, o -> {
            String type = o.getString("orderType");
            return orderType.isEmpty() ? "expert".equals(type) || "data".equals(type)
                    : ("2".equals(orderType) ? "expert" : "data").equals(type);
        });
    }

    /** order/orderList: orderType "" all, "2" expert plans, "1" data (AI) recommendations. */
    static String orderList(Req req) {
        StubState.Account a = req.login();
        List<JSONObject> all = plansBought(a, req.str("orderType"));
        if (all.isEmpty()) {
            return Json.fail("1001", "暂无推荐订单");
        }
        int size = Req.num(req.str("maxResult"), 10);
        JSONArray rows = new JSONArray();
        for (JSONObject o : Json.page(all, (Req.num(req.str("startLine"), 1) - 1) * size, size)) {
            boolean expert = "expert".equals(o.getString("orderType"));
            JSONObject row = Json.obj("orderId", o.getString("id"), "orderType", expert ? "2" : "1",
                    "title", o.getString("title"), "recommendTitle", o.getString("title"),
                    "payment", o.getString("payment"), "createTime", o.getString("createTime"),
                    "eventId", o.getString("recommendId"));
            JSONObject plan = expert ? HomeRoutes.plan(o.getString("recommendId")) : null;
            if (plan != null) {
                JSONObject e = HomeRoutes.expert(plan.getString("expertId"));
                JSONObject first = plan.getJSONObject("first");
                row.put("expertName", e.getString("expertName"));
                row.put("expertHeadUrl", e.getString("headpic"));
                row.put("expertIdentity", e.getString("expertIdentity"));
                if (first != null) {
                    row.put("leagueName", first.getString("leagueName"));
                    row.put("week", first.getString("week"));
                    row.put("homeTeam", first.getString("homeTeam"));
                    row.put("awayTeam", first.getString("awayTeam"));
                }
            } else if (!expert) {
                JSONObject m = HomeRoutes.aiMatch(o.getString("recommendId"));
                if (m != null) {
                    row.put("leagueName", m.getString("leagueName"));
                    row.put("week", m.getString("week"));
                    row.put("homeTeam", m.getString("homeTeam"));
                    row.put("awayTeam", m.getString("guestTeam"));
                }
            }
            rows.add(row);
        }
        return Json.ok(Json.obj("totalPage", String.valueOf(Json.pages(all.size(), size)),
                "totalResult", String.valueOf(all.size()), "list", rows.toJSONString()));
    }

    /**
     * order/orderDetail ("data") and order/orderDetailForPlan ("expert"): the bought order's
     * recommendation, as HomeRoutes answers it for the recommendation screens.
     */
    static String planOrder(Req req, String type) throws Exception {
        StubState.Account a = req.login();
        JSONObject order = null;
        for (JSONObject o : plansBought(a, "")) {
            if (req.str("orderId").equals(o.getString("id")) && type.equals(o.getString("orderType"))) {
                order = o;
            }
        }
        if (order == null) {
            return Json.fail("1001", "订单不存在");
        }
        JSONObject body = (JSONObject) req.body().clone();
        JSONObject data = new JSONObject(true);
        data.putAll(req.data());
        data.put("expert".equals(type) ? "recommendId" : "matchNum", order.getString("recommendId"));
        body.put("data", data);
        Req inner = new Req(req.path(), req.uriPath(), body.toJSONString(), req.query());
        if ("expert".equals(type)) {
            return HomeRoutes.planDetail(inner);
        }
        JSONObject answer = JSON.parseObject(HomeRoutes.matchDetail(inner));
        JSONObject m = HomeRoutes.aiMatch(order.getString("recommendId"));
        // The order's AnalysisRecommendBean reads each 竞彩 outcome as a MatchRecommendSpf entry
        // {odds, predict, result}: plain values (odds of 胜平负, "1"/"0" picks of 让球) become entries.
        JSONObject jc = answer.getJSONObject("result") == null ? null
                : answer.getJSONObject("result").getJSONObject("jcRecommend");
        if (jc != null) {
            boolean over = "4".equals(m.getString("state"));
            for (String k : new String[]{"win", "equal", "lose", "rqwin", "rqequal", "rqlose"}) {
                Object v = jc.get(k);
                if (v instanceof String) {
                    boolean rq = k.startsWith("rq");
                    jc.put(k, Json.obj("odds", rq ? "—" : v, "predict", rq ? v : "",
                            "result", over && rq && "1".equals(v) ? m.getString("shot") : ""));
                }
            }
        }
        // orderState "1" 荐中, "2" 未荐中, "3" 等待赛果 (match not finished)
        String state = !"4".equals(m.getString("state")) ? "3" : "1".equals(m.getString("shot")) ? "1" : "2";
        JSONObject result = Json.obj("orderId", order.getString("id"), "payment", order.getString("payment"),
                "createTime", order.getString("createTime"), "recommendedType", "智能推荐",
                "hn", m.getString("homeTeam"), "an", m.getString("guestTeam"), "homeScore", m.getString("homeScore"),
                "guestScore", m.getString("guestScore"), "orderState", state, "matchDetail", answer.get("result"));
        return "0000".equals(answer.getString("errorCode")) ? Json.ok(result) : answer.toJSONString();
    }
}
