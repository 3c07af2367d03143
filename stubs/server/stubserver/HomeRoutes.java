package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Set;

/**
 * STAND-IN backend routes of the home tabs and the expert / AI recommendations (not the real
 * server). Data: stubs/data/home_experts.json, home_plans.json, home_ai.json, home_index.json.
 * The ml/common2 gateway calls are registered under the inner route the app puts in data.path
 * ("expertPredict/matchDetail", ...); ml/common's order/payment comes here from FootballRoutes for a
 * plan or recommendation.
 * State kept in {@link StubState}: follows per userNo ("expert:&lt;expertId&gt;" for experts and AI
 * channels, "zq:&lt;event&gt;" / "lq:&lt;event&gt;" for followed matches), gold, and bought plans
 * as orders ({"id","userNo","orderType":"expert"|"data","recommendId","payment",...}).
 */
final class HomeRoutes {

    /** Expert lists of the expert tab (expert/&lt;list&gt; and expertPredict/&lt;list&gt;). */
    static final String[] LISTS = {"followList", "expertList", "profitList", "recommendList", "freeList"};
    /** Rows of one AI history page. */
    static final int AI_PAGE = 10;

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        for (final String list : LISTS) {
            s.on("expert/" + list, req -> expertList(req, list));
            s.on("expertPredict/" + list, req -> planList(req, list));
        }
        s.on("expert/pushList", req -> expertList(req, "pushList"));
        s.on("expert/follow", HomeRoutes::follow);
        s.on("expertPredict/matchDetail", HomeRoutes::planDetail);

        s.on("data/partDetail", HomeRoutes::partDetail);
        s.on("data/partHistory", HomeRoutes::partHistory);
        s.on("data/matchDetail", HomeRoutes::matchDetail);
        s.on("data/scoreLive", HomeRoutes::scoreLive);

        s.on("matches/matchNums", req -> {
            JSONObject index = (JSONObject) Data.load("home_index.json");
            return Json.ok(Json.obj("football", index.get("football"), "basketball", index.get("basketball")));
        });
        s.on("mall/findHotGoldEItems", req -> Json.ok(((JSONObject) Data.load("home_index.json")).get("prizes")));
        s.on("analysis-zq/getFocus", req -> focus(req, "zq:"));
        s.on("analysis-lq/getFocus", req -> focus(req, "lq:"));
    }

    // ---------------------------------------------------------------- experts

    static JSONArray experts() {
        return (JSONArray) Data.load("home_experts.json");
    }

    static JSONObject expert(String expertId) {
        return Data.find(experts(), "expertId", expertId);
    }

    static Set<String> follows(Req req) {
        StubState.Account a = req.account();
        return a == null ? java.util.Collections.<String>emptySet() : StubState.followsOf(a.userNo);
    }

    static boolean inList(JSONObject expert, String list, Set<String> follows) {
        String id = expert.getString("expertId");
        if ("followList".equals(list)) {
            return follows.contains("expert:" + id);
        }
        if ("pushList".equals(list)) {
            return expert.getString("lists").contains(list) && !follows.contains("expert:" + id);
        }
        return "expertList".equals(list) || "freeList".equals(list) || expert.getString("lists").contains(list);
    }

    /** expert/&lt;list&gt;: the experts of a list with the user's follow flag. */
    static String expertList(Req req, String list) {
        Set<String> follows = follows(req);
        JSONArray out = new JSONArray();
        for (Object o : experts()) {
            JSONObject e = (JSONObject) o;
            if (inList(e, list, follows)) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(e);
                copy.remove("lists");
                copy.put("follow", follows.contains("expert:" + e.getString("expertId")) ? "1" : "0");
                out.add(copy);
            }
        }
        if (out.isEmpty()) {
            return Json.fail("1001", "followList".equals(list) ? "您还没有关注的专家" : "暂无专家");
        }
        return Json.ok(out);
    }

    /** expert/follow: state "1" follows, "0" unfollows; needs a login. */
    static String follow(Req req) {
        StubState.Account a = req.login();
        String key = "expert:" + req.str("expertId");
        String state = req.str("state");
        if ("1".equals(state)) {
            StubState.followsOf(a.userNo).add(key);
        } else {
            StubState.followsOf(a.userNo).remove(key);
        }
        return Json.ok(Json.obj("follow", state, "message", "1".equals(state) ? "关注成功" : "已取消关注"));
    }

    // ---------------------------------------------------------------- plans

    static JSONArray plans() {
        return (JSONArray) Data.load("home_plans.json");
    }

    static JSONObject plan(String recommendId) {
        return Data.find(plans(), "recommendId", recommendId);
    }

    static boolean bought(StubState.Account a, String recommendId) {
        return orderOf(a, recommendId) != null;
    }

    /** The account's order of a plan or recommendation, or null. */
    static JSONObject orderOf(StubState.Account a, String recommendId) {
        return a == null ? null : Data.find(OrderRoutes.ordersOf(a, o -> true), "recommendId", recommendId);
    }

    /** A plan as a list row (model.recommend.ExpertRecommendInfoBean). */
    static JSONObject planRow(JSONObject p) {
        JSONObject e = expert(p.getString("expertId"));
        JSONObject first = p.getJSONObject("first");
        JSONObject second = p.getJSONObject("second");
        JSONObject row = Json.obj("recommendId", p.getString("recommendId"), "expertId", e.getString("expertId"),
                "expertName", e.getString("expertName"), "headpic", e.getString("headpic"),
                "expertIdentity", e.getString("expertIdentity"), "sevenTotal", e.getString("sevenTotal"),
                "sevenRight", e.getString("sevenRight"), "sevenProfit", e.getString("sevenProfit"),
                "title", p.getString("title"), "timeDesc", p.getString("timeDesc"), "payment", p.getString("payment"),
                "firstWeek", first.getString("week"), "firstLeagueName", first.getString("leagueName"),
                "firstHomeTeam", first.getString("homeTeam"), "firstAwayTeam", first.getString("awayTeam"));
        if (second != null) {
            row.put("secondEventId", second.getString("eventId"));
            row.put("secondWeek", second.getString("week"));
            row.put("secondLeagueName", second.getString("leagueName"));
            row.put("secondHomeTeam", second.getString("homeTeam"));
            row.put("secondAwayTeam", second.getString("awayTeam"));
        }
        return row;
    }

    /**
     * expertPredict/&lt;list&gt;: the plans of a list. followList answers the plain list of the
     * followed experts' plans; the other lists a page {"totalPage","list"} from startLine/maxResult.
     */
    static String planList(Req req, String list) {
        Set<String> follows = follows(req);
        JSONArray rows = new JSONArray();
        for (Object o : plans()) {
            JSONObject p = (JSONObject) o;
            JSONObject e = expert(p.getString("expertId"));
            boolean take = "freeList".equals(list) ? "0".equals(p.getString("payment")) : inList(e, list, follows);
            if (take) {
                rows.add(planRow(p));
            }
        }
        if ("followList".equals(list)) {
            return rows.isEmpty() ? Json.fail("1001", "暂无方案") : Json.ok(rows);
        }
        int size = Math.max(1, Req.num(req.str("maxResult"), 10));
        return Json.ok(Json.obj("totalPage", String.valueOf(Json.pages(rows.size(), size)),
                "list", Json.page(rows, Req.num(req.str("startLine"), 0), size)));
    }

    /** expertPredict/matchDetail: a plan; the reasoning and the picks only once bought or free. */
    static String planDetail(Req req) {
        String recommendId = req.str("recommendId");
        JSONObject p = plan(recommendId);
        if (p == null) {
            return Json.fail("1001", "方案不存在");
        }
        StubState.Account a = req.account();
        JSONObject e = expert(p.getString("expertId"));
        JSONObject order = orderOf(a, recommendId);
        boolean open = order != null || "0".equals(p.getString("payment"));
        JSONObject d = Json.obj("expertId", e.getString("expertId"), "expertName", e.getString("expertName"),
                "expertHeadUrl", e.getString("headpic"), "expertTag", e.getString("expertIdentity"),
                "follow", follows(req).contains("expert:" + e.getString("expertId")) ? "1" : "0",
                "lastSevenRight", "近" + e.getString("sevenTotal") + "中" + e.getString("sevenRight"),
                "lastSevenProfit", e.getString("sevenProfit"), "recommendTitle", p.getString("title"),
                "timeDesc", p.getString("timeDesc"), "buyCount", p.getString("buyCount"),
                "payment", p.getString("payment"), "amount", p.getString("amount"), "canBuy", p.getString("canBuy"),
                "payState", order != null ? "1" : "0", "orderId", order != null ? order.getString("id") : "",
                "orderState", order != null ? "1" : "", "orderTips", "", "isReturn", p.getString("isReturn"),
                "buyTime", order != null ? order.getString("createTime") : "",
                "remainSeconds", p.getString("remainSeconds"),
                "recommendReason", open ? p.getString("recommendReason") : "");
        JSONObject match = new JSONObject(true);
        putMatch(match, "first", p.getJSONObject("first"), open);
        putMatch(match, "second", p.getJSONObject("second"), open);
        d.put("matchDetail", match);
        return Json.ok(d);
    }

    static void putMatch(JSONObject out, String prefix, JSONObject m, boolean open) {
        if (m == null) {
            return;
        }
        out.put(prefix + "Week", m.getString("week"));
        out.put(prefix + "LeagueName", m.getString("leagueName"));
        out.put(prefix + "MatchTime", m.getString("matchTime"));
        out.put(prefix + "HomeTeam", m.getString("homeTeam"));
        out.put(prefix + "AwayTeam", m.getString("awayTeam"));
        out.put(prefix + "HomeLogoUrl", "");
        out.put(prefix + "AwayLogoUrl", "");
        out.put(prefix + "Win", m.getString("win"));
        out.put(prefix + "Equal", m.getString("equal"));
        out.put(prefix + "Lose", m.getString("lose"));
        out.put(prefix + "LetNum", m.getString("letNum"));
        out.put(prefix + "LetWin", m.getString("letWin"));
        out.put(prefix + "letEqual", m.getString("letEqual"));
        out.put(prefix + "LetLose", m.getString("letLose"));
        out.put(prefix + "Predict", open ? m.getString("predict") : "");
        out.put(prefix + "PredictLet", open ? m.getString("predictLet") : "");
    }

    /**
     * order/payment: pays a plan (buyType "2") or an AI recommendation (buyType "1") with gold;
     * needs a login, the pay password when one is set, and enough gold (else 8006).
     */
    static String payment(Req req) {
        StubState.Account a = req.login();
        String recommendId = req.str("eventId");
        long payment = Req.num(req.str("payment"), 0);
        String payPwd = req.str("payPwd");
        if (!a.payPasswordMd5.isEmpty() && !payPwd.isEmpty() && !payPwd.equals(StubState.md5(""))
                && !payPwd.equals(a.payPasswordMd5)) {
            return Json.fail("8005", "支付密码错误");
        }
        JSONObject old = orderOf(a, recommendId);
        if (old != null) {
            return Json.ok(Json.obj("orderId", old.getString("id")));
        }
        if (a.gold < payment) {
            return Json.fail("8006", "金币不足，请充值");
        }
        a.gold -= payment;
        String id = "P" + System.currentTimeMillis() % 100000000L + StubState.orders.size();
        String buyType = req.str("buyType");
        JSONObject order = Json.obj("id", id, "userNo", a.userNo, "orderType", "2".equals(buyType) ? "expert" : "data",
                "buyType", buyType, "recommendId", recommendId, "payment", String.valueOf(payment),
                "title", titleOf(recommendId), "createTime", StubState.daysAgo(0), "status", "1");
        StubState.orders.add(order);
        return Json.ok(Json.obj("orderId", id, "gold", String.valueOf(a.gold)));
    }

    static String titleOf(String recommendId) {
        JSONObject p = plan(recommendId);
        if (p != null) {
            return p.getString("title");
        }
        JSONObject m = aiMatch(recommendId);
        return m == null ? "" : m.getString("homeTeam") + " VS " + m.getString("guestTeam");
    }

    // ---------------------------------------------------------------- AI recommendations

    static JSONObject ai() {
        return (JSONObject) Data.load("home_ai.json");
    }

    static JSONObject aiMatch(String event) {
        return Data.find(ai().getJSONArray("matches"), "event", event);
    }

    static JSONArray aiRows(Req req, String part, boolean current) {
        StubState.Account a = req.account();
        JSONArray rows = new JSONArray();
        for (Object o : ai().getJSONArray("matches")) {
            JSONObject m = (JSONObject) o;
            if (part.equals(m.getString("part")) && current == m.getBooleanValue("current")) {
                JSONObject row = new JSONObject(true);
                row.putAll(m);
                row.remove("part");
                row.remove("current");
                row.put("payState", bought(a, m.getString("event")) ? "1" : "0");
                rows.add(row);
            }
        }
        return rows;
    }

    /** data/partDetail: a channel's record, the user's subscription and its current matches. */
    static String partDetail(Req req) {
        String part = req.str("part");
        JSONObject channel = ai().getJSONObject("channels").getJSONObject(part);
        if (channel == null) {
            return Json.fail("1001", "暂无推荐");
        }
        StubState.Account a = req.account();
        boolean anyData = a != null && !OrderRoutes.plansBought(a, "1").isEmpty();
        JSONObject recommend = new JSONObject(true);
        recommend.putAll(channel);
        recommend.put("focus", follows(req).contains("expert:2018102200" + part) ? "1" : "0");
        recommend.put("firstFree", a != null && !anyData ? "1" : "0");
        recommend.put("firstFreeTxt", a != null && !anyData ? "新用户首单免费" : "");
        return Json.ok(Json.obj("recommend", recommend, "position", "0", "list", aiRows(req, part, true)));
    }

    /** data/partHistory: one page of a channel's finished recommendations. */
    static String partHistory(Req req) {
        JSONArray rows = aiRows(req, req.str("part"), false);
        return Json.ok(Json.obj("totalPage", String.valueOf(Json.pages(rows.size(), AI_PAGE)),
                "list", Json.page(rows, Req.num(req.str("startLine"), 0), AI_PAGE)));
    }

    /** data/matchDetail: the AI recommendation of one match; the picks only once bought. */
    static String matchDetail(Req req) {
        JSONObject m = aiMatch(req.str("matchNum"));
        if (m == null) {
            return Json.fail("1001", "暂无推荐");
        }
        boolean paid = bought(req.account(), m.getString("event"));
        boolean over = "4".equals(m.getString("state"));
        JSONObject d = Json.obj("state", m.getString("state"), "payment", m.getString("payment"),
                "amount", m.getString("amount"), "recommendFlag", m.getString("recommendFlag"),
                "payState", paid ? "1" : "0", "isReturn", m.getString("isReturn"),
                "changeExplain", m.getString("changeExplain"), "predictpoint", m.getString("predictpoint"));
        if (paid || over) {
            d.put("jcRecommend", jcRecommend(m, over));
            d.put("ypRecommend", Json.obj("recommendResult", "主队 -0.5", "isShotYp", m.getString("shot")));
            d.put("dxqRecommend", Json.obj("recommendResult", "大 2.5", "isShotDxq", m.getString("shot")));
        }
        return Json.ok(d);
    }

    /**
     * The 胜平负 and 让球胜平负 picks of a match (model.analysis.MatchRecommendSpf): each option
     * {odds, predict, result}; the model picks its predictpoint, else the favourite (lowest odds),
     * the same side with the handicap; results only once the match is over (state 4).
     */
    static JSONObject jcRecommend(JSONObject m, boolean over) {
        String[] keys = {"win", "equal", "lose"};
        String[] odds = {m.getString("winOdds"), m.getString("equalOdds"), m.getString("loseOdds")};
        String[] rqOdds = {m.getString("rqWinOdds"), m.getString("rqEqualOdds"), m.getString("rqLoseOdds")};
        int pick = "胜".equals(m.getString("predictpoint")) ? 0 : "平".equals(m.getString("predictpoint")) ? 1
                : "负".equals(m.getString("predictpoint")) ? 2 : -1;
        if (pick < 0) {
            pick = 0;
            for (int i = 1; i < 3; i++) {
                if (Double.parseDouble(odds[i]) < Double.parseDouble(odds[pick])) {
                    pick = i;
                }
            }
        }
        int outcome = -1;
        int rqOutcome = -1;
        if (over) {
            int diff = Req.num(m.getString("homeScore"), 0) - Req.num(m.getString("guestScore"), 0);
            int let = diff + Req.num(m.getString("letBall").replace("+", ""), 0);
            outcome = diff > 0 ? 0 : diff == 0 ? 1 : 2;
            rqOutcome = let > 0 ? 0 : let == 0 ? 1 : 2;
        }
        JSONObject jc = Json.obj("letNum", m.getString("letBall"), "isShot", m.getString("shot"));
        for (int i = 0; i < 3; i++) {
            jc.put(keys[i], Json.obj("odds", odds[i], "predict", i == pick ? "1" : "0",
                    "result", outcome < 0 ? "" : i == outcome ? "1" : "0"));
            jc.put("rq" + keys[i], Json.obj("odds", rqOdds[i], "predict", i == pick ? "1" : "0",
                    "result", rqOutcome < 0 ? "" : i == rqOutcome ? "1" : "0"));
        }
        return jc;
    }

    /** data/scoreLive: the teams and the score of one match. */
    static String scoreLive(Req req) {
        JSONObject m = aiMatch(req.str("event"));
        if (m == null) {
            return Json.fail("1001", "暂无比分");
        }
        String score = m.getString("homeScore").isEmpty() ? "VS" : m.getString("homeScore") + ":" + m.getString("guestScore");
        return Json.ok(Json.obj("state", m.getString("state"), "matchTime", m.getString("matchTime"),
                "score", score, "progressedTime", m.getString("progressedTime"),
                "leagueName", m.getString("leagueName"), "homeName", m.getString("homeTeam"),
                "awayName", m.getString("guestTeam"), "homeLogo", m.getString("homeLogo"),
                "awayLogo", m.getString("guestLogo"), "homeRank", "3", "homeHomeRank", "2",
                "awayRank", "9", "awayAwayRank", "11", "group", "", "season", "2024", "round", "38"));
    }

    // ---------------------------------------------------------------- home page

    /** analysis-zq/getFocus, analysis-lq/getFocus: the user's followed matches of one sport. */
    static String focus(Req req, String prefix) {
        StubState.Account a = req.login();
        StringBuilder events = new StringBuilder();
        for (String key : StubState.followsOf(a.userNo)) {
            if (key.startsWith(prefix)) {
                events.append(events.length() == 0 ? "" : ",").append(key.substring(prefix.length()));
            }
        }
        if (events.length() == 0) {
            return Json.fail("1001", "暂无关注");
        }
        return Json.ok(Json.obj("events", events.toString()));
    }
}
