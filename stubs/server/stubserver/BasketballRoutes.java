package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN backend routes of the basketball (jclq) area: the match list, the match analysis
 * pages (head-to-head, league ranking, handicap trend, odds) and the odds of one company, from the
 * small files stubs/data/lq_*.json (per event), and the gold bet on basketball plays (bet/toBet, which
 * FootballRoutes hands over for the lotNos 3001-3005). Gateway routes ("jc/racedata", "jc/jcdata") are keyed by the
 * URL path, a space and the body's "path" field, e.g. "jc/jcdata lq/clasli".
 */
final class BasketballRoutes {

    private BasketballRoutes() {
    }

    static void register(StubServer s) {
        // match list of the gold and the cash screen
        s.on("jc/racedata race/jclq/gold/against3", BasketballRoutes::matches);
        s.on("jc/racedata jclq/against?", BasketballRoutes::matches);
        // analysis pages of one match (event = day + team id)
        s.on("jc/jcdata lq/clasli", req -> withEvent(req, "lq_clasli.json", "matchId"));
        s.on("jc/jcdata lq/leagueRanking", req -> withEvent(req, "lq_league_ranking.json", "matchId"));
        s.on("jc/jcdata lq/handicap", req -> withEvent(req, "lq_handicap.json", "matchId"));
        s.on("jc/jcdata lq/odds", req -> withEvent(req, "lq_odds.json", "matchId"));
        s.on("jc/jcdata lq/oddsDetail", BasketballRoutes::oddsDetail);
        // odds tables of the explanation page: type "1" win-lose, "2" handicap, "3" over/under
        s.on("odds/matchOdds", req -> {
            JSONObject byType = ((JSONObject) Data.load("lq_ou_odds.json")).getJSONObject(req.str("matchNum"));
            if (byType == null || byType.get(req.str("type")) == null) {
                return Json.fail("1001", "暂无数据");
            }
            return Json.ok(Json.obj("matchId", req.str("matchNum"), "type", req.str("type"),
                    "oddsSimple", byType.get(req.str("type"))));
        });
        // analysis summary of one match
        s.on("analysis-lq/live", req -> withEvent(req, "lq_analysis.json", "matchId"));
    }

    /**
     * Matches on sale, grouped by day, with the leagues of those listed for the filter; the 单关 play
     * tabs (raceType "01") ask for the matches with a play sold as single (no "<play>_01" in unsupport).
     */
    private static String matches(Req req) {
        JSONObject data = (JSONObject) Data.load("lq_against.json");
        String[] singles = {"3001_01", "3002_01", "3003_01", "3004_01"};
        Set<String> leagues = new LinkedHashSet<>();
        for (Object group : data.getJSONArray("list")) {
            ((JSONArray) group).removeIf(m -> "01".equals(req.str("raceType"))
                    && Arrays.stream(singles).allMatch(((JSONObject) m).getString("unsupport")::contains));
            ((JSONArray) group).forEach(m -> leagues.add(((JSONObject) m).getString("league")));
        }
        data.getJSONArray("list").removeIf(group -> ((JSONArray) group).isEmpty());
        data.put("leagues", String.join(",", leagues));
        return Json.ok(data);
    }

    /** The asked event's part of the data file of a match page; an event without one has no data. */
    private static String withEvent(Req req, String file, String eventKey) {
        String event = req.str("event");
        JSONObject result = ((JSONObject) Data.load(file)).getJSONObject(event);
        if (result == null) {
            return Json.fail("1001", "暂无数据");
        }
        result.put(eventKey, event);
        return Json.ok(result);
    }

    /** Odds history of the company "bid" for the asked match; each row holds the three odds types. */
    private static String oddsDetail(Req req) {
        JSONObject byBid = ((JSONObject) Data.load("lq_odds_detail.json")).getJSONObject(req.str("event"));
        if (byBid == null || byBid.get(req.str("bid")) == null) {
            return Json.fail("1001", "暂无数据");
        }
        return Json.ok(Json.obj("bid", req.str("bid"), "matchId", req.str("event"),
                "type", req.str("oddsType").isEmpty() ? 1 : Integer.parseInt(req.str("oddsType")),
                "oddsDetail", byBid.get(req.str("bid"))));
    }

    /** The listed match of an event (day + team id), or null. */
    static JSONObject matchOf(String event) {
        for (Object group : ((JSONObject) Data.load("lq_against.json")).getJSONArray("list")) {
            for (Object m : (JSONArray) group) {
                JSONObject match = (JSONObject) m;
                if (event.equals(match.getString("day") + match.getString("teamId"))) {
                    return match;
                }
            }
        }
        return null;
    }

    private static final Map<String, String> PLAYS = new HashMap<>();

    static {
        PLAYS.put("3001", "胜负");
        PLAYS.put("3002", "让分胜负");
        PLAYS.put("3003", "胜分差");
        PLAYS.put("3004", "大小分");
        PLAYS.put("3005", "混合过关");
    }

    /** Whether lotNo is a basketball play. */
    static boolean isLq(String lotNo) {
        return PLAYS.containsKey(lotNo);
    }

    /**
     * A gold bet on basketball plays. The bet code is "day+teamId|play=codes[|play=codes][$];...^2*1,3*1"
     * (URL-encoded by the app); every match must be on sale. The amount is taken from the gold at
     * once (short of gold: "1002") and the order stored paid, as FootballRoutes does for football.
     */
    static String toBet(Req req) {
        StubState.Account a = req.account();
        if (a == null) {
            return Json.fail("0007", "请先登录");
        }
        String betCode = decode(req.str("betCode"));
        long amount = parseLong(req.str("amount"));
        int caret = betCode.indexOf('^');
        if (caret <= 0 || amount <= 0) {
            return Json.fail("1003", "投注内容有误");
        }
        JSONArray matches = new JSONArray();
        for (String part : betCode.substring(0, caret).split(";")) {
            String body = part.endsWith("$") ? part.substring(0, part.length() - 1) : part;
            int bar = body.indexOf('|');
            JSONObject match = bar < 0 ? null : matchOf(body.substring(0, bar));
            if (match == null) {
                return Json.fail("1003", "投注内容有误");
            }
            matches.add(Json.obj("day", match.getString("day"), "teamId", match.getString("teamId"),
                    "weekId", match.getString("week") + match.getString("teamId"),
                    "homeTeam", match.getString("homeTeam"), "guestTeam", match.getString("guestTeam"),
                    "betContent", body.substring(bar + 1), "dan", part.endsWith("$")));
        }
        synchronized (StubState.class) {
            if (a.gold < amount) {
                return Json.fail("1002", "金币余额不足");
            }
            String lotNo = req.str("lotteryType");
            long multiple = Math.max(1, parseLong(req.str("multiple")));
            String id = "LQ" + System.currentTimeMillis() + StubState.orders.size();
            JSONObject first = matches.getJSONObject(0);
            JSONObject order = Json.obj("id", id, "userNo", a.userNo, "lotNo", lotNo, "lotName", "竞彩篮球",
                    "sport", "lq", "betTypeName", PLAYS.get(lotNo), "betCode", betCode,
                    "odds", decode(req.str("odds")), "multiple", String.valueOf(multiple),
                    "zhushu", String.valueOf(amount / 2 / multiple), "amount", String.valueOf(amount),
                    "expectPrize", req.str("expectPrize"), "prizeOptimizeType", req.str("specialType"),
                    "goldLottery", true, "paid", true, "state", "0", "stateMemo", "待开奖", "prizeAmt", "0",
                    "homeTeam", first.getString("homeTeam"), "guestTeam", first.getString("guestTeam"),
                    "matches", matches, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "orderMessage", "竞猜成功，祝您好运！");
            a.gold -= amount;
            StubState.addGoldDetail(a, "竞彩篮球竞猜", "-", amount, null);
            StubState.orders.add(order);
            return Json.ok(Json.obj("id", id, "orderMessage", order.getString("orderMessage"),
                    "goldBalance", String.valueOf(a.gold)));
        }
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
