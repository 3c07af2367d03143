/*
 * Computes the highest and lowest prize odds for the selected options of one football match, and
 * builds the code strings that record which option combinations produced them. buildPrizeLists is
 * the entry point. buildPrizeGroup turns each selected option index into a bean and files it into
 * win, draw and lose groups, split further by play. calcPrizeRange then runs each outcome group
 * through collectPrizeRange, which enumerates play subsets with enumerateCombos, scores each
 * combination in calcComboOdds and gets a lower bound from computeComboSum. The class holds no
 * fields: results flow out through caller-supplied arrays, lists and maps, where slot 0 holds a
 * maximum, slot 1 a minimum, and 0 means not set yet. getMixedOdds, getPlayTypeCode and
 * collectLotnoCodes share one option-index layout (0–2, 3–5, 6–14, 15–22, 23–53), so a change to
 * one range must be made in all three.
 */
package util;

import android.text.TextUtils;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BfOptions;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BqcOptions;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.ComboMatcher;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.JqsOptions;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.MixedOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCFillterItemBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeItemGroupBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean;
import com.ralnerix.instantguess.util.lottery.football.LotteryRounding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 足彩奖金计算工具。
 *
 * 该类负责根据选项状态映射拼匹生成组合与单关选择，并对盘口与赔率进行
 * 合法性校验，最终完成奖金的上下限计算与展示所需集合构建。
 */
public class FootballPrizeCalculator {

    /**
     * 对让球方向进行合法性处理与赔率统一。
     *
     * @param oddies 下标(0/1)到选项与赔率的映射
     * @param odd 输出赔率
     * @param js 竞彩对阵
     * @param left 赔率比较方向
     */
    public static void computeLetOdds(Map<Integer, Map<Integer, Double>> oddies, double[] odd, JCAgainstDataBean js, boolean left) {
        // play holds the option index chosen on each side, with -1 for none, and ods holds the
        // matching odds read from oddies.
        int[] play = {-1, -1};
        double[] ods = new double[2];
        // Only a non-empty let point gets in; a null one passes this test, and mapLetCombination
        // then reports it as unmapped, so nothing is written.
        if (!"".equals(js.getLetVs_letPoint())) {
            // Each outer key is used directly as an index into play and ods, so keys must be 0 or
            // 1. When an inner map has several entries, the last one iterated wins.
            for (Integer key : oddies.keySet()) {
                for (Integer k : oddies.get(key).keySet()) {
                    play[key] = k;
                    ods[key] = oddies.get(key).get(k);
                }
            }
            // b is true when the first odds is larger and left is set, or smaller and left is
            // clear; equal odds give false. Example: ods {2.0, 1.5} with left true gives b true.
            boolean b = (ods[0] > ods[1] && left) || (ods[0] < ods[1] && !left);
            int[] ints = new int[2];
            // mapLetCombination returns false when it has mapped the pair to replacement indices
            // in ints. Only then are the odds refilled from those indices and copied to odd;
            // otherwise odd keeps its values.
            if (!mapLetCombination(play, ods, ints, js, b)) {
                // 用单项填充
                fillOddsRange(ods, js, ints, b, left);
                // fillOddsRange rewrites a single slot of ods, so the other slot still holds the
                // value read from oddies when both are copied out.
                odd[0] = ods[0];
                odd[1] = ods[1];
            }
        }
    }

    /**
     * Maps a pair of selected option indices (one per side) and the match let point to replacement
     * indices in results, and returns true when no mapping applies. Indices 0–2 read plain odds
     * and 3–5 let-point odds in getSelectionValue. results[1] = -1 means only one replacement
     * index was chosen; callers must not read results when true is returned.
     */
    public static boolean mapLetCombination(int[] play, double[] ods, int[] results, JCAgainstDataBean js, boolean b) {
        boolean single = false;
        String letPoint = js.getLetVs_letPoint();
        // Both sides must hold an option and the let point must be non-empty; otherwise the pair
        // is reported unmapped.
        if (play[0] != -1 && play[1] != -1 && (!"".equals(letPoint) && letPoint != null)) {
            // A leading "+" is stripped before parsing. Text that is not an integer throws
            // NumberFormatException out of this method.
            int lp = Integer.valueOf(letPoint.replace("+", ""));
            if (lp < 0) {
                // Let point exactly -1: the pair (0,5) maps to the two let-point indices 3 and 4
                // when b is set, else 1 and 2. Any other pair maps to the single index 5 or 0.
                if (lp == -1) {
                    if (play[0] == 0 && play[1] == 5) {
                        if (b) {
                            results[0] = 3;
                            results[1] = 4;
                        } else {
                            results[0] = 1;
                            results[1] = 2;
                        }
                    } else {
                        if (b) {
                            results[0] = 5;
                            results[1] = -1;
                        } else {
                            results[0] = 0;
                            results[1] = -1;
                        }
                    }
                } else {
                    // Let point -2 or lower: only a first option of 1 or 2 with a second of 3 or 4
                    // is mapped, to 5 when b is set, else 0. Example: letPoint "-2", play {1,4}, b
                    // false gives results {0,-1}.
                    if ((play[0] == 1 || play[0] == 2) && (play[1] == 3 || play[1] == 4)) {
                        if (b) {
                            results[0] = 5;
                            results[1] = -1;
                        } else {
                            results[0] = 0;
                            results[1] = -1;
                        }
                    } else {
                        single = true;
                    }
                }
            } else if (lp == 1) {
                // Let point +1: a first option of 0 or 1 with a second of 4 or 5 maps to 3 or 2.
                // The pair (2,3) maps to the two indices 4 and 5, or 0 and 1.
                if ((play[0] == 0 || play[0] == 1) && (play[1] == 4 || play[1] == 5)) {
                    if (b) {
                        results[0] = 3;
                        results[1] = -1;
                    } else {
                        results[0] = 2;
                        results[1] = -1;
                    }
                } else if (play[0] == 2 && play[1] == 3) {
                    if (b) {
                        results[0] = 4;
                        results[1] = 5;
                    } else {
                        results[0] = 0;
                        results[1] = 1;
                    }
                } else {
                    single = true;
                }
            } else {
                // Every remaining let point (0 and +2 or more) keeps only the first +1 rule; every
                // other pair stays unmapped.
                if ((play[0] == 0 || play[0] == 1) && (play[1] == 4 || play[1] == 5)) {
                    if (b) {
                        results[0] = 3;
                        results[1] = -1;
                    } else {
                        results[0] = 2;
                        results[1] = -1;
                    }
                } else {
                    single = true;
                }
            }
        } else {
            single = true;
        }
        return single;
    }

    /**
     * Overwrites ods[1] when b is set, else ods[0], with the odds of whichever mapped index is
     * selected in the match. A play[1] of -1 only counts if the selected-state map holds -1 as a
     * key.
     */
    public static void fillOddsRange(double[] ods, JCAgainstDataBean js, int[] play, boolean b, boolean left) {
        Map<Integer, Boolean> map = js.selectedStateMap;
        if (map.containsKey(play[0])) {
            if (map.containsKey(play[1])) {
                double d0 = BetUtils.parseDoubleSafe(getSelectionValue(play[0], js));
                double d1 = BetUtils.parseDoubleSafe(getSelectionValue(play[1], js));
                // When both mapped indices are selected, d0 wins if it is larger with left set or
                // smaller with left clear; otherwise d1 is used. Example: d0 1.8, d1 2.4, left
                // false picks 1.8.
                if ((d0 > d1 && left) || (d0 < d1 && !left)) {
                    if (b) {
                        ods[1] = d0;
                    } else {
                        ods[0] = d0;
                    }
                } else {
                    if (b) {
                        ods[1] = d1;
                    } else {
                        ods[0] = d1;
                    }
                }
            } else {
                // Only the first mapped index is selected, so its odds go straight into the chosen
                // slot.
                if (b) {
                    ods[1] = BetUtils.parseDoubleSafe(getSelectionValue(play[0], js));
                } else {
                    ods[0] = BetUtils.parseDoubleSafe(getSelectionValue(play[0], js));
                }
            }
        } else {
            if (map.containsKey(play[1])) {
                double d1 = BetUtils.parseDoubleSafe(getSelectionValue(play[1], js));
                if (b) {
                    ods[1] = d1;
                } else {
                    ods[0] = d1;
                }
            } else {
                // Neither mapped index is selected, so the chosen slot is zeroed.
                if (b) {
                    ods[1] = 0;
                } else {
                    ods[0] = 0;
                }
            }
        }
    }

    /**
     * Indices 0, 1 and 2 return the plain odds text of v3, v1 and v0; 3, 4 and 5 return the
     * let-point odds in the same order. Any other index returns "".
     */
    public static String getSelectionValue(int selectionType, JCAgainstDataBean js) {
        String result = "";
        switch (selectionType) {
            case 0:
                result = js.getV3();
                break;
            case 1:
                result = js.getV1();
                break;
            case 2:
                result = js.getV0();
                break;
            case 3:
                result = js.getLetVs_v3();
                break;
            case 4:
                result = js.getLetVs_v1();
                break;
            case 5:
                result = js.getLetVs_v0();
                break;
        }
        return result;
    }

    /**
     * 根据选项下标返回篮球赔率文本，3002 时取让分赔率。
     */
    public static String getLqSelectionValue(int selectionType, LqTeamsInfo team, String lotno) {
        // lotno "3002" switches both indices to the let-point fields. Index 0 reads the v0 field
        // and index 1 the v3 field; any other index gives "".
        String result = "";
        boolean isRfSf = "3002".equals(lotno);
        switch (selectionType) {
            case 0:
                result = isRfSf ? team.getLetVs_v0() : team.getV0();
                break;
            case 1:
                result = isRfSf ? team.getLetVs_v3() : team.getV3();
                break;
        }
        return result;
    }

    /**
     * Returns the g text for index 0, the l text for index 1 and "" for anything else.
     */
    public static String getLqLabel(int selectionType, LqTeamsInfo team) {
        String result = "";
        switch (selectionType) {
            case 0:
                result = team.getG();
                break;
            case 1:
                result = team.getL();
                break;
        }
        return result;
    }

    /**
     * 根据玩法与赔率类型返回对应赔率值。
     */
    public static double getOddsByType(int selection, JCAgainstDataBean js, String lotno) {
        // Starts at 1, so an unrecognised lotno yields odds of 1.
        double odds = 1;
        if ("3010".equals(lotno) || "3006".equals(lotno)) { // SPF, RQSPF
            // Double.parseDouble throws on "" or null. An index outside 0–5, for which
            // getSelectionValue returns "", therefore fails here instead of defaulting.
            odds = Double.parseDouble(getSelectionValue(selection, js));
        } else if ("3007".equals(lotno)) { // BF
            odds = getBfOdds(selection, js);
        } else if ("3009".equals(lotno)) { // BQC
            odds = Double.parseDouble(BqcOptions.getOddsText(selection, js));
        } else if ("3008".equals(lotno)) { // JQS
            odds = Double.parseDouble(JqsOptions.getOddsText(selection, js));
        } else if ("3011".equals(lotno)) { // 混合
            // When spfOdds is present, the precomputed per-play arrays are read through
            // getMixedOdds, which covers the whole 0–53 mixed layout.
            if (js.spfOdds != null) {
                odds = getMixedOdds(selection, js);
            } else {
                // spfOdds 为空时直接取对阵赔率
                odds = Double.parseDouble(getSelectionValue(selection, js));
            }
        }
        return odds;
    }

    public static String getOptionLabel(int selection, String lotno) {
        String label = "";
        if ("3007".equals(lotno)) { // BF
            // Indexes the label array of the matching play, so an index beyond that array throws
            // ArrayIndexOutOfBoundsException. Any lotno other than BF, BQC or JQS falls through to
            // SfcOrderHelper.labels.
            label = BfOptions.labels[selection];
        } else if ("3009".equals(lotno)) { // BQC
            label = BqcOptions.labels[selection];
        } else if ("3008".equals(lotno)) { // JQS
            label = JqsOptions.labels[selection];
        } else { // 其他
            label = SfcOrderHelper.labels[selection];
        }
        return label;
    }

    public static String getOptionName(int selection, String lotno) {
        String name = "";
        if ("3007".equals(lotno)) { // BF
            name = BfOptions.codes[selection];
        } else if ("3009".equals(lotno)) { // BQC
            name = BqcOptions.codes[selection];
        } else if ("3008".equals(lotno)) { // JQS
            // For JQS the name is the index itself as text, e.g. 3 becomes "3". SPF and RQSPF read
            // MixedOrderHelper.labels, and every other lotno reads SfcOrderHelper.codes.
            name = selection + "";
        } else if ("3010".equals(lotno) || "3006".equals(lotno)) { // SPF, RQSPF
            name = MixedOrderHelper.labels[selection];
        } else {
            name = SfcOrderHelper.codes[selection];
        }
        return name;
    }

    /**
     * 使用已计算的 bfWinOdds/bfLevelOdds/bfFailOdds 返回比分赔率。
     */
    public static double getBfOdds(int selection, JCAgainstDataBean bean) {
        // Index 0–12 reads bfWinOdds directly, 13–17 reads bfLevelOdds shifted by 13, and 18–30
        // reads bfFailOdds shifted by 18. A missing array or an index outside 0–30 gives 1.
        // Example: 15 reads bfLevelOdds[2].
        if (selection >= 0 && selection <= 12) {
            if (bean.bfWinOdds != null) {
                return Double.parseDouble(bean.bfWinOdds[selection]);
            }
            return 1;
        } else if (selection >= 13 && selection <= 17) {
            if (bean.bfLevelOdds != null) {
                return Double.parseDouble(bean.bfLevelOdds[selection - 13]);
            }
            return 1;
        } else if (selection >= 18 && selection <= 30) {
            if (bean.bfFailOdds != null) {
                return Double.parseDouble(bean.bfFailOdds[selection - 18]);
            }
            return 1;
        }
        return 1;
    }

    /**
     * 使用已计算的 spfOdds/bqcOdds/jqsOdds 等返回混合过关赔率。
     */
    public static double getMixedOdds(int selectionType, JCAgainstDataBean js) {
        // Mixed layout: 0–2 plain and 3–5 let-point options, 6–14 bqcOdds, 15–22 jqsOdds, then
        // 23–35, 36–40 and 41–53 for the three score arrays, each shifted by its range start.
        // Example: 38 reads bfLevelOdds[2] and 17 reads jqsOdds[2].
        if (6 <= selectionType && selectionType <= 14) {
            if (js.bqcOdds != null) return Double.parseDouble(js.bqcOdds[selectionType - 6]);
        } else if (23 <= selectionType && selectionType <= 53) {
            if (23 <= selectionType && selectionType <= 35) {
                if (js.bfWinOdds != null) return Double.parseDouble(js.bfWinOdds[selectionType - 23]);
            } else if (36 <= selectionType && selectionType <= 40) {
                if (js.bfLevelOdds != null) return Double.parseDouble(js.bfLevelOdds[selectionType - 36]);
            } else if (41 <= selectionType && selectionType <= 53) {
                if (js.bfFailOdds != null) return Double.parseDouble(js.bfFailOdds[selectionType - 41]);
            }
        } else if (15 <= selectionType && selectionType <= 22) {
            if (js.jqsOdds != null) return Double.parseDouble(js.jqsOdds[selectionType - 15]);
        } else if (3 <= selectionType && selectionType <= 5) {
            // 让球胜平负选项
            if (js.spfOdds != null) {
                // spfOdds is indexed with the raw index 3–5 here, so it must hold at least six
                // entries once let-point options are selected.
                return Double.parseDouble(js.spfOdds[selectionType]);
            }
            // Without spfOdds the odds text comes from the match fields through getSelectionValue
            // and is parsed directly.
            return Double.parseDouble(getSelectionValue(selectionType, js));
        } else if (0 <= selectionType && selectionType <= 2) {
            // 胜平负选项
            if (js.spfOdds != null) {
                return Double.parseDouble(js.spfOdds[selectionType]);
            }
            return Double.parseDouble(getSelectionValue(selectionType, js));
        }
        return 1;
    }

    /**
     * 判定当前选项属于哪类彩种代码。
     */
    public static String getPlayTypeCode(int selectionType) {
        // Uses the same ranges as getMixedOdds and collectLotnoCodes. Indices outside 0–53,
        // negatives included, return "". Example: 20 returns "3008".
        if (6 <= selectionType && selectionType <= 14) {
            return "3009";
        } else if (23 <= selectionType && selectionType <= 53) {
            return "3007";
        } else if (15 <= selectionType && selectionType <= 22) {
            return "3008"; // JQS
        } else if (3 <= selectionType && selectionType <= 5) {
            return "3006"; // RQSPF (让胜平负)
        } else if (0 <= selectionType && selectionType <= 2) {
            return "3010"; // SPF
        }
        return "";
    }

    /**
     * 计算选择件的奖金上下限并填充预览集合（最大/最小）。
     */
    public static void calcPrizeRange(JCPrizeItemGroupBean selectedData, JCAgainstDataBean bean, ComboMatcher matcher, List<List<JCPrizeSelectTeamBean>> maxList, List<List<JCPrizeSelectTeamBean>> minList, List<Map<String, Map<Integer, List<String>>>> listMapList, List<Map<String, Map<Integer, List<String>>>> listLotnoMapList) {
        // oddSum[0] receives the overall maximum and oddSum[1] the overall minimum. Both start at
        // 0, which the comparisons downstream treat as no value yet.
        double[] oddSum = new double[2];
        fillPrizeRange(selectedData, oddSum, bean, matcher, maxList, minList, listMapList, listLotnoMapList);
        // The bean keeps the two bounds; the lists passed in receive the combinations behind them.
        bean.setMaxprize(oddSum[0]);
        bean.setMinPrize(oddSum[1]);
    }

    /**
     * 组合胜/平/负三类数据，计算高奖金组合与最小单关。
     */
    private static void fillPrizeRange(JCPrizeItemGroupBean selectedData, double[] oddSum, JCAgainstDataBean bean,
                                       ComboMatcher matcher, List<List<JCPrizeSelectTeamBean>> maxList, List<List<JCPrizeSelectTeamBean>> minList,
                                       List<Map<String, Map<Integer, List<String>>>> listMapList, List<Map<String, Map<Integer, List<String>>>> listLotnoMapList) {
        // Draw and lose results go into their own arrays while the win result goes straight into
        // oddSum, so each later group can be compared against the best so far.
        double[] boddSum = new double[2];
        double[] foddSum = new double[2];

        // 胜
        List<List<JCPrizeSelectTeamBean>> winList = selectedData.getWinList();
        List<List<JCPrizeSelectTeamBean>> wMaxList = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> wMinList = new ArrayList<>();

        // winListMap receives every non-zero combination string from enumerateCombos;
        // winListLotnoMap receives the strings chosen during the lower-bound search. They land in
        // listMapList and listLotnoMapList under "win".
        Map<Integer, List<String>> winListMap = new HashMap<>();
        Map<Integer, List<String>> winListLotnoMap = new HashMap<>();
        Map<String, Map<Integer, List<String>>> listMap = new HashMap<>();
        Map<String, Map<Integer, List<String>>> listLotnoMap = new HashMap<>();

        // rqspf 3 selects the win rules in calcComboOdds; the draw and lose passes below use 1 and
        // 0.
        collectPrizeRange(winList, 3, oddSum, bean, matcher, wMaxList, wMinList, winListMap, winListLotnoMap);
        if (winListMap != null && winListMap.size() > 0) {
            listMap.put("win", winListMap);
        }
        if (winListLotnoMap != null && winListLotnoMap.size() > 0) {
            listLotnoMap.put("win", winListLotnoMap);
        }

        // 平
        List<List<JCPrizeSelectTeamBean>> levelList = selectedData.getLevelList();
        List<List<JCPrizeSelectTeamBean>> pMaxList = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> pMinList = new ArrayList<>();

        Map<Integer, List<String>> levelListMap = new HashMap<>();
        Map<Integer, List<String>> levelListLotnoMap = new HashMap<>();

        collectPrizeRange(levelList, 1, boddSum, bean, matcher, pMaxList, pMinList, levelListMap, levelListLotnoMap);
        if (levelListMap != null && levelListMap.size() > 0) {
            listMap.put("level", levelListMap);
        }
        if (levelListLotnoMap != null && levelListLotnoMap.size() > 0) {
            listLotnoMap.put("level", levelListLotnoMap);
        }

        // 与胜的组合比较上限
        if (boddSum[0] > oddSum[0]) {
            oddSum[0] = boddSum[0];
        } else {
            pMaxList = wMaxList;
        }
        // 下限取最小
        if (boddSum[1] != 0 && (oddSum[1] == 0 || boddSum[1] < oddSum[1])) {
            oddSum[1] = boddSum[1];
        } else {
            pMinList = wMinList;
        }

        // 负
        List<List<JCPrizeSelectTeamBean>> loseList = selectedData.getLoseList();
        List<List<JCPrizeSelectTeamBean>> fMaxList = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> fMinList = new ArrayList<>();

        Map<Integer, List<String>> loseListMap = new HashMap<>();
        Map<Integer, List<String>> loseListLotnoMap = new HashMap<>();

        collectPrizeRange(loseList, 0, foddSum, bean, matcher, fMaxList, fMinList, loseListMap, loseListLotnoMap);
        if (loseListMap != null && loseListMap.size() > 0) {
            listMap.put("lose", loseListMap);
        }
        if (loseListLotnoMap != null && loseListLotnoMap.size() > 0) {
            listLotnoMap.put("lose", loseListLotnoMap);
        }

        // 与胜、平的组合比较上限
        if (foddSum[0] > oddSum[0]) {
            oddSum[0] = foddSum[0];
        } else {
            fMaxList = pMaxList;
        }
        // Only the overall winner's max list is appended to the caller's list; the same happens
        // for the min list below.
        maxList.addAll(fMaxList);
        // 下限取最小
        if (foddSum[1] != 0 && (oddSum[1] == 0 || foddSum[1] < oddSum[1])) {
            oddSum[1] = foddSum[1];
        } else {
            fMinList = pMinList;
        }
        minList.addAll(fMinList);
        // Each call appends exactly one map to each output list, holding only the outcome keys
        // that produced entries.
        listMapList.add(listMap);
        listLotnoMapList.add(listLotnoMap);
        LogUtils.log("TDDDDDDDDDDDDD", "maxSum= " + oddSum[0] + "    minSum=" + oddSum[1]);
    }

    /**
     * dataList holds one inner list per play, as built by addToGroup, and rqspf is the outcome
     * code 3, 1 or 0. boddSum[0] gets the best combination odds across all play subsets and
     * boddSum[1] gets the lower bound.
     */
    private static void collectPrizeRange(List<List<JCPrizeSelectTeamBean>> dataList, int rqspf, double[] boddSum, JCAgainstDataBean bean, ComboMatcher matcher,
                                          List<List<JCPrizeSelectTeamBean>> maxList, List<List<JCPrizeSelectTeamBean>> minList,
                                          Map<Integer, List<String>> listMap, Map<Integer, List<String>> listLotnoMap) {
        // bodd is shared by every subset, so bodd[0] is a running maximum. enumerateCombos only
        // replaces maxList when a later subset beats everything seen before.
        double[] bodd = new double[2];
        // 枚举所有子集组合
        List<int[]> selectedItemList = new ArrayList<>();
        // For n groups, BetUtils.combinations is asked for index sets of size n, n-1, down to 1,
        // so every non-empty subset of plays is visited, largest first. Example: 3 groups give 1 +
        // 3 + 3 = 7 subsets.
        for (int i = 0; i < dataList.size(); i++) {
            List<int[]> combinations = BetUtils.combinations(dataList.size(), dataList.size() - i);
            // 从对应地子集数组List中添加至总的子集数组List中
            selectedItemList.addAll(combinations);
        }
        // maxOdd collects every non-zero combination of two or more items across all subsets and
        // becomes the input to computeComboSum.
        List<List<JCPrizeSelectTeamBean>> maxOdd = new ArrayList<>();
        for (int[] ints : selectedItemList) {
            // tMap is a LinkedHashMap, so it iterates in the same order as sintList.
            // enumerateCombos depends on this to pair each position in its counter with the right
            // group.
            LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> tMap = new LinkedHashMap<>();
            List<Integer> sintList = new ArrayList<>();
            for (int anInt : ints) {
                List<JCPrizeSelectTeamBean> list = dataList.get(anInt);
                // Empty groups are left out, so they neither join the combination nor stall the
                // counter.
                if (list.size() > 0) {
                    tMap.put(anInt, list);
                    sintList.add(anInt);
                }
            }
            enumerateCombos(sintList, tMap, rqspf, bodd, maxOdd, maxList, listMap);
            // 上限取最大
            if (bodd[0] > boddSum[0]) {
                boddSum[0] = bodd[0];
            }
        }

        try {
            // With two or more plays the lower bound comes from computeComboSum; with a single
            // play it is the smallest non-zero single odds.
            if (dataList.size() > 1) {
                // 下限需要两两组合中最小的(可以跟单玩法)
                boddSum[1] = computeComboSum(maxOdd, dataList, bean, matcher, rqspf, minList, listLotnoMap);
            } else if (dataList.size() == 0 || dataList.get(0).size() == 0) {
                // No groups, or an empty first group, leaves boddSum[1] at 0 and returns before
                // the log line.
                return;
            } else { // 处理单玩法单关
                double f = 0;
                double[] fodds = new double[dataList.get(0).size()];
                int ii = 0;
                List<JCPrizeSelectTeamBean> f_str = new ArrayList<>();
                // Tracks the smallest non-zero odds and its position while collecting every item
                // for the singles record. Example: odds 2.1, 0, 1.8 give f = 1.8 at position 2. If
                // all odds are 0, f stays 0 and the item at position 0 is used.
                for (int g = 0; g < dataList.get(0).size(); g++) {
                    fodds[g] = dataList.get(0).get(g).getOdds();
                    if (fodds[g] != 0 && (f == 0 || fodds[g] < f)) {
                        f = fodds[g];
                        ii = g;
                    }
                    f_str.add(dataList.get(0).get(g));
                }

                List<JCPrizeSelectTeamBean> list = new ArrayList<>();
                list.add(dataList.get(0).get(ii));
                // Each item of the single play is recorded under key 1 as a single, and the
                // cheapest one becomes this group's min list.
                recordSingles(f_str, listLotnoMap);
                minList.add(list);
                Arrays.sort(fodds);
                boddSum[1] = f;

            }
        } catch (Exception e) {
            // Any exception is printed, and boddSum[1] keeps whatever value it had when it was
            // thrown.
            e.printStackTrace();
        }
        LogUtils.log("yyy", "==oddSum[1]=" + boddSum[1]);
    }

    /**
     * 枚举组合，多维度记录所有可能的串关与单关赔率。
     */
    public static void enumerateCombos(List<Integer> sintList, LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> tMap, int rqspf, double[] bodd, List<List<JCPrizeSelectTeamBean>> list2, List<List<JCPrizeSelectTeamBean>> maxList, Map<Integer, List<String>> listLotnoMap) {
        // Visits every combination that takes one item from each group in tMap, like an odometer:
        // indexs[g] is the position in group g, and the last group advances fastest. Example:
        // groups of sizes 2 and 3 yield (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), then stop when
        // indexs[0] reaches 2.
        int[] indexs = new int[tMap.size()];
        Arrays.fill(indexs, 0);
        while (indexs[0] != tMap.get(sintList.get(0)).size()) {
            // Each combination gets a fresh bean, so the item lists stored in list2 and maxList
            // are never shared or overwritten by later passes.
            JCFillterItemBean fillterItemBean = new JCFillterItemBean();
            int f = 0;
            String lotnoCodeList = ""; // 组合编码串

            for (Integer key : tMap.keySet()) {
                JCPrizeSelectTeamBean additonsBean = tMap.get(key).get(indexs[f]);
                f++;
                fillterItemBean.getFilterItemList().add(additonsBean);
                // Each part is prepended, so the string lists groups in reverse order and ends
                // with "*". Example: parts "M_3010_3" then "M_3008_2" give "M_3008_2*M_3010_3*",
                // and the trailing star is cut below.
                lotnoCodeList = additonsBean.getMatchCode() + "_" + additonsBean.getLotno() + "_" + additonsBean.getCode() + "*" + lotnoCodeList;
            }

            // A result of 0 marks items that cannot occur together; every recording step below
            // skips such combinations.
            double fodd0 = calcComboOdds(rqspf, fillterItemBean.getFilterItemList());
            if (fodd0 != 0 && listLotnoMap != null && !TextUtils.isEmpty(lotnoCodeList)) {
                if (lotnoCodeList.endsWith("*")) {
                    lotnoCodeList = lotnoCodeList.substring(0, lotnoCodeList.length() - 1);
                }
                // Strings are keyed by item count, so key 2 holds every valid two-item
                // combination.
                int idx = fillterItemBean.getFilterItemList().size();
                if (listLotnoMap.containsKey(idx)) {
                    listLotnoMap.get(idx).add(lotnoCodeList);
                } else {
                    List<String> tList = new ArrayList<>();
                    tList.add(lotnoCodeList);
                    listLotnoMap.put(idx, tList);
                }
            }

            // Only combinations of two or more items feed the lower-bound search; single items are
            // handled there from the original groups.
            if (fodd0 != 0 && fillterItemBean.getFilterItemList().size() > 1) {
                list2.add(fillterItemBean.getFilterItemList());
            }

            // A strictly higher result replaces maxList's whole content, so maxList holds just one
            // combination: the latest maximum.
            if (fodd0 != 0 && fodd0 > bodd[0]) {
                bodd[0] = fodd0;
                maxList.clear();
                maxList.add(fillterItemBean.getFilterItemList());
            }

            // bodd[1] tracks the smallest non-zero result, with 0 meaning none yet.
            if (fodd0 != 0 && (bodd[1] == 0 || fodd0 < bodd[1])) {
                bodd[1] = fodd0;
            }

            // Advances the last position. When a group wraps around, that position is reset to 0
            // and the carry moves left; once the first position reaches its group size, the outer
            // loop ends.
            int q = tMap.size() - 1;
            while (true) {
                indexs[q]++;
                if (indexs[q] == tMap.get(sintList.get(q)).size()) {
                    if (q == 0) {
                        break;
                    }
                    indexs[q] = 0;
                    q--;
                } else {
                    break;
                }
            }

        }
    }

    /**
     * Returns the summed odds of one match's combination, or 0 when its outcomes cannot all occur
     * under outcome rqspf (3, 1 or 0) and the let point. Items are sorted into slots by lotno, so
     * a later item of the same play replaces an earlier one, and a_bean_t ends as the last item.
     * Sizes other than 1–5 give 0.
     */
    private static double calcComboOdds(int rqspf, List<JCPrizeSelectTeamBean> fillterItemBeans) {
        double fodd = 0;
        JCPrizeSelectTeamBean a_bean_t = null;
        JCPrizeSelectTeamBean additonsBean_bqc = null;
        JCPrizeSelectTeamBean additonsBean_jqs = null;
        JCPrizeSelectTeamBean additonsBean_bf = null;
        JCPrizeSelectTeamBean additonsBean_spf = null; // 胜平负
        JCPrizeSelectTeamBean additonsBean_rq = null; // 让球胜平负
        for (int i = 0; i < fillterItemBeans.size(); i++) {
            a_bean_t = fillterItemBeans.get(i);
            if ("3010".equals(a_bean_t.getLotno())) {
                additonsBean_spf = a_bean_t;
            } else if ("3006".equals(a_bean_t.getLotno())) {
                additonsBean_rq = a_bean_t;
            } else if ("3007".equals(a_bean_t.getLotno())) {
                additonsBean_bf = a_bean_t;
            } else if ("3009".equals(a_bean_t.getLotno())) {
                additonsBean_bqc = a_bean_t;
            } else if ("3008".equals(a_bean_t.getLotno())) {
                additonsBean_jqs = a_bean_t;
            }
        }

        // A single item scores its own odds, whatever its play.
        if (fillterItemBeans.size() == 1 && a_bean_t != null) {
            fodd = a_bean_t.getOdds();
        } else if (fillterItemBeans.size() == 2) {
            // An SPF item with any partner other than RQSPF is always accepted. With RQSPF, the
            // allowed RQSPF codes depend on rqspf and on the sign of the let point. Example: let
            // point -1 with rqspf 3 accepts codes "3" and "1"; at -2 or below, "0" is accepted as
            // well.
            if (additonsBean_spf != null) { // 竞足 胜平负、让球胜平负
                if (additonsBean_rq == null) {
                    fodd = fillterItemBeans.get(0).getOdds() + fillterItemBeans.get(1).getOdds();
                } else {
                    // The let point is taken from the RQSPF item, which buildPrizeGroup stored
                    // without a "+".
                    int lp = BetUtils.parseIntSafe(additonsBean_rq.getLetPoint());
                    if (lp < 0) {
                        if (rqspf == 3) {
                            if (lp <= -2) {
                                if ("3".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode()) || "0".equals(additonsBean_rq.getCode())) {
                                    fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                                }
                            } else {
                                if ("3".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode())) {
                                    fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                                }
                            }
                        } else if (rqspf == 1) {
                            if ("0".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                            }
                        } else if (rqspf == 0) {
                            if ("0".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                            }
                        }

                    } else {
                        if (rqspf == 3) {
                            if ("3".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                            }
                        } else if (rqspf == 1) {
                            if ("3".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                            }
                        } else if (rqspf == 0) {
                            // Mirror of the negative case: a let point of +2 or more with rqspf 0
                            // accepts all three RQSPF codes, while 0 or +1 accepts only "0" and
                            // "1".
                            if (lp >= 2) {
                                if ("0".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode()) || "3".equals(additonsBean_rq.getCode())) {
                                    fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                                }
                            } else {
                                if ("0".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode())) {
                                    fodd = additonsBean_spf.getOdds() + additonsBean_rq.getOdds();
                                }
                            }
                        }
                    }
                }
            } else if (additonsBean_rq != null && additonsBean_bqc != null) { // 竞足 让球半场全场
                // RQSPF with BQC follows the same pattern. With rqspf 3 and a let point below -1,
                // code "0" is also accepted; with rqspf 0 and a let point above 1, code "3" is
                // also accepted.
                int lp = BetUtils.parseIntSafe(additonsBean_rq.getLetPoint());
                if (lp < 0) { // 让球数为负
                    if (rqspf == 3) {
                        if ("3".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        } else if (lp < -1 && "0".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    } else if (rqspf == 1) {
                        if ("0".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    } else {
                        if ("0".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    }
                } else { // 让球数非负
                    if (rqspf == 3) {
                        if ("3".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    } else if (rqspf == 1) {
                        if ("3".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    } else {
                        if ("0".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        } else if (lp > 1 && "3".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_rq.getOdds();
                        }
                    }
                }

            } else if (additonsBean_rq != null && additonsBean_bf != null) { // 竞足 让球比分
                int lp = BetUtils.parseIntSafe(additonsBean_rq.getLetPoint());
                int lpn = Math.abs(lp);
                String code = additonsBean_bf.getCode();
                // The BF code is read digit by digit: yy is its first character and xx its second.
                // A code shorter than two characters leaves both at 0.
                int xx = 0, yy = 0;
                if (!TextUtils.isEmpty(code) && code.length() >= 2) {
                    xx = BetUtils.parseIntSafe(code.substring(1, 2));
                    yy = BetUtils.parseIntSafe(code.substring(0, 1));
                }
                if (lp < 0) { // 让球数为负
                    if (rqspf == 3) {
                        // The literal BF codes "90" and "09" are compared as text before any digit
                        // rule applies.
                        if ("90".equals(additonsBean_bf.getCode()) && ("3".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode()))) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("90".equals(additonsBean_bf.getCode()) && "0".equals(additonsBean_rq.getCode()) && lp <= -5) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if (lp < -1 && "0".equals(additonsBean_rq.getCode()) && yy > xx && yy - lpn < xx) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("3".equals(additonsBean_rq.getCode()) && yy - xx > lpn) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("1".equals(additonsBean_rq.getCode()) && yy - xx == lpn) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else if (rqspf == 1) {
                        if ("0".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else {
                        if ("0".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    }
                } else { // 让球数非负
                    if (rqspf == 3) {
                        if ("3".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else if (rqspf == 1) {
                        if ("3".equals(additonsBean_rq.getCode())) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else {
                        if ("09".equals(additonsBean_bf.getCode()) && ("0".equals(additonsBean_rq.getCode()) || "1".equals(additonsBean_rq.getCode()))) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("09".equals(additonsBean_bf.getCode()) && "3".equals(additonsBean_rq.getCode())
                            && lp >= 5) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if (lp > 1 && "3".equals(additonsBean_rq.getCode()) && xx > yy && xx - lpn < yy) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("0".equals(additonsBean_rq.getCode()) && xx - yy > lpn) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        } else if ("1".equals(additonsBean_rq.getCode()) && xx - yy == lpn) {
                            fodd = additonsBean_rq.getOdds() + additonsBean_bf.getOdds();
                        }
                    }
                }

            } else if (additonsBean_rq != null && additonsBean_jqs != null) { // 竞足 让球总进球
                int lp = BetUtils.parseIntSafe(additonsBean_rq.getLetPoint());
                int lpn = Math.abs(lp);

                // JQS code "7" pairs with any RQSPF item, before the total is parsed.
                if ("7".equals(additonsBean_jqs.getCode())) {
                    fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                } else {
                    int xx = BetUtils.parseIntSafe(additonsBean_jqs.getCode());
                    if (lp < 0) { // 让球数为负
                        if (rqspf == 3) {
                            // Example with let point -1, rqspf 3: "3" needs a total above 1, and
                            // "1" needs xx + 1 even with xx at least 1, i.e. 1, 3 or 5. At -1, "0"
                            // is never accepted.
                            if ("3".equals(additonsBean_rq.getCode()) && xx > lpn) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if ("1".equals(additonsBean_rq.getCode()) && (xx + lpn) % 2 == 0 && xx >= lpn) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if (lp == -2 && "0".equals(additonsBean_rq.getCode()) && xx % 2 > 0) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if (lp < -2 && "0".equals(additonsBean_rq.getCode()) && xx > 0) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        } else if (rqspf == 1) {
                            // With rqspf 1 and a negative let point, only "0" is allowed, and only
                            // with an even total.
                            if (xx % 2 == 0 && "0".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        } else {
                            if ("0".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        }
                    } else { // 让球数非负
                        if (rqspf == 3) {
                            if ("3".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        } else if (rqspf == 1) {
                            if (xx % 2 == 0 && "3".equals(additonsBean_rq.getCode())) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        } else {
                            // Mirror for non-negative let points. Example: let point 1, rqspf 0:
                            // "0" needs a total above 1, and "1" needs an odd total; "3" is only
                            // allowed from +2 up.
                            if ("0".equals(additonsBean_rq.getCode()) && xx > lpn) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if ("1".equals(additonsBean_rq.getCode()) && (xx + lpn) % 2 == 0 && xx >= lpn) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if (lp == 2 && "3".equals(additonsBean_rq.getCode()) && xx % 2 > 0) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            } else if (lp > 2 && "3".equals(additonsBean_rq.getCode()) && xx > 0) {
                                fodd = additonsBean_rq.getOdds() + additonsBean_jqs.getOdds();
                            }
                        }
                    }
                }
            } else if (additonsBean_bqc != null && additonsBean_bf != null) { // 竞足 半场全场比分
                String code = additonsBean_bf.getCode();
                int xx = 0, yy = 0;
                if (!TextUtils.isEmpty(code) && code.length() >= 2) {
                    xx = BetUtils.parseIntSafe(code.substring(1, 2));
                    yy = BetUtils.parseIntSafe(code.substring(0, 1));
                }
                // Three literal BF codes pair with any BQC code. Otherwise the BQC code must fit
                // rqspf, and some codes also need xx or yy above 0.
                if ("90".equals(additonsBean_bf.getCode()) || "09".equals(additonsBean_bf.getCode()) || "99".equals(additonsBean_bf.getCode())) {
                    fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                } else {

                    if (rqspf == 3) { // 主队胜
                        if ("03".equals(additonsBean_bqc.getCode()) && xx > 0) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        } else if ("33".equals(additonsBean_bqc.getCode()) || "13".equals(additonsBean_bqc.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else if (rqspf == 1) { // 主队平
                        if (("31".equals(additonsBean_bqc.getCode()) || "01".equals(additonsBean_bqc.getCode())) && xx > 0 && yy > 0) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        } else if ("11".equals(additonsBean_bqc.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        }
                    } else { // 客队胜
                        if ("30".equals(additonsBean_bqc.getCode()) && yy > 0) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        } else if ("00".equals(additonsBean_bqc.getCode()) || "10".equals(additonsBean_bqc.getCode())) {
                            fodd = additonsBean_bqc.getOdds() + additonsBean_bf.getOdds();
                        }
                    }
                }

            } else if (additonsBean_bqc != null && additonsBean_jqs != null) { // 竞足 半场全场总进球
                int xx = BetUtils.parseIntSafe(additonsBean_jqs.getCode());
                if (rqspf == 3) { // 主队胜
                    // Example with rqspf 3: BQC "03" needs a total above 2, and "33" or "13" need
                    // any positive total. With rqspf 1, a total of 7 is always accepted and "11"
                    // needs an even total.
                    if ("03".equals(additonsBean_bqc.getCode()) && xx > 2) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    } else if (("33".equals(additonsBean_bqc.getCode()) || "13".equals(additonsBean_bqc.getCode())) && xx > 0) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    }
                } else if (rqspf == 1) { // 主队平
                    if (xx == 7) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    } else if ("11".equals(additonsBean_bqc.getCode()) && xx % 2 == 0) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    } else if (("31".equals(additonsBean_bqc.getCode()) || "01".equals(additonsBean_bqc.getCode())) && xx % 2 == 0 && xx > 0) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    }
                } else { // 客队胜
                    if ("30".equals(additonsBean_bqc.getCode()) && xx > 2) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    } else if (("00".equals(additonsBean_bqc.getCode()) || "10".equals(additonsBean_bqc.getCode())) && xx > 0) {
                        fodd = additonsBean_bqc.getOdds() + additonsBean_jqs.getOdds();
                    }
                }


            } else if (additonsBean_bf != null && additonsBean_jqs != null) { // 竞足 比分总进球
                int xx = BetUtils.parseIntSafe(additonsBean_jqs.getCode());
                String code = additonsBean_bf.getCode();
                int xx1 = 0, yy = 0;
                if (!TextUtils.isEmpty(code) && code.length() >= 2) {
                    xx1 = BetUtils.parseIntSafe(code.substring(1, 2));
                    yy = BetUtils.parseIntSafe(code.substring(0, 1));
                }
                // A few literal BF codes are accepted with JQS 7 before the digit check.
                if (("90".equals(additonsBean_bf.getCode()) || "99".equals(additonsBean_bf.getCode()) || "09".equals(additonsBean_bf.getCode()) || "25".equals(additonsBean_bf.getCode()) || "52".equals(additonsBean_bf.getCode())) && xx == 7) {
                    fodd = additonsBean_bf.getOdds() + additonsBean_jqs.getOdds();
                } else if (yy + xx1 == xx) {
                    fodd = additonsBean_bf.getOdds() + additonsBean_jqs.getOdds();
                } else if (("90".equals(additonsBean_bf.getCode()) || "09".equals(additonsBean_bf.getCode())) && xx == 6) {
                    fodd = additonsBean_bf.getOdds() + additonsBean_jqs.getOdds();
                }
            }
        } else if (fillterItemBeans.size() == 3) { // 3串一
            // Three items score only if each of the three pairs is compatible and they are not one
            // of the excluded code triples. The result is the sum of all three odds.
            if (calcComboOdds(rqspf, pickPair(0, 1, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(0, 2, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(1, 2, fillterItemBeans)) != 0) {
                if (isSpecialTriple(additonsBean_bqc, additonsBean_jqs, additonsBean_bf)) {
                    return 0.0;
                }
                fodd = fillterItemBeans.get(0).getOdds() + fillterItemBeans.get(1).getOdds();
                fodd += fillterItemBeans.get(2).getOdds();
            }
        } else if (fillterItemBeans.size() == 4) { // 4串一
            // Four items need all six pairs to be compatible, and the result is again the plain
            // sum of their odds.
            if (calcComboOdds(rqspf, pickPair(0, 1, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(0, 2, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(0, 3, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(1, 2, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(1, 3, fillterItemBeans)) != 0
                    && calcComboOdds(rqspf, pickPair(2, 3, fillterItemBeans)) != 0) {
                if (isSpecialTriple(additonsBean_bqc, additonsBean_jqs, additonsBean_bf)) {
                    return 0.0;
                }
                fodd = fillterItemBeans.get(0).getOdds() + fillterItemBeans.get(1).getOdds() + fillterItemBeans.get(2).getOdds();
                fodd += fillterItemBeans.get(3).getOdds();
            }
        } else if (fillterItemBeans.size() == 5) { // 5串一
            // Five items are scored as the RQSPF, BF, BQC and JQS items through the four-item
            // rule, plus the SPF odds. This path expects exactly one item of each play.
            List<JCPrizeSelectTeamBean> fill5 = new ArrayList<>();
            fill5.add(additonsBean_rq);
            fill5.add(additonsBean_bf);
            fill5.add(additonsBean_bqc);
            fill5.add(additonsBean_jqs);
            double c5 = calcComboOdds(rqspf, fill5);
            if (c5 != 0) {
                fodd = c5 + additonsBean_spf.getOdds();
            }
        }
        return fodd;
    }

    /**
     * Returns true only for two exact BQC/JQS/BF code triples. A missing item gives false, so
     * combinations without all three plays are never excluded here.
     */
    private static boolean isSpecialTriple(JCPrizeSelectTeamBean a, JCPrizeSelectTeamBean b, JCPrizeSelectTeamBean c) {
        if (a == null || b == null || c == null) {
            return false;
        }
        try {
            if ("03".equals(a.getCode()) && "6".equals(b.getCode()) && "90".equals(c.getCode())) {
                return true;
            }
            if ("30".equals(a.getCode()) && "6".equals(b.getCode()) && "09".equals(c.getCode())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static List<JCPrizeSelectTeamBean> pickPair(int i1, int i2, List<JCPrizeSelectTeamBean> fillterItemBeans) {
        // Builds a new two-item list in the given order, used for the pairwise checks in the
        // three- and four-item rules.
        List<JCPrizeSelectTeamBean> list = new ArrayList<>();
        list.add(fillterItemBeans.get(i1));
        list.add(fillterItemBeans.get(i2));
        return list;
    }

    /**
     * 构建已选项集合，归并为胜/平/负三组，并按玩法代码拼接。
     */
    public static JCPrizeItemGroupBean buildPrizeGroup(JCAgainstDataBean js, ComboMatcher ComboMatcher) {
        // Each option key of selectedStateMap becomes one bean, visited in the map's iteration
        // order. The bean is filed into the win, draw or lose groups according to the outcome
        // digits the matcher returns for it.
        JCPrizeItemGroupBean selectedData = new JCPrizeItemGroupBean();
        // 提取所有选中项（包含当前玩法与跨玩法）
        for (Integer selectedOption : js.selectedStateMap.keySet()) {
            String lotno = getPlayTypeCode(selectedOption);
            // The option code is always read from SfcOrderHelper.codes by the mixed index,
            // whatever the option's play.
            String option = SfcOrderHelper.codes[selectedOption];
            // The parameter has the same name as its type, so this call goes through the passed
            // instance.
            String type = ComboMatcher.getResultTypes(option, lotno, js.getLetVs_letPoint());
            JCPrizeSelectTeamBean additonsBean = new JCPrizeSelectTeamBean();
            // The "+" is stripped so that later integer parsing of the let point succeeds.
            if (js.getLetVs_letPoint().contains("+")) {
                additonsBean.setLetPoint(js.getLetVs_letPoint().replace("+", ""));
            } else {
                additonsBean.setLetPoint(js.getLetVs_letPoint());
            }
            additonsBean.setCode(option);
            // Day and team id are joined into the match code, so the recorded strings name the
            // match they belong to.
            additonsBean.setMatchCode(js.getDay() + js.getTeamId());
            // Odds come from getMixedOdds, so a missing precomputed array yields odds of 1 for
            // that option.
            additonsBean.setOdds(getMixedOdds(selectedOption, js));
            additonsBean.setSum(additonsBean.getOdds());
            additonsBean.setLotno(lotno);
            // A type string with several digits puts the same bean instance into several groups.
            // Example: "31" files it under both win and draw.
            if (!TextUtils.isEmpty(type)) {
                if (type.contains("3")) {
                    addToGroup(lotno, additonsBean, selectedData.getWinList());
                }
                if (type.contains("1")) {
                    addToGroup(lotno, additonsBean, selectedData.getLevelList());
                }
                if (type.contains("0")) {
                    addToGroup(lotno, additonsBean, selectedData.getLoseList());
                }
            }
        }
        return selectedData;
    }

    /**
     * 将当前项加入指定分组（同玩法一组）。
     */
    private static void addToGroup(String lotno, JCPrizeSelectTeamBean addtonsBean, List<List<JCPrizeSelectTeamBean>> list) {
        // Groups are matched by the lotno of their first item. The first matching group receives
        // the bean; if none matches, a new group is appended, which keeps one inner list per play.
        boolean isGrouped = false;
        if (list.size() == 0) {
            addNewGroup(list, addtonsBean);
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (lotno.equals(list.get(i).get(0).getLotno())) {
                list.get(i).add(addtonsBean);
                isGrouped = true;
                break;
            }
        }

        if (!isGrouped) {
            addNewGroup(list, addtonsBean);
        }
    }

    /**
     * 创建新的分组并加入当前项。
     */
    private static void addNewGroup(List<List<JCPrizeSelectTeamBean>> list, JCPrizeSelectTeamBean addtonsBean) {
        // Starts a new single-item group for a play not yet present in this outcome list.
        List<JCPrizeSelectTeamBean> groupList = new ArrayList<>();
        groupList.add(addtonsBean);
        list.add(groupList);
    }

    /**
     * 计算并填充上下限列表的容器。
     */
    public static void buildPrizeLists(JCAgainstDataBean js, List<List<JCPrizeSelectTeamBean>> maxList, List<List<JCPrizeSelectTeamBean>> minList, List<Map<String, Map<Integer, List<String>>>> listMapList, List<Map<String, Map<Integer, List<String>>>> listLotnoMapList) {
        // A fresh matcher is used for both grouping and combination checks. The bean's max and min
        // prizes are set inside calcPrizeRange.
        ComboMatcher matcher = new ComboMatcher();
        JCPrizeItemGroupBean selectedData = buildPrizeGroup(js, matcher);

        // 计算并添加两个列表
        calcPrizeRange(selectedData, js, matcher, maxList, minList, listMapList, listLotnoMapList);
    }

    /**
     * 根据允许组合关系矩阵，枚举两两与多串一的下限赔率，并收集最小单关与记录集合。
     */
    public static double computeComboSum(List<List<JCPrizeSelectTeamBean>> maxList, List<List<JCPrizeSelectTeamBean>> dataList, JCAgainstDataBean js, ComboMatcher matcher, int rqspf, List<List<JCPrizeSelectTeamBean>> minList, Map<Integer, List<String>> listLotnoMap) {
        // combinations maps each item's "lotno-code" key to the set of keys it appeared with in
        // any valid multi-item combination. maxList here is the combination list collected by
        // enumerateCombos, not a single maximum.
        Map<String, Map<String, Integer>> combinations = new HashMap<>();
        List<JCPrizeSelectTeamBean> f_a2 = new ArrayList<>(); // 最小赔率组合
        List<JCPrizeSelectTeamBean> f_a3 = new ArrayList<>(); // 不能自由组合时的最小单关
        // - 判断拼串满足情况
        for (int i = 0; i < maxList.size(); i++) {
            int splen = maxList.get(i).size();

            // 初始化组合关系数据
            for (int j = 0; j < splen; j++) {
                JCPrizeSelectTeamBean additonsBean = maxList.get(i).get(j);
                String j_key = additonsBean.getLotno() + "-" + additonsBean.getCode();
                for (int k = 0; k < splen; k++) {
                    if (k == j) {
                        continue;
                    }
                    String k_key = maxList.get(i).get(k).getLotno() + "-" + maxList.get(i).get(k).getCode();
                    // The inner map works as a set, so a pair seen in several combinations is
                    // stored once.
                    if (combinations.get(j_key) != null) {
                        combinations.get(j_key).put(k_key, 1);
                    } else {
                        Map<String, Integer> sub_m = new HashMap<>();
                        sub_m.put(k_key, 1);
                        combinations.put(j_key, sub_m);
                    }
                }

            }
        }

        // - 获得相对应的长度
        Map<String, Map<String, Integer>> cs_lens = new HashMap<>();
        // cs_lens counts, for each item key, how many distinct partner codes it has in each play.
        // Example: SPF key "3010-3" seen with "3007-21", "3007-31" and "3008-3" gives {"3007": 2,
        // "3008": 1}.
        for (String key : combinations.keySet()) {
            for (String key2 : combinations.get(key).keySet()) {
                String lotno = key2.split("-")[0];

                if (cs_lens.get(key) != null) {
                    if (cs_lens.get(key).get(lotno) != null) {
                        int lenu = cs_lens.get(key).get(lotno);
                        lenu++;
                        cs_lens.get(key).put(lotno, lenu);
                    } else {
                        cs_lens.get(key).put(lotno, 1);
                    }
                } else {
                    Map<String, Integer> sub_m = new HashMap<>();
                    sub_m.put(lotno, 1);
                    cs_lens.put(key, sub_m);
                }

            }
        }

        // 用于判断某个选项不可自由组合
        Map<String, JCPrizeSelectTeamBean> f_maps = new HashMap<>();
        // f_maps starts with every item of this outcome group. Items that match at least one
        // partner are removed below, so whatever remains can only be counted as a single.
        for (int i = 0; i < dataList.size(); i++) {
            int splen = dataList.get(i).size();
            for (int j = 0; j < splen; j++) {
                JCPrizeSelectTeamBean additonsBean = dataList.get(i).get(j);
                String code = additonsBean.getLotno() + "-" + additonsBean.getCode();
                f_maps.put(code, additonsBean);
            }
        }

        // lol lists the plays whose every option is selected; an accepted combination must mention
        // each of them.
        List<String> lol = collectLotnoCodes(js);
        double boddSum = 0.0;
        double fodd0 = 0.0;
        List<String> f_str = new ArrayList<>();
        List<Double> f_odd = new ArrayList<>();
        // Every item j of a combination must match all of its partners through isComboMatch. fodd0
        // restarts at j's odds and adds each matched partner's odds, so for a fully matched
        // combination it ends as the sum of all item odds.
        for (int i = 0; i < maxList.size(); i++) {
            boolean b = true;
            String lotnoCodeList = "";
            for (int j = 0; j < maxList.get(i).size(); j++) {
                fodd0 = maxList.get(i).get(j).getOdds();
                lotnoCodeList = lotnoCodeList + maxList.get(i).get(j).getLotno() + "-" + maxList.get(i).get(j).getCode() + ",";
                // 判断和其他玩法是否可以自由组合不可组合则不进入有效奖金计算
                int efCS_i = 0;
                for (int k = 0; k < maxList.get(i).size(); k++) {
                    if (k == j) continue;
                    String key = maxList.get(i).get(j).getLotno() + "-" + maxList.get(i).get(j).getCode();
                    // lens is how many codes of k's play were seen with j; isComboMatch compares
                    // it with the count the matcher expects for j's code.
                    int lens = cs_lens.get(key).get(maxList.get(i).get(k).getLotno());
                    if (isComboMatch(maxList.get(i).get(j), maxList.get(i).get(k), matcher, lens, rqspf)) {
                        efCS_i++;
                        // The key is removed as soon as j matches any one partner, even if the
                        // combination is rejected afterwards.
                        if (f_maps.containsKey(key)) {
                            f_maps.remove(key);
                        }
                        fodd0 += maxList.get(i).get(k).getOdds();
                    }
                }

                // One item with an unmatched partner rejects the whole combination.
                if (efCS_i != maxList.get(i).size() - 1) {
                    b = false;
                }

            }

            if (b) {

                // A combination is skipped when an earlier accepted string already contains each
                // of its "lotno-code" tokens as text.
                boolean unit = true;
                for (int q = 0; q < f_str.size(); q++) {
                    String[] strings = lotnoCodeList.split(",");
                    int ll = 0;
                    for (int p = 0; p < strings.length; p++) {
                        if (f_str.get(q).indexOf(strings[p]) >= 0) {
                            ll++;
                        }
                    }
                    if (ll == strings.length) {
                        unit = false;
                        break;
                    }
                }
                if (unit) {
                    f_str.add(lotnoCodeList.substring(0, lotnoCodeList.length() - 1));
                    boolean b_lo0 = true;
                    // With lol empty the check passes at once; otherwise each fully selected
                    // play's lotno must appear in the combination string.
                    for (int mm = 0, size = lol.size(); mm < size; mm++) {
                        if (!lotnoCodeList.contains(lol.get(mm))) {
                            b_lo0 = false;
                        }
                    }
                    if (b_lo0) {
                        f_odd.add(fodd0);
                        // Keeps the lowest accepted sum and its combination. Every accepted
                        // combination is also recorded under its item count.
                        if (boddSum == 0 || fodd0 < boddSum) {
                            boddSum = fodd0;
                            f_a2 = maxList.get(i);
                        }

                        recordCombo(maxList.get(i), listLotnoMap);
                    }
                }
            }
        }
        // Items that never matched become singles. Their odds join f_odd, the lowest one becomes
        // f_a3, and all of them are recorded under key 1.
        if (f_maps.size() > 0) { // 存在不能自由组合 取单关的最小盈利
            JCPrizeSelectTeamBean additonsBean = null;
            List<JCPrizeSelectTeamBean> f_str2 = new ArrayList<>();
            for (JCPrizeSelectTeamBean additonsBean1 : f_maps.values()) {
                f_odd.add(additonsBean1.getOdds());
                if (boddSum == 0 || additonsBean1.getOdds() < boddSum) {
                    boddSum = additonsBean1.getOdds();
                    additonsBean = additonsBean1;
                }
                f_str2.add(additonsBean1);

            }
            if (additonsBean != null) {
                f_a3.add(additonsBean);
            }
            recordSingles(f_str2, listLotnoMap);
        }
        // 获取最小的赔率组
        if (f_a3 != null && f_a3.size() != 0) {
            minList.add(f_a3);
        } else {
            minList.add(f_a2);
        }

        // The returned value is the smallest entry in f_odd, taken across accepted combinations
        // and leftover singles.
        Collections.sort(f_odd);
        return f_odd.get(0);
    }

    private static void recordCombo(List<JCPrizeSelectTeamBean> bcodes, Map<Integer, List<String>> listLotnoMap) {
        try {
            String code_str = "";
            for (JCPrizeSelectTeamBean cod : bcodes) {
                // Parts are prepended and the trailing "*" is removed. Example: items (M, 3010, 3)
                // then (M, 3008, 2) give "M_3008_2*M_3010_3" under key 2.
                code_str = cod.getMatchCode() + "_" + cod.getLotno() + "_" + cod.getCode() + "*" + code_str;
            }

            if (!TextUtils.isEmpty(code_str)) {
                if (code_str.endsWith("*")) {
                    code_str = code_str.substring(0, code_str.length() - 1);
                }

                int idx = bcodes.size();
                if (listLotnoMap.containsKey(idx)) {
                    listLotnoMap.get(idx).add(code_str);
                } else {
                    List<String> tList = new ArrayList<>();
                    tList.add(code_str);
                    listLotnoMap.put(idx, tList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void recordSingles(List<JCPrizeSelectTeamBean> bcodes, Map<Integer, List<String>> listLotnoMap) {
        try {
            for (JCPrizeSelectTeamBean cod : bcodes) {
                // Singles carry no "*" and always go under key 1, next to the single-play entries
                // written by collectPrizeRange.
                String code_str = cod.getMatchCode() + "_" + cod.getLotno() + "_" + cod.getCode();

                if (listLotnoMap.containsKey(1)) {
                    listLotnoMap.get(1).add(code_str);
                } else {
                    List<String> tList = new ArrayList<>();
                    tList.add(code_str);
                    listLotnoMap.put(1, tList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the partner count the matcher expects for b1's option against b2's play
     * equals lens. Pairs of plays not listed below leave f_len at 0, which can never equal a
     * positive lens.
     */
    private static boolean isComboMatch(JCPrizeSelectTeamBean b1, JCPrizeSelectTeamBean b2, ComboMatcher matcher, int lens, int rqspf) {
        boolean fg = false;
        // A zero count returns false at once, so f_len is only ever compared with a positive lens.
        if (lens == 0) {
            return false;
        }

        String lotno1 = b1.getLotno();
        String lotno2 = b2.getLotno();
        String code = b1.getCode();
        String letPoint = b1.getLetPoint();
        int lp = 0;
        try {
            // A let point that will not parse is printed and leaves lp at 0.
            lp = Integer.valueOf(letPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The outcome code is passed to the matcher as text, under the names the matcher methods
        // use.
        String LetPointCode = String.valueOf(rqspf);
        int f_len = 0;

        if ("3010".equals(lotno1)) { // 竞足 SPF
            f_len = matcher.spfComboCount(lotno2, LetPointCode, lp);
        } else if ("3006".equals(lotno1)) { // 竞足 让球胜平负

            if ("3010".equals(lotno2)) { // SPF
                f_len = 1;
            } else if ("3007".equals(lotno2)) { // BF

                // Let points beyond ±6 are clamped to -6 or 6 for BF lookups; JQS lookups below
                // clamp at ±7.
                if (lp <= -6) {
                    String LetPoint_6 = "-6";
                    f_len = matcher.rqspfBfComboCount(LetPoint_6, code, LetPointCode);
                } else if (lp >= 6) {
                    String LetPoint_n6 = "6";
                    f_len = matcher.rqspfBfComboCount(LetPoint_n6, code, LetPointCode);
                } else {
                    f_len = matcher.rqspfBfComboCount(letPoint, code, LetPointCode);
                }

            } else if ("3008".equals(lotno2)) { // JQS
                if (lp >= 7) {
                    String LetPoint_7 = "7";
                    f_len = matcher.rqspfJqsComboCount(LetPoint_7, code, LetPointCode);
                } else if (lp <= -7) {
                    String LetPoint_n7 = "-7";
                    f_len = matcher.rqspfJqsComboCount(LetPoint_n7, code, LetPointCode);
                } else {
                    f_len = matcher.rqspfJqsComboCount(letPoint, code, LetPointCode);
                }
            } else if ("3009".equals(lotno2)) { // BQC
                f_len = 3;
            }

        } else if ("3009".equals(lotno1)) { // 竞足 半场/全场 BQC

            if ("3010".equals(lotno2)) { // SPF
                f_len = 1;
            } else if ("3007".equals(lotno2)) { // BF

                f_len = matcher.bqcBfComboCount(code, LetPointCode);

            } else if ("3008".equals(lotno2)) { // JQS
                f_len = matcher.bqcJqsComboCount(code, LetPointCode);
            } else if ("3006".equals(lotno2)) { // RQSPF 让球胜平负
                if (lp == -1) {
                    // These tables are keyed by BQC code and chosen by let point; a let point of 0
                    // matches none of the branches and leaves f_len at 0.
                    f_len = matcher.bqcRqspfMinusOne.get(code);
                } else if (lp == 1) {
                    f_len = matcher.bqcRqspfPlusOne.get(code);
                } else if (lp < -1) {
                    f_len = matcher.bqcRqspfMinusMore.get(code);
                } else if (lp > 1) {
                    f_len = matcher.bqcRqspfPlusMore.get(code);
                }
            }
        } else if ("3007".equals(lotno1)) { // 竞足 BF

            if ("3010".equals(lotno2)) { // SPF
                f_len = 1;
            } else if ("3006".equals(lotno2)) { // RQSPF
                f_len = 1;
            } else if ("3008".equals(lotno2)) { // JQS
                // For a BF item against JQS, the two literal codes expect 2 partner totals and
                // every other code expects 1.
                if ("90".equals(code) || "09".equals(code)) {
                    f_len = 2;
                } else {
                    f_len = 1;
                }
            } else if ("3009".equals(lotno2)) { // BQC

                f_len = matcher.bfBqcComboCount(code, LetPointCode);

            }
        } else if ("3008".equals(lotno1)) { // 竞足 JQS

            // The JQS code is parsed as an integer, so a non-numeric code throws
            // NumberFormatException out of this method.
            int codf = Integer.valueOf(code);

            if ("3010".equals(lotno2)) { // SPF
                f_len = matcher.jqsSpfComboCount(codf, LetPointCode);
            } else if ("3006".equals(lotno2)) { // RQSPF
                f_len = matcher.jqsRqspfComboCount(lp, LetPointCode, codf);
            } else if ("3007".equals(lotno2)) { // BF

                f_len = matcher.jqsBfComboCount(codf, LetPointCode);
            } else if ("3009".equals(lotno2)) { // BQC

                f_len = matcher.jqsBqcComboCount(codf, LetPointCode);
            }
        }

        if (f_len == lens) {
            fg = true;
        }
        return fg;
    }

    /**
     * Counts the selected options in each play range and lists a play's lotno only when every
     * option in its range is selected: 3 for 0–2 and for 3–5, 9 for 6–14, 8 for 15–22 and 31 for
     * 23–53.
     */
    private static List<String> collectLotnoCodes(JCAgainstDataBean js) {
        List<String> codes = new ArrayList<>();
        int j_len = 0;
        int q_len = 0;
        int b_len = 0;
        int h_len = 0;
        int s_len = 0;
        for (Integer selectedOption : js.selectedStateMap.keySet()) {
            int type = selectedOption;
            if (6 <= type && type <= 14) {
                q_len++;
            } else if (23 <= type && type <= 53) {
                b_len++;
            } else if (15 <= type && type <= 22) {
                j_len++;
            } else if (3 <= type && type <= 5) {
                h_len++;
            } else if (0 <= type && type <= 2) {
                s_len++;
            }
        }
        if (s_len == 3) {
            codes.add("3010");
        }
        if (h_len == 3) {
            codes.add("3006");
        }
        if (j_len == 8) {
            codes.add("3008");
        }
        if (b_len == 31) {
            codes.add("3007");
        }
        if (q_len == 9) {
            codes.add("3009");
        }
        return codes;
    }

    /**
     * 判断篮球单关对阵是否可投注（选项是否被标记为不支持）。
     */
    public static boolean isLqSingleValid(List<LqTeamsInfo> list) {
        try {
            // Passes only for a list of exactly one match whose selection passes
            // isLqSelectionValid; an exception gives false.
            if (list.size() == 1 && isLqSelectionValid(list)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isLqSelectionValid(List<LqTeamsInfo> sels) {
        try {
            // An empty list throws inside the try. Any caught exception, including one from a null
            // unsupport text, falls through to the final return of true.
            LqTeamsInfo lq = sels.get(0);
            if (lq == null) {
                return false;
            }
            String lotno = "";
            lotno = lq.getUnsupport();
            // At least one play flag must be set for the selection to pass.
            if ((!lq.isSfSelector() && !lq.isRfSfSelector() && !lq.isSfcSelector() && !lq.isDxfSelector())) {
                return false;
            }
            // Each selected play fails when the unsupport text contains its marker; a single hit
            // returns false.
            if (lq.isSfSelector() && lotno.contains("3001_01")) {
                return false;
            }
            if (lq.isRfSfSelector() && lotno.contains("3002_01")) {
                return false;
            }
            if (lq.isSfcSelector() && lotno.contains("3003_01")) {
                return false;
            }
            if (lq.isDxfSelector() && lotno.contains("3004_01")) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean isJcSingleValid(List<JCAgainstDataBean> sels) {
        try {
            // Mirrors the basketball check for a list of exactly one football match.
            if (sels.size() == 1 && isJcSelectionValid(sels)) {
                return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isJcSelectionValid(List<JCAgainstDataBean> sels) {
        try {
            // An empty list, or a null unsupport text, throws inside the try and falls through to
            // return true.
            JCAgainstDataBean zq = sels.get(0);
            if (zq == null) {
                return false;
            }
            String lotno = "";
            lotno = zq.getUnsupport();
            // At least one of the five play flags must be set.
            if (!zq.isSpfSelector() && !zq.isRqSpfSelector() && !zq.isBqcSelector() && !zq.isJqsSelector() && !zq.isBfSelector()) {
                return false;
            }
            // Each selected play fails when the unsupport text contains its marker.
            if (zq.isSpfSelector() && lotno.contains("3010_01")) {
                return false;
            }
            if (zq.isRqSpfSelector() && lotno.contains("3006_01")) {
                return false;
            }
            if (zq.isBqcSelector() && lotno.contains("3009_01")) {
                return false;
            }
            if (zq.isJqsSelector() && lotno.contains("3008_01")) {
                return false;
            }
            if (zq.isBfSelector() && lotno.contains("3007_01")) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void emptyHook() {}

    /**
     * 计算所有组合的奖金总和。
     */
    public static double calcTotalProbability(List<List<JCPrizeSelectTeamBean>> dataList) {
        // Uses the same odometer as enumerateCombos over every group, one item per group. Each
        // combination's odds are multiplied, the product is doubled, passed through
        // BetUtils.capAmountByType with the group count and LotteryRounding.round, and summed.
        // Example: groups {1.5, 2.0} and {3.0} give products 4.5 and 6.0, doubled to 9.0 and 12.0,
        // so about 21 before capping and rounding.
        int[] indexs = new int[dataList.size()];
        Arrays.fill(indexs, 0);
        double tot_a = 0.0;
        while (indexs[0] != dataList.get(0).size()) {
            double fodd0 = 1.0;
            for (int j = 0; j < dataList.size(); j++) {
                // Each double is turned into a BigDecimal through its string form, so the
                // multiplication works on the printed decimal digits rather than the binary value.
                fodd0 = new BigDecimal(fodd0 + "").multiply(new BigDecimal(dataList.get(j).get(indexs[j]).getOdds() + "")).doubleValue();
            }
            // The product is doubled before the per-size cap is applied.
            fodd0 = new BigDecimal(fodd0 + "").multiply(new BigDecimal(2 + "")).doubleValue();
            tot_a += LotteryRounding.round(BetUtils.capAmountByType(dataList.size(), fodd0));
            // Advances the last group's position and carries left on wrap-around; the loop ends
            // once the first position reaches its group size.
            int q = dataList.size() - 1;
            while (true) {
                indexs[q]++;
                if (indexs[q] == dataList.get(q).size()) {
                    if (q == 0) {
                        break;
                    }
                    indexs[q] = 0;
                    q--;
                } else {
                    break;
                }
            }
        }
        return tot_a;
    }
}
