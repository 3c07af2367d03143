/*
 * Classifies lottery codes by parsing the code string to an int and checking it against numeric
 * ranges; football and basketball also accept their category names. The many alias methods forward
 * to isJczq, isJclq or isInstantGuess, and the order features and coupon category reuse the same
 * checks. Predicates for lottery kinds this app does not sell return false whatever they are
 * given.
 */
package util;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * 彩种判断。本应用的彩种编号：竞彩足球 3006-3011（3006 让球胜平负、3007 比分、3008 总进球、
 * 3009 半全场、3010 胜平负、3011 混合过关）与 3014（二选一），竞彩篮球 3001-3005（3001 胜负、
 * 3002 让分胜负、3003 胜分差、3004 大小分、3005 混合过关），即时竞猜 3020-3032；
 * 也接受大类名 "jczq" / "jclq"。北单、数字彩、高频彩等彩种本应用没有，对应判断恒为 false。
 */
public class LotteryTypeUtils {

    /**
     * Trims before parsing, so " 3006 " counts as 3006. Null (via the NullPointerException) and
     * any non-numeric text such as "jczq" fall to -1, which lies outside every range below.
     */
    private static int code(String lotNo) {
        try {
            return Integer.parseInt(lotNo.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Blank counts as empty too: "  " trims to length 0.
     */
    public static boolean isEmpty(String lotNo) {
        return lotNo == null || lotNo.trim().length() == 0;
    }

    // ---------------- 竞彩足球 ----------------

    public static boolean isJczq(String lotNo) {
        int c = code(lotNo);
        // The name match is exact and untrimmed, unlike the numeric one: "jczq" matches, but "
        // jczq" and "JCZQ" do not. 3014 sits apart from the 3006..3011 block.
        return "jczq".equals(lotNo) || (c >= 3006 && c <= 3011) || c == 3014;
    }

    public static boolean isJcFootball(String lotNo) {
        return isJczq(lotNo);
    }

    public static boolean isJczqLottery(String lotNo) {
        return isJczq(lotNo);
    }

    public static boolean isFootball(String lotNo) {
        return isJczq(lotNo);
    }

    public static boolean isJcType(String lotNo) {
        return isJczq(lotNo);
    }

    // ---------------- 竞彩篮球 ----------------

    public static boolean isJclq(String lotNo) {
        int c = code(lotNo);
        // Same rule as isJczq: "jclq" by exact name, otherwise codes 3001..3005. Null gives false
        // because code returns -1.
        return "jclq".equals(lotNo) || (c >= 3001 && c <= 3005);
    }

    public static boolean isJcBasketball(String lotNo) {
        return isJclq(lotNo);
    }

    public static boolean isBasketball(String lotNo) {
        return isJclq(lotNo);
    }

    public static boolean isJcLqType(String lotNo) {
        return isJclq(lotNo);
    }

    public static boolean isJcLottery(String lotNo) {
        // True for any code in 3001..3011 or 3014, or either category name; instant-guess codes
        // 3020..3032 are not included.
        return isJczq(lotNo) || isJclq(lotNo);
    }

    public static boolean isSportsLottery(String lotNo) {
        return isJcLottery(lotNo);
    }

    // ---------------- 即时竞猜 ----------------

    public static boolean isInstantGuess(String lotNo) {
        int c = code(lotNo);
        // No category name is accepted here, only the numeric range 3020..3032 inclusive.
        return c >= 3020 && c <= 3032;
    }

    public static boolean isInstantQuessType(String lotNo) {
        return isInstantGuess(lotNo);
    }

    public static boolean isGuessLottery(String lotNo) {
        return isInstantGuess(lotNo);
    }

    public static boolean isSupportedType(String lotNo) {
        return isJcLottery(lotNo) || isInstantGuess(lotNo);
    }

    // ---------------- 本应用没有的彩种 ----------------

    public static boolean isBjdc(String lotNo) {
        return false;
    }

    public static boolean isBdLottery(String lotNo) {
        return false;
    }

    public static boolean isBdType(String lotNo) {
        return false;
    }

    public static boolean isBeiDan(String lotNo) {
        return false;
    }

    public static boolean isJcBd(String lotNo) {
        return false;
    }

    public static boolean isLeagueBased(String lotNo) {
        return false;
    }

    public static boolean isJzdg(String lotNo) {
        return false;
    }

    public static boolean isSyxw(String lotNo) {
        return false;
    }

    public static boolean isHighFrequency(String lotNo) {
        return false;
    }

    public static boolean isHighFrequencyLottery(String lotNo) {
        return false;
    }

    public static boolean isMinuteLottery(String lotNo) {
        return false;
    }

    public static boolean isQuickLottery(String lotNo) {
        return false;
    }

    public static boolean isDigitalLottery(String lotNo) {
        return false;
    }

    public static boolean isNumberLottery(String lotNo) {
        return false;
    }

    public static boolean isProvincialLottery(String lotNo) {
        return false;
    }

    public static boolean isSpecialLottery(String lotNo) {
        return false;
    }

    /** 福彩（双色球、福彩3D 等数字彩） */
    public static boolean isWelfareLottery(String lotNo) {
        return false;
    }

    /** 足彩胜负彩 "4001"，任选九 "4002" 与它同属 4001 */
    public static boolean isLotteryType4001(String lotNo) {
        // Plain string comparison with no trimming, so only the exact texts "4001" and "4002"
        // pass.
        return "4001".equals(lotNo) || "4002".equals(lotNo);
    }

    /** 追号：只有数字彩有，竞彩不追号 */
    public static boolean isChase(String lotNo) {
        return false;
    }

    /** 按期号（batchCode）销售：竞彩按比赛日，不用期号 */
    public static boolean usesBatchCode(String lotNo) {
        return false;
    }

    // ---------------- 订单功能 ----------------

    /** 比赛回放：竞彩足球订单 */
    public static boolean supportsGameReplay(String lotNo) {
        return isJczq(lotNo);
    }

    /** 订单转让：竞彩订单 */
    public static boolean supportsTransfer(String lotNo) {
        return isJcLottery(lotNo);
    }

    /** 玩法编号转大类（优惠券等按大类）："jczq" / "jclq"，其余原样 */
    public static String convertLotNo(String lotNo) {
        // Football is tested first, but the two ranges do not overlap, so the order does not
        // change the result. Example: "3008" gives "jczq", "3003" gives "jclq", and "3020" or null
        // come back unchanged.
        if (isJczq(lotNo)) {
            return "jczq";
        }
        if (isJclq(lotNo)) {
            return "jclq";
        }
        return lotNo;
    }

    public static String toCouponLotteryType(String lotNo) {
        return convertLotNo(lotNo);
    }

    // ---------------- 玩法说明 ----------------

    public static String getPlayExplainUrl(String lotNo) {
        // Only basketball codes get the basketball rules page; football, instant-guess, unknown
        // and null codes all get the football one.
        return isJclq(lotNo) ? AppConfig.gameRulesBasketballUrl : AppConfig.gameRulesFootballUrl;
    }

    public static String getPlayDescribeUrl(String lotNo) {
        return getPlayExplainUrl(lotNo);
    }
}
