package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.util.Arrays;

/**
 * STAND-IN backend routes of the football (jczq) area: the match list with odds, a match's analysis,
 * placing a bet (bet/toBet, also of basketball plays: gold is taken from the account and the order
 * stored in StubState.orders, so the balance and the order lists show it), paying an order, the
 * order and prize-optimization details, the ticket list, the historical results and the user's
 * reserved matches. Data comes from the small files stubs/data/zq_*.json. Gateway routes are keyed
 * "URL path, space, body path".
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
        s.on("jc/common bet/orderDetail", req -> withOrder(req, OrderRoutes::detail));
        s.on("jc/common bet/goldPrizeOptimizeDetail", req -> withOrder(req, FootballRoutes::tickets));
        s.on("jc/common bet/goldTicketList", req -> withOrder(req, FootballRoutes::ticketOrders));
        s.on("jc/common bet/ticketList", req -> withOrder(req, FootballRoutes::ticketOrders));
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

    /** The listed match of an event (day + team id) in a match list file (zq_ or lq_against.json), or null. */
    static JSONObject matchOf(String file, String event) {
        for (Object group : ((JSONObject) Data.load(file)).getJSONArray("list")) {
            for (Object m : (JSONArray) group) {
                JSONObject match = (JSONObject) m;
                if (event.equals(match.getString("day") + match.getString("teamId"))) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Analysis of one match (event = day + team id), its part of zq_clasli.json; an unknown event has none.
     * The "value" text (the analysis screen's AgainstDataBean, its 对阵 page) also holds the head-to-head
     * and recent games as rows with each game's result for the team, the charts (近期战绩 and 主客场战绩
     * from the counts) and the line-ups and injuries.
     */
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
        JSONObject schedule = analysis.getJSONObject("schedule");
        JSONObject match = matchOf("zq_against.json", event);
        if (match != null) {
            schedule.put("homeTeam", match.getString("homeTeam"));
            schedule.put("guestTeam", match.getString("guestTeam"));
            schedule.put("league", match.getString("league"));
            // The analysis screen's AgainstDataBean (the "value" text) also names the teams.
            result.putAll(Json.obj("homeName", match.getString("homeTeam"), "awayName", match.getString("guestTeam"),
                    "leagueName", match.getString("league"), "matchTime", match.getString("endTime"), "state", "17"));
        }
        JSONObject value = new JSONObject(true);
        value.putAll(result);
        String home = result.getString("homeName");
        String away = result.getString("awayName");
        JSONObject tech = analysis.getJSONObject("recentTech");
        tech.putAll(Json.obj("homeName", home, "awayName", away));
        value.putAll(Json.obj("hisClash", records(analysis.getJSONArray("preClashSchedules"), home),
                "homeRecent", records(analysis.getJSONArray("homePreSchedules"), home),
                "awayRecent", records(analysis.getJSONArray("guestPreSchedules"), away),
                "recentResult", chart("近期战绩", home, away, result, "homeRecentWin", "homeRecentDraw", "homeRecentLoss",
                        "awayRecentWin", "awayRecentDraw", "awayRecentLoss"),
                "homeAway", chart("主客场战绩", home, away, result, "homeWin", "homeDraw", "homeLose",
                        "guestWin", "guestDraw", "guestLose"),
                "recentTech", tech, "homeLineup", analysis.get("homeLineup"), "awayLineup", analysis.get("awayLineup"),
                "homeInjurys", analysis.get("homeInjurys"), "awayInjurys", analysis.get("awayInjurys")));
        return Json.ok(result, "value", value.toJSONString(), "schedule", schedule, "rankings",
                analysis.getJSONObject("scoreboard").get("1"), "preClashSchedules", analysis.get("preClashSchedules"));
    }

    /** Games (matchTime, league, homeTeam, score, guestTeam) as the analysis rows, with their result (胜/平/负) for team. */
    private static JSONArray records(JSONArray games, String team) {
        JSONArray rows = new JSONArray();
        for (Object g : games) {
            JSONObject game = (JSONObject) g;
            String[] goals = game.getString("score").split(":");
            int diff = Integer.parseInt(goals[0]) - Integer.parseInt(goals[1]);
            diff = game.getString("homeTeam").equals(team) ? diff : -diff;
            rows.add(Json.obj("matchTime", game.getString("matchTime"), "leagueName", game.getString("league"),
                    "homeName", game.getString("homeTeam"), "awayName", game.getString("guestTeam"),
                    "score", game.getString("score"), "result", diff > 0 ? "胜" : diff == 0 ? "平" : "负"));
        }
        return rows;
    }

    /** A 胜/平/负 chart of the two teams from the counts under keys (the home team's three, then the away team's). */
    private static JSONObject chart(String title, String home, String away, JSONObject counts, String... keys) {
        JSONArray homeValues = new JSONArray();
        JSONArray awayValues = new JSONArray();
        for (int i = 0; i < 3; i++) {
            homeValues.add(counts.getString(keys[i]));
            awayValues.add(counts.getString(keys[i + 3]));
        }
        return Json.obj("chartTitle", title, "homeName", home, "awayName", away,
                "labels", Arrays.asList("胜", "平", "负"), "homeValues", homeValues, "awayValues", awayValues);
    }

    /**
     * Places a gold bet on football or (lotNos 3001-3005) basketball plays. The app sends bet/toBet
     * only for gold bets (RequestApi.placeBet with isDatouBet), so the amount is taken from the gold
     * at once (short of gold: "1002") and the order stored paid. A bet code that names no match
     * ("-" for football; basketball's must be on sale) or an amount not above 0 is refused.
     */
    private static String toBet(Req req) {
        StubState.Account a = req.account();
        if (a == null) {
            return Json.fail("0007", "请先登录");
        }
        String lotNo = req.str("lotteryType");
        boolean lq = "jclq".equals(OrderRoutes.group(lotNo));
        String betCode = decode(req.str("betCode"));
        long amount = Req.num(req.str("amount"), 0);
        JSONArray matches = amount <= 0 ? null : lq ? BasketballRoutes.matchesOf(betCode)
                : betCode.contains("-") ? matchesOf(betCode) : null;
        if (matches == null) {
            return Json.fail("1003", "投注内容有误");
        }
        long multiple = Math.max(1, Req.num(req.str("multiple"), 0));
        String lotName = lq ? "竞彩篮球" : "竞彩足球";
        JSONObject order = StubState.placeBet(a, amount, lq ? "LQ" : "ZQ", lotName + "竞猜", Json.obj("lotNo", lotNo,
                "lotName", lotName, "sport", lq ? "lq" : "zq",
                "betTypeName", PLAYS.getOrDefault(lotNo, lotName),
                "betCode", betCode, "odds", decode(req.str("odds")), "multiple", String.valueOf(multiple),
                "zhushu", String.valueOf(amount / 2 / multiple), "expectPrize", req.str("expectPrize"),
                "prizeOptimizeType", req.str("specialType"), "matches", matches, "orderMessage", "竞猜成功，祝您好运！"));
        return order == null ? Json.fail("1002", "金币余额不足") : Json.ok(Json.obj("id", order.getString("id"),
                "orderMessage", order.getString("orderMessage"), "goldBalance", String.valueOf(a.gold)));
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

    /** The answer made from the asked order (orderId) of the logged-in user, else "1001". */
    private static String withOrder(Req req, java.util.function.Function<JSONObject, Object> answer) {
        JSONObject order = find(req.str("orderId"));
        StubState.Account a = req.account();
        if (order == null || a == null || !a.userNo.equals(order.getString("userNo"))) {
            return Json.fail("1001", "订单不存在");
        }
        return Json.ok(answer.apply(order));
    }

    private static JSONObject find(String id) {
        synchronized (StubState.orders) {
            return Data.find(StubState.orders, "id", id);
        }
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
                String play = part.contains("*") ? part.substring(part.indexOf('*') + 1, open) : item.substring(0, 4);
                JSONObject listed = matchOf("zq_against.json", event);
                matches.add(Json.obj("day", event.substring(0, Math.min(8, event.length())),
                        "teamId", event.length() > 8 ? event.substring(8) : "",
                        "homeTeam", listed == null ? event : listed.getString("homeTeam"),
                        "betContent", content(part, play), "lotName", PLAYS.getString(play), "play", pass));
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
        return Json.ok(result, "value", result.toJSONString());
    }

    /** The play names of the football and (3001-3005) basketball lotNos. */
    private static final JSONObject PLAYS = Json.obj("3010", "胜平负", "3006", "让球胜平负", "3007", "比分",
            "3008", "总进球", "3009", "半全场", "3011", "混合过关", "3014", "两选一", "3001", "胜负", "3002", "让分胜负",
            "3003", "胜分差", "3004", "大小分", "3005", "混合过关");

    /** The matches of a bet code (first item), with their teams from zq_against.json. */
    static JSONArray matchesOf(String betCode) {
        JSONArray matches = tickets(Json.obj("betCode", betCode.split("!")[0], "multiple", "1"))
                .getJSONObject(0).getJSONArray("betList");
        for (Object p : matches) {
            JSONObject part = (JSONObject) p;
            JSONObject known = matchOf("zq_against.json", part.getString("day") + part.getString("teamId"));
            if (known != null) {
                part.put("guestTeam", known.getString("guestTeam"));
                part.put("weekId", known.getString("week") + known.getString("teamId"));
            }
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
}
