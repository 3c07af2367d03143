package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * STAND-IN backend routes of the basketball (jclq) area: the match list, the match analysis
 * pages (head-to-head, league ranking, handicap trend, odds) and the odds of one company, from the
 * small files stubs/data/lq_*.json (per event), and the matches of a gold bet on basketball plays
 * (the lotNos 3001-3005 of FootballRoutes' bet/toBet). Gateway routes ("jc/racedata", "jc/jcdata")
 * are keyed by the URL path, a space and the body's "path" field, e.g. "jc/jcdata lq/clasli".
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

    /**
     * The matches of a gold bet on basketball plays (FootballRoutes' bet/toBet): the bet code (decoded)
     * is "day+teamId|play=codes[|play=codes][$];...^2*1,3*1"; null unless every match is on sale.
     */
    static JSONArray matchesOf(String betCode) {
        int caret = betCode.indexOf('^');
        if (caret <= 0) {
            return null;
        }
        JSONArray matches = new JSONArray();
        for (String part : betCode.substring(0, caret).split(";")) {
            String body = part.endsWith("$") ? part.substring(0, part.length() - 1) : part;
            int bar = body.indexOf('|');
            JSONObject match = bar < 0 ? null : FootballRoutes.matchOf("lq_against.json", body.substring(0, bar));
            if (match == null) {
                return null;
            }
            matches.add(Json.obj("day", match.getString("day"), "teamId", match.getString("teamId"),
                    "weekId", match.getString("week") + match.getString("teamId"),
                    "homeTeam", match.getString("homeTeam"), "guestTeam", match.getString("guestTeam"),
                    "betContent", body.substring(bar + 1), "dan", part.endsWith("$")));
        }
        return matches;
    }
}
