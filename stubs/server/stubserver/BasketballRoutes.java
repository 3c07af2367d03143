package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * STAND-IN backend routes of the basketball (jclq) area: the match list, the match analysis
 * pages (head-to-head, league ranking, handicap trend, odds) and the odds of one company, from the
 * small files stubs/data/lq_*.json. Gateway routes ("jc/racedata", "jc/jcdata") are keyed by the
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
        s.on("jc/jcdata lq/leagueRanking", req -> withEvent(req, "lq_league_ranking.json", "leagueId"));
        s.on("jc/jcdata lq/handicap", req -> withEvent(req, "lq_handicap.json", "matchId"));
        s.on("jc/jcdata lq/odds", req -> withEvent(req, "lq_odds.json", "matchId"));
        s.on("jc/jcdata lq/oddsDetail", BasketballRoutes::oddsDetail);
        // odds tables of the explanation page: type "2" handicap, "3" over/under
        s.on("odds/matchOdds", req -> {
            JSONObject result = (JSONObject) Data.load("lq_ou_odds.json");
            result.put("matchId", req.str("matchNum"));
            result.put("type", req.str("type"));
            return Json.ok(result);
        });
        // analysis summary of one match
        s.on("analysis-lq/live", req -> withEvent(req, "lq_analysis.json", "matchId"));
    }

    /** Matches on sale, grouped by day, with the league names for the filter. */
    private static String matches(Req req) {
        return Json.ok(Data.load("lq_against.json"));
    }

    /** The data file of a match page, naming the asked event; an empty event has no data. */
    private static String withEvent(Req req, String file, String eventKey) {
        String event = req.str("event");
        if (event.isEmpty()) {
            return Json.fail("1001", "暂无数据");
        }
        JSONObject result = (JSONObject) Data.load(file);
        result.put(eventKey, event);
        return Json.ok(result);
    }

    /** Odds history of the company "bid" for the asked match and odds type. */
    private static String oddsDetail(Req req) {
        JSONObject result = (JSONObject) Data.load("lq_odds_detail.json");
        result.put("bid", req.str("bid"));
        result.put("matchId", req.str("event"));
        result.put("type", req.str("oddsType").isEmpty() ? 1 : Integer.parseInt(req.str("oddsType")));
        JSONArray rows = result.getJSONArray("oddsDetail");
        String company = "2".equals(req.str("bid")) ? "澳门" : "竞彩官方";
        for (Object row : rows) {
            ((JSONObject) row).put("name", company);
        }
        return Json.ok(JSON.parse(result.toJSONString()));
    }
}
