package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * STAND-IN backend routes of the football (jczq) area: the match list with odds, a match's analysis,
 * placing a bet (bet/toBet: gold is taken from the account and the order stored in StubState.orders,
 * so the balance and the order lists show it), paying an order, the order and prize-optimization
 * details, the ticket list, the historical results and the user's reserved matches. Data comes
 * from the small files stubs/data/zq_*.json. Gateway routes are keyed "URL path, space, body path".
 */
final class FootballRoutes {

    private FootballRoutes() {
    }

    static void register(StubServer s) {
        s.on("jc/racedata race/jczq/gold/against3", FootballRoutes::matches);
        s.on("jc/racedata jczq/against?", FootballRoutes::matches);
        s.on("jc/jcdata clasli", FootballRoutes::clasli);
        s.on("jc/common bet/toBet", FootballRoutes::toBet);
        s.on("ml/common order/payment", FootballRoutes::payment);
        // Coupons an order may use (OrderConfirmActivity): the stand-in has none to give.
        s.on("ml/common coupon/usableList", req -> Json.ok(new JSONArray()));
        s.on("jc/common bet/orderDetail", req -> withOrder(req, o -> Json.ok(OrderRoutes.detail(o))));
        s.on("jc/common bet/goldPrizeOptimizeDetail", req -> withOrder(req, o -> Json.ok(tickets(o))));
        s.on("jc/common bet/prizeOptimizeDetail", req -> withOrder(req, o -> Json.ok(tickets(o))));
        s.on("jc/common bet/goldTicketList", req -> withOrder(req, o -> Json.ok(ticketOrders(o))));
        s.on("jc/common bet/ticketList", req -> withOrder(req, o -> Json.ok(ticketOrders(o))));
        s.on("jc/racedata race/jczq/resultNew", FootballRoutes::results);
        s.on("jc/racedata race/jczq/matchResult", FootballRoutes::matchResult);
        s.on("jc/racedata race/jczq/reserve", req -> Json.ok(new JSONArray(
                new java.util.ArrayList<Object>(StubState.followsOf(req.str("userNo"))))));
        // 足球分析 odds (ZqExplainActivity, ZqOddsDetailActivity): analysis-zq/<type> for the event.
        for (String type : new String[]{"standard", "letgoal", "sxpan", "standardDetail", "letgoalDetail", "sxpanDetail"}) {
            s.on("analysis-zq/" + type, req -> odds(req, type));
        }
        s.on("analysis-zq/betfairRanking", req -> odds(req, "betfair"));
        // 足球分析 积分 (ZqExplainActivity): the event's table of type 1 全部, 2 主场, 3 客场.
        s.on("analysis-zq/scoreboard", req -> {
            JSONObject analysis = ((JSONObject) Data.load("zq_clasli.json")).getJSONObject(req.str("event"));
            return analysis == null ? Json.fail("1001", "暂无积分数据")
                    : Json.ok(analysis.getJSONObject("scoreboard").get(req.str("type")));
        });
    }

    /** The matches on sale, grouped by day; type "1" (the 热门比赛 tab) asks for the hot ones only. */
    private static String matches(Req req) {
        JSONObject data = (JSONObject) Data.load("zq_against.json");
        if ("1".equals(req.str("type"))) {
            for (Object group : data.getJSONArray("list")) {
                ((JSONArray) group).removeIf(m -> !"1".equals(((JSONObject) m).getString("ishot")));
            }
            data.getJSONArray("list").removeIf(group -> ((JSONArray) group).isEmpty());
        }
        return Json.ok(data);
    }

    /**
     * The odds of one match (event = day + team id) from its part of zq_odds.json: a company list,
     * one company's changes (cid) or the 必发 data; else "1001".
     */
    private static String odds(Req req, String type) {
        JSONObject data = ((JSONObject) Data.load("zq_odds.json")).getJSONObject(req.str("event"));
        Object answer = data == null ? null : data.get(type);
        if (answer != null && type.endsWith("Detail")) {
            answer = ((JSONObject) answer).get(req.str("cid"));
        }
        return answer == null ? Json.fail("1001", "暂无指数数据") : Json.ok(answer);
    }

    /** The listed match of an event (day + team id), or null. */
    static JSONObject matchOf(String event) {
        for (Object group : ((JSONObject) Data.load("zq_against.json")).getJSONArray("list")) {
            for (Object m : (JSONArray) group) {
                JSONObject match = (JSONObject) m;
                if (event.equals(match.getString("day") + match.getString("teamId"))) {
                    return match;
                }
            }
        }
        return null;
    }

    /** Analysis of one match (event = day + team id), its part of zq_clasli.json; an unknown event has none. */
    private static String clasli(Req req) {
        String event = req.str("event");
        JSONObject analysis = ((JSONObject) Data.load("zq_clasli.json")).getJSONObject(event);
        if (analysis == null) {
            return Json.fail("1001", "暂无分析数据");
        }
        JSONObject result = analysis.getJSONObject("result");
        result.put("matchId", event);
        // The explain screen's JCAnalysisBean also reads the statistics, the schedule (teams of the
        // listed match), the table and the head-to-head games beside result.
        JSONObject answer = JSON.parseObject(Json.ok(result));
        JSONObject schedule = analysis.getJSONObject("schedule");
        JSONObject match = matchOf(event);
        if (match != null) {
            schedule.put("homeTeam", match.getString("homeTeam"));
            schedule.put("guestTeam", match.getString("guestTeam"));
            schedule.put("league", match.getString("league"));
            // The analysis screen's AgainstDataBean (the "value" text) also names the teams.
            JSONObject against = answer.getJSONObject("result");
            against.put("homeName", match.getString("homeTeam"));
            against.put("awayName", match.getString("guestTeam"));
            against.put("leagueName", match.getString("league"));
            against.put("matchTime", match.getString("endTime"));
            against.put("state", "17");
        }
        answer.put("value", answer.getJSONObject("result").toJSONString());
        answer.put("schedule", schedule);
        answer.put("rankings", analysis.getJSONObject("scoreboard").get("1"));
        answer.put("preClashSchedules", analysis.get("preClashSchedules"));
        return answer.toJSONString();
    }

    /**
     * Places a bet. The app sends bet/toBet only for gold bets (RequestApi.placeBet with isDatouBet),
     * so the amount is taken from the gold at once (short of gold: "1002") and the order stored paid.
     * An empty bet code or amount is refused.
     */
    private static String toBet(Req req) {
        if (BasketballRoutes.isLq(req.str("lotteryType"))) {
            return BasketballRoutes.toBet(req);
        }
        StubState.Account a = req.account();
        if (a == null) {
            return Json.fail("0007", "请先登录");
        }
        String betCode = decode(req.str("betCode"));
        long amount = parseLong(req.str("amount"));
        if (betCode.isEmpty() || !betCode.contains("-") || amount <= 0) {
            return Json.fail("1003", "投注内容有误");
        }
        synchronized (StubState.class) {
            if (a.gold < amount) {
                return Json.fail("1002", "金币余额不足");
            }
            String id = "ZQ" + System.currentTimeMillis() + StubState.orders.size();
            String lotNo = req.str("lotteryType");
            long multiple = Math.max(1, parseLong(req.str("multiple")));
            JSONArray matches = matchesOf(betCode);
            JSONObject first = matches.isEmpty() ? new JSONObject() : matches.getJSONObject(0);
            JSONObject order = Json.obj("id", id, "userNo", a.userNo, "lotNo", lotNo, "lotName", "竞彩足球",
                    "sport", "zq", "betTypeName", PLAYS.getOrDefault(lotNo, "竞彩足球"),
                    "betCode", betCode, "odds", decode(req.str("odds")), "multiple", String.valueOf(multiple),
                    "zhushu", String.valueOf(amount / 2 / multiple), "amount", String.valueOf(amount),
                    "expectPrize", req.str("expectPrize"), "prizeOptimizeType", req.str("specialType"),
                    "goldLottery", true, "paid", true, "state", "0", "stateMemo", "待开奖", "prizeAmt", "0",
                    "homeTeam", first.getString("homeTeam"), "guestTeam", first.getString("guestTeam"),
                    "matches", matches, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "orderMessage", "竞猜成功，祝您好运！");
            a.gold -= amount;
            StubState.addGoldDetail(a, "竞彩足球竞猜", "-", amount, null);
            StubState.orders.add(order);
            return Json.ok(Json.obj("id", id, "orderMessage", order.getString("orderMessage"),
                    "goldBalance", String.valueOf(a.gold)));
        }
    }

    /**
     * Pays an unpaid football order of the user (eventId = order id); a paid one is refused, except
     * a gold order, whose gold was taken when it was placed: paying it (the confirm page's pay step)
     * only confirms it. Any other eventId is a plan or recommendation and goes to HomeRoutes' payment.
     */
    private static String payment(Req req) {
        JSONObject order = find(req.str("eventId"));
        if (order == null) {
            return HomeRoutes.payment(req);
        }
        StubState.Account a = req.account();
        if (a == null || !a.userNo.equals(order.getString("userNo"))) {
            return Json.fail("1001", "订单不存在");
        }
        if (order.getBooleanValue("paid") && !order.getBooleanValue("goldLottery")) {
            return Json.fail("1004", "订单已付款");
        }
        order.put("paid", true);
        return Json.ok(Json.obj("id", order.getString("id"), "orderMessage", "付款成功"));
    }

    /** The asked order (orderId) of the logged-in user through answer, else "1001". */
    private static String withOrder(Req req, java.util.function.Function<JSONObject, String> answer) {
        JSONObject order = find(req.str("orderId"));
        StubState.Account a = req.account();
        if (order == null || a == null || !a.userNo.equals(order.getString("userNo"))) {
            return Json.fail("1001", "订单不存在");
        }
        return answer.apply(order);
    }

    private static JSONObject find(String id) {
        synchronized (StubState.orders) {
            for (JSONObject o : StubState.orders) {
                if (id.equals(o.getString("id"))) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The tickets of an order: one per "!"-separated item, optimized items ("..._<注数>^") giving
     * their own count; each with its matches "<day><teamId>(<codes>)".
     */
    static JSONArray tickets(JSONObject order) {
        JSONArray tickets = new JSONArray();
        for (String item : order.getString("betCode").split("!")) {
            String body = item.substring(item.indexOf('-') + 1).replace("^", "");
            String betNum = order.getString("multiple");
            if (body.contains("_")) {
                betNum = body.substring(body.lastIndexOf('_') + 1);
                body = body.substring(0, body.lastIndexOf('_'));
            }
            // The prefix ends in the pass code: M + N in three digits (2001 = 2串1, 1001 = 单关).
            String prefix = item.substring(0, item.indexOf('-'));
            int m = Integer.parseInt(prefix.substring(prefix.length() - 4, prefix.length() - 3));
            int n = Integer.parseInt(prefix.substring(prefix.length() - 3));
            String pass = m == 1 ? "单关" : m + "串" + n;
            JSONArray matches = new JSONArray();
            for (String part : body.replace("#", "|").split("\\|")) {
                int open = part.indexOf('(');
                String event = part.substring(0, open).split("\\*")[0];
                JSONObject listed = matchOf(event);
                matches.add(Json.obj("day", event.substring(0, Math.min(8, event.length())),
                        "teamId", event.length() > 8 ? event.substring(8) : "",
                        "homeTeam", listed == null ? event : listed.getString("homeTeam"),
                        "betContent", content(part, item.substring(0, 4)), "play", pass));
            }
            tickets.add(Json.obj("betNum", betNum, "betList", matches));
        }
        return tickets;
    }

    /**
     * A match part's picks as the order pages show them: 胜平负 (3010) and 让球 (3006) codes as
     * 胜/平/负 (让胜/让平/让负), other plays' codes as they are; "(3,1)" -> "胜,平".
     */
    static String content(String part, String lotNo) {
        String play = part.contains("*") ? part.substring(part.indexOf('*') + 1, part.indexOf('(')) : lotNo;
        String codes = part.substring(part.indexOf('(') + 1, part.lastIndexOf(')'));
        if (!"3010".equals(play) && !"3006".equals(play)) {
            return codes;
        }
        StringBuilder text = new StringBuilder();
        for (String code : codes.split(",")) {
            text.append(text.length() > 0 ? "," : "").append("3006".equals(play) ? "让" : "")
                    .append("3".equals(code) ? "胜" : "1".equals(code) ? "平" : "负");
        }
        return text.toString();
    }

    /** The ticket list answer: the order's tickets as orders with their bet-code JSON. */
    private static JSONArray ticketOrders(JSONObject order) {
        JSONArray list = new JSONArray();
        for (Object t : tickets(order)) {
            JSONObject ticket = (JSONObject) t;
            list.add(Json.obj("lotName", order.getString("lotName"), "multiple", ticket.getString("betNum"),
                    "betCodeJson", Json.obj("result", ticket.getJSONArray("betList")).toJSONString()));
        }
        return list;
    }

    /**
     * 竞彩足球历史开奖 of the asked date (yyyyMMdd; none asked: the one at defaultIndex), "1001" for a
     * date without results; its leagues (the filter) and the dates travel beside result.
     */
    private static String results(Req req) {
        JSONObject data = (JSONObject) Data.load("zq_result.json");
        String date = req.str("date").isEmpty() ? data.getString("dateSelect").replace("-", "")
                .split(";")[data.getIntValue("defaultIndex") - 1] : req.str("date");
        JSONArray rows = new JSONArray();
        java.util.Set<String> leagues = new java.util.LinkedHashSet<>();
        for (Object r : data.getJSONArray("list")) {
            if (date.equals(((JSONObject) r).getString("day"))) {
                rows.add(r);
                leagues.add(((JSONObject) r).getString("league"));
            }
        }
        JSONObject answer = JSON.parseObject(rows.isEmpty() ? Json.fail("1001", "暂无开奖数据") : Json.ok(rows));
        answer.put("leagues", String.join(",", leagues));
        answer.put("dateSelect", data.getString("dateSelect"));
        answer.put("defaultIndex", data.getString("defaultIndex"));
        return answer.toJSONString();
    }

    /** The results of one match (matchNum = day + team id) as the "value" text. */
    private static String matchResult(Req req) {
        JSONObject all = (JSONObject) Data.load("zq_match_result.json");
        JSONObject result = all.getJSONObject(req.str("matchNum"));
        if (result == null) {
            return Json.fail("1001", "暂无赛果");
        }
        JSONObject answer = JSON.parseObject(Json.ok(result));
        answer.put("value", result.toJSONString());
        return answer.toJSONString();
    }

    private static final java.util.Map<String, String> PLAYS = new java.util.HashMap<>();

    static {
        PLAYS.put("3010", "胜平负");
        PLAYS.put("3006", "让球胜平负");
        PLAYS.put("3007", "比分");
        PLAYS.put("3008", "总进球");
        PLAYS.put("3009", "半全场");
        PLAYS.put("3011", "混合过关");
        PLAYS.put("3014", "两选一");
    }

    /** The matches of a bet code (first item), with their teams from zq_against.json. */
    static JSONArray matchesOf(String betCode) {
        JSONObject byEvent = new JSONObject();
        for (Object group : ((JSONObject) Data.load("zq_against.json")).getJSONArray("list")) {
            for (Object m : (JSONArray) group) {
                JSONObject match = (JSONObject) m;
                byEvent.put(match.getString("day") + match.getString("teamId"), match);
            }
        }
        JSONArray matches = new JSONArray();
        JSONArray parts = tickets(Json.obj("betCode", betCode.split("!")[0], "multiple", "1"))
                .getJSONObject(0).getJSONArray("betList");
        for (Object p : parts) {
            JSONObject part = (JSONObject) p;
            JSONObject known = byEvent.getJSONObject(part.getString("day") + part.getString("teamId"));
            if (known != null) {
                part.put("homeTeam", known.getString("homeTeam"));
                part.put("guestTeam", known.getString("guestTeam"));
                part.put("weekId", known.getString("week") + known.getString("teamId"));
            }
            matches.add(part);
        }
        return matches;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
