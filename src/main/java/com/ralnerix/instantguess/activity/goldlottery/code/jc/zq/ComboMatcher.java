package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which options of the football plays can win together, found by walking every final score (each
 * side 0-9 goals) and every half-time score under it. The counts answer "how many options of the
 * other play can win together with this option when the match ends 3 (home win), 1 (draw) or
 * 0 (home loss)"; FootballPrizeCalculator compares them with what the user picked.
 * Plays: 3010 胜平负, 3006 让球胜平负, 3009 半全场, 3008 总进球, 3007 比分 (codes as in SfcOrderHelper).
 */
public class ComboMatcher {

    private static final int MAX_GOALS = 9;

    /** 半全场 code -> count of 让球胜平负 options possible with it, for let point -1, +1, below -1, above +1. */
    public static final Map<String, Integer> bqcRqspfMinusOne = bqcRqspfTable(-1);
    public static final Map<String, Integer> bqcRqspfPlusOne = bqcRqspfTable(1);
    public static final Map<String, Integer> bqcRqspfMinusMore = bqcRqspfTable(-2);
    public static final Map<String, Integer> bqcRqspfPlusMore = bqcRqspfTable(2);

    /** Outcomes ("3", "1", "0" in that order) the option code of play lotno can occur with. */
    public String getResultTypes(String code, String lotno, String letPoint) {
        int lp = parseLetPoint(letPoint);
        StringBuilder types = new StringBuilder();
        for (String outcome : new String[]{"3", "1", "0"}) {
            if (!options(lotno, code, lp, outcome, null).isEmpty()) {
                types.append(outcome);
            }
        }
        return types.toString();
    }

    public int spfComboCount(String lotno2, String outcome, int lp) {
        return count("3010", outcome, lp, outcome, lotno2);
    }

    public int rqspfBfComboCount(String letPoint, String code, String outcome) {
        return count("3006", code, parseLetPoint(letPoint), outcome, "3007");
    }

    public int rqspfJqsComboCount(String letPoint, String code, String outcome) {
        return count("3006", code, parseLetPoint(letPoint), outcome, "3008");
    }

    public int bqcBfComboCount(String code, String outcome) {
        return count("3009", code, 0, outcome, "3007");
    }

    public int bqcJqsComboCount(String code, String outcome) {
        return count("3009", code, 0, outcome, "3008");
    }

    public int bfBqcComboCount(String code, String outcome) {
        return count("3007", code, 0, outcome, "3009");
    }

    public int jqsSpfComboCount(int goals, String outcome) {
        return count("3008", String.valueOf(goals), 0, outcome, "3010");
    }

    public int jqsRqspfComboCount(int lp, String outcome, int goals) {
        return count("3008", String.valueOf(goals), lp, outcome, "3006");
    }

    public int jqsBfComboCount(int goals, String outcome) {
        return count("3008", String.valueOf(goals), 0, outcome, "3007");
    }

    public int jqsBqcComboCount(int goals, String outcome) {
        return count("3008", String.valueOf(goals), 0, outcome, "3009");
    }

    private int count(String lotno1, String code1, int lp, String outcome, String lotno2) {
        return options(lotno1, code1, lp, outcome, lotno2).size();
    }

    /**
     * The codes of play lotno2 that win on some result where option code1 of lotno1 wins and the
     * match ends with outcome; with lotno2 null, just whether such a result exists (one entry).
     */
    private static Set<String> options(String lotno1, String code1, int lp, String outcome, String lotno2) {
        Set<String> found = new HashSet<>();
        for (int home = 0; home <= MAX_GOALS; home++) {
            for (int away = 0; away <= MAX_GOALS; away++) {
                if (!spf(home, away).equals(outcome)) {
                    continue;
                }
                for (int hh = 0; hh <= home; hh++) {
                    for (int ha = 0; ha <= away; ha++) {
                        if (!code(lotno1, home, away, hh, ha, lp).equals(code1)) {
                            continue;
                        }
                        found.add(lotno2 == null ? "" : code(lotno2, home, away, hh, ha, lp));
                    }
                }
            }
        }
        return found;
    }

    private static Map<String, Integer> bqcRqspfTable(int lp) {
        Map<String, Integer> table = new HashMap<>();
        for (String bqc : BqcOptions.codes) {
            Set<String> all = new HashSet<>();
            for (String outcome : new String[]{"3", "1", "0"}) {
                all.addAll(options("3009", bqc, lp, outcome, "3006"));
            }
            table.put(bqc, all.size());
        }
        return table;
    }

    /** The winning code of a play for a final score home:away with half-time hh:ha. */
    static String code(String lotno, int home, int away, int hh, int ha, int lp) {
        switch (lotno) {
            case "3010":
                return spf(home, away);
            case "3006":
                return spf(home + lp, away);
            case "3009":
                return spf(hh, ha) + spf(home, away);
            case "3008":
                return String.valueOf(Math.min(home + away, 7));
            case "3007":
                return bf(home, away);
            default:
                return "";
        }
    }

    private static String spf(int home, int away) {
        return home > away ? "3" : home == away ? "1" : "0";
    }

    /** 比分 code: listed scores as "<home><away>", else 90 胜其他 / 99 平其他 / 09 负其他. */
    private static String bf(int home, int away) {
        String score = "" + home + away;
        for (String code : BfOptions.codes) {
            if (code.equals(score) && !"90".equals(code) && !"99".equals(code) && !"09".equals(code)) {
                return code;
            }
        }
        return home > away ? "90" : home == away ? "99" : "09";
    }

    private static int parseLetPoint(String letPoint) {
        try {
            return Integer.parseInt(letPoint.replace("+", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
