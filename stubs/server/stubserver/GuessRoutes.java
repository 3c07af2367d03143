package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN backend routes of the instant-guess (滚球) area: the football and basketball live
 * match lists (gq/*, odds/oddsDetail), the followed-match lists (gq/interestedMatches,
 * odds/oddsFollow; the follows sent are kept per user in StubState.follows as "gq:<day+teamId>"),
 * one match's playing odds (gq/detail, gq/allUpMatchDetail), its live data and analysis tabs
 * (analysis-zq scoreLive / clasli / league / allOdds), a company's odds detail
 * (analysis-zq/oddsDetail, handicapDetail, sizeDetail), the plans of the match
 * (ml/common2 expertPredict/raceList, two a page) and its team news (ml/common2 data/queryInfo),
 * and the live guess itself (order/toBetRB: the gold is taken at once and the order kept in
 * StubState.orders, where OrderRoutes' records show it).
 * Data comes from stubs/data/gq_matches.json and gq_analysis.json (each part's rows by matchNum;
 * a match without rows gets none).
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
            s.on("analysis-zq/" + type, req -> companyDetail(req, type));
        }
        s.on("ml/common2 expertPredict/raceList", GuessRoutes::plans);
        s.on("ml/common2 data/queryInfo", GuessRoutes::teamInfo);
        s.on("order/toBetRB", GuessRoutes::toBet);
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
        return Data.find(matches("football"), "matchNum", matchNum);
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
        JSONObject live = of("live", m.getString("matchNum"));
        live = live == null ? new JSONObject() : live;
        live.put("homeName", m.getString("homeTeam"));
        live.put("awayName", m.getString("guestTeam"));
        live.put("leagueName", m.getString("league"));
        live.put("score", m.getString("score"));
        live.put("state", m.getIntValue("state") == 0 ? "17" : String.valueOf(m.getIntValue("state")));
        live.put("progressedTime", m.getString("duration"));
        live.put("mTime", m.getString("matchDate"));
        return Json.ok(live);
    }

    /** An analysis tab of a football match (its rows, else none), with the match's names filled in. */
    private static String analysis(Req req, String part) {
        JSONObject m = football(req.str("event"));
        if (m == null) {
            return Json.fail("1001", "暂无数据");
        }
        JSONObject data = of(part, m.getString("matchNum"));
        if (data == null) {
            return Json.fail("1001", "暂无数据");
        }
        if ("against".equals(part)) {
            data.put("homeName", m.getString("homeTeam"));
            data.put("awayName", m.getString("guestTeam"));
            data.put("leagueName", m.getString("league"));
        } else if ("league".equals(part)) {
            data.put("leagueName", m.getString("league"));
        }
        return Json.ok(data);
    }

    /** One company's (cid) odds history of a known match for the detail type asked; else none. */
    private static String companyDetail(Req req, String type) {
        JSONObject companies = of("oddsDetail", req.str("event"));
        JSONObject detail = companies == null ? null : companies.getJSONObject(req.str("cid"));
        if (detail == null || detail.get(type) == null) {
            return Json.fail("1001", "暂无数据");
        }
        return Json.ok(detail.get(type));
    }

    /** The plans of a match, page startLine (from 1), PLAN_PAGE a page, with the page count. */
    private static String plans(Req req) {
        JSONArray all = ((JSONObject) Data.load("gq_analysis.json")).getJSONObject("plans")
                .getJSONArray(req.str("eventId"));
        all = all == null ? new JSONArray() : all;
        int page = Math.max(1, Req.num(req.str("startLine"), 1));
        int pageCount = (all.size() + PLAN_PAGE - 1) / PLAN_PAGE;
        return Json.ok(Json.obj("pageCount", pageCount, "list", Json.page(all, (page - 1) * PLAN_PAGE, PLAN_PAGE)));
    }

    /**
     * Places a live guess (RequestApi.placeBetRb): amount is the gold staked (one gold a unit; amt is
     * the unit count), lotteryType the play, betCode names the football or basketball matches by
     * day+teamId ("<lotNo>01-..." single, "<multiple>02<pass>-..." parlay). Refused: no login, an
     * empty code or an amount not above 0, too little gold ("1002"); above the account's password-free limit a pay password is needed ("3006" none set,
     * "3007" none sent). The answer is a BetSuccessBean, its toast the state panel's text.
     */
    private static String toBet(Req req) {
        StubState.Account a = req.account();
        if (a == null) {
            return Json.fail("0007", "请先登录");
        }
        String betCode = req.str("betCode");
        long amt = Req.num(req.str("amount"), 0);
        if (betCode.isEmpty() || amt <= 0) {
            return Json.fail("1003", "投注内容有误");
        }
        String payPwd = req.str("payPwd");
        if (amt > Req.num(a.freePayLimit, 0)) {
            if (a.payPasswordMd5.isEmpty()) {
                return Json.fail("3006", "请先设置支付密码");
            }
            if (payPwd.isEmpty()) {
                return Json.fail("3007", "请输入支付密码");
            }
            if (!payPwd.equals(a.payPasswordMd5)) {
                return Json.fail("3008", "支付密码错误");
            }
        }
        JSONArray picked = picked(betCode, "football");
        boolean basketball = picked.isEmpty();
        if (basketball) {
            picked = picked(betCode, "basketball");
        }
        String betTypeName = betCode.length() > 5 && "02".equals(betCode.substring(4, 6)) ? "滚球过关" : "滚球单关";
        String lotName = basketball ? "篮球即时竞猜" : "足球即时竞猜";
        JSONObject order = StubState.placeBet(a, amt, "GQ", lotName, Json.obj("lotNo", req.str("lotteryType"),
                "lotName", lotName, "sport", basketball ? "lq" : "zq", "betTypeName", betTypeName, "betCode", betCode,
                "multiple", req.str("multiple"), "expectPrize", req.str("expectPrize"), "matches", picked));
        if (order == null) {
            return Json.fail("1002", "金币余额不足");
        }
        return Json.ok(Json.obj("id", order.getString("id"), "lotNo", order.getString("lotNo"),
                "betTypeName", betTypeName, "amount", String.valueOf(amt), "state", "0", "stateMemo", "待开奖",
                "homeTeam", order.getString("homeTeam"), "guestTeam", order.getString("guestTeam")), "toast", "竞猜成功");
    }

    /** The matches of sport whose day+teamId the bet code names, as the order detail's match rows read them. */
    private static JSONArray picked(String betCode, String sport) {
        JSONArray picked = new JSONArray();
        for (JSONObject m : matches(sport)) {
            if (betCode.contains(key(m))) {
                String[] score = m.getString("score").split(":");
                JSONObject row = Json.obj("matchNum", m.getString("matchNum"), "day", m.getString("day"),
                        "teamId", m.getString("teamId"), "weekId", m.getString("week") + m.getString("teamId"),
                        "matchState", String.valueOf(m.getIntValue("state")), "matchTime", m.getString("duration"),
                        "startTime", m.getString("matchDate"), "homeTeam", m.getString("homeTeam"),
                        "guestTeam", m.getString("guestTeam"), "league", m.getString("league"),
                        "homeScore", score[0], "guestScore", score.length > 1 ? score[1] : "");
                row.putAll(picks(betCode, m));
                picked.add(row);
            }
        }
        return picked;
    }

    /** Play names of the live-guess lotNos, as LotteryManager.lotteryTypeNames names them. */
    private static final JSONObject PLAY_NAMES = Json.obj("3020", "全场让球", "3021", "全场进球数", "3022", "全场胜平负",
            "3023", "全场让球胜平负", "3024", "全场平局返还", "3025", "全场双选", "3026", "全场比分", "3027", "全场单双",
            "3028", "全场两队进球", "3029", "全场角球数", "3030", "半场胜平负", "3031", "半场进球数", "3032", "半场让球",
            "3001", "全场胜负", "3002", "全场让分胜负", "3003", "全场胜分差", "3004", "全场大小分");

    /** "lotNo,code name oddsField": a pick's name as BetInfoAdapter shows it and its odds in gq_matches.json. */
    private static final String[] PICKS = {"3022,3 胜 s", "3022,1 平 p", "3022,0 负 f", "3020,3 胜 homeOdds",
            "3020,0 负 awayOdds", "3021,1 球大分 dodds", "3021,2 球小分 xodds", "3002,3 主胜 homeOdds", "3002,0 客胜 awayOdds"};

    /**
     * A match's plays (lotName) and picks (betContent) in a live-guess bet code: a single starts with
     * its lotNo ("302201-<day+teamId>(3_1.85)", "302001-...(-0.5:3_0.92)", basketball
     * "3002011001-...(3)^"), a parlay names it after '*' ("<day+teamId>*3020(f0.5:3,0)"). Each pick
     * reads as the bet slip shows it (胜@1.85, -0.5胜@0.92, 2.5球大分@0.88), its odds from the code or,
     * where the code carries none, from the match's odds.
     */
    private static JSONObject picks(String betCode, JSONObject m) {
        Set<String> plays = new LinkedHashSet<>();
        Set<String> content = new LinkedHashSet<>();
        Matcher group = Pattern.compile(Pattern.quote(key(m)) + "(?:\\*(\\d{4}))?\\(([^)]*)\\)").matcher(betCode);
        while (group.find()) {
            String lotNo = group.group(1) == null ? betCode.substring(0, 4) : group.group(1);
            String body = group.group(2);
            String handicap = body.contains(":") ? body.substring(0, body.indexOf(':')).replace('f', '-') : null;
            JSONObject odds = odds(m, lotNo, handicap);
            handicap = handicap == null ? odds.getString("handicap") : handicap;
            // the half-time plays show as their full-time ones
            String play = "3030".equals(lotNo) ? "3022" : "3031".equals(lotNo) ? "3021" : "3032".equals(lotNo) ? "3020" : lotNo;
            for (String pick : body.substring(body.indexOf(':') + 1).split(",")) {
                String[] codeOdds = pick.split("_");
                String text = codeOdds[0];
                for (String p : PICKS) {
                    String[] shown = p.split(" ");
                    if (shown[0].equals(play + "," + codeOdds[0])) {
                        String value = codeOdds.length > 1 ? codeOdds[1] : odds.getString(shown[2]);
                        text = (handicap == null ? "" : handicap) + shown[1] + "@"
                                + (value == null || value.isEmpty() ? "-" : value);
                    }
                }
                content.add(text);
            }
            plays.add(PLAY_NAMES.getString(lotNo));
        }
        return Json.obj("lotName", String.join(",", plays), "betContent", String.join(",  ", content));
    }

    /** The match's odds of a play: the row with the handicap, else the first; basketball's "odds"; else none. */
    private static JSONObject odds(JSONObject m, String lotNo, String handicap) {
        List<?> rows = m.containsKey("fullOdds") ? m.getJSONObject("fullOdds").getJSONArray(lotNo)
                : Collections.singletonList(m.getJSONObject("odds"));
        JSONObject found = new JSONObject();
        for (Object r : rows == null ? Collections.emptyList() : rows) {
            JSONObject row = (JSONObject) r;
            if (found.isEmpty() || handicap != null && handicap.equals(row.getString("handicap"))) {
                found = row;
            }
        }
        return found;
    }

    /** Team news of a known match. */
    private static String teamInfo(Req req) {
        if (football(req.str("eventId")) == null) {
            return Json.fail("1001", "暂无情报");
        }
        return Json.ok(of("teamInfo", req.str("eventId")));
    }

    /** A match's (matchNum) rows of a part of gq_analysis.json; null when it has none. */
    private static JSONObject of(String part, String matchNum) {
        return ((JSONObject) Data.load("gq_analysis.json")).getJSONObject(part).getJSONObject(matchNum);
    }
}
