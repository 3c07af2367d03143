package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN backend routes of the instant-guess (滚球) area: the football and basketball live
 * match lists (gq/*, odds/oddsDetail), the followed-match lists (gq/interestedMatches,
 * odds/oddsFollow; the follows sent are kept per user in StubState.follows as "gq:<day+teamId>"),
 * one match's playing odds (gq/detail, gq/allUpMatchDetail), its live data and analysis tabs
 * (analysis-zq scoreLive / clasli / league / allOdds), a company's odds detail
 * (analysis-zq/oddsDetail, handicapDetail, sizeDetail), the plans of the match
 * (ml/common2 expertPredict/raceList, two a page) and its team news (ml/common2 data/queryInfo).
 * Data comes from stubs/data/gq_matches.json and gq_analysis.json. Bets go through bet/toBet
 * (FootballRoutes).
 */
final class GuessRoutes {
    /** Plans per page of expertPredict/raceList. */
    static final int PLAN_PAGE = 2;

    private GuessRoutes() {
    }

    static void register(StubServer s) {
        s.on("gq/against", req -> footballList(req, "3022", "1".equals(req.str("istab"))));
        s.on("gq/allUpMatch", req -> footballList(req, "3010", false));
        s.on("gq/allUpTabMatch", req -> footballList(req, "3010", true));
        s.on("gq/interestedMatches", req -> care(req, "football", "3022"));
        s.on("odds/oddsDetail", req -> Json.ok(listAnswer(matches("basketball"), "3002")));
        s.on("odds/oddsFollow", req -> care(req, "basketball", "3002"));
        s.on("gq/detail", GuessRoutes::detail);
        s.on("gq/allUpMatchDetail", GuessRoutes::detail);
        s.on("analysis-zq/scoreLive", GuessRoutes::live);
        s.on("analysis-zq/clasli", req -> analysis(req, "against"));
        s.on("analysis-zq/league", req -> analysis(req, "league"));
        s.on("analysis-zq/allOdds", req -> analysis(req, "allOdds"));
        for (String type : new String[]{"oddsDetail", "handicapDetail", "sizeDetail"}) {
            s.on("analysis-zq/" + type, GuessRoutes::companyDetail);
        }
        s.on("ml/common2 expertPredict/raceList", GuessRoutes::plans);
        s.on("ml/common2 data/queryInfo", GuessRoutes::teamInfo);
    }

    static List<JSONObject> matches(String sport) {
        JSONObject all = (JSONObject) Data.load("gq_matches.json");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : all.getJSONArray(sport)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    static JSONObject football(String matchNum) {
        for (JSONObject m : matches("football")) {
            if (m.getString("matchNum").equals(matchNum)) {
                return m;
            }
        }
        return null;
    }

    private static String key(JSONObject m) {
        return m.getString("day") + m.getString("teamId");
    }

    /** The list answer: matches grouped by day, the play shown and the leagues for the filter. */
    static JSONObject listAnswer(List<JSONObject> list, String lotType) {
        Map<String, JSONArray> days = new LinkedHashMap<>();
        Set<String> leagues = new LinkedHashSet<>();
        for (JSONObject m : list) {
            JSONObject row = (JSONObject) m.clone();
            row.remove("fullOdds");
            row.remove("halfOdds");
            row.remove("hot");
            days.computeIfAbsent(m.getString("day"), d -> new JSONArray()).add(row);
            leagues.add(m.getString("league"));
        }
        return Json.obj("result", new JSONArray(new ArrayList<Object>(days.values())), "lotType", lotType,
                "leagues", String.join(",", leagues));
    }

    private static String footballList(Req req, String lotType, boolean hotOnly) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : matches("football")) {
            if (!hotOnly || m.getBooleanValue("hot")) {
                list.add(m);
            }
        }
        return Json.ok(listAnswer(list, lotType));
    }

    /**
     * The followed matches still on sale among those sent ("matches", comma-separated day+teamId);
     * they become the user's kept follows and come back under "matches" for the app to store.
     */
    private static String care(Req req, String sport, String lotType) {
        Set<String> asked = new LinkedHashSet<>();
        for (String id : req.str("matches").split(",")) {
            if (!id.trim().isEmpty()) {
                asked.add(id.trim());
            }
        }
        List<JSONObject> followed = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JSONObject m : matches(sport)) {
            if (asked.contains(key(m))) {
                followed.add(m);
                ids.add(key(m));
            }
        }
        Set<String> kept = StubState.followsOf(req.userNo().isEmpty() ? "guest" : req.userNo());
        synchronized (kept) {
            kept.removeIf(f -> f.startsWith("gq:"));
            for (String id : ids) {
                kept.add("gq:" + id);
            }
        }
        JSONObject answer = listAnswer(followed, lotType);
        answer.put("matches", String.join(",", ids));
        return Json.ok(answer);
    }

    /** A football match's plays: what it supports and the odds of each play, full and half time. */
    private static String detail(Req req) {
        JSONObject m = football(req.str("matchNum"));
        if (m == null) {
            return Json.fail("1001", "比赛已结束");
        }
        JSONObject d = Json.obj("support", m.getString("support"), "homeTeam", m.getString("homeTeam"),
                "guestTeam", m.getString("guestTeam"), "league", m.getString("league"),
                "matchDate", m.getString("matchDate"), "score", m.getString("score"),
                "duration", m.getString("duration"), "state", m.getIntValue("state"),
                "fullOdds", m.getJSONObject("fullOdds"), "halfOdds", m.getJSONObject("halfOdds"),
                "odds", m.getJSONObject("fullOdds"));
        return Json.ok(Json.obj("result", d));
    }

    /** Live data of a football match (event = matchNum); the score and state come from the list. */
    private static String live(Req req) {
        JSONObject m = football(req.str("event"));
        if (m == null) {
            return Json.fail("1001", "暂无直播数据");
        }
        JSONObject live = ((JSONObject) Data.load("gq_analysis.json")).getJSONObject("live");
        if (!"20190901001".equals(m.getString("matchNum"))) {
            live.remove("events");
            live.remove("technic");
        }
        live.put("homeName", m.getString("homeTeam"));
        live.put("awayName", m.getString("guestTeam"));
        live.put("leagueName", m.getString("league"));
        live.put("score", m.getString("score"));
        live.put("state", m.getIntValue("state") == 0 ? "17" : String.valueOf(m.getIntValue("state")));
        live.put("progressedTime", m.getString("duration"));
        live.put("mTime", m.getString("matchDate"));
        return Json.ok(live);
    }

    /** An analysis tab of a known football match, with the match's names filled in. */
    private static String analysis(Req req, String part) {
        JSONObject m = football(req.str("event"));
        if (m == null) {
            return Json.fail("1001", "暂无数据");
        }
        JSONObject data = ((JSONObject) Data.load("gq_analysis.json")).getJSONObject(part);
        if ("against".equals(part)) {
            data.put("homeName", m.getString("homeTeam"));
            data.put("awayName", m.getString("guestTeam"));
            data.put("leagueName", m.getString("league"));
        } else if ("league".equals(part)) {
            data.put("leagueName", m.getString("league"));
        }
        return Json.ok(data);
    }

    /** One company's (cid) odds history of a known match; an unknown company has none. */
    private static String companyDetail(Req req) {
        if (football(req.str("event")) == null) {
            return Json.fail("1001", "暂无数据");
        }
        JSONObject detail = ((JSONObject) Data.load("gq_analysis.json")).getJSONObject("oddsDetail")
                .getJSONObject(req.str("cid"));
        if (detail == null) {
            return Json.fail("1001", "暂无数据");
        }
        return Json.ok(detail);
    }

    /** The plans of a match, page startLine (from 1), PLAN_PAGE a page, with the page count. */
    private static String plans(Req req) {
        JSONArray all = ((JSONObject) Data.load("gq_analysis.json")).getJSONArray("plans");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(req.str("startLine")));
        } catch (NumberFormatException ignored) {
        }
        JSONArray list = new JSONArray();
        if (football(req.str("eventId")) != null) {
            for (int i = (page - 1) * PLAN_PAGE; i < Math.min(all.size(), page * PLAN_PAGE); i++) {
                list.add(all.get(i));
            }
        }
        int pageCount = football(req.str("eventId")) == null ? 0 : (all.size() + PLAN_PAGE - 1) / PLAN_PAGE;
        return Json.ok(Json.obj("pageCount", pageCount, "list", list));
    }

    /** Team news of a known match. */
    private static String teamInfo(Req req) {
        if (football(req.str("eventId")) == null) {
            return Json.fail("1001", "暂无情报");
        }
        return Json.ok(((JSONObject) Data.load("gq_analysis.json")).getJSONObject("teamInfo"));
    }
}
