package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN backend state (in memory, per server): accounts, gold, follows, orders, user configs.
 * {@link #reset()} restores the seed. Seeded demo account:
 * phone 13800138000, password 123456 (sent by the app as its md5), nickname 竞猜达人,
 * userNo U10001, auto-login token demo-auto-token, 10000 gold, pay password 654321,
 * security question 2 (您的出生地是？, person_center_bind_question) answered 北京.
 * Other areas add their own state here with small edits.
 */
public final class StubState {

    /** One user account. */
    public static final class Account {
        public String phone;
        public String passwordMd5;
        public String nickName;
        public String userNo;
        /** accessToken of the current login ("" when logged out) */
        public String token = "";
        public String autoLoginToken;
        public long gold;
        public long goldEx;
        public String balance = "0";
        /** md5 of the pay password, "" when none is set */
        public String payPasswordMd5 = "";
        public int questionId = -1;
        public String answer = "";
        /** amount below which no pay password is asked */
        public String freePayLimit = "0";
        public String isRealname = "0";

        /** The login / getInfo answer in the shape of model.UserBean. */
        public JSONObject toUserJson() {
            // UserBean.setUserAccountBean copies nickName, gold, phone ... from this object
            JSONObject account = Json.obj("balance", balance, "goldBalance", String.valueOf(gold),
                    "nickName", nickName, "phone", phone, "gold", String.valueOf(gold), "goldEx", String.valueOf(goldEx),
                    "hasPwd", passwordMd5.isEmpty() ? "0" : "1", "hasPayPwd", payPasswordMd5.isEmpty() ? "0" : "1",
                    "isRealname", isRealname, "safeQuestionId", questionId, "payPwdLimit", freePayLimit);
            return Json.obj("userNo", userNo, "phone", phone, "nickName", nickName,
                    "accessToken", token, "autoLoginToken", autoLoginToken,
                    "gold", String.valueOf(gold), "goldEx", String.valueOf(goldEx),
                    // getInfo's callers also parse this object as UserAccountBean
                    "balance", balance, "goldBalance", String.valueOf(gold),
                    "hasPwd", passwordMd5.isEmpty() ? "0" : "1",
                    "hasPayPwd", payPasswordMd5.isEmpty() ? "0" : "1",
                    "isRealname", isRealname, "safeQuestionId", questionId,
                    "payPwdLimit", freePayLimit, "userAccountBean", account);
        }
    }

    public static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** follows per userNo (expert ids, match ids ... as each area keys them) */
    public static final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /**
     * orders, newest last; each a JSON object with at least "id" and "userNo". Bet orders (the
     * betting screens; read by OrderRoutes) also carry: "lotNo", "lotName", "amount" (gold),
     * "createTime", "state" ("0" 待开奖 / "1" 中奖 / "2" 未中奖), "stateMemo", "prizeAmt",
     * "betCode", "multiple", "zhushu", "sport" ("zq" / "lq"), "homeTeam", "guestTeam",
     * "betTypeName", "matches" [{day, teamId, weekId, homeTeam, guestTeam, league, play, lotName,
     * betContent, homeScore, guestScore, matchResult, matchResultFlag}] and "deleted" (removed from the records).
     */
    public static final List<JSONObject> orders = Collections.synchronizedList(new ArrayList<>());
    /** account/updateConfig values: key "userNo/type" (userNo "" before login) */
    public static final Map<String, String> configs = new ConcurrentHashMap<>();
    /** last SMS code sent per phone (validateCode/create) */
    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** account area: image codes by key (validateCode/create), one use each */
    public static final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** core: wrong passwords in a row per phone (account/login); from the first one an image code is asked */
    public static final Map<String, Integer> loginFailures = new ConcurrentHashMap<>();
    /** account area: userNos whose security answer was right (account/judgeSafeQuestion), until the pay password is reset */
    public static final Set<String> safeAnswered = Collections.synchronizedSet(new LinkedHashSet<>());
    /** account area: gold statement rows {userNo, memo, flag "+"/"-", gold, createTime, blsignMemo} (account/listDetails) */
    public static final List<JSONObject> goldDetails = Collections.synchronizedList(new ArrayList<>());
    /** account area: feedback texts {userNo, suggest} (account/suggest) */
    public static final List<JSONObject> suggestions = Collections.synchronizedList(new ArrayList<>());
    /** account area: recharges by transactionId {transactionId, userNo, amount, payType, orderId, status}; status "4" = paid */
    public static final Map<String, JSONObject> recharges = new ConcurrentHashMap<>();
    /** system/audit "state": "1" = review mode (PassMainActivity), "0" = normal */
    public static volatile String auditState = "0";
    /** newest app version offered by the version-update URL */
    public static volatile String latestVersion = "1.0.0";

    private static final AtomicInteger seq = new AtomicInteger(10001);

    static {
        reset();
    }

    private StubState() {
    }

    public static synchronized void reset() {
        accounts.clear();
        follows.clear();
        orders.clear();
        configs.clear();
        smsCodes.clear();
        imageCodes.clear();
        loginFailures.clear();
        safeAnswered.clear();
        goldDetails.clear();
        suggestions.clear();
        recharges.clear();
        auditState = "0";
        latestVersion = "1.0.0";
        seq.set(10001);
        Account demo = newAccount("13800138000", md5("123456"), "竞猜达人");
        demo.autoLoginToken = "demo-auto-token";
        demo.gold = 10000;
        demo.payPasswordMd5 = md5("654321");
        demo.questionId = 2;
        demo.answer = "北京";
        demo.freePayLimit = "5000";
        addGoldDetail(demo, "注册赠送", "+", 10000, null);
    }

    /** Adds a gold statement row (flag "+" gained, "-" spent); the time is now when null. */
    public static JSONObject addGoldDetail(Account a, String memo, String flag, long gold, String createTime) {
        JSONObject row = Json.obj("userNo", a.userNo, "memo", memo, "flag", flag, "gold", String.valueOf(gold),
                "createTime", createTime != null ? createTime : daysAgo(0),
                "blsignMemo", "+".equals(flag) ? "收入" : "支出");
        goldDetails.add(row);
        return row;
    }

    /** The time days days ago (0: now), as the orders and statements write it. */
    public static String daysAgo(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
    }

    /**
     * A gold bet (the betting screens): takes amount from a's gold with a statement row memo and
     * stores order paid, waiting for the draw, its id prefix + time, its teams those of its first
     * "matches" entry. Null when a has too little gold.
     */
    public static synchronized JSONObject placeBet(Account a, long amount, String prefix, String memo,
                                                   JSONObject order) {
        if (a.gold < amount) {
            return null;
        }
        List<Object> matches = order.getJSONArray("matches");
        JSONObject first = matches.isEmpty() ? new JSONObject() : (JSONObject) matches.get(0);
        order.putAll(Json.obj("id", prefix + System.currentTimeMillis() + orders.size(), "userNo", a.userNo,
                "amount", String.valueOf(amount), "goldLottery", true, "paid", true, "state", "0",
                "stateMemo", "待开奖", "prizeAmt", "0", "homeTeam", first.getString("homeTeam"),
                "guestTeam", first.getString("guestTeam"), "createTime", daysAgo(0)));
        a.gold -= amount;
        addGoldDetail(a, memo, "-", amount, null);
        orders.add(order);
        return order;
    }

    /**
     * Marks a recharge paid, as the pay channel's callback would: status "4", the gold (1 per
     * cent) credited and a statement row added. Only tests call this; the pay stand-ins never do.
     */
    public static synchronized boolean markRechargePaid(String transactionId) {
        JSONObject r = recharges.get(transactionId);
        if (r == null || "4".equals(r.getString("status"))) {
            return false;
        }
        r.put("status", "4");
        Account a = byUserNo(r.getString("userNo"));
        if (a != null) {
            a.gold += r.getLongValue("amount");
            addGoldDetail(a, "购买金币", "+", r.getLongValue("amount"), null);
        }
        return true;
    }

    /** Creates and stores an account with the next userNo. */
    public static Account newAccount(String phone, String passwordMd5, String nickName) {
        Account a = new Account();
        a.userNo = "U" + seq.getAndIncrement();
        a.phone = phone;
        a.passwordMd5 = passwordMd5 == null ? "" : passwordMd5;
        a.nickName = nickName;
        a.autoLoginToken = "auto-" + a.userNo;
        accounts.put(a.userNo, a);
        return a;
    }

    public static Account byPhone(String phone) {
        return by(phone, a -> a.phone);
    }

    public static Account byUserNo(String userNo) {
        return userNo == null ? null : accounts.get(userNo);
    }

    /** The account whose current accessToken is token, or null. */
    public static Account byToken(String token) {
        return by(token, a -> a.token);
    }

    public static Account byAutoLoginToken(String token) {
        return by(token, a -> a.autoLoginToken);
    }

    /** The account whose field is value (not empty), or null. */
    private static Account by(String value, java.util.function.Function<Account, String> field) {
        for (Account a : accounts.values()) {
            if (value != null && !value.isEmpty() && value.equals(field.apply(a))) {
                return a;
            }
        }
        return null;
    }

    /** Starts a session: a fresh accessToken. */
    public static String login(Account a) {
        a.token = "tk-" + a.userNo + "-" + seq.getAndIncrement();
        return a.token;
    }

    public static Set<String> followsOf(String userNo) {
        return follows.computeIfAbsent(userNo, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** md5 hex as util.AppUtil.md5 makes it (32 lower-case hex digits). */
    public static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String hex = new BigInteger(1, md.digest(s.getBytes())).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
