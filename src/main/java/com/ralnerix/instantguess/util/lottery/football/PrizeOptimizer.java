/*
 * Builds football betting tickets from the selected options of each match and spreads a stake
 * total across them. buildSingleBets and buildMultipleBets turn each match's selectedStateMap into
 * JCPrizeOptimizationBean tickets; the multi-bet path takes every match combination from
 * collectCombinationIndexes and every pick of one option per match within it. allocateStakes or
 * assignStakeAmounts then set each ticket's zhuShu and prize, and assignStakeAmounts corrects its
 * truncated stakes through adjustStakesToTotal. For prize ranges, buildPrizeGroups uses
 * buildSelectionKeys output, cartesianProduct, cartesianProductPerGroup and matchSelections to
 * group tickets by case, and calculateMaxPrize and the min helpers reduce those groups to
 * formatted strings. Selection tokens of the form day+teamId_playCode_optionName, joined by '*',
 * are the shared key that ties tickets to cases.
 */
package com.ralnerix.instantguess.util.lottery.football;

import android.text.TextUtils;

import util.FootballPrizeCalculator;
import util.BetUtils;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prize-optimization helpers for football bets:
 * - Single-bet and multi-bet ticket construction
 * - Min/Max prize calculation over combination groups
 * - Stake allocation across bets for a given total bet amount
 * - Removal of selections covered by larger combinations
 */
public class PrizeOptimizer {

    /**
     * Makes one ticket per selected option of every match, in list order and then in the key order
     * of each selectedStateMap. Each ticket has a stake count of 1 and stringOff "1001", which is
     * the same form appendCombinationBets gives a one-match combination.
     */
    public static List<JCPrizeOptimizationBean> buildSingleBets(List<JCAgainstDataBean> teamContents, String playType) {
        List<JCPrizeOptimizationBean> singleBettingList = new ArrayList<>();
        for (int t = 0; t < teamContents.size(); t++) {
            JCAgainstDataBean jcAgainstData = teamContents.get(t);
            // Matches with an empty selectedStateMap add no ticket.
            if (jcAgainstData.selectedStateMap.size() > 0) {
                Iterator<Integer> it = jcAgainstData.selectedStateMap.keySet().iterator();

                while (it.hasNext()) {
                    int key = it.next();
                    StringBuffer selectName = new StringBuffer();
                    JCPrizeOptimizationBean prizeOpt = new JCPrizeOptimizationBean();
                    // The key is the selected option index. It picks the price and label for the
                    // display name, the option name for the code, and the play code and
                    // optionNames entry for the detail id.
                    double price = FootballPrizeCalculator.getOddsByType(key, jcAgainstData, playType);
                    selectName.append(jcAgainstData.getHomeTeam())
                            .append("(")
                            .append(FootballPrizeCalculator.getOptionLabel(key, playType))
                            .append(" ")
                            .append(price)
                            .append(")");
                    prizeOpt.setTeamName(selectName.toString());
                    // Stored odds are twice the quoted price before capAmountByType is applied
                    // with a selection count of 1, so a price of 1.85 is passed on as 3.7.
                    prizeOpt.setOdds(BetUtils.capAmountByType(1, 2 * price));
                    StringBuffer code = new StringBuffer();
                    code.append(jcAgainstData.getDay())
                            .append(jcAgainstData.getTeamId());
                    // Only for play type "3011" is the key's play code added after a '*' in the
                    // code text.
                    if ("3011".equals(playType)) {
                        //显示玩法代码
                        code.append("*").append(FootballPrizeCalculator.getPlayTypeCode(key));
                    }
                    code.append("(")
                            .append(FootballPrizeCalculator.getOptionName(key, playType))
                            .append(")");
                    prizeOpt.setCode(code.toString());
                    prizeOpt.setStringOff("1001");
                    // The detail id has the form day+teamId_playCode_optionName.
                    // buildSelectionKeys builds the same token and matchSelections compares
                    // against it, so all three must keep one format.
                    prizeOpt.setSelectedDetailId(jcAgainstData.getDay() + jcAgainstData.getTeamId() + "_" +
                            FootballPrizeCalculator.getPlayTypeCode(key) +
                            "_" + SfcOrderHelper.optionNames[key]);
                    prizeOpt.setZhuShu(1L);
                    // The prize is the odds run through formatPrice and parsed back, so it carries
                    // formatPrice's rounding rather than the raw double.
                    prizeOpt.setPrize(Double.valueOf(BetUtils.formatPrice(prizeOpt.getOdds())));
                    singleBettingList.add(prizeOpt);
                }
            }
        }
        return singleBettingList;
    }

    /**
     * Takes every match combination from collectCombinationIndexes and, for each one, every pick
     * of one selected option per match, appending one ticket per pick to the returned list.
     */
    public static List<JCPrizeOptimizationBean> buildMultipleBets(List<JCAgainstDataBean> mSteamList, ArrayList<Integer> mSelectPlayTypeList, String playType, boolean hasD1) {
        List<int[]> combinations = collectCombinationIndexes(mSteamList, mSelectPlayTypeList, hasD1);
        ArrayList<JCPrizeOptimizationBean> multiBettingList = new ArrayList<>();
        for (int[] combination : combinations) {
            LinkedHashMap<Integer, List<Integer>> mapEvent = new LinkedHashMap<>();
            List<Integer> abc = new ArrayList<>();
            for (int c : combination) {
                JCAgainstDataBean jcAgainstData = mSteamList.get(c);
                // Matches with nothing selected are dropped, so a combination can produce tickets
                // over fewer matches than its size. appendCombinationBets reads abc.get(0), so at
                // least one match in each combination needs a selection.
                if (jcAgainstData.selectedStateMap.size() > 0) {
                    List<Integer> cIds = new ArrayList<>();
                    for (int id : jcAgainstData.selectedStateMap.keySet()) {
                        cIds.add(id);
                    }
                    // mapEvent and abc are filled together, so abc lists the same match indexes in
                    // the LinkedHashMap's insertion order. appendCombinationBets relies on this to
                    // pair indices[i] with the i-th map entry.
                    mapEvent.put(c, cIds);
                    abc.add(c);
                }
            }
            appendCombinationBets(abc, mapEvent, mSteamList, playType, multiBettingList);
        }
        return multiBettingList;
    }

    /**
     * Gathers index combinations over the match list, one batch per entry n of the play-type list,
     * with size n+1 when hasD1 is set and n+2 otherwise; for example, n = 1 without hasD1 asks for
     * combinations of size 3. A null list on either side gives an empty result.
     */
    public static List<int[]> collectCombinationIndexes(List<JCAgainstDataBean> mSteamList, ArrayList<Integer> mSelectPlayTypeList, boolean hasD1) {
        List<int[]> c = new ArrayList<>();
        if (mSelectPlayTypeList != null && mSteamList != null) {
            for (int n : mSelectPlayTypeList) {
                c.addAll(BetUtils.combinations(mSteamList.size(), hasD1 ? n + 1 : n + 2));
            }
        }
        return c;
    }

    /**
     * Walks the cartesian product of the option lists in mapEvent like an odometer and adds one
     * ticket per product entry to combinations. Two matches with 2 and 3 options give 6 tickets,
     * in the order (0,0),(0,1),(0,2),(1,0),(1,1),(1,2).
     */
    public static void appendCombinationBets(List<Integer> abc, LinkedHashMap<Integer, List<Integer>> mapEvent, List<JCAgainstDataBean> mSteamList, String playType, List<JCPrizeOptimizationBean> combinations) {
        final int indices[] = new int[mapEvent.size()]; // 存放排列索引值的数组
        Arrays.fill(indices, 0); // 设置索引值的初始值为0
        // The carry below never resets indices[0], so when it reaches its list size the whole
        // product has been produced.
        while (indices[0] != mapEvent.get(abc.get(0)).size()) {
            StringBuffer selectName = new StringBuffer();
            JCPrizeOptimizationBean prizeOpt = new JCPrizeOptimizationBean();
            double sinleOdds = 1;
            int select = 0;
            StringBuffer code = new StringBuffer();
            String seclecD = "";
            // The keySet order of the LinkedHashMap matches abc, and select steps through indices
            // in that same order.
            for (int id : mapEvent.keySet()) {
                JCAgainstDataBean jcAgainstData = mSteamList.get(id);
                int key = mapEvent.get(id).get(indices[select++]);
                double price = FootballPrizeCalculator.getOddsByType(key, jcAgainstData, playType);
                selectName.append(jcAgainstData.getHomeTeam())
                        .append("(")
                        .append(FootballPrizeCalculator.getOptionLabel(key, playType))
                        .append(" ")
                        .append(price)
                        .append(")")
                        .append("\n");
                // The running product goes through BigDecimal built from decimal strings, so 1.5
                // times 2.1 gives 3.15 instead of the double product 3.1500000000000004.
                sinleOdds = new BigDecimal(String.valueOf(sinleOdds)).multiply(new BigDecimal(String.valueOf(price))).doubleValue();
                code.append(jcAgainstData.getDay())
                        .append(jcAgainstData.getTeamId());
                if ("3011".equals(playType)) {
                    //显示玩法代码
                    code.append("*").append(FootballPrizeCalculator.getPlayTypeCode(key));
                }
                code.append("(")
                        .append(FootballPrizeCalculator.getOptionName(key, playType)).append(")")
                        .append("|");
                // Each token is put in front of the string built so far, so the detail id lists
                // the matches in reverse order, joined by '*'; the trailing '*' is cut off below.
                seclecD = jcAgainstData.getDay() + jcAgainstData.getTeamId() + "_" + FootballPrizeCalculator.getPlayTypeCode(key) + "_" + SfcOrderHelper.optionNames[key] + "*" + seclecD;
            }
            if (seclecD.endsWith("*")) {
                seclecD = seclecD.substring(0, seclecD.length() - 1);
            }
            prizeOpt.setSelectedDetailId(seclecD);
            // Cuts the last newline from the name and, on the next line, the trailing '|' from the
            // code. Both separators are added once per match, so each cut removes only a
            // separator.
            prizeOpt.setTeamName(selectName.substring(0, selectName.length() - 1));
            String betText = code.substring(0, code.length() - 1);
            prizeOpt.setCode(betText);
            // select is the match count, and stringOff is that count followed by "001", such as
            // "3001" for three matches; the min-prize helpers compare against this form.
            prizeOpt.setSelect(mapEvent.size());
            prizeOpt.setStringOff(mapEvent.size() + "001");
            //计算赔率
            BigDecimal bSingleAmount = new BigDecimal(String.valueOf(sinleOdds));
            // Odds are the price product doubled, rounded by LotteryRounding and then capped by
            // capAmountByType for the match count. For example, prices 1.5 and 2.1 give 3.15,
            // which becomes 6.3 before rounding.
            BigDecimal oddsByDs = bSingleAmount.multiply(new BigDecimal("2"));
            double em = LotteryRounding.round(oddsByDs.doubleValue());
            prizeOpt.setOdds(BetUtils.capAmountByType(prizeOpt.getSelect(), em));
            prizeOpt.setZhuShu(1L);
            prizeOpt.setTeamId("");
            prizeOpt.setPrize(Double.valueOf(BetUtils.formatPrice(prizeOpt.getOdds())));
            combinations.add(prizeOpt);
            // 计算下一排列的索引值
            int i = mapEvent.size() - 1;
            while (true) {
                indices[i] += 1;
                if (indices[i] == mapEvent.get(abc.get(i)).size() && i != 0) {
                    indices[i] = 0;
                    i--;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Resets every ticket to one unit, then walks a copy sorted by odds and hands out the units
     * left from totalBetAmount / 2 after one per bet. The beans are shared, so the caller's list
     * sees the new stakes.
     */
    public static void allocateStakes(long totalBetAmount, int betCount, List<JCPrizeOptimizationBean> combinationsList, boolean descendingPrizeOrder) {
        for (int i = 0; i < combinationsList.size(); i++) {
            JCPrizeOptimizationBean prizeOpt = combinationsList.get(i);
            prizeOpt.setZhuShu(1L);
            prizeOpt.setPrize(Double.valueOf(BetUtils.formatPrice(prizeOpt.getOdds())));
        }
        List<JCPrizeOptimizationBean> sortCombinationsList = new ArrayList<>();
        JCPrizeOptimizationBean[] a = new JCPrizeOptimizationBean[combinationsList.size()];
        // Collections.copy needs a destination at least as long as the source, so the list is
        // first padded with nulls to the same size.
        java.util.Collections.addAll(sortCombinationsList, a);
        java.util.Collections.copy(sortCombinationsList, combinationsList);
        // The flag only chooses which comparator orders the copy. Bets earlier in that order take
        // their share first, and the last bet takes whatever remains.
        if (descendingPrizeOrder) {
            java.util.Collections.sort(sortCombinationsList, new OddsDescComparator());
        } else {
            java.util.Collections.sort(sortCombinationsList, new OddsAscComparator());
        }
        // The extra units f are half of totalBetAmount minus the one unit each bet already has.
        // When that half does not exceed betCount, nothing happens beyond the reset.
        long less = totalBetAmount / 2;
        if (less > betCount) {
            long f = less - betCount;
            for (int i = 0; i < sortCombinationsList.size(); i++) {
                double te1 = sortCombinationsList.get(i).getOdds();
                if (te1 == 0) {
                    te1 = 1;
                }
                // zs is the largest count whose odds times zs stays strictly below totalBetAmount,
                // and zero odds count as 1. For a total of 20 and odds 3.0, 20/3 truncates to 6,
                // and 3.0 × 6 = 18 < 20, so zs stays 6.
                long zs = (long) (((double) totalBetAmount) / te1);
                if (te1 * zs >= totalBetAmount) {
                    zs = zs - 1;
                }
                JCPrizeOptimizationBean prizeOpt = sortCombinationsList.get(i);
                // Worked case: total 20, betCount 2, odds 3.0 then 5.0 in sorted order, so f = 8.
                // The first bet gets 7 units, which drops f to 2, and the last bet gets 3 units,
                // so the units sum to 10.
                if (i == sortCombinationsList.size() - 1) {
                    prizeOpt.setZhuShu(f + 1);
                    // Here the prize is the stake times the capped odds.
                    prizeOpt.setPrize((Double.valueOf(BetUtils.formatPrice(prizeOpt.getZhuShu() * BetUtils.capAmountByType(prizeOpt.getSelect(), prizeOpt.getOdds())))));
                } else {
                    if (f <= zs) {
                        //剩余zs金额<=本次计算出来的金额，则直接分配，并break
                        prizeOpt.setZhuShu(f + 1);
                        prizeOpt.setPrize((Double.valueOf(BetUtils.formatPrice(prizeOpt.getZhuShu() * BetUtils.capAmountByType(prizeOpt.getSelect(), prizeOpt.getOdds())))));
                        break;
                    } else {
                        prizeOpt.setZhuShu(zs + 1);
                        f = f - (zs);
                        prizeOpt.setPrize((Double.valueOf(BetUtils.formatPrice(BetUtils.capAmountByType(prizeOpt.getSelect(), prizeOpt.getOdds()) * prizeOpt.getZhuShu()))));
                    }
                }

            }
        }
    }

    /**
     * Spreads totalBetAmount over the tickets in inverse proportion to their odds, so that each
     * stake times its odds comes out about equal. It then truncates the stakes and hands the
     * remaining gap to adjustStakesToTotal.
     */
    public static void assignStakeAmounts(long totalBetAmount, List<JCPrizeOptimizationBean> combinationsList) {
        int betCount = combinationsList.size();
        long sbjeArray[] = new long[betCount];
        long sum = 0;
        for (int i = 0; i < betCount; i++) {
            double tmOdd = combinationsList.get(i).getOdds();
            double fm = 0;
            for (int j = 0; j < betCount; j++) {
                double otherOdd = combinationsList.get(j).getOdds();
                // fm is the sum over all tickets of odds_i / odds_j, so total / fm equals total ×
                // (1/odds_i) / Σ(1/odds_j). For odds 2 and 4 with a total of 12, fm is 1.5 and 3,
                // giving stakes 8 and 4.
                fm += (tmOdd / otherOdd);
            }
            sbjeArray[i] = (long) (((double) totalBetAmount) / fm);
            sum += sbjeArray[i];
        }

        long bdxArray[] = new long[betCount];
        for (int i = 0; i < sbjeArray.length; i++) {
            // bl is the whole-number ratio of the truncated sum to the total, at least 1, so it
            // only shrinks stakes when the sum is at least twice the total. Each stake is then
            // kept at 1 or more.
            long bl = sum / totalBetAmount;
            if (bl == 0) {
                bl = 1;
            }
            bdxArray[i] = sbjeArray[i] / bl;
            if (bdxArray[i] == 0) {
                bdxArray[i] = 1;
            }
            JCPrizeOptimizationBean bdx = combinationsList.get(i);
            bdx.setPrize(Double.valueOf(BetUtils.formatPrice(BetUtils.capAmountByType(bdx.getSelect(), bdx.getOdds()) * bdxArray[i])));
            bdx.setZhuShu(bdxArray[i]);
        }
        // adjustStakesToTotal closes the gap between this sum and totalBetAmount one unit at a
        // time.
        long half = sumStakes(combinationsList);
        adjustStakesToTotal(totalBetAmount, combinationsList, half);
    }

    /**
     * Moves the stake sum toward totalBetAmount by taking or giving single units on a sorted copy
     * of the list. The beans are shared, so every change shows in the caller's list.
     */
    private static void adjustStakesToTotal(long totalBetAmount, List<JCPrizeOptimizationBean> combinationsList, long half) {
        int betCount = combinationsList.size();
        List<JCPrizeOptimizationBean> sortCombinationsList = new ArrayList<>();
        //多
        if (half > totalBetAmount) {
            JCPrizeOptimizationBean[] a = new JCPrizeOptimizationBean[combinationsList.size()];
            java.util.Collections.addAll(sortCombinationsList, a);
            java.util.Collections.copy(sortCombinationsList, combinationsList);
            // Collections.sort is stable, so here and in the branch below the later sort sets the
            // order and the earlier one only orders ties within it.
            java.util.Collections.sort(sortCombinationsList, new PrizeAscComparator());
            java.util.Collections.sort(sortCombinationsList, new ZhuShuAscComparator());
            // The excess is removed in whole passes of one unit per bet, then the remainder is
            // taken from the end of the sorted list. Bets already at 1 are skipped, which can
            // leave part of the excess. For example, with a total of 10 and sorted stakes 3, 4, 5,
            // the excess of 2 takes one unit from each of the last two, giving 3, 3, 4.
            long cha = half - totalBetAmount;
            if (cha > betCount) {
                long yu = cha / betCount;
                for (int i = 0; i < yu; i++) {
                    for (int j = 0; j < betCount; j++) {
                        if (sortCombinationsList.get(j).getZhuShu() > 1) {
                            adjustStake(sortCombinationsList, j, false);
                        }
                    }
                }
                // Counts down from the last index over cha % betCount positions.
                for (int j = betCount - 1; j > betCount - cha % betCount - 1; j--) {
                    if (sortCombinationsList.get(j).getZhuShu() > 1) {
                        adjustStake(sortCombinationsList, j, false);
                    }
                }
            } else {
                //循环倍数减1
                for (int j = betCount - 1; j > betCount - cha - 1; j--) {
                    if (sortCombinationsList.get(j).getZhuShu() > 1) {
                        adjustStake(sortCombinationsList, j, false);
                    }
                }
            }
            // Skipped stakes of 1 can leave the sum still too high, so the sum is taken again and
            // the step repeats on the sorted list while some stake is above 1.
            half = sumStakes(combinationsList);
            if (half > totalBetAmount && half > betCount) {
                adjustStakesToTotal(totalBetAmount, sortCombinationsList, half);
            }
        } else if (half < totalBetAmount) {
            JCPrizeOptimizationBean[] a = new JCPrizeOptimizationBean[combinationsList.size()];
            java.util.Collections.addAll(sortCombinationsList, a);
            java.util.Collections.copy(sortCombinationsList, combinationsList);
            java.util.Collections.sort(sortCombinationsList, new ZhuShuAltAscComparator());
            java.util.Collections.sort(sortCombinationsList, new PrizeThenZhuShuDescComparator());
            // A shortfall is filled with whole passes of one unit per bet, plus one more unit for
            // each of the first cha % betCount bets. Increments are never skipped, so the sum
            // lands exactly on totalBetAmount without another round; for example, a shortfall of 7
            // over 3 bets takes two passes, then the first bet gets the 7th unit.
            long cha = totalBetAmount - half;
            if (cha > betCount) {
                long yu = cha / betCount;
                for (int i = 0; i < yu; i++) {
                    for (int j = 0; j < betCount; j++) {
                        adjustStake(sortCombinationsList, j, true);
                    }
                }
                for (int i = 0; i < cha % betCount; i++) {
                    adjustStake(sortCombinationsList, i, true);
                }
            } else {
                for (int i = 0; i < cha; i++) {
                    adjustStake(sortCombinationsList, i, true);
                }
            }
        }
    }

    /**
     * Adds up zhuShu over the list; an empty list gives 0.
     */
    private static long sumStakes(List<JCPrizeOptimizationBean> combinationsList) {
        long half = 0;
        for (int i = 0; i < combinationsList.size(); i++) {
            half += combinationsList.get(i).getZhuShu();
        }
        return half;
    }

    /**
     * Moves one ticket's stake by a single unit and recomputes its prize as its odds times the new
     * stake, formatted. Callers check that the stake is above 1 before any decrease.
     */
    private static void adjustStake(List<JCPrizeOptimizationBean> sortCombinationsList, int index, boolean add) {
        JCPrizeOptimizationBean adjustBdx = sortCombinationsList.get(index);
        if (add) {
            adjustBdx.setZhuShu(adjustBdx.getZhuShu() + 1);
        } else {
            adjustBdx.setZhuShu(adjustBdx.getZhuShu() - 1);
        }
        adjustBdx.setPrize(Double.valueOf(BetUtils.formatPrice(adjustBdx.getOdds() * adjustBdx.getZhuShu())));
    }

    /**
     * For each case in the outer list, takes from every map the largest prize sum among its keys
     * and adds these up; it then returns the largest case total, formatted. For example, a case
     * with maps holding sums {5, 8} and {3} totals 8 + 3 = 11. A null list gives ""; an empty
     * outer list or an empty map makes get(-1) throw, and the catch turns that into "".
     */
    public static String calculateMaxPrize(List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> betCombinationGroupNew) {
        try {
            if (betCombinationGroupNew == null) {
                return "";
            }
            List<Double> maxList = new ArrayList<>();
            for (List<Map<Integer, List<JCPrizeOptimizationBean>>> comGroup : betCombinationGroupNew) {
                double maxTe = 0;
                for (Map<Integer, List<JCPrizeOptimizationBean>> new_bs_group : comGroup) {
                    List<Double> maxCom = new ArrayList<>();
                    for (int k : new_bs_group.keySet()) {
                        List<JCPrizeOptimizationBean> maxBlTemp = new_bs_group.get(k);
                        double maxTemp = 0;
                        for (JCPrizeOptimizationBean pzo : maxBlTemp) {
                            maxTemp += pzo.getPrize();
                        }
                        maxCom.add(maxTemp);
                    }
                    java.util.Collections.sort(maxCom);
                    maxTe += maxCom.get(maxCom.size() - 1);
                }
                maxList.add(maxTe);
            }
            Collections.sort(maxList);
            return BetUtils.formatPrice(maxList.get(maxList.size() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the smallest summed prize over every key list of every map in every case, formatted.
     * With more than one play type selected, a list counts only if its first ticket's stringOff
     * equals the first play type plus 1 (with hasD1) or plus 2, followed by "001"; for example,
     * play types [2, 3] without hasD1 keep only "4001" lists. If no list qualifies, get(0) throws
     * and "" comes back.
     */
    public static String calculateMinPrizeFromGroups(List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> betCombinationGroupNew,
                                                     List<Integer> mSelectPlayTypeList, boolean hasD1) {
        try {
            if (betCombinationGroupNew == null) {
                return "";
            }
            List<Double> minList = new ArrayList<>();
            for (List<Map<Integer, List<JCPrizeOptimizationBean>>> comGroup : betCombinationGroupNew) {
                for (Map<Integer, List<JCPrizeOptimizationBean>> com : comGroup) {
                    for (int key : com.keySet()) {
                        List<JCPrizeOptimizationBean> data = com.get(key);
                        double minTemp = 0;
                        for (JCPrizeOptimizationBean pzo : data) {
                            minTemp += pzo.getPrize();
                        }
                        if (mSelectPlayTypeList != null && mSelectPlayTypeList.size() > 1) {
                            int num = hasD1 ? 1 : 2;
                            int maxNum = mSelectPlayTypeList.get(0) + num;//选中场次数量
                            String text = maxNum + "001";
                            String text0 = data.get(0).getStringOff();
                            if (text.equals(text0)) {
                                minList.add(minTemp);
                            }
                        } else {
                            minList.add(minTemp);
                        }
                    }
                }
            }
            java.util.Collections.sort(minList);
            return BetUtils.formatPrice(minList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Applies the same filter and minimum as calculateMinPrizeFromGroups, but to each ticket's own
     * prize instead of summed lists.
     */
    public static String calculateMinPrize(List<JCPrizeOptimizationBean> combinationsList,
                                           List<Integer> mSelectPlayTypeList, boolean hasD1) {
        try {
            if (combinationsList == null) {
                return "";
            }
            List<Double> minList = new ArrayList<>();
            for (JCPrizeOptimizationBean pzo : combinationsList) {
                double data = pzo.getPrize();
                if (mSelectPlayTypeList != null && mSelectPlayTypeList.size() > 1) {
                    int num = hasD1 ? 1 : 2;
                    int maxNum = mSelectPlayTypeList.get(0) + num;//选中场次数量
                    String text = maxNum + "001";
                    String text0 = pzo.getStringOff();
                    if (text.equals(text0)) {
                        minList.add(data);
                    }
                } else {
                    minList.add(data);
                }
            }
            java.util.Collections.sort(minList);
            return BetUtils.formatPrice(minList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * In each inner map keyed by level, drops any entry of levels 1–4 that an entry of a higher
     * level up to 5 already contains, then flattens what is left in the map's key order. The input
     * maps are changed in place, and null or empty group maps are skipped.
     */
    public static List<List<List<String>>> removeCoveredSelections(List<Map<String, Map<Integer, List<String>>>> betCombinationGroups) {
        List<List<List<String>>> betCombinationGroupNew = new ArrayList<>();
        try {
            for (Map<String, Map<Integer, List<String>>> one_bs_group : betCombinationGroups) {
                if (one_bs_group == null || one_bs_group.size() == 0) {
                    continue;
                }
                List<List<String>> new_bs_group = new ArrayList<>();
                for (Map<Integer, List<String>> one_bs_group2 : one_bs_group.values()) {
                    // An entry can only be covered by a higher level, so level 5 is never pruned.
                    for (int i = 1; i < 5; i++) {
                        if (one_bs_group2.containsKey(i)) {
                            List<String> sfTemp = one_bs_group2.get(i);
                            // 需要移掉的选项
                            List<String> ToRemovedSenategys = new ArrayList<>();
                            for (int j = 0; j < sfTemp.size(); j++) {
                                String sf = sfTemp.get(j);
                                seclecDetailsLoop:
                                for (int k = i + 1; k < 6; k++) {
                                    if (one_bs_group2.containsKey(k)) {
                                        List<String> rfTemp = one_bs_group2.get(k);
                                        for (int m = 0; m < rfTemp.size(); m++) {
                                            String rf = rfTemp.get(m);
                                            // An entry joined by '*' is covered when every one of
                                            // its parts occurs as a substring of rf; for example,
                                            // "A*B" at level 2 is dropped by "A*B*C" at level 3. A
                                            // plain entry needs rf to contain it whole.
                                            if (sf.contains("*")) {
                                                int covers = 0;
                                                for (String one : sf.split("\\*")) {
                                                    if (rf.contains(one)) {
                                                        covers++;
                                                    }
                                                }
                                                if (covers == sf.split("\\*").length) {
                                                    // The labeled break ends all further comparisons for
                                                    // sf once it is covered, so sf is added to the
                                                    // removal list only once.
                                                    ToRemovedSenategys.add(sf);
                                                    //跳过该条选项的其余比较
                                                    break seclecDetailsLoop;
                                                }
                                            } else {
                                                if (rf.contains(sf)) {
                                                    ToRemovedSenategys.add(sf);
                                                    break seclecDetailsLoop;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Removal waits until the scan of the level is finished, because
                            // removing from sfTemp inside the index loop would shift later
                            // entries.
                            if (ToRemovedSenategys != null && ToRemovedSenategys.size() > 0) {
                                sfTemp.removeAll(ToRemovedSenategys);
                            }
                            // A level emptied by pruning is also taken out of the caller's map.
                            if (one_bs_group2.get(i).size() == 0) {
                                one_bs_group2.remove(i);
                            }
                        }
                    }
                    List<String> selectStrategs = new ArrayList<>();
                    for (int k : one_bs_group2.keySet()) {
                        List<String> ts = one_bs_group2.get(k);
                        selectStrategs.addAll(ts);
                    }
                    new_bs_group.add(selectStrategs);
                }
                betCombinationGroupNew.add(new_bs_group);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return betCombinationGroupNew;
    }

    /**
     * Flattens the groups like removeCoveredSelections but with no pruning: every list of every
     * inner map becomes one entry of its group. Null or empty group maps are skipped.
     */
    public static List<List<List<String>>> collectSelectionGroups(List<Map<String, Map<Integer, List<String>>>> betCombinationGroups) {
        List<List<List<String>>> allGroups = new ArrayList<>();
        try {
            for (Map<String, Map<Integer, List<String>>> one_bs_group : betCombinationGroups) {
                if (one_bs_group == null || one_bs_group.size() == 0) {
                    continue;
                }
                List<List<String>> new_bs_group = new ArrayList<>();
                for (Map<Integer, List<String>> one_bs_group2 : one_bs_group.values()) {
                    for (int i : one_bs_group2.keySet()) {
                        if (one_bs_group2.containsKey(i)) {
                            new_bs_group.add(one_bs_group2.get(i));
                        }
                    }
                }
                allGroups.add(new_bs_group);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allGroups;
    }

    /**
     * Builds one result entry per case, where a case holds one selection string per match. For
     * each match combination from combinationIndexesForSize, the entry maps the combination to the
     * tickets whose every selection lies in it; calculateMaxPrize and calculateMinPrizeFromGroups
     * read these entries. For example, matches with options {a1, a2} and {b1} and combination size
     * 2 give the cases a1,b1 and a2,b1.
     */
    public static List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> buildPrizeGroups(
            List<List<List<String>>> selectionGroups, ArrayList<Integer> mSelectPlayTypeList,
            boolean hasD1, List<JCPrizeOptimizationBean> allBets) {
        List<List<Map<Integer, List<JCPrizeOptimizationBean>>>> betCombinationGroupNew = new ArrayList<>();
        try {
            // cartesianProduct picks one option list per match, and cartesianProductPerGroup
            // expands each pick into lists holding one string per match. With buildSelectionKeys
            // input, each option list holds one string, so each pick yields exactly one case.
            List<List<List<String>>> allGroupPerms = cartesianProductPerGroup(cartesianProduct(selectionGroups));
            for (List<List<String>> dan : allGroupPerms) {
                List<int[]> comIndex = combinationIndexesForSize(selectionGroups.size(), mSelectPlayTypeList, hasD1);
                for (List<String> caseTr : dan) {
                    List<Map<Integer, List<JCPrizeOptimizationBean>>> comGroup = new ArrayList<>();
                    for (int count = 0; count < comIndex.size(); count++) {
                        int[] com = comIndex.get(count);
                        List<List<String>> vComs = new ArrayList<>();
                        List<String> v = new ArrayList<>();
                        for (int ii = 0; ii < com.length; ii++) {
                            // com holds match positions, so v collects the chosen string of each
                            // match in the combination.
                            v.add(caseTr.get(com[ii]));
                        }
                        vComs.add(v);
                        Map<Integer, String> mapComs = toSelectionMap(vComs);
                        // com.length is passed as withNum, so only tickets over exactly that many
                        // matches are kept for the combination.
                        Map<Integer, List<JCPrizeOptimizationBean>> combination = matchSelections(mapComs, allBets, com.length);
                        comGroup.add(combination);
                    }
                    betCombinationGroupNew.add(comGroup);
                }
            }
        } catch (Exception e) {
            // Any exception ends the build, and the groups gathered so far are returned.
            e.printStackTrace();
        }
        return betCombinationGroupNew;
    }

    /**
     * For each keyed string, collects the tickets whose '*'-split detail id parts all occur in
     * that string and whose part count equals withNum. For example, "*a*b" with withNum 2 matches
     * a ticket "b*a" but not a single-match ticket "a". Keys with no match stay absent, and empty
     * strings or empty ids are skipped.
     */
    public static Map<Integer, List<JCPrizeOptimizationBean>> matchSelections(
            Map<Integer, String> mapCom, List<JCPrizeOptimizationBean> singleBettingList, int withNum) {
        Map<Integer, List<JCPrizeOptimizationBean>> combination = new HashMap<>();
        try {
            for (int comId : mapCom.keySet()) {
                String oneCom = mapCom.get(comId);
                if (TextUtils.isEmpty(oneCom)) continue;
                for (JCPrizeOptimizationBean item : singleBettingList) {
                    if (TextUtils.isEmpty(item.getSelectedDetailId())) continue;
                    String[] itemId = item.getSelectedDetailId().split("\\*");
                    int s = 0;
                    for (int os = 0; os < itemId.length; os++) {
                        if (oneCom.contains(itemId[os])) {
                            s++;
                        }
                    }
                    if (s == itemId.length) {
                        if (s != withNum) continue;
                        if (combination.containsKey(comId)) {
                            combination.get(comId).add(item);
                        } else {
                            List<JCPrizeOptimizationBean> one = new ArrayList<>();
                            one.add(item);
                            combination.put(comId, one);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return combination;
    }

    /**
     * Runs an odometer over dims, picking one element per dimension with the rightmost changing
     * fastest; [[x, y], [z]] gives [x, z] and then [y, z]. An empty first dimension gives an empty
     * result, and an empty dims list makes dims.get(0) throw.
     */
    public static List<List<List<String>>> cartesianProduct(List<List<List<String>>> dims) {
        List<List<List<String>>> result = new ArrayList<>();
        int indexs[] = new int[dims.size()]; // 存放排列索引值的数组
        Arrays.fill(indexs, 0); // 设置索引值的初始值为0
        while (indexs[0] != dims.get(0).size()) {
            List<List<String>> tempResult = new ArrayList<>();
            for (int i = 0; i < dims.size(); i++) {
                tempResult.add(dims.get(i).get(indexs[i]));
            }
            result.add(tempResult);
            // 计算下一排列的索引值
            int i = dims.size() - 1;
            while (true) {
                indexs[i] += 1;
                if (indexs[i] == dims.get(i).size() && i != 0) {
                    indexs[i] = 0;
                    i--;
                } else {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Runs the same odometer separately for each group and adds one result list per group in input
     * order. A group whose first list is empty still gets its own empty result list.
     */
    public static List<List<List<String>>> cartesianProductPerGroup(List<List<List<String>>> combGroups) {
        List<List<List<String>>> result = new ArrayList<>();
        for (List<List<String>> dims : combGroups) {
            List<List<String>> result1 = new ArrayList<>();
            result.add(result1);
            int indexs[] = new int[dims.size()]; // 存放排列索引值的数组
            Arrays.fill(indexs, 0); // 设置索引值的初始值为0
            while (indexs[0] != dims.get(0).size()) {
                List<String> tempResult = new ArrayList<>();
                for (int i = 0; i < dims.size(); i++) {
                    tempResult.add(dims.get(i).get(indexs[i]));
                }
                result1.add(tempResult);
                // 计算下一排列的索引值
                int i = dims.size() - 1;
                while (true) {
                    indexs[i] += 1;
                    if (indexs[i] == dims.get(i).size() && i != 0) {
                        indexs[i] = 0;
                        i--;
                    } else {
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Works like collectCombinationIndexes but takes the match count directly and only checks the
     * play-type list for null.
     */
    public static List<int[]> combinationIndexesForSize(int totalCount, ArrayList<Integer> mSelectPlayTypeList, boolean hasD1) {
        List<int[]> c = new ArrayList<>();
        if (mSelectPlayTypeList != null) {
            for (int n : mSelectPlayTypeList) {
                c.addAll(BetUtils.combinations(totalCount, hasD1 ? n + 1 : n + 2));
            }
        }
        return c;
    }

    /**
     * Joins each inner list into one string with a '*' before every element, so ["a","b"] becomes
     * "*a*b", and stores it under keys 1, 2, … in list order. The leading '*' stays, but
     * matchSelections only looks for '*'-free parts as substrings, so it does not change a match.
     */
    public static Map<Integer, String> toSelectionMap(List<List<String>> vCom) {
        Map<Integer, String> mapCom = new HashMap<>();
        for (List<String> oneCom : vCom) {
            String s = "";
            for (String sp : oneCom) {
                s += "*" + sp;
            }
            // A trailing '*' exists only if the last element is empty or itself ends with '*'.
            if (s.endsWith("*")) {
                s = s.substring(0, s.length() - 1);
            }
            mapCom.put(mapCom.size() + 1, s);
        }
        return mapCom;
    }

    /**
     * Lists, per match in order, one single-token list for each selected option, using the same
     * day+teamId_playCode_optionName token as the tickets' detail ids. A match with nothing
     * selected gives an empty list.
     */
    public static List<List<List<String>>> buildSelectionKeys(List<JCAgainstDataBean> mSteamList) {
        List<List<List<String>>> selectInfo = new ArrayList<>();
        try {
            for (JCAgainstDataBean jcAgainstData : mSteamList) {
                List<List<String>> gsf = new ArrayList<>();
                String id = jcAgainstData.getDay() + jcAgainstData.getTeamId();
                for (int index : jcAgainstData.selectedStateMap.keySet()) {
                    List<String> seclecDetail = new ArrayList<>();
                    seclecDetail.add(id + "_" + FootballPrizeCalculator.getPlayTypeCode(index) + "_" + SfcOrderHelper.optionNames[index]);
                    gsf.add(seclecDetail);
                }
                selectInfo.add(gsf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectInfo;
    }
}
