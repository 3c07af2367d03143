/*
 * Works out the highest and lowest odds totals reachable from the selected states of one
 * LqTeamsInfo, and which selections give them. buildPrizeGroup turns each selected state into a
 * selection bean and files it by lot type into two lists, one for group codes containing "3" and
 * one for "0"; computePrizeRange then runs each list as a side, with v set to 3 and 0. Per side,
 * enumerateCombinations sums each compatible pick of one selection per group and findMinOdds picks
 * the cheapest qualifying combination. Running results travel in two-element arrays, maximum at
 * index 0 and minimum at index 1, with 0 meaning none yet.
 */
package util;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCFillterItemBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeItemGroupBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeGroupCodes;

import constants.StateCodes;

import math.CombinationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrizeCalculator {
    /**
     * Builds the grouped selections from info and codes, then computes the range over them, so
     * callers never handle the intermediate JCPrizeItemGroupBean; outMax and outMin are appended
     * to, not cleared.
     */
    public static void collectCombos(LqTeamsInfo info, PrizeGroupCodes codes, List<List<JCPrizeSelectTeamBean>> outMax, List<List<JCPrizeSelectTeamBean>> outMin) {
        JCPrizeItemGroupBean prizeItemGroupBean = buildPrizeGroup(info, codes);
        computePrizeRange(prizeItemGroupBean, info, codes, outMax, outMin);
    }

    /**
     * sums starts as {0, 0}; computeGroupPrizes fills index 0 with the larger side maximum and
     * index 1 with the smaller nonzero side minimum, and both are stored on info even when they
     * stay 0 because nothing qualified.
     */
    public static void computePrizeRange(JCPrizeItemGroupBean prizeItemGroupBean, LqTeamsInfo info, PrizeGroupCodes codes, List<List<JCPrizeSelectTeamBean>> outMax, List<List<JCPrizeSelectTeamBean>> outMin) {
        double[] sums = new double[2];
        computeGroupPrizes(prizeItemGroupBean, sums, info, codes, outMax, outMin);
        info.setMaxprize(sums[0]);
        info.setMinPrize(sums[1]);
    }

    /**
     * winSums is the caller's array and the side with v 3 writes straight into it, so after the
     * merge below it already holds the final pair.
     */
    private static void computeGroupPrizes(JCPrizeItemGroupBean bean, double[] winSums, LqTeamsInfo info, PrizeGroupCodes codes, List<List<JCPrizeSelectTeamBean>> outMax, List<List<JCPrizeSelectTeamBean>> outMin) {
        double[] loseSums = new double[2];
        List<List<JCPrizeSelectTeamBean>> winList = bean.getWinList();
        List<List<JCPrizeSelectTeamBean>> winMax = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> winMin = new ArrayList<>();
        // The side from getWinList is evaluated with v = 3 and the one from getLoseList with v =
        // 0; these values steer the compatibility rules in calcCombinationOdds and in every
        // matching helper.
        computeSideCombos(winList, 3, winSums, info, codes, winMax, winMin);
        List<List<JCPrizeSelectTeamBean>> loseMax = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> loseMin = new ArrayList<>();
        computeSideCombos(bean.getLoseList(), 0, loseSums, info, codes, loseMax, loseMin);
        // The second side replaces the maximum only when strictly greater, so on a tie such as 5.2
        // against 5.2 the first side's selections go to outMax.
        if (loseSums[0] > winSums[0]) {
            winSums[0] = loseSums[0];
            winMax = loseMax;
        }
        outMax.addAll(winMax);
        // A minimum of 0 means the side found nothing, so it never wins; the second side's minimum
        // is taken when nonzero and either the first has none or it is strictly lower. Example: 0
        // against 1.8 gives 1.8 with the second side's selections.
        if (loseSums[1] != 0.0d && (winSums[1] == 0.0d || loseSums[1] < winSums[1])) {
            winSums[1] = loseSums[1];
            winMin = loseMin;
        }
        outMin.addAll(winMin);
        LogUtils.debug("TDDDDDDDDDDDDD", "maxSum= " + winSums[0] + "    minSum=" + winSums[1]);
    }

    // Tries every subset of the lot groups of one side, then works out the side's lowest prize.
    private static void computeSideCombos(List<List<JCPrizeSelectTeamBean>> groups, int v, double[] oddSum, LqTeamsInfo info, PrizeGroupCodes codes, List<List<JCPrizeSelectTeamBean>> outMax, List<List<JCPrizeSelectTeamBean>> outMin) {
        // comboSums persists across all subsets, so it holds the running max and min over every
        // pick of this side; since enumerateCombinations clears outMax only when that running
        // maximum rises, outMax ends holding at most one pick, the best one.
        double[] comboSums = new double[2];
        List combos = new ArrayList<>();
        // The second argument to CombinationUtils.combinations runs from groups.size() down to 1,
        // and the results are read below as arrays of group indexes; larger counts are requested
        // first, so their picks enter allCombos earlier, and findMinOdds keeps whichever of two
        // overlapping combinations comes first.
        for (int i = 0; i < groups.size(); i++) {
            combos.addAll(CombinationUtils.combinations(groups.size(), groups.size() - i));
        }
        List<List<JCPrizeSelectTeamBean>> allCombos = new ArrayList<>();
        for (int[] indexes : (List<int[]>) combos) {
            // selectStateMap and stateList are filled together with the same indexes in the same
            // order, so position k of stateList names the k-th map entry; enumerateCombinations
            // needs this to find each digit's limit. Empty groups are left out of both.
            LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> selectStateMap = new LinkedHashMap<>();
            List<Integer> stateList = new ArrayList<>();
            for (int index : indexes) {
                List<JCPrizeSelectTeamBean> group = groups.get(index);
                if (group.size() > 0) {
                    selectStateMap.put(index, group);
                    stateList.add(Integer.valueOf(index));
                }
            }
            // allCombos gathers, across all subsets, only the picks of two or more selections with
            // nonzero odds; they become the candidates for findMinOdds.
            enumerateCombinations(codes, stateList, selectStateMap, v, comboSums, allCombos, outMax);
            // oddSum is the caller's array; comboSums is already a running value, so these steps
            // copy it through while keeping any larger maximum or lower nonzero minimum already
            // present.
            if (comboSums[0] > oddSum[0]) {
                oddSum[0] = comboSums[0];
            }
            if (comboSums[1] != 0.0d && (oddSum[1] == 0.0d || comboSums[1] < oddSum[1])) {
                oddSum[1] = comboSums[1];
            }
        }
        try {
            // With two or more groups the enumeration minimum is replaced by findMinOdds' result,
            // which also appends its chosen selections to outMin; if findMinOdds throws, for
            // instance when it has no candidate, the catch leaves oddSum[1] at the enumeration
            // minimum.
            if (groups.size() > 1) {
                oddSum[1] = findMinOdds(allCombos, groups, info, codes, v, outMin);
            } else {
                // With no groups, or a single empty one, the side adds nothing more and oddSum[1]
                // keeps its value from the loop.
                if (groups.size() == 0 || groups.get(0).size() == 0) {
                    return;
                }
                // For a single group the minimum is its lowest nonzero odds and that one selection
                // becomes the side's minimum combination. Example: odds 0, 2.1, 1.7 give 1.7 at
                // index 2. If every odds is 0, the first selection is still added and oddSum[1]
                // becomes 0.
                int size = groups.get(0).size();
                double[] odds = new double[size];
                int minIndex = 0;
                double minOdds = 0.0d;
                for (int i = 0; i < size; i++) {
                    odds[i] = groups.get(0).get(i).getOdds();
                    if (odds[i] != 0.0d && (minOdds == 0.0d || odds[i] < minOdds)) {
                        minOdds = odds[i];
                        minIndex = i;
                    }
                }
                List<JCPrizeSelectTeamBean> minBeans = new ArrayList<>();
                minBeans.add(groups.get(0).get(minIndex));
                outMin.add(minBeans);
                Arrays.sort(odds);
                oddSum[1] = minOdds;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debug("yyy", "==oddSum[1]=" + oddSum[1]);
    }

    // Lowest prize among the combinations that can all hit together, or a leftover single selection.
    public static double findMinOdds(List<List<JCPrizeSelectTeamBean>> pairs, List<List<JCPrizeSelectTeamBean>> rawLists, LqTeamsInfo info, PrizeGroupCodes codes, int v, List<List<JCPrizeSelectTeamBean>> outCombos) {
        // pairMap maps each key "lotno-code" to the set of keys it appears with in any candidate;
        // inner maps serve as sets, so repeats collapse. Example: candidates [A, B] and [A, C]
        // give A to {B, C}, B to {A} and C to {A}.
        Map pairMap = new HashMap();
        List<JCPrizeSelectTeamBean> singleBeans = new ArrayList<>();
        List<JCPrizeSelectTeamBean> childBeans = new ArrayList<>();
        double tmpt = 0.0d;
        for (int i = 0; i < pairs.size(); i++) {
            int size = pairs.get(i).size();
            for (int j = 0; j < size; j++) {
                JCPrizeSelectTeamBean bean = pairs.get(i).get(j);
                String key = bean.getLotno() + "-" + bean.getCode();
                for (int k = 0; k < size; k++) {
                    if (k != j) {
                        String v1 = pairs.get(i).get(k).getLotno() + "-" + pairs.get(i).get(k).getCode();
                        if (pairMap.get(key) != null) {
                            ((Map) pairMap.get(key)).put(v1, 1);
                        } else {
                            Map partners = new HashMap();
                            partners.put(v1, 1);
                            pairMap.put(key, partners);
                        }
                    }
                }
            }
        }
        // Per selection: how many partner selections of each lot type it was combined with.
        Map<String, Map<String, Integer>> statlot = new HashMap<>();
        for (String key : (Set<String>) pairMap.keySet()) {
            for (String partnerKey : (Set<String>) ((Map) pairMap.get(key)).keySet()) {
                // The lot type is the text before the first "-" in the partner key; counts are of
                // distinct partners, so in the example above A gets one count each for the lot
                // types of B and C, or two for one type if they share it.
                String lotno = partnerKey.split("-")[0];
                if (statlot.get(key) != null) {
                    if (statlot.get(key).get(lotno) != null) {
                        int newC = statlot.get(key).get(lotno).intValue() + 1;
                        statlot.get(key).put(lotno, newC);
                    } else {
                        statlot.get(key).put(lotno, 1);
                    }
                } else {
                    Map<String, Integer> counts = new HashMap<>();
                    counts.put(lotno, 1);
                    statlot.put(key, counts);
                }
            }
        }
        // remainingBeans starts with every selection of the side under the same keys, a later
        // selection overwriting one with an equal key; a selection is removed once it matches any
        // partner, and what is left is offered below as one-selection candidates.
        Map remainingBeans = new HashMap();
        for (int i = 0; i < rawLists.size(); i++) {
            for (int j = 0; j < rawLists.get(i).size(); j++) {
                JCPrizeSelectTeamBean bean = rawLists.get(i).get(j);
                remainingBeans.put(bean.getLotno() + "-" + bean.getCode(), bean);
            }
        }
        // lotCodes lists the lot types whose options are all selected; a combination only counts
        // if its key string mentions each of them.
        List<String> lotCodes = buildLotCodes(info);
        double dert = 0.0d;
        List<Double> oddsList = new ArrayList<>();
        List<String> comboKeys = new ArrayList<>();
        // Each selection j of a combination is checked against every other selection k; allMatched
        // stays true only if every j matched all size - 1 partners.
        for (int i = 0; i < pairs.size(); i++) {
            String keys = "";
            boolean allMatched = true;
            for (int j = 0; j < pairs.get(i).size(); j++) {
                // dert is reset for each j, so after the inner loops it holds the odds of the last
                // selection plus those of the partners it matched, and that value is recorded for
                // the combination. Example: last selection 1.9 matching partners 2.0 and 3.1 gives
                // 7.0.
                dert = pairs.get(i).get(j).getOdds();
                String bbstr = pairs.get(i).get(j).getLotno() + "-" + pairs.get(i).get(j).getCode();
                keys = keys + bbstr + ",";
                int kn = 0;
                for (int k = 0; k < pairs.get(i).size(); k++) {
                    if (k != j) {
                        String aa = pairs.get(i).get(j).getLotno() + "-" + pairs.get(i).get(j).getCode();
                        // kk2 is how many distinct selections of the partner's lot type selection
                        // j was ever combined with; matchesOutcome succeeds only when the
                        // resolver's expected count equals it.
                        int kk2 = statlot.get(aa).get(pairs.get(i).get(k).getLotno()).intValue();
                        // findMixedBean returns a selection only for combinations of at least
                        // three that mix lot types 3001, 3002 and 3003; it feeds the special case
                        // in isSpecialMatch.
                        JCPrizeSelectTeamBean ssb = findMixedBean(pairs.get(i));
                        if (matchesOutcome(pairs.get(i).get(j), pairs.get(i).get(k), ssb, codes, kk2, v, statlot)) {
                            kn++;
                            if (remainingBeans.containsKey(aa)) {
                                remainingBeans.remove(aa);
                            }
                            dert += pairs.get(i).get(k).getOdds();
                        }
                    }
                }
                // One failed match marks the whole combination as not matched, but the loop still
                // runs for the remaining selections, so keys and remainingBeans are still updated
                // for them.
                if (kn == pairs.get(i).size() - 1) {
                    continue;
                } else {
                    allMatched = false;
                }
            }
            if (allMatched) {
                // Skip combinations already covered by a recorded one.
                boolean isContains = true;
                int n = 0;
                // A combination is a repeat when each of its keys occurs as a substring of one
                // recorded key string; recorded strings come from earlier combinations, so the
                // earlier of two overlapping ones is kept. split drops the empty piece after the
                // trailing comma.
                while (n < comboKeys.size()) {
                    String[] parts = keys.split(",");
                    int hits = 0;
                    for (int m = 0; m < parts.length; m++) {
                        if (comboKeys.get(n).indexOf(parts[m]) >= 0) {
                            hits++;
                        }
                    }
                    if (hits != parts.length) {
                        n++;
                    } else {
                        isContains = false;
                        break;
                    }
                }
                if (isContains) {
                    // The trailing comma is dropped before recording; keys itself keeps it.
                    comboKeys.add(keys.substring(0, keys.length() - 1));
                    boolean isContains2 = true;
                    // Every fully selected lot type must appear in keys; with lotCodes empty this
                    // check passes for any combination.
                    int ll = lotCodes.size();
                    for (int p = 0; p < ll; p++) {
                        if (!keys.contains(lotCodes.get(p))) {
                            isContains2 = false;
                        }
                    }
                    // Among combinations passing all checks the lowest dert wins and its selection
                    // list becomes childBeans; tmpt at 0 means none yet.
                    if (isContains2 && isValidCombination(pairs.get(i), codes, v, rawLists)) {
                        oddsList.add(Double.valueOf(dert));
                        if (tmpt == 0.0d || dert < tmpt) {
                            tmpt = dert;
                            childBeans = pairs.get(i);
                        }
                    }
                }
            }
        }
        // Every leftover selection adds its own odds as a candidate; if one is lower than the best
        // combination, or none qualified, it becomes the reported minimum.
        if (remainingBeans.size() > 0) {
            JCPrizeSelectTeamBean minBean = null;
            for (JCPrizeSelectTeamBean bean : (Collection<JCPrizeSelectTeamBean>) remainingBeans.values()) {
                oddsList.add(Double.valueOf(bean.getOdds()));
                if (tmpt == 0.0d || bean.getOdds() < tmpt) {
                    minBean = bean;
                    tmpt = bean.getOdds();
                }
            }
            if (minBean != null) {
                singleBeans.add(minBean);
            }
        }
        // singleBeans is never null here; when no leftover selection won, childBeans is reported,
        // which is an empty list if no combination qualified either.
        if (singleBeans != null && singleBeans.size() != 0) {
            outCombos.add(singleBeans);
        } else {
            outCombos.add(childBeans);
        }
        // Sorting ascending makes get(0) the lowest candidate; with no candidates the list is
        // empty and get(0) throws, which computeSideCombos catches.
        Collections.sort(oddsList);
        return oddsList.get(0).doubleValue();
    }

    // Returns the last 3003 selection when the list mixes 3001, 3002 and 3003 selections.
    private static JCPrizeSelectTeamBean findMixedBean(List<JCPrizeSelectTeamBean> bb) {
        if (bb != null) {
            try {
                // Fewer than three selections cannot mix three lot types, so null is returned.
                if (bb.size() >= 3) {
                    boolean typeMix = false;
                    JCPrizeSelectTeamBean buzhouBean = null;
                    boolean typehh = false;
                    boolean typeLet = false;
                    Iterator<JCPrizeSelectTeamBean> it = bb.iterator();
                    while (it.hasNext()) {
                        JCPrizeSelectTeamBean bean = it.next();
                        if ("3001".equals(bean.getLotno())) {
                            typeMix = true;
                        } else if ("3002".equals(bean.getLotno())) {
                            typeLet = true;
                        } else if ("3003".equals(bean.getLotno())) {
                            // With several 3003 selections the last one seen is the one returned.
                            buzhouBean = bean;
                            typehh = true;
                        }
                    }
                    if (typeMix && typeLet && typehh) {
                        return buzhouBean;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static boolean matchesOutcome(JCPrizeSelectTeamBean bean_dan, JCPrizeSelectTeamBean bean_tuo, JCPrizeSelectTeamBean buzhouBean, PrizeGroupCodes codes, int kk2, int v, Map<String, Map<String, Integer>> statlot) {
        // A partner lot type that selection j was never combined with cannot match.
        if (kk2 == 0) {
            return false;
        }
        String vlotno = bean_dan.getLotno();
        String tlotno = bean_tuo.getLotno();
        String code = bean_dan.getCode();
        // A let point that fails to parse stays 0; resolveOutcomeCode and resolveLotOutcome then
        // return 0 for their sign-dependent cases, which never equals the nonzero kk2.
        float ssLetPoint = 0.0f;
        try {
            ssLetPoint = Float.valueOf(bean_dan.getLetPoint()).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The resolver is chosen by selection j's lot type and returns the partner count it
        // expects for tlotno; other lot types leave kn at 0, so they never match.
        int kn = 0;
        if ("3001".equals(vlotno)) {
            kn = resolveOutcomeCode(buzhouBean, codes, tlotno, v, ssLetPoint, bean_tuo, code, statlot, kk2);
        } else if ("3002".equals(vlotno)) {
            kn = resolveLotOutcome(codes, tlotno, v, code, ssLetPoint);
        } else if ("3004".equals(vlotno)) {
            kn = resolveFixedOutcome(tlotno, v, ssLetPoint);
        } else if ("3003".equals(vlotno)) {
            kn = resolveOutcomeByLot(codes, tlotno, v, code, ssLetPoint);
        }
        return kn == kk2;
    }

    private static int resolveOutcomeCode(JCPrizeSelectTeamBean buzhouBean, PrizeGroupCodes codes, String tlotno, int v, float ssLetPoint, JCPrizeSelectTeamBean bean_tuo, String code, Map<String, Map<String, Integer>> statlot, int kk2) {
        try {
            // Fixed expected counts per partner lot type; any type other than 3004, 3003 or 3002
            // expects 0.
            if ("3004".equals(tlotno)) {
                return 2;
            }
            if ("3003".equals(tlotno)) {
                return 6;
            }
            if (!"3002".equals(tlotno)) {
                return 0;
            }
            // For a 3002 partner the mixed case accepts whatever count was seen by returning kk2
            // itself.
            boolean typeSS = isSpecialMatch(buzhouBean, codes, v, ssLetPoint, code, statlot.get(bean_tuo.getLotno() + "-" + bean_tuo.getCode()));
            if (typeSS) {
                return kk2;
            }
            // Otherwise the count follows the sign and v: positive gives 1 for v 3 and 2
            // otherwise, negative the reverse, zero gives 0. Example: -4.5 with v 0 expects 1.
            if (ssLetPoint > 0.0f) {
                if (v == 3) {
                    return 1;
                }
                return 2;
            } else if (ssLetPoint < 0.0f) {
                if (v == 3) {
                    return 2;
                }
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static boolean isSpecialMatch(JCPrizeSelectTeamBean buzhouBean, PrizeGroupCodes codes, int v, float ssLetPoint, String code, Map<String, Integer> map) {
        // Applies only when findMixedBean found a 3003 selection, meaning the combination mixes
        // 3001, 3002 and 3003.
        if (buzhouBean == null || !"3003".equals(buzhouBean.getLotno())) {
            return false;
        }
        // True only for a negative let point with v 3 or a positive one with v 0, and only when
        // the range index from the code equals the partner's count of 3003 partners in its statlot
        // entry.
        int rangeKey = resolveRangeIndex(codes, code, v, ssLetPoint);
        return (v == 3 && ssLetPoint < 0.0f) || (v == 0 && ssLetPoint > 0.0f) ? rangeKey == map.get(buzhouBean.getLotno()).intValue() : false;
    }

    private static int resolveLotOutcome(PrizeGroupCodes codes, String tlotno, int v, String code, float ssLetPoint) {
        try {
            if ("3001".equals(tlotno)) {
                return 1;
            }
            if ("3004".equals(tlotno)) {
                return 2;
            }
            if (!"3003".equals(tlotno)) {
                return 0;
            }
            // For a 3003 partner, negative with v 0 or positive with v 3 expects 6; the other two
            // pairings expect resolveRangeIndex's value; zero expects 0.
            if (ssLetPoint < 0.0f) {
                if (v == 0) {
                    return 6;
                }
                return resolveRangeIndex(codes, code, v, ssLetPoint);
            } else if (ssLetPoint > 0.0f) {
                if (v == 3) {
                    return 6;
                }
                return resolveRangeIndex(codes, code, v, ssLetPoint);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Index of the first range whose upper bound exceeds the let point, counted from either end.
    private static int resolveRangeIndex(PrizeGroupCodes codes, String code, int v, float ssLetPoint) {
        try {
            // Entries are read as "low-high" and only the high part is parsed; blank entries are
            // skipped.
            for (int i = 0; i < codes.rangeList.size(); i++) {
                String keyw = codes.rangeList.get(i);
                if (TextUtils.isEmpty(keyw)) {
                    continue;
                } else if (Integer.valueOf(keyw.split("-")[1]).intValue() > Math.abs(ssLetPoint)) {
                    int dd = i;
                    if (v != 0) {
                        if ("0".equals(code)) {
                            return i + 1;
                        }
                        return 6 - dd;
                    } else if ("0".equals(code)) {
                        return 6 - i;
                    } else {
                        return i + 1;
                    }
                }
            }
            // No entry above the let point, or a parse failure, gives 0.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static int resolveFixedOutcome(String tlotno, int v, float ssLetPoint) {
        try {
            if ("3001".equals(tlotno)) {
                return 1;
            }
            // For a 3002 partner a negative let point expects 2 with v 3 and 1 otherwise; zero or
            // positive reverses that, so here 0 counts with positive.
            if ("3002".equals(tlotno)) {
                if (ssLetPoint < 0.0f) {
                    if (v == 3) {
                        return 2;
                    }
                    return 1;
                } else if (v == 3) {
                    return 1;
                } else {
                    return 2;
                }
            } else if ("3003".equals(tlotno)) {
                return 6;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static int resolveOutcomeByLot(PrizeGroupCodes codes, String tlotno, int v, String code, float ssLetPoint) {
        try {
            if ("3001".equals(tlotno)) {
                return 1;
            }
            if ("3002".equals(tlotno)) {
                // For a 3002 partner, negative with v 3 and nonnegative with other v defer to
                // resolveBoundOutcome; the other two cases expect 1.
                if (ssLetPoint < 0.0f) {
                    if (v == 3) {
                        return resolveBoundOutcome(codes, code, ssLetPoint);
                    }
                    return 1;
                } else if (v == 3) {
                    return 1;
                } else {
                    return resolveBoundOutcome(codes, code, ssLetPoint);
                }
            } else if ("3004".equals(tlotno)) {
                return 2;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 2 when the let point lies strictly inside the code's range, else 1.
    private static int resolveBoundOutcome(PrizeGroupCodes codes, String code, float ssLetPoint) {
        int end;
        int start;
        try {
            if (TextUtils.isEmpty(code)) {
                return 0;
            }
            // codeRanges maps a code to "start-end", or to "26" for a range open upward from 26.
            String key = codes.codeRanges.get(code);
            if (!"26".equals(key)) {
                try {
                    start = Integer.valueOf(key.split("-")[0]).intValue();
                    end = Integer.valueOf(key.split("-")[1]).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    start = 0;
                    end = 0;
                }
            } else {
                start = 26;
                end = Integer.MAX_VALUE;
            }
            float le = Math.abs(ssLetPoint);
            // Both bounds are exclusive: with "10-15", -12.5 gives 2 while -15 or 10 gives 1.
            return (start < le && le < end) ? 2 : 1;
        } catch (Exception e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    // Lot types whose every option is selected.
    private static List<String> buildLotCodes(LqTeamsInfo info) {
        int sffk = 0;
        int sfrf = 0;
        int dxf = 0;
        int dxf2 = 0;
        List<String> list = new ArrayList<>();
        // State keys map to lot types with the same ranges as lotnoForState; a type is fully
        // selected when all its states are present, two each for 0-1, 2-3 and 4-5 and twelve for
        // 6-17. Keys outside 0-17 are ignored.
        for (Integer key : info.selectedStateMap.keySet()) {
            if (6 <= key.intValue() && key.intValue() <= 17) {
                sffk++;
            } else if (4 <= key.intValue() && key.intValue() <= 5) {
                dxf++;
            } else if (2 <= key.intValue() && key.intValue() <= 3) {
                sfrf++;
            } else if (key.intValue() >= 0 && key.intValue() <= 1) {
                dxf2++;
            }
        }
        if (dxf2 == 2) {
            list.add("3001");
        }
        if (sfrf == 2) {
            list.add("3002");
        }
        if (dxf == 2) {
            list.add("3004");
        }
        if (sffk == 12) {
            list.add("3003");
        }
        return list;
    }

    // Walks every pick of one selection per group, like an odometer over the group indexes.
    public static void enumerateCombinations(PrizeGroupCodes codes, List<Integer> stateList, LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> selectStateMap, int v, double[] oddSum, List<List<JCPrizeSelectTeamBean>> list, List<List<JCPrizeSelectTeamBean>> outMax) {
        // indexs holds one digit per group in map order; stateList must be nonempty and list the
        // same groups in that order, and every group must be nonempty, since limits are read
        // through it.
        int[] indexs = new int[selectStateMap.size()];
        Arrays.fill(indexs, 0);
        // The walk ends when the first digit reaches its group's size, which only the step at k ==
        // 0 can cause.
        while (indexs[0] != selectStateMap.get(stateList.get(0)).size()) {
            JCFillterItemBean item = new JCFillterItemBean();
            int idx = 0;
            for (Integer key : selectStateMap.keySet()) {
                JCPrizeSelectTeamBean bean = selectStateMap.get(key).get(indexs[idx]);
                idx++;
                item.getFilterItemList().add(bean);
            }
            double dert = calcCombinationOdds(v, codes, item.getFilterItemList());
            // One-selection picks can still move the max and min but are not collected as
            // combinations.
            if (dert != 0.0d && item.getFilterItemList().size() > 1) {
                list.add(item.getFilterItemList());
            }
            // A new maximum replaces the contents of outMax, so it holds only the best pick
            // measured against the shared oddSum.
            if (dert != 0.0d && dert > oddSum[0]) {
                oddSum[0] = dert;
                outMax.clear();
                outMax.add(item.getFilterItemList());
            }
            if (dert != 0.0d && (oddSum[1] == 0.0d || dert < oddSum[1])) {
                oddSum[1] = dert;
            }
            // Odometer step: bump the last digit and, on overflow, reset it and carry left.
            // Example with sizes 2 and 3: (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), then the first
            // digit becomes 2 and the walk stops after six picks.
            int k = selectStateMap.size() - 1;
            while (true) {
                indexs[k] = indexs[k] + 1;
                // At k == 0 the loop breaks without resetting, leaving indexs[0] at its size so
                // the outer loop ends.
                if (indexs[k] != selectStateMap.get(stateList.get(k)).size() || k == 0) {
                    break;
                }
                indexs[k] = 0;
                k--;
            }
        }
    }

    // Summed odds of selections that can all hit together, 0 when they cannot.
    private static double calcCombinationOdds(int v, PrizeGroupCodes codes, List<JCPrizeSelectTeamBean> itemList) {
        JCPrizeSelectTeamBean dan1 = null;
        JCPrizeSelectTeamBean dan2 = null;
        JCPrizeSelectTeamBean dan3 = null;
        JCPrizeSelectTeamBean dan4 = null;
        JCPrizeSelectTeamBean tuo = null;
        // Each selection is filed by lot type, a later one replacing an earlier one of the same
        // type; tuo ends as the last selection.
        for (int k = 0; k < itemList.size(); k++) {
            tuo = itemList.get(k);
            if ("3001".equals(tuo.getLotno())) {
                dan4 = tuo;
            } else if ("3002".equals(tuo.getLotno())) {
                dan3 = tuo;
            } else if ("3004".equals(tuo.getLotno())) {
                dan2 = tuo;
            } else if ("3003".equals(tuo.getLotno())) {
                dan1 = tuo;
            }
        }
        if (itemList.size() == 1 && tuo != null) {
            return tuo.getOdds();
        }
        if (itemList.size() == 2) {
            // 3001 with anything other than 3002 simply sums both odds.
            if (dan4 != null) {
                if (dan3 == null) {
                    return itemList.get(0).getOdds() + itemList.get(1).getOdds();
                }
                double ssLetPoint = 0.0d;
                try {
                    ssLetPoint = Double.parseDouble(dan3.getLetPoint());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 3001 with 3002 passes on the 3002 let point, v and code: negative with v 3
                // accepts "3" or "0", with v 0 only "0"; zero or positive with v 3 accepts "3",
                // with v 0 "0" or "3". A failing pair falls through and reaches 0.
                if (ssLetPoint < 0.0d) {
                    if (v == 3) {
                        if ("3".equals(dan3.getCode()) || "0".equals(dan3.getCode())) {
                            return dan4.getOdds() + dan3.getOdds();
                        }
                    } else if (v == 0 && "0".equals(dan3.getCode())) {
                        return dan4.getOdds() + dan3.getOdds();
                    }
                } else if (v == 3) {
                    if ("3".equals(dan3.getCode())) {
                        return dan4.getOdds() + dan3.getOdds();
                    }
                } else if (v == 0 && ("0".equals(dan3.getCode()) || "3".equals(dan3.getCode()))) {
                    return dan4.getOdds() + dan3.getOdds();
                }
            }
            if (dan3 != null && dan1 != null) {
                double ssLetPoint2 = 0.0d;
                try {
                    ssLetPoint2 = Double.parseDouble(dan3.getLetPoint());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // 3002 with 3003 uses the 3003 code's range; "26" means open upward, marked by
                // afdes with end left at 0.
                String key = codes.codeRanges.get(dan1.getCode());
                boolean afdes = false;
                int start = 0;
                int end = 0;
                if ("26".equals(key)) {
                    start = 26;
                    afdes = true;
                } else {
                    String[] rank = key.split("-");
                    try {
                        start = Integer.valueOf(rank[0]).intValue();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        end = Integer.valueOf(rank[1]).intValue();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                double le = Math.abs(ssLetPoint2);
                // Negative with v 3: code "0" needs start below the absolute let point, code "3"
                // needs end above it or the open range; v 0 accepts "0" alone. Nonnegative: v 3
                // accepts "3", v 0 applies the range tests with codes swapped. Example: "10-15",
                // -12, v 3 passes both codes.
                if (ssLetPoint2 < 0.0d) {
                    if (v == 3) {
                        if ("0".equals(dan3.getCode()) && start < le) {
                            return dan1.getOdds() + dan3.getOdds();
                        }
                        if ("3".equals(dan3.getCode()) && (end > le || afdes)) {
                            return dan1.getOdds() + dan3.getOdds();
                        }
                    } else if (v == 0 && "0".equals(dan3.getCode())) {
                        return dan1.getOdds() + dan3.getOdds();
                    }
                } else if (v == 3) {
                    if ("3".equals(dan3.getCode())) {
                        return dan1.getOdds() + dan3.getOdds();
                    }
                } else if (v == 0) {
                    if ("3".equals(dan3.getCode()) && start < le) {
                        return dan1.getOdds() + dan3.getOdds();
                    }
                    if ("0".equals(dan3.getCode()) && (end > le || afdes)) {
                        return dan1.getOdds() + dan3.getOdds();
                    }
                }
            }
            // 3004 with 3002 or 3003 always sums; any other pair, such as two 3003 selections,
            // gives 0.
            if (dan2 != null && dan3 != null) {
                return dan2.getOdds() + dan3.getOdds();
            }
            if (dan2 != null && dan1 != null) {
                return dan2.getOdds() + dan1.getOdds();
            }
            return 0.0d;
        } else if (itemList.size() == 3) {
            // Three or four selections qualify only if every pair among them passes the
            // two-selection rules, and the result is then the plain sum; anything else, including
            // empty lists and five or more, gives 0.
            if (calcCombinationOdds(v, codes, pickPair(0, 1, itemList)) == 0.0d || calcCombinationOdds(v, codes, pickPair(0, 2, itemList)) == 0.0d || calcCombinationOdds(v, codes, pickPair(1, 2, itemList)) == 0.0d) {
                return 0.0d;
            }
            return itemList.get(0).getOdds() + itemList.get(1).getOdds() + itemList.get(2).getOdds();
        } else if (itemList.size() == 4 && calcCombinationOdds(v, codes, pickPair(0, 1, itemList)) != 0.0d && calcCombinationOdds(v, codes, pickPair(0, 2, itemList)) != 0.0d && calcCombinationOdds(v, codes, pickPair(0, 3, itemList)) != 0.0d && calcCombinationOdds(v, codes, pickPair(1, 2, itemList)) != 0.0d && calcCombinationOdds(v, codes, pickPair(1, 3, itemList)) != 0.0d && calcCombinationOdds(v, codes, pickPair(2, 3, itemList)) != 0.0d) {
            return itemList.get(0).getOdds() + itemList.get(1).getOdds() + itemList.get(2).getOdds() + itemList.get(3).getOdds();
        } else {
            return 0.0d;
        }
    }

    private static List<JCPrizeSelectTeamBean> pickPair(int primary, int paired, List<JCPrizeSelectTeamBean> itemList) {
        List<JCPrizeSelectTeamBean> childBeans = new ArrayList<>();
        childBeans.add(itemList.get(primary));
        childBeans.add(itemList.get(paired));
        return childBeans;
    }

    public static JCPrizeItemGroupBean buildPrizeGroup(LqTeamsInfo info, PrizeGroupCodes codes) {
        JCPrizeItemGroupBean prizeItemGroupBean = new JCPrizeItemGroupBean();
        for (Integer key : info.selectedStateMap.keySet()) {
            String lotno = lotnoForState(key.intValue());
            String code = StateCodes.CODES[key.intValue()];
            String groudCode = codes.lookupGroupCode(code, lotno, info.getLetPoint());
            JCPrizeSelectTeamBean itemBean = new JCPrizeSelectTeamBean();
            // Every "+" is removed from the let point before storing; an empty or null let point
            // is stored as given.
            if (!TextUtils.isEmpty(info.getLetPoint()) && info.getLetPoint().contains("+")) {
                itemBean.setLetPoint(info.getLetPoint().replace("+", ""));
            } else {
                itemBean.setLetPoint(info.getLetPoint());
            }
            itemBean.setCode(code);
            itemBean.setMatchCode(info.getDay() + info.getTeamId());
            // Odds are parsed from the entry of getHeOdds at the state key, and a bad number
            // throws out of this method; sum starts equal to the odds.
            itemBean.setOdds(Double.parseDouble(info.getHeOdds()[key.intValue()]));
            itemBean.setSum(itemBean.getOdds());
            itemBean.setLotno(lotno);
            // A group code containing both "3" and "0" puts the same bean object into both lists;
            // an empty one puts it in neither.
            if (!TextUtils.isEmpty(groudCode)) {
                if (groudCode.contains("3")) {
                    addToGroups(lotno, itemBean, prizeItemGroupBean.getWinList());
                }
                if (groudCode.contains("0")) {
                    addToGroups(lotno, itemBean, prizeItemGroupBean.getLoseList());
                }
            }
        }
        return prizeItemGroupBean;
    }

    private static void addToGroups(String lotno, JCPrizeSelectTeamBean childBean, List<List<JCPrizeSelectTeamBean>> groups) {
        boolean isContains = false;
        // Groups are keyed by their first bean's lot type, so each list holds at most one group
        // per lot type, in first-seen order, and each group has at least one bean.
        if (groups.size() != 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (lotno.equals(groups.get(i).get(0).getLotno())) {
                    groups.get(i).add(childBean);
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                addNewGroup(groups, childBean);
                return;
            }
            return;
        }
        addNewGroup(groups, childBean);
    }

    private static void addNewGroup(List<List<JCPrizeSelectTeamBean>> groups, JCPrizeSelectTeamBean childBean) {
        List<JCPrizeSelectTeamBean> childBeans = new ArrayList<>();
        childBeans.add(childBean);
        groups.add(childBeans);
    }

    public static String lotnoForState(int state) {
        if (6 <= state && state <= 17) {
            return "3003";
        }
        if (4 <= state && state <= 5) {
            return "3004";
        }
        if (2 <= state && state <= 3) {
            return "3002";
        }
        // States outside 0-17 give an empty lot type.
        if (state < 0 || state > 1) {
            return "";
        }
        return "3001";
    }

    private static boolean isValidCombination(List<JCPrizeSelectTeamBean> itemList, PrizeGroupCodes codes, int v, List<List<JCPrizeSelectTeamBean>> groups) {
        boolean dan1 = false;
        boolean dan2 = false;
        boolean dan4 = false;
        boolean isContains = true;
        // Only two or three selections from sides with at least three groups are checked;
        // everything else passes.
        if (groups.size() < 3 || !(itemList.size() == 2 || itemList.size() == 3)) {
            return true;
        }
        String code = "";
        for (int i = 0; i < itemList.size(); i++) {
            if ("3001".equals(itemList.get(i).getLotno())) {
                dan1 = true;
            } else if ("3002".equals(itemList.get(i).getLotno())) {
                code = itemList.get(i).getCode();
                dan2 = true;
            } else if ("3004".equals(itemList.get(i).getLotno())) {
                dan4 = true;
            }
        }
        // Continues only for a pair of 3001 and 3002, or a set holding 3001, 3002 and 3004; code
        // is the 3002 selection's code.
        if ((itemList.size() != 2 || !dan1 || !dan2) && (!dan1 || !dan2 || !dan4)) {
            return true;
        }
        boolean afdes = false;
        for (int i2 = 0; i2 < groups.size(); i2++) {
            if ("3003".equals(groups.get(i2).get(0).getLotno())) {
                // A 3003 group's let point comes from its first bean; one that fails to parse
                // throws, and findMinOdds lets that reach the catch in computeSideCombos.
                float letPoint = Float.valueOf(groups.get(i2).get(0).getLetPoint()).floatValue();
                float abs = Math.abs(letPoint);
                int j = 0;
                while (true) {
                    if (j >= groups.get(i2).size()) {
                        break;
                    }
                    String code3 = groups.get(i2).get(j).getCode();
                    String key = codes.codeRanges.get(code3);
                    int start = 0;
                    int end = 0;
                    if ("26".equals(key)) {
                        start = 26;
                        end = Integer.MAX_VALUE;
                    } else {
                        try {
                            start = Integer.valueOf(key.split("-")[0]).intValue();
                            end = Integer.valueOf(key.split("-")[1]).intValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // afdes becomes true once any 3003 selection's range strictly contains the
                    // absolute let point, with "26" open upward.
                    if (start < abs && abs < end) {
                        afdes = true;
                        break;
                    }
                    j++;
                }
                // Rejected when such a range exists and either the let point is positive with v 0
                // and code "3", or negative with v 3 and code "0". Example: 4.5 inside "1-5", v 0,
                // code "3" gives false.
                if (afdes && (letPoint > 0.0f && v == 0 && "3".equals(code) || letPoint < 0.0f && v == 3 && "0".equals(code))) {
                    isContains = false;
                }
            }
        }
        return isContains;
    }
}
