package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN backend routes of the match scores (not the real server), from the small files
 * stubs/data/match_zq.json and match_lq.json (one row per match, state "4" finished, "0" not
 * started, other states in play):
 * analysis-zq|analysis-lq / scoreListFinish|scoreListCurrent|scoreListSchedule (matches grouped by
 * date, with the league names for the filter), scoreListFocus (the matches whose event is in the
 * request's "events", answered with the ids found), match/all (one day, by "phase" yyyyMMdd, with
 * the date options), match/rb (matches in play or to come), match/getByEvent (followed matches
 * grouped by date) and match/scoreLive (scores of the events asked for). Each row carries its match
 * as the detail screens read it (gqData: matchNum = event, teams, league, state, score).
 */
final class MatchRoutes {

    private MatchRoutes() {
    }

    static void register(StubServer s) {
        for (final String sport : new String[]{"zq", "lq"}) {
            String module = "analysis-" + sport;
            s.on(module + "/scoreListFinish", req -> scoreList(sport, "finish"));
            s.on(module + "/scoreListCurrent", req -> scoreList(sport, "now"));
            s.on(module + "/scoreListSchedule", req -> scoreList(sport, "future"));
            s.on(module + "/scoreListFocus", req -> focus(sport, req.str("events")));
        }
        s.on("match/all", req -> day(req.str("phase")));
        s.on("match/rb", req -> {
            JSONObject result = Json.obj("date", "", "defaultIndex", "0", "current", "0", "leagues", "");
            result.put("matchList", select(matches("zq"), "live+future"));
            return Json.ok(result);
        });
        s.on("match/getByEvent", req -> {
            List<JSONObject> found = byEvents(matches("zq"), req.str("events"));
            if (found.isEmpty()) {
                return Json.fail("1001", "暂无关注比赛");
            }
            return Json.ok(group(found));
        });
        s.on("match/scoreLive", req -> {
            JSONArray list = new JSONArray();
            List<JSONObject> all = matches("zq");
            all.addAll(matches("lq"));
            for (JSONObject m : byEvents(all, req.str("event"))) {
                list.add(Json.obj("event", m.getString("event"), "state", m.getString("state"),
                        "homeScore", m.getString("homeScore"), "guestScore", m.getString("guestScore"),
                        "stateMemo", m.getString("stateMemo")));
            }
            // The football analysis screen (TeamLiveBean) reads the first match's state and score
            // from "value".
            JSONObject m = list.isEmpty() ? new JSONObject() : list.getJSONObject(0);
            String home = m.getString("homeScore");
            return Json.ok(list, "value", list.isEmpty() ? null : Json.obj("state", m.getString("state"),
                    "stateMemo", m.getString("stateMemo"), "score", home == null || home.isEmpty() ? "VS"
                    : home + ":" + m.getString("guestScore")).toJSONString());
        });
    }

    static List<JSONObject> matches(String sport) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : (JSONArray) Data.load("match_" + sport + ".json")) {
            JSONObject m = (JSONObject) o;
            m.put("sclassName", m.getString("leagueName"));
            String home = m.getString("homeScore");
            m.put("gqData", Json.obj("matchNum", m.getString("event"), "day", m.getString("date").replace("-", ""),
                    "week", m.getString("week"), "teamId", m.getString("teamId"), "league", m.getString("leagueName"),
                    "homeTeam", m.getString("homeTeam"), "guestTeam", m.getString("guestTeam"),
                    "matchDate", m.getString("matchTime"), "state", m.getString("state"),
                    "score", home.isEmpty() ? "" : home + ":" + m.getString("guestScore"),
                    "duration", m.getString("progressedTime")).toJSONString());
            list.add(m);
        }
        return list;
    }

    static String kind(JSONObject m) {
        String state = m.getString("state");
        return "4".equals(state) ? "finish" : "0".equals(state) ? "future" : "now";
    }

    static List<JSONObject> select(List<JSONObject> all, String kinds) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : all) {
            String k = kind(m);
            if (kinds.equals(k) || ("live+future".equals(kinds) && !"finish".equals(k))) {
                list.add(m);
            }
        }
        return list;
    }

    /** Matches grouped by date, in file order. */
    static JSONArray group(List<JSONObject> list) {
        Map<String, JSONArray> byDate = new LinkedHashMap<>();
        for (JSONObject m : list) {
            byDate.computeIfAbsent(m.getString("date"), d -> new JSONArray()).add(m);
        }
        return new JSONArray(new ArrayList<Object>(byDate.values()));
    }

    static String leagues(List<JSONObject> list) {
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject m : list) {
            names.add(m.getString("leagueName"));
        }
        return String.join(",", names);
    }

    static List<JSONObject> byEvents(List<JSONObject> all, String events) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : events.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : all) {
            if (ids.contains(m.getString("event"))) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * A copy without shared objects: a match listed twice (matchList and its kind) would otherwise be
     * written as a "$ref" to the first place, which the app's beans cannot follow.
     */
    static Object plain(JSONObject answer) {
        return JSON.parse(JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** One page of the score list (model.match.MatchData): matchList plus the three kinds. */
    static String scoreList(String sport, String kind) {
        List<JSONObject> all = matches(sport);
        List<JSONObject> list = select(all, kind);
        JSONObject result = Json.obj("matchList", group(list), "leagues", leagues(list), "phase", "");
        result.put("finishList", group(select(all, "finish")));
        result.put("nowList", group(select(all, "now")));
        result.put("futureList", group(select(all, "future")));
        return Json.ok(plain(result));
    }

    static String focus(String sport, String events) {
        List<JSONObject> found = byEvents(matches(sport), events);
        List<String> ids = new ArrayList<>();
        for (JSONObject m : found) {
            ids.add(m.getString("event"));
        }
        JSONArray groups = group(found);
        return Json.ok(plain(Json.obj("matchList", groups, "list", groups, "events", String.join(",", ids),
                "leagues", leagues(found))));
    }

    /** match/all: the finished matches of one day (the newest day when none is asked for). */
    static String day(String phase) {
        List<JSONObject> finished = select(matches("zq"), "finish");
        List<String> dates = new ArrayList<>();
        for (JSONObject m : matches("zq")) {
            if (!dates.contains(m.getString("date"))) {
                dates.add(0, m.getString("date"));
            }
        }
        String day = phase.isEmpty() ? finished.get(finished.size() - 1).getString("date") : phase;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : matches("zq")) {
            if (m.getString("date").replace("-", "").equals(day.replace("-", ""))) {
                list.add(m);
            }
        }
        if (list.isEmpty()) {
            return Json.fail("1001", "暂无比赛");
        }
        JSONObject result = Json.obj("date", String.join(";", dates), "defaultIndex",
                String.valueOf(dates.indexOf(list.get(0).getString("date"))), "current", "0",
                "leagues", leagues(list));
        result.put("matchList", list);
        return Json.ok(result);
    }
}
