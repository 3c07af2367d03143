/*
 * Estimates the largest and smallest payout for a set of selected betting options by enumerating
 * which options can hold together. buildItemGroup turns each selected entry into a
 * JCPrizeSelectTeamBean and files it into per-lotno groups on a win side, a lose side or both,
 * according to the code from LqPrizeGroupCode.lookupGroupCode. calculatePrizeRange runs
 * collectSubsetPrizes once per side and writes the larger maximum and the smaller non-zero minimum
 * to the BetInfoBean. For each side, enumerateFilterItems walks every one-option-per-group pick
 * over subsets of the groups and scores each pick with calculateFilterOdds, which adds odds and
 * returns 0 when the lotno, code and let-point rules reject it. When a side has several groups,
 * selectBestCombination recomputes the minimum from the accepted picks plus any options no
 * accepted pair covers, using co-occurrence counts checked by isCombinationValid and its per-lotno
 * helpers; zero means "no value" throughout.
 */
package com.ralnerix.instantguess.util.lottery.prize;

import android.text.TextUtils;

import app.bet.calc.BetCodeFormatter;
import app.math.BetCalculator;

import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCFillterItemBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeItemGroupBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean;

import util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 预估奖金计算器：遍历可能的赛果组合，计算奖金的最大值与最小值。
 */
public class PrizeCalculator {
    /**
     * Entry point: buildItemGroup groups the bet's selections, then the bounds are computed and
     * stored on betInfoBean. winList receives the combination behind the maximum and loseList the
     * one behind the minimum; both are appended to, not cleared.
     */
    public static void calculatePrizes(BetInfoBean betInfoBean, LqPrizeGroupCode groupCode, List<List<JCPrizeSelectTeamBean>> winList, List<List<JCPrizeSelectTeamBean>> loseList) {

        JCPrizeItemGroupBean itemGroup = buildItemGroup(betInfoBean, groupCode);


        calculatePrizeRange(itemGroup, betInfoBean, groupCode, winList, loseList);
    }

    /**
     * 计算最终的最大/最小奖金并写入投注对象。
     */
    public static void calculatePrizeRange(JCPrizeItemGroupBean itemGroup, BetInfoBean betInfoBean, LqPrizeGroupCode groupCode, List<List<JCPrizeSelectTeamBean>> winList, List<List<JCPrizeSelectTeamBean>> loseList) {
        // The array lets collectGroupPrizes return both bounds at once; a bound left at 0 means no
        // value was found, and both prizes are then written as 0.
        double[] prizeSum = new double[2];  // 最大及最小奖金下标为0、1
        collectGroupPrizes(itemGroup, prizeSum, betInfoBean, groupCode, winList, loseList);

        betInfoBean.setMaxprize(prizeSum[0]);
        betInfoBean.setMinPrize(prizeSum[1]);
    }

    /**
     * 读取赢/输分组并累计组合赔率，得到奖金上下限。
     */
    private static void collectGroupPrizes(JCPrizeItemGroupBean itemGroup, double[] prizeSum, BetInfoBean betInfoBean, LqPrizeGroupCode groupCode, List<List<JCPrizeSelectTeamBean>> winList, List<List<JCPrizeSelectTeamBean>> loseList) {
        // The win side's bounds go into prizeSum and the lose side's into oddSum, so the two can
        // be compared once both passes are done.
        double[] oddSum = new double[2]; // 最大及最小下标为0,1

        List<List<JCPrizeSelectTeamBean>> wins = itemGroup.getWinList();

        // winGrops gets the combination behind the win-side maximum and minWinList the one behind
        // the win-side minimum; loseGrops and minloseList play the same roles for the lose side.
        List<List<JCPrizeSelectTeamBean>> winGrops = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> minWinList = new ArrayList<>();

        // 计算赢的奖金
        collectSubsetPrizes(wins, 3, prizeSum, betInfoBean, groupCode, winGrops, minWinList);

        List<List<JCPrizeSelectTeamBean>> loseGrops = new ArrayList<>();
        List<List<JCPrizeSelectTeamBean>> minloseList = new ArrayList<>();

        // 计算输的奖金
        collectSubsetPrizes(itemGroup.getLoseList(), 0, oddSum, betInfoBean, groupCode, loseGrops, minloseList);

        // 取赢、输两种情况中最大奖金较大者的组合
        if (oddSum[0] > prizeSum[0]) {
            // The lose side replaces the maximum only when it is strictly larger; on a tie the
            // else branch keeps the win side's combination.
            prizeSum[0] = oddSum[0];
        } else {
            loseGrops = winGrops;
        }
        // Whatever its name suggests, winList receives the combination of whichever side supplied
        // the maximum, because loseGrops now points at that side's list.
        winList.addAll(loseGrops);

        // 取赢、输两种情况中最小奖金较小者的组合
        if (oddSum[1] != 0 && (prizeSum[1] == 0 || oddSum[1] < prizeSum[1])) {
            prizeSum[1] = oddSum[1];
            minWinList = minloseList;
        }
        // loseList likewise receives the combination behind the chosen minimum, from whichever
        // side supplied it.
        loseList.addAll(minWinList);

        LogUtils.log("TDDDDDDDDDDDDD","maxSum= "+prizeSum[0]+"    minSum="+prizeSum[1]);
    }

    /**
     * 筛选出赔率最大与最小的组合，并将过程中用到的组合收集起来供展示。
     */
    private static void collectSubsetPrizes(List<List<JCPrizeSelectTeamBean>> itemList, int rsflag, double[] oddSum, BetInfoBean betInfoBean, LqPrizeGroupCode groupCode, List<List<JCPrizeSelectTeamBean>> winLoseList, List<List<JCPrizeSelectTeamBean>> moreWinList) {
        // The temp bounds are created once and carried across every subset below, so
        // enumerateFilterItems replaces the side's max combination only when a pick beats every
        // earlier subset.
        double[] oddSumTemp = new double[2]; // 最大及最小的赔率下标0、1表示

        List<int[]> allIndex = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {

            // With n groups, indexCombinations is called with count argument n, n-1, ..., 1, and
            // every index array it returns is processed. An empty itemList skips the loop and no
            // pick is scored.
            allIndex.addAll(BetCalculator.indexCombinations(itemList.size(), itemList.size() - i));
        }
        // metchItems0 gathers every multi-option pick that calculateFilterOdds accepted, across
        // all subsets, as the candidate pool for selectBestCombination.
        List<List<JCPrizeSelectTeamBean>> metchItems0 = new ArrayList<>();

        for (int[] index : allIndex) {
            // 比分列表(已去除选项为0的数据)
            LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> winLoseItemMap = new LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>>();
            // 排序的key

            List<Integer> sortKey = new ArrayList<>();
            // Empty groups stay out of both the map and the key list, so the odometer never
            // indexes an empty group. Insertion order keeps sortKey in step with the map's
            // iteration order.
            for (int groupid : index) {
                List<JCPrizeSelectTeamBean> teamItemList = itemList.get(groupid);
                if (teamItemList.size() > 0) {
                    winLoseItemMap.put(groupid, teamItemList);
                    sortKey.add(groupid);
                }
            }


            // rsflag is 3 for the win side and 0 for the lose side, and selects which let-point
            // rules calculateFilterOdds applies.
            enumerateFilterItems(groupCode, sortKey, winLoseItemMap, rsflag, oddSumTemp, metchItems0, winLoseList);

            if (oddSumTemp[0] > oddSum[0]) {
                oddSum[0] = oddSumTemp[0];
            }

            // The non-zero guard stops an unset temp minimum from wiping out one already recorded.
            if (oddSumTemp[1] != 0 && (oddSum[1] == 0 || oddSumTemp[1] < oddSum[1])) {
                oddSum[1] = oddSumTemp[1];
            }

        }


        try {


            // The minimum from enumeration is replaced here: with several groups by
            // selectBestCombination's result, with one group by its lowest non-zero odds. If
            // selectBestCombination throws, for example when it has no candidates, the catch
            // leaves the enumerated minimum in place.
            if (itemList.size() > 1) {

                oddSum[1] = selectBestCombination(metchItems0, itemList, betInfoBean, groupCode, rsflag, moreWinList);


            } else {
                /**
                 * 没有可用选项时直接退出。
                 */
                if (itemList.size() == 0 || itemList.get(0).size() == 0)
                    return;

                /**
                 * 只有一组选项时，直接取赔率最小的选项加入集合。
                 */

                int len = itemList.get(0).size();
                // Single-group case: zero odds are skipped and the lowest remaining one wins.
                // Example: odds 0, 2.1, 1.8 give smin 2.1 at index 1, then 1.8 at index 2. If
                // every odds value is 0, smin stays 0 and the first option is still added.
                double[] sumArray = new double[len];
                int sminIndex = 0;
                double smin = 0;

                for (int i = 0; i < len; i++) {

                    sumArray[i] = itemList.get(0).get(i).getOdds();

                    if (sumArray[i] == 0)
                        continue;

                    // smin at 0 stands for unset, so the first non-zero odds seeds it.
                    if (smin == 0) {
                        smin = sumArray[i];
                        sminIndex = i;
                    } else if (sumArray[i] < smin) {
                        smin = sumArray[i];
                        sminIndex = i;
                    }
                }
                // The option goes into its own one-item list because moreWinList holds
                // combinations, not single options.
                List<JCPrizeSelectTeamBean> moreWinList1 = new ArrayList<>();
                moreWinList1.add(itemList.get(0).get(sminIndex));
                moreWinList.add(moreWinList1);

                Arrays.sort(sumArray);
                oddSum[1] = smin;
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so oddSum keeps whatever was written before
            // the throw.
            e.printStackTrace();
        }

        LogUtils.log("yyy", "==oddSum[1]=" + oddSum[1]);
    }

    /**
     * 从满足条件的组合及未被组合覆盖的单个选项中选出赔率最小者，
     * 将其加入 moreWinList，并返回所有候选赔率中的最小值。
     *
     * @param metchItems0  筛选出的所有有效组合
     * @param itemList     按玩法分组的所有选项
     */
    public static double selectBestCombination(List<List<JCPrizeSelectTeamBean>> metchItems0, List<List<JCPrizeSelectTeamBean>> itemList,
                                               BetInfoBean bean, LqPrizeGroupCode grptMap, int splitIdx, List<List<JCPrizeSelectTeamBean>> moreWinList) {


        // 记录每个选项在组合中与哪些其他选项同时出现
        Map<String, Map<String, Integer>> pairMap = new HashMap<>();
        // For each option key "lotno-code", pairMap records the set of other option keys it shared
        // an accepted combination with; the stored Integer is 1 in every case and only the keys
        // matter. matchCode is not part of the key, so equal lotno and code collapse into one
        // entry.
        for (int i = 0; i < metchItems0.size(); i++) {
            int len = metchItems0.get(i).size();
            for (int j = 0; j < len; j++) {
                JCPrizeSelectTeamBean item = metchItems0.get(i).get(j);
                String key = item.getLotno() + "-" + item.getCode();
                for (int k = 0; k < len; k++) {
                    if (k == j)
                        continue;
                    String other = metchItems0.get(i).get(k).getLotno() + "-" + metchItems0.get(i).get(k).getCode();
                    if (pairMap.get(key) != null) {
                        pairMap.get(key).put(other, 1);
                    } else {
                        Map<String, Integer> otherMap = new HashMap<>();
                        otherMap.put(other, 1);
                        pairMap.put(key, otherMap);
                    }
                }
            }
        }
        // 统计每个选项同时出现的各玩法选项个数
        Map<String, Map<String, Integer>> next = new HashMap<>();
        // next turns each option's partner set into a count of distinct partner options per lotno.
        // Example: if "3002-3" appeared with "3003-1", "3003-2" and "3001-3", its entry is {3003:
        // 2, 3001: 1}. isCombinationValid checks its expected values against these counts.
        for (String key : pairMap.keySet()) {
            for (String other : pairMap.get(key).keySet()) {
                String lotno = other.split("-")[0];
                if (next.get(key) != null) {
                    if (next.get(key).get(lotno) != null) {
                        int count = next.get(key).get(lotno) + 1;
                        next.get(key).put(lotno, count);
                    } else {
                        next.get(key).put(lotno, 1);
                    }
                } else {
                    Map<String, Integer> countMap = new HashMap<>();
                    countMap.put(lotno, 1);
                    next.put(key, countMap);
                }
            }
        }
        // 未被任何通过判断的组合覆盖的选项
        Map<String, JCPrizeSelectTeamBean> unsatisfyReturn = new HashMap<>();
        // Every option across all groups starts out here. An option is removed once it passes a
        // check against any partner, and whatever remains competes for the minimum as a single
        // option.
        for (int j = 0; j < itemList.size(); j++) {
            for (int k = 0; k < itemList.get(j).size(); k++) {
                JCPrizeSelectTeamBean itemList0 = itemList.get(j).get(k);
                String key = itemList0.getLotno() + "-" + itemList0.getCode();
                unsatisfyReturn.put(key, itemList0);
            }
        }
        // Each lotno returned here must appear in a combination's key string before that
        // combination can become a candidate.
        List<String> codeListMore = collectSelectedLotnos(bean);

        // best5 holds the lowest accepted combination and best6 the lowest uncovered single option
        // when it beats that. selectBest is the running minimum, with 0 meaning unset.
        List<JCPrizeSelectTeamBean> best5 = new ArrayList<>();
        List<JCPrizeSelectTeamBean> best6 = new ArrayList<>();
        double selectBest = 0;

        // arrays collects every candidate value for the final sort. choosedCompency stores the key
        // strings of combinations already considered, so repeats can be skipped.
        List<Double> arrays = new ArrayList<>();
        List<String> choosedCompency = new ArrayList<>();

        for (int i = 0; i < metchItems0.size(); i++) {

            double profit = 0;

            String choosedCoupency = "";

            int len = metchItems0.get(i).size();
            boolean flagNext = true;
            for (int j = 0; j < metchItems0.get(i).size(); j++) {

                // profit is reset for each item j, so after the loop it holds the last item's odds
                // plus every partner that passed with it. When flagNext stays true every partner
                // passed, so profit is the sum of all the odds. Example: 1.5, 2.0 and 3.0 give 3.0
                // + 1.5 + 2.0 = 6.5.
                profit = metchItems0.get(i).get(j).getOdds();
                choosedCoupency += metchItems0.get(i).get(j).getLotno() + "-" + metchItems0.get(i).get(j).getCode() + ",";

                int sumRunS2 = 0;
                for (int k = 0; k < metchItems0.get(i).size(); k++) {
                    if (k == j)
                        continue;
                    String key = metchItems0.get(i).get(j).getLotno() + "-" + metchItems0.get(i).get(j).getCode();

                    String keyNo = metchItems0.get(i).get(k).getLotno();
                    // nextVal counts the distinct options of item k's lotno seen alongside item j.
                    // It is unboxed directly; the entry exists because this combination came from
                    // metchItems0 and so was recorded pairwise in pairMap.
                    int nextVal = next.get(key).get(keyNo);

                    // The result depends only on the combination, so each j, k pair here gets the
                    // same 3003 item or null.
                    JCPrizeSelectTeamBean smallItem = findPivotSelection(metchItems0.get(i));
                    boolean choosed = isCombinationValid(metchItems0.get(i).get(j),
                            metchItems0.get(i).get(k), smallItem, grptMap, nextVal, splitIdx, next);

                    if (choosed) {
                        sumRunS2++;//赛果判断通过后计算赔率
                        // Passing one partner check marks item j as covered, taking it out of the
                        // single-option fallback.
                        if (unsatisfyReturn.containsKey(key)) {
                            unsatisfyReturn.remove(key);
                        }
                        profit += metchItems0.get(i).get(k).getOdds();

                    }
                }
                // A combination qualifies only if each item passes against every other item; one
                // failing pair clears flagNext.
                if (sumRunS2 != (len - 1))//选项全部通过才判断
                    flagNext = false;

            }
            if (flagNext) {
                int flag = 1;
                // Duplicate check: each "lotno-code" entry of the current string is looked for as
                // a substring of each stored string. If all entries turn up in one stored string,
                // flag becomes 0 and the combination is skipped.
                for (int j = 0; j < choosedCompency.size(); j++) {

                    String[] cc = choosedCoupency.split(",");
                    int smapleNum = 0;
                    for (int jj = 0; jj < cc.length; jj++) {
                        int m = choosedCompency.get(j).indexOf(cc[jj]);
                        if (m >= 0) {
                            smapleNum++;
                        }
                    }
                    if (smapleNum == cc.length) {
                        flag = 0;
                        break;
                    }

                }
                if (flag == 1) {
                    // The string is stored without its trailing comma, and before the lotno check
                    // below. A combination rejected there still suppresses later ones whose
                    // entries it contains.
                    choosedCompency.add(choosedCoupency.substring(0, (choosedCoupency.length() - 1)));
                    boolean flagRunNext = true;
                    int codeListMoreLen = codeListMore.size();
                    // Every lotno from collectSelectedLotnos must occur in the key string; an
                    // empty list lets every combination through.
                    for (int m = 0; m < codeListMoreLen; m++) {
                        flagRunNext &= choosedCoupency.contains(codeListMore.get(m));
                    }
                    if (!flagRunNext)
                        continue;
                    // isValidGroupCombo adds a final 3003-range check before the profit can count
                    // as a candidate.
                    if (isValidGroupCombo(metchItems0.get(i), grptMap, splitIdx, itemList)) {
                        arrays.add(profit);
                        if (selectBest == 0) {
                            selectBest = profit;
                            best5 = metchItems0.get(i);
                        } else if (profit < selectBest) {
                            selectBest = profit;
                            best5 = metchItems0.get(i);
                        }
                    }

                }
            }
        }
        // Uncovered options join the candidates as single options. best6Item is set only when one
        // of them is lower than the best combination, or when no combination qualified.
        if (unsatisfyReturn.size() > 0) {
            Iterator<String> it2 = unsatisfyReturn.keySet().iterator();
            JCPrizeSelectTeamBean best6Item = null;

            while (it2.hasNext()) {

                JCPrizeSelectTeamBean bt = unsatisfyReturn.get(it2.next());
                arrays.add(bt.getOdds());
                if (selectBest == 0) {
                    selectBest = bt.getOdds();
                    best6Item = bt;
                } else {
                    if (bt.getOdds() < selectBest) {
                        selectBest = bt.getOdds();
                        best6Item = bt;
                    }
                }
            }
            if (best6Item != null) {
                best6.add(best6Item);
            }
        }
        // An uncovered option that beat every combination is added. Otherwise best5 is added, and
        // it is an empty list when no combination qualified.
        if (best6 == null || best6.size() == 0) {
            moreWinList.add(best5);
        } else {
            moreWinList.add(best6);
        }

        // After the ascending sort, element 0 is the smallest candidate. With no candidates get(0)
        // throws, and collectSubsetPrizes catches it.
        Collections.sort(arrays);

        return arrays.get(0);

    }

    /**
     * 组合同时包含3001、3002、3003选项时，返回其中的3003选项，否则返回null。
     */
    private static JCPrizeSelectTeamBean findPivotSelection(List<JCPrizeSelectTeamBean> arrays) {
        // Fewer than three items cannot hold all three lotnos. If several 3003 items are present,
        // the last one seen is returned.
        try {
            if (arrays == null || arrays.size() < 3)
                return null;
            JCPrizeSelectTeamBean smallItem = null;
            int tagR3 = 0;
            int tag3001 = 0;
            int tag3002 = 0;
            for (JCPrizeSelectTeamBean item : arrays) {
                if ("3001".equals(item.getLotno())) {
                    tag3001 = 1;
                    continue;
                }
                if ("3002".equals(item.getLotno())) {
                    tag3002 = 1;
                    continue;
                }
                if ("3003".equals(item.getLotno())) {
                    tagR3 = 1;
                    smallItem = item;
                    continue;
                }
            }
            if (tag3001 == 1 && tag3002 == 1 && tagR3 == 1)
                return smallItem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按行依次枚举各组选项的所有组合，计算组合赔率并更新最大/最小赔率。
     */
    public static void enumerateFilterItems(LqPrizeGroupCode grptMap, List<Integer> lotQryMatchedKey, LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> lotQryMatchedMap, int splitIdx, double[] oddSum, List<List<JCPrizeSelectTeamBean>> totalMatched, List<List<JCPrizeSelectTeamBean>> moreWinList) {


        // There is one cursor per group. Items are chosen in keySet order, while the carry reads
        // group sizes through lotQryMatchedKey, so both must list the keys in the same order.
        int[] index = new int[lotQryMatchedMap.size()];
        // 对所有list设置初始值

        for (int i = 0; i < index.length; i++) {
            index[i] = 0;
        }
        while (true) {
            // The loop ends once the first cursor is carried past its group's last option.
            // Example: group sizes 2 and 3 give (0,0), (0,1), (0,2), (1,0), (1,1), (1,2); then the
            // second cursor wraps and the first reaches 2.
            if (index[0] == lotQryMatchedMap.get(lotQryMatchedKey.get(0)).size()) {
                break;
            }

            // A new bean is made for each pick, and its item list is what gets stored in
            // totalMatched and moreWinList.
            JCFillterItemBean bean = new JCFillterItemBean();
            int j = 0;
            // After this loop j equals the number of groups, so index[j - 1] below is the last
            // cursor.
            for (int key : lotQryMatchedMap.keySet()) {


                JCPrizeSelectTeamBean item = lotQryMatchedMap.get(key).get(index[j]);
                j++;
                bean.getFilterItemList().add(item);
            }


            double sameOdd = calculateFilterOdds(splitIdx, grptMap, bean.getFilterItemList());

            // Only picks of two or more options become candidates for selectBestCombination;
            // single-option picks still count toward the bounds.
            if (sameOdd != 0 && bean.getFilterItemList().size() > 1) {
                totalMatched.add(bean.getFilterItemList());
            }

            // A new maximum replaces the stored max combination. oddSum is carried by the caller
            // across subsets, so this happens only when the pick beats every earlier one.
            if (sameOdd != 0 && sameOdd > oddSum[0]) {
                oddSum[0] = sameOdd;
                moreWinList.clear();
                moreWinList.add(bean.getFilterItemList());
            }

            if (sameOdd != 0 && (oddSum[1] == 0 || sameOdd < oddSum[1])) {
                oddSum[1] = sameOdd;
            }


            // 末位索引加1
            index[j - 1] += 1;

            // 进位：当前位越界则置0并向前一位加1，首位越界时外层循环结束
            while (true) {
                // Carry: a cursor that reached its group size is reset to 0 and the cursor before
                // it advances, moving leftward. The first cursor is left at its size so the outer
                // check stops.
                if (index[j - 1] == lotQryMatchedMap.get(lotQryMatchedKey.get(j - 1)).size()) {
                    if (j - 1 != 0) {
                        index[j - 1] = 0;
                        j--;
                        index[j - 1] += 1;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

    }

    /**
     * 计算过滤器赔率，组合不成立时返回0
     */

    private static double calculateFilterOdds(int splitIdx, LqPrizeGroupCode groupCode, List<JCPrizeSelectTeamBean> turnItemChecked) {

        // Items are found by lotno; if two share a lotno, the later one is kept. Combined odds are
        // sums of the items' odds, not products.
        JCPrizeSelectTeamBean m3001 = null;
        JCPrizeSelectTeamBean m3002 = null;
        JCPrizeSelectTeamBean m3004 = null;
        JCPrizeSelectTeamBean m3003 = null;
        double choosedLetPoint;
        JCPrizeSelectTeamBean item = null;
        for (int i = 0; i < turnItemChecked.size(); i++) {
            item = turnItemChecked.get(i);

            if ("3001".equals(item.getLotno())) {
                m3001 = item;
            } else if ("3002".equals(item.getLotno())) {
                m3002 = item;
            } else if ("3004".equals(item.getLotno())) {
                m3004 = item;
            } else if ("3003".equals(item.getLotno())) {
                m3003 = item;
            }
        }


        // A single option scores its own odds, which may be 0.
        if (turnItemChecked.size() == 1 && item != null) {
            return item.getOdds();
        } else if (turnItemChecked.size() == 2) {
            // 3001 with any partner but 3002 scores the plain sum. With 3002, a negative let point
            // accepts codes 3 and 0 on the win side and 0 on the lose side. A zero or positive let
            // point accepts 3 on the win side and 0 or 3 on the lose side. Any other case ends in
            // 0.
            if (m3001 != null) {
                if (m3002 == null) {
                    return turnItemChecked.get(0).getOdds() + turnItemChecked.get(1).getOdds();
                } else {
                    try {
                        // An unparsable let point becomes 0 and so takes the non-negative branch.
                        choosedLetPoint = Double.parseDouble(m3002.getLetPoint());
                    } catch (Exception e) {
                        choosedLetPoint = 0;
                        e.printStackTrace();
                    }
                    if (choosedLetPoint < 0) {
                        if (splitIdx == 3) {
                            if ("3".equals(m3002.getCode()) || "0".equals(m3002.getCode())) {
                                return m3001.getOdds() + m3002.getOdds();
                            }
                        } else if (splitIdx == 0) {
                            if ("0".equals(m3002.getCode())) {
                                return m3001.getOdds() + m3002.getOdds();
                            }
                        }
                    } else {
                        if (splitIdx == 3) {
                            if ("3".equals(m3002.getCode())) {
                                return m3001.getOdds() + m3002.getOdds();
                            }
                        } else if (splitIdx == 0) {
                            if ("0".equals(m3002.getCode()) || "3".equals(m3002.getCode())) {
                                return m3001.getOdds() + m3002.getOdds();
                            }
                        }
                    }
                }
            }
            // 3002 with 3003: the 3003 code's range from rangeByCode bounds the check. "26" means
            // open-ended from 26, and flagT lets it pass upper-bound tests; any other range is
            // read as "min-max".
            if (m3002 != null && m3003 != null) {
                try {
                    choosedLetPoint = Double.parseDouble(m3002.getLetPoint());
                } catch (Exception e) {
                    choosedLetPoint = 0;
                    e.printStackTrace();
                }
                String range = groupCode.rangeByCode.get(m3003.getCode());
                boolean flagT = "26".equals(range);
                int minT = 0, maxT = 0;
                if (flagT) {
                    minT = 26;
                    maxT = 0;
                } else {
                    // A range without an upper part leaves maxT at 0 with flagT false, so
                    // upper-bound tests fail for it.
                    String[] ranges = range.split("-");
                    try {
                        minT = Integer.valueOf(ranges[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        maxT = Integer.valueOf(ranges[1]);
                        flagT = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        flagT = false;
                    }
                }
                double absLetPoint = Math.abs(choosedLetPoint);
                // Example on the win side with range "1-5" and let point -3.5: code 0 passes
                // because 1 < 3.5, and code 3 passes because 5 > 3.5. With let point -7, code 3
                // fails. On the lose side with a negative let point, code 0 passes without a range
                // test.
                if (choosedLetPoint < 0) {
                    if (splitIdx == 3) {
                        if ("0".equals(m3002.getCode())) {
                            if (minT < absLetPoint) {
                                return m3003.getOdds() + m3002.getOdds();
                            }
                        } else if ("3".equals(m3002.getCode())) {
                            if (maxT > absLetPoint || flagT) {
                                return m3003.getOdds() + m3002.getOdds();
                            }
                        }
                    } else if (splitIdx == 0) {
                        if ("0".equals(m3002.getCode())) {
                            return m3003.getOdds() + m3002.getOdds();
                        }
                    }
                } else {
                    // Zero or positive let point: the win side accepts code 3 without a range
                    // test. On the lose side code 3 needs the minimum below the let point, and
                    // code 0 needs the maximum above it or an open-ended range.
                    if (splitIdx == 3) {
                        if ("3".equals(m3002.getCode())) {
                            return m3003.getOdds() + m3002.getOdds();
                        }
                    } else if (splitIdx == 0) {
                        if ("3".equals(m3002.getCode())) {
                            if (minT < absLetPoint) {
                                return m3003.getOdds() + m3002.getOdds();
                            }
                        }
                        if ("0".equals(m3002.getCode())) {
                            if (maxT > absLetPoint || flagT) {
                                return m3003.getOdds() + m3002.getOdds();
                            }
                        }
                    }
                }
            }
            // 3004 with 3002 or 3003 scores the plain sum with no further checks.
            if (m3004 != null && m3002 != null) {
                return m3004.getOdds() + m3002.getOdds();
            }
            if (m3004 != null && m3003 != null) {
                return m3004.getOdds() + m3003.getOdds();
            }
        } else if (turnItemChecked.size() == 3) {
            // Three options score their sum only if pairs (0,1), (0,2) and (1,2) each score
            // non-zero on their own. The nested checks stop at the first 0.
            List<JCPrizeSelectTeamBean> turnItemChecked0 = new ArrayList<>();
            turnItemChecked0.add(turnItemChecked.get(0));
            turnItemChecked0.add(turnItemChecked.get(1));
            if (


                    calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                turnItemChecked0 = new ArrayList<>();
                turnItemChecked0.add(turnItemChecked.get(0));
                turnItemChecked0.add(turnItemChecked.get(2));
                if (


                        calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                    turnItemChecked0 = new ArrayList<>();
                    turnItemChecked0.add(turnItemChecked.get(1));
                    turnItemChecked0.add(turnItemChecked.get(2));
                    if (


                            calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                        return turnItemChecked.get(0).getOdds() + turnItemChecked.get(1).getOdds() + turnItemChecked.get(2).getOdds();
                    }
                }
            }
        } else if (turnItemChecked.size() == 4) {
            // Four options need all six pairs to score non-zero. Lists of any other size,
            // including empty ones, fall through to 0.
            List<JCPrizeSelectTeamBean> turnItemChecked0 = new ArrayList<>();
            turnItemChecked0.add(turnItemChecked.get(0));
            turnItemChecked0.add(turnItemChecked.get(1));
            if (


                    calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                turnItemChecked0 = new ArrayList<>();
                turnItemChecked0.add(turnItemChecked.get(0));
                turnItemChecked0.add(turnItemChecked.get(2));
                if (


                        calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                    turnItemChecked0 = new ArrayList<>();
                    turnItemChecked0.add(turnItemChecked.get(0));
                    turnItemChecked0.add(turnItemChecked.get(3));
                    if (


                            calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                        turnItemChecked0 = new ArrayList<>();
                        turnItemChecked0.add(turnItemChecked.get(1));
                        turnItemChecked0.add(turnItemChecked.get(2));
                        if (


                                calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                            turnItemChecked0 = new ArrayList<>();
                            turnItemChecked0.add(turnItemChecked.get(1));
                            turnItemChecked0.add(turnItemChecked.get(3));
                            if (


                                    calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                                turnItemChecked0 = new ArrayList<>();
                                turnItemChecked0.add(turnItemChecked.get(2));
                                turnItemChecked0.add(turnItemChecked.get(3));
                                if (


                                        calculateFilterOdds(splitIdx, groupCode, turnItemChecked0) != 0) {
                                    return turnItemChecked.get(0).getOdds() + turnItemChecked.get(1).getOdds() + turnItemChecked.get(2).getOdds() + turnItemChecked.get(3).getOdds();
                                }
                            }
                        }
                    }
                }
            }
        }
        // 0 marks a rejected pick; every caller treats it as no value.
        return 0;
    }

    /**
     * 判断两个选项能否同时成立：按玩法得到结果值，与该选项同组合中对应玩法的选项数比较。
     *
     * @param teamItem1        比分选项bean类
     * @param teamItem2        比分选项bean类
     * @param smallItem        组合中的3003选项，可能为null
     * @param scheduleCount    teamItem1 同组合中 teamItem2 所属玩法的选项数
     * @param splitIdx         3：赢；0：输
     */

    private static boolean isCombinationValid(JCPrizeSelectTeamBean teamItem1, JCPrizeSelectTeamBean teamItem2, JCPrizeSelectTeamBean smallItem, LqPrizeGroupCode grptMap, int scheduleCount, int splitIdx, Map<String, Map<String, Integer>> matrixOfAll) {
        // scheduleCount is the co-occurrence count from next; 0 means no co-occurrence and fails
        // at once.
        if (scheduleCount == 0)
            return false;
        String lotno11 = teamItem1.getLotno();
        String lotno22 = teamItem2.getLotno();

        String choosedCode1 = teamItem1.getCode();
        float choosedLetPoint = 0;

        // An unparsable or null let point is printed and left at 0. Each helper then follows its
        // zero or non-negative branch.
        try {
            choosedLetPoint = Float.valueOf(teamItem1.getLetPoint());
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Each helper returns how many options of teamItem2's lotno teamItem1 is expected to have
        // appeared with. A lotno with no helper leaves 0, which cannot equal the non-zero count.
        int tuiDouble = 0;
        if ("3001".equals(lotno11))
            tuiDouble = getR3Enum(smallItem, grptMap, lotno22, splitIdx, choosedLetPoint, teamItem2, choosedCode1, matrixOfAll, scheduleCount);
        else if ("3002".equals(lotno11))
            tuiDouble = getRXEnum(grptMap, lotno22, splitIdx, choosedCode1, choosedLetPoint);
        else if ("3004".equals(lotno11))
            tuiDouble = get3002Enum(lotno22, splitIdx, choosedLetPoint);
        else if ("3003".equals(lotno11))
            tuiDouble = get1000Enum(grptMap, lotno22, splitIdx, choosedCode1, choosedLetPoint);

        // Only an exact match passes. Example: a 3004 option on the win side with a non-negative
        // let point expects 1 partner of lotno 3002; if it appeared with two, 2 differs from 1 and
        // the pair fails.
        return tuiDouble == scheduleCount;

    }

    /**
     * Expected counts for a 3001 option: 2 for 3004 and 6 for 3003. For 3002 it is the actual
     * count when isPivotMatched holds, otherwise a value set by the side and the let point's sign.
     * A zero let point or any other lotno gives 0.
     */
    private static int getR3Enum(JCPrizeSelectTeamBean smallItem, LqPrizeGroupCode grptMap, String lotno22, int splitIdx, float choosedLetPoint, JCPrizeSelectTeamBean teamItem2, String choosedCode1, Map<String, Map<String, Integer>> matrixOfAll, int scheduleCount) {

        try {

            if ("3004".equals(lotno22))
                return 2;
            if ("3003".equals(lotno22)) {

                return 6;

            }
            if ("3002".equals(lotno22)) {
                // nextRes holds the 3002 option's per-lotno counts; its 3003 count is compared
                // with the range rank.
                Map<String, Integer> nextRes = matrixOfAll.get(teamItem2.getLotno() + "-" + teamItem2.getCode());

                if (isPivotMatched(smallItem, grptMap, splitIdx, choosedLetPoint, choosedCode1, nextRes)) {
                    return scheduleCount;
                } else if (choosedLetPoint > 0) {

                    // A positive let point expects 1 on the win side and 2 on the lose side; a
                    // negative one reverses this.
                    if (splitIdx == 3)
                        return 1;
                    return 2;
                } else if (choosedLetPoint < 0) {

                    if (splitIdx == 3)
                        return 2;
                    return 1;
                }
            }
        } catch (Exception e) {
            // Exceptions give 0 and fail the check, including the one from a missing 3003 count in
            // isPivotMatched.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 3003选项的区间序号与该选项在组合中3003选项数相符时返回true
     */
    private static boolean isPivotMatched(JCPrizeSelectTeamBean smallItem, LqPrizeGroupCode grptMap, int splitIdx, float choosedLetPoint, String choosedCode1, Map<String, Integer> nextRes) {
        if (smallItem != null && "3003".equals(smallItem.getLotno())) {
            int rank = getRangeRank(grptMap, choosedCode1, splitIdx, choosedLetPoint);
            // This applies only when side and sign agree, win with negative or lose with positive.
            // The rank of the 3001 option's code must then equal the number of distinct 3003
            // options seen with the 3002 option. A missing count makes intValue throw, and
            // getR3Enum catches it.
            if ((splitIdx == 3 && choosedLetPoint < 0 || splitIdx == 0 && choosedLetPoint > 0) && rank == nextRes.get(smallItem.getLotno()).intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expected counts for a 3002 option: 1 for 3001 and 2 for 3004. For 3003 it is 6 when the side
     * opposes the let point's sign, otherwise the range rank of the 3002 code. A zero let point or
     * any other lotno gives 0.
     */
    private static int getRXEnum(LqPrizeGroupCode grptMap, String choosedCode2, int splitIdx, String choosedCode1, float choosedLetPoint) {
        try {

            if ("3001".equals(choosedCode2)) {
                return 1;
            }
            if ("3004".equals(choosedCode2)) {
                return 2;
            }
            if ("3003".equals(choosedCode2)) {
                if (choosedLetPoint < 0) {
                    if (splitIdx == 0) {
                        return 6;
                    } else {
                        return getRangeRank(grptMap, choosedCode1, splitIdx, choosedLetPoint);
                    }
                } else if (choosedLetPoint > 0) {
                    if (splitIdx == 3) {
                        return 6;
                    } else {
                        return getRangeRank(grptMap, choosedCode1, splitIdx, choosedLetPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 按让分绝对值在区间列表中的位置得到序号，找不到时返回0
     */
    private static int getRangeRank(LqPrizeGroupCode grptMap, String choosedCode, int splitIdx, float choosedLetPoint) {
        try {
            // The first non-empty range whose upper bound exceeds the absolute let point gives the
            // rank. Example with "1-5", "6-10" and let point -7.5: "1-5" fails, "6-10" matches at
            // i = 1. On the win side, code 3 gives 6 - 1 = 5 and code 0 gives 2; the lose side
            // swaps the two formulas.
            for (int i = 0; i < grptMap.rangeList.size(); i++) {
                String range = grptMap.rangeList.get(i);
                // An entry without a numeric upper part throws, and the catch returns 0.
                if (!TextUtils.isEmpty(range) && Integer.valueOf(range.split("-")[1]) > Math.abs(choosedLetPoint)) {
                    if (splitIdx == 0)
                        return "0".equals(choosedCode) ? 6 - i : i + 1;
                    return "0".equals(choosedCode) ? i + 1 : 6 - i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Expected counts for a 3003 option: 1 for 3001 and 2 for 3004. For 3002, getRangeEnum decides
     * when side and sign agree (win with negative, lose with zero or positive), otherwise 1. Other
     * lotnos give 0.
     */
    private static int get1000Enum(LqPrizeGroupCode grptMap, String lotno22, int splitIdx, String choosedCode1, float choosedLetPoint) {
        try {
            if ("3001".equals(lotno22))
                return 1;
            if ("3002".equals(lotno22)) {
                if (choosedLetPoint < 0) {
                    if (splitIdx == 3)
                        return getRangeEnum(grptMap, choosedCode1, choosedLetPoint);
                    return 1;

                } else {
                    if (splitIdx == 3)
                        return 1;
                    return getRangeEnum(grptMap, choosedCode1, choosedLetPoint);
                }
            }
            if ("3004".equals(lotno22)) {

                return 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 让分绝对值落在该比分区间内返回2，否则返回1；出错返回0
     */
    private static int getRangeEnum(LqPrizeGroupCode grptMap, String choosedCode, float choosedLetPoint) {
        try {
            if (TextUtils.isEmpty(choosedCode))
                return 0;
            String range = grptMap.rangeByCode.get(choosedCode);
            // "26" means from 26 with no upper bound. A malformed range sets maxT to 0, forcing
            // the result to 1; a missing range throws and the outer catch returns 0.
            int minT = 0, maxT;
            if ("26".equals(range)) {
                minT = 26;
                maxT = Integer.MAX_VALUE;
            } else {
                try {
                    minT = Integer.valueOf(range.split("-")[0]);
                    maxT = Integer.valueOf(range.split("-")[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    maxT = 0;
                }
            }
            float absLetPoint = Math.abs(choosedLetPoint);
            // Both bounds are strict. Example with range "6-10": a let point of 7.5 gives 2, while
            // 6 or 10 gives 1.
            return minT < absLetPoint && absLetPoint < maxT ? 2 : 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Expected counts for a 3004 option: 1 for 3001 and 6 for 3003. For 3002 it is 2 on the win
     * side with a negative let point or the lose side with a zero or positive one, otherwise 1.
     */
    private static int get3002Enum(String choosedCode2, int splitIdx, float choosedLetPoint) {
        try {
            if ("3001".equals(choosedCode2))
                return 1;
            if ("3002".equals(choosedCode2)) {
                if (choosedLetPoint < 0) {
                    if (splitIdx == 3)
                        return 2;
                    return 1;
                } else {
                    if (splitIdx == 3)
                        return 1;
                    return 2;
                }
            }
            if ("3003".equals(choosedCode2)) {
                return 6;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Counts selected entries by lotno, summed over every OddsBean. A lotno is listed only when
     * its count is exactly 2 for 3001, 3002 and 3004, or exactly 12 for 3003.
     */
    private static List<String> collectSelectedLotnos(BetInfoBean bean) {

        List<String> shouldTuiArray = new ArrayList<>();
        List<OddsBean> list = bean.getBeanList();

        int r3Num = 0, rxnum = 0, n3002 = 0, r1000 = 0;
        for (int i = 0; i < list.size(); i++) {
            OddsBean oddsBean = list.get(i);
            Set<String> set = oddsBean.selectedStateMap.keySet();
            for (String key : set) {
                // Keys use the same "lotno,index" form that buildItemGroup reads.
                String[] arrays = key.split(",");

                String lotno = arrays[0];

                oddsBean.getHandicap();

                if ("3001".equals(lotno)) {
                    r3Num++;
                } else if ("3002".equals(lotno)) {
                    rxnum++;
                } else if ("3004".equals(lotno)) {
                    n3002++;
                } else if ("3003".equals(lotno)) {
                    r1000++;
                }
            }
        }
        if (r3Num == 2)
            shouldTuiArray.add("3001");
        if (rxnum == 2)
            shouldTuiArray.add("3002");
        if (n3002 == 2)
            shouldTuiArray.add("3004");
        if (r1000 == 12)
            shouldTuiArray.add("3003");

        return shouldTuiArray;
    }

    /**
     * Builds the win and lose groups from every selected entry of every OddsBean, one
     * JCPrizeSelectTeamBean per entry.
     */
    public static JCPrizeItemGroupBean buildItemGroup(BetInfoBean betInfoBean, LqPrizeGroupCode groupCode) {
        JCPrizeItemGroupBean prizeItemGroupBean = new JCPrizeItemGroupBean();
        List<OddsBean> beanList = betInfoBean.getBeanList();
        InstantGuessBean instantGuessBean = betInfoBean.getInstantGuessBean();


        // All entries share the bet-level handicap and the match code from the InstantGuessBean.
        for (int i = 0; i < beanList.size(); i++) {
            OddsBean oddsBean = beanList.get(i);

            Set<String> set = oddsBean.selectedStateMap.keySet();

            for (String key : set) {
                // Keys are read as "lotno,index"; a key without a comma throws here.
                String[] arrays = key.split(",");

                String lotno = arrays[0];
                String index = arrays[1];

                String handicap = betInfoBean.getHandicap();

                // anOldCode becomes the option's code; oldCode only decides which side or sides
                // get it.
                String anOldCode = BetCodeFormatter.resolveSelectionValue(oddsBean, lotno, index);

                String oldCode = groupCode.lookupGroupCode(anOldCode, lotno, handicap);

                JCPrizeSelectTeamBean itemBean = new JCPrizeSelectTeamBean();

                // A "+" is stripped so the let point parses as a number later; a null or empty
                // handicap is passed through as it is.
                if (!TextUtils.isEmpty(handicap) && handicap.contains("+")) {
                    itemBean.setLetPoint(handicap.replace("+", ""));
                } else {
                    itemBean.setLetPoint(handicap);
                }

                itemBean.setCode(anOldCode);
                itemBean.setMatchCode(instantGuessBean.getDay() + instantGuessBean.getTeamId());

                // Unparsable odds throw NumberFormatException out of buildItemGroup, since nothing
                // here catches it.
                itemBean.setOdds(Double.parseDouble(BetCodeFormatter.getOddsValue(oddsBean, lotno, index)));
                itemBean.setSum(itemBean.getOdds());
                itemBean.setLotno(lotno);

                // Options without a group code are built but dropped.
                if (TextUtils.isEmpty(oldCode)) {
                    continue;
                }

                // An oldCode that contains both "3" and "0" puts the same bean into both sides.
                if (oldCode.contains("3")) {
                    addToGroup(lotno, itemBean, prizeItemGroupBean.getWinList());
                }
                if (oldCode.contains("0")) {
                    addToGroup(lotno, itemBean, prizeItemGroupBean.getLoseList());
                }

            }

        }
        return prizeItemGroupBean;

    }

    /**
     * Groups are matched by the lotno of their first item. Each group is created holding one item,
     * so get(0) on a group always finds an element.
     */
    private static void addToGroup(String key, JCPrizeSelectTeamBean itemBean, List<List<JCPrizeSelectTeamBean>> list) {

        boolean flag = false;
        if (list.size() == 0) {
            addNewGroup(list, itemBean);
        } else {
            for (int m = 0; m < list.size(); m++) {
                if (key.equals(list.get(m).get(0).getLotno())) {
                    list.get(m).add(itemBean);
                    flag = true;
                    break;
                }

            }
            if (!flag) {
                addNewGroup(list, itemBean);
            }
        }

    }

    private static void addNewGroup(List<List<JCPrizeSelectTeamBean>> winPrizeList, JCPrizeSelectTeamBean bean) {


        List<JCPrizeSelectTeamBean> prizeSelectTeamBeanList = new ArrayList<>();

        prizeSelectTeamBeanList.add(bean);

        winPrizeList.add(prizeSelectTeamBeanList);
    }

    /**
     * 组合含3001与3002（两项时）或3001、3002、3004时，结合3003选项的区间与让分判断组合是否有效
     *
     * @param readyAppend      待判断的组合
     * @param splitIdx         3：赢；0：输
     * @param itemList         所有选项的list
     */
    private static boolean isValidGroupCombo(List<JCPrizeSelectTeamBean> readyAppend, LqPrizeGroupCode grptMap, int splitIdx, List<List<JCPrizeSelectTeamBean>> itemList) {
        // The check applies only with at least three groups and to combinations of two or three
        // options; every other case passes.
        if (itemList.size() < 3)
            return true;
        if (readyAppend.size() != 2 && readyAppend.size() != 3)
            return true;
        int tagR3 = 0;
        int tag3001 = 0;
        int tag3002 = 0;

        String tempCode = "";

        // tagR3 marks a 3001 option, tag3001 a 3002 option whose code goes to tempCode, and
        // tag3002 a 3004 option.
        for (int m1 = 0; m1 < readyAppend.size(); m1++) {
            if ("3001".equals(readyAppend.get(m1).getLotno())) {
                tagR3 = 1;
                continue;
            }
            if ("3002".equals(readyAppend.get(m1).getLotno())) {

                tempCode = readyAppend.get(m1).getCode();
                tag3001 = 1;
                continue;
            }
            if ("3004".equals(readyAppend.get(m1).getLotno())) {
                tag3002 = 1;
                continue;
            }

        }

        // Checked cases: a two-option 3001 and 3002 pair, or a three-option set holding 3001, 3002
        // and 3004.
        if ((readyAppend.size() == 2 && tagR3 == 1 && tag3001 == 1) || (tagR3 == 1 && tag3001 == 1 && tag3002 == 1)) {
            boolean flagEnut = true;
            // orT is shared across all 3003 groups, so once one range contains the let point it
            // stays true.
            boolean orT = false;
            for (int m = 0; m < itemList.size(); m++) {
                if ("3003".equals(itemList.get(m).get(0).getLotno())) {
                    // The let point comes from the group's first option. Parse errors are not
                    // caught here and reach the catch in collectSubsetPrizes.
                    float choosedLetPoint = Float.valueOf(itemList.get(m).get(0).getLetPoint());
                    float absLetPoint = Math.abs(choosedLetPoint);
                    for (int mi = 0; mi < itemList.get(m).size(); mi++) {
                        String code = itemList.get(m).get(mi).getCode();
                        String range = grptMap.rangeByCode.get(code);
                        int minT = 0, maxT;
                        if ("26".equals(range)) {
                            minT = 26;
                            maxT = Integer.MAX_VALUE;
                        } else {
                            try {
                                minT = Integer.valueOf(range.split("-")[0]);
                                maxT = Integer.valueOf(range.split("-")[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                                maxT = 0;
                            }
                        }

                        // Both bounds are strict. Example: a let point of 7.5 with a code range of
                        // "6-10" sets orT.
                        if (minT < absLetPoint && absLetPoint < maxT) {
                            orT = true;
                            break;
                        }
                    }
                    // Rejected when a 3003 range covers the let point and the 3002 code runs
                    // against the side: code 3 on the lose side with a positive let point, or code
                    // 0 on the win side with a negative one.
                    if (orT && (choosedLetPoint > 0 && splitIdx == 0 && "3".equals(tempCode)
                            || choosedLetPoint < 0 && splitIdx == 3 && "0".equals(tempCode))) {
                        flagEnut = false;
                    }
                }
            }
            return flagEnut;
        }
        return true;
    }
}
