/*
 * Estimates the theoretical maximum and minimum bonus for a set of football odds selections on one
 * match, and writes both into the BetInfoBean. buildPrizeGroup turns each selected key into a
 * JCPrizeSelectTeamBean and files it, grouped by play id (lotno), into the win, level and lose
 * lists, according to which outcome digits its odds text contains. computeBonusRange then runs
 * collectLevelSums once per outcome: enumerateCombinations and computeComboOdds score every
 * cross-play combination, and computeSelectionSum, driven by isPrizeMatch and the
 * ZqPrizeCalculator tables, derives the smallest reachable bonus. The largest maximum and the
 * smallest nonzero minimum across the three outcomes win, and the combinations behind them are
 * appended to the two caller-supplied lists. A separate group, fillLetVsResult with adjustIndexes
 * and setLetVsOdds, adjusts a pair of handicap odds on a JCAgainstDataBean.
 */
package com.ralnerix.instantguess.util.lottery.football;

import android.text.TextUtils;

import app.bet.calc.BetCodeFormatter;
import app.math.BetCalculator;
import util.DateSelectListener;
import util.KeyboardClickListener;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCFillterItemBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeItemGroupBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean;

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
 * 竞彩即时赔率计算工具类
 *
 */
public class JcPrizeCalculator {
	/**
	 * 计算理论奖金范围，并将结算结果设置到实体bean中
	 * @param betInfoBean 投注信息实体
	 */
	public static void calcBonusRange(BetInfoBean betInfoBean, List<List<JCPrizeSelectTeamBean>> mProposeExcitingDraw, List<List<JCPrizeSelectTeamBean>> minProposeExcitingDraw) {
		// One ZqPrizeCalculator serves both grouping and scoring. Both output lists are only
		// appended to, so the caller should pass empty lists to receive just this bet's
		// combinations.
		ZqPrizeCalculator calculator = new ZqPrizeCalculator();
		applyBonusRange(buildPrizeGroup(betInfoBean, calculator), betInfoBean, calculator, mProposeExcitingDraw, minProposeExcitingDraw);
	}

	/**
	 * 计算理论奖金范围，并将结算结果设置到实体bean中
	 * @param betInfoBean 投注信息实体
	 */
	public static void applyBonusRange(JCPrizeItemGroupBean prizeItemGroupBean, BetInfoBean betInfoBean, ZqPrizeCalculator codeSpfCodeUitls, List<List<JCPrizeSelectTeamBean>> mProposeExcitingDraw, List<List<JCPrizeSelectTeamBean>> minProposeExcitingDraw) {
		// Both slots start at 0, and a minimum still at 0 afterwards means no outcome produced a
		// nonzero minimum.
		double[] maxTheoreticalBonus = new double[2]; // maxTheoreticalBonus[0]保存最大理论奖金
		// maxTheoreticalBonus[1]保存最小理论奖金
		computeBonusRange(prizeItemGroupBean, maxTheoreticalBonus, betInfoBean, codeSpfCodeUitls, mProposeExcitingDraw, minProposeExcitingDraw); // 计算所有赛事中不同类型的奖金最大值与最小值之和

		// 将计算的最大值与最小值分别设置到接口对象中
		betInfoBean.setMaxprize(maxTheoreticalBonus[0]);
		betInfoBean.setMinPrize(maxTheoreticalBonus[1]);
	}

	/**
	 * 计算所有赛事中不同类型的奖金最大值与最小值之和
	 *
	 * @param maxTheoreticalBonus 理论奖金范围
	 * @param betInfoBean         接口对象
	 */
	private static void computeBonusRange(JCPrizeItemGroupBean prizeItemGroupBean, double[] maxTheoreticalBonus, BetInfoBean betInfoBean, ZqPrizeCalculator codeSpfCodeUitls, List<List<JCPrizeSelectTeamBean>> mProposeExcitingDraw, List<List<JCPrizeSelectTeamBean>> minProposeExcitingDraw) {
		// 记录赛事中不同三种类奖金的和的总数据
		double[] winSum = new double[2];
		// Each array holds [max, min] for one outcome, filled by collectLevelSums.
		double[] levelSum = new double[2];
		double[] loseSum = new double[2];

		// Each list holds one group per play id, and every selection in it has odds text
		// containing the win digit. The same bean can also sit in the level or lose groups.
		List<List<JCPrizeSelectTeamBean>> allProposeExcitingDraw = prizeItemGroupBean.getWinList();
		// Filled by collectLevelSums: the first list with the single best-max combination, the
		// second with the selection or combination behind the minimum.
		List<List<JCPrizeSelectTeamBean>> mWinProposeExcitingDraw = new ArrayList<>();
		List<List<JCPrizeSelectTeamBean>> mWinMinProposeExcitingDraw = new ArrayList<>();

		//分别保存可以中胜平负,让球胜平,负奖金的选择,选取的key
		Map<Integer, List<String>> winDataList = new HashMap<>();
		// Both maps are keyed by combination size. winDataList gets every nonzero-scoring
		// combination key from enumerateCombinations, and singleWinList gets keys of combinations
		// and single selections counted toward the minimum.
		Map<Integer, List<String>> singleWinList = new HashMap<>();

		// These maps collect the per-outcome key maps under "win", "level" and "lose"; empty maps
		// are left out.
		Map<String, Map<Integer, List<String>>> recordMap = new HashMap<>();//保存组合奖金的key值
		Map<String, Map<Integer, List<String>>> singleRecordMap = new HashMap<>();//保存单个奖金的key值


		//胜
		collectLevelSums(allProposeExcitingDraw, 3, winSum, betInfoBean, codeSpfCodeUitls, mWinProposeExcitingDraw, mWinMinProposeExcitingDraw, winDataList, singleWinList);
		if (winDataList != null && winDataList.size() > 0)
			recordMap.put("win", winDataList);
		if (singleWinList != null && singleWinList.size() > 0)
			singleRecordMap.put("win", singleWinList);

		List<List<JCPrizeSelectTeamBean>> mLevelProposeExcitingDraw = new ArrayList<>();
		List<List<JCPrizeSelectTeamBean>> mLevelMinProposeExcitingDraw = new ArrayList<>();

		//分别保存可以中胜平负,让球胜平,负奖金的选择,选取的key
		Map<Integer, List<String>> levelDataList = new HashMap<>();
		Map<Integer, List<String>> singleLevelList = new HashMap<>();


		//平
		collectLevelSums(prizeItemGroupBean.getLevelList(), 1, levelSum, betInfoBean, codeSpfCodeUitls, mLevelProposeExcitingDraw, mLevelMinProposeExcitingDraw, levelDataList, singleLevelList);
		if (levelDataList != null && levelDataList.size() > 0)
			recordMap.put("level", levelDataList);
		if (singleLevelList != null && singleLevelList.size() > 0)
			singleRecordMap.put("level", singleLevelList);
		// 1. 统计相同类型奖金的最大值之和
		// 如果当前奖金最大值之和大于上一次的最大值之和则重新选中当前奖金类型的最大值
		if (levelSum[0] > winSum[0]) {
			winSum[0] = levelSum[0];
		} else {
			// On equal maxima the earlier outcome stays selected. mLevelProposeExcitingDraw is
			// repointed at the win list, so from here on it holds the running best-max
			// combination.
			mLevelProposeExcitingDraw = mWinProposeExcitingDraw;
		}
		// 2. 统计相同类型奖金的最小值之和
		// 如果当前奖金最小值之和小于上一次的最小值之和则重新选中当前奖金类型的最小值
		if ((levelSum[1] != 0) && ((winSum[1] == 0) || (levelSum[1] < winSum[1]))) {
			winSum[1] = levelSum[1];
		} else {
			// After this branch mLevelMinProposeExcitingDraw holds the running best-min selection,
			// mirroring the max side.
			mLevelMinProposeExcitingDraw = mWinMinProposeExcitingDraw;
		}

		List<List<JCPrizeSelectTeamBean>> mLoseProposeExcitingDraw = new ArrayList<>();
		List<List<JCPrizeSelectTeamBean>> mLoseMinProposeExcitingDraw = new ArrayList<>();

		//分别保存可以中胜平负,让球胜平,负奖金的选择,选取的key
		Map<Integer, List<String>> loseDataList = new HashMap<>();
		Map<Integer, List<String>> singleLoseList = new HashMap<>();


		//负
		collectLevelSums(prizeItemGroupBean.getLoseList(), 0, loseSum, betInfoBean, codeSpfCodeUitls, mLoseProposeExcitingDraw, mLoseMinProposeExcitingDraw, loseDataList, singleLoseList);
		if (loseDataList != null && loseDataList.size() > 0)
			recordMap.put("lose", loseDataList);
		if (singleLoseList != null && singleLoseList.size() > 0)
			singleRecordMap.put("lose", singleLoseList);
		// 1. 统计相同类型奖金的最大值之和
		// 如果当前奖金最大值之和大于上一次的最大值之和则重新选中当前奖金类型的最大值
		if (loseSum[0] > winSum[0]) {
			winSum[0] = loseSum[0];
		} else {
			// Same tie rule as above: lose replaces the earlier choice only when strictly larger.
			// The repointing makes the addAll below append the overall winner.
			mLoseProposeExcitingDraw = mLevelProposeExcitingDraw;
		}

		// Only the winning max combination is appended, and the caller's list is not cleared
		// first.
		mProposeExcitingDraw.addAll(mLoseProposeExcitingDraw);
		// 2. 统计相同类型奖金的最小值之和
		// 如果当前奖金最小值之和小于上一次的最小值之和则重新选中当前奖金类型的最小值
		if ((loseSum[1] != 0) && ((winSum[1] == 0) || (loseSum[1] < winSum[1]))) {
			winSum[1] = loseSum[1];
			mLevelMinProposeExcitingDraw = mLoseMinProposeExcitingDraw;
		}
		// Example: win [12.5, 3.1], level [9.0, 0] and lose [14.2, 2.8] give max 14.2 and min 2.8,
		// both from lose; level never wins, since 9.0 < 12.5 and its min is 0.
		minProposeExcitingDraw.addAll(mLevelMinProposeExcitingDraw);

		// 3. 将三种类型奖金中最大值与最小值之和保存到结果数组中
		maxTheoreticalBonus[0] = winSum[0];
		maxTheoreticalBonus[1] = winSum[1];
		// Debug log of the final range.
		DateSelectListener.log("TDDDDDDDDDDDDD", "maxSum= " + maxTheoreticalBonus[0] + "    minSum=" + maxTheoreticalBonus[1]);
	}

	/**
	 * 统计奖金最大值和最小值之和
	 */
	private static void collectLevelSums(List<List<JCPrizeSelectTeamBean>> list, int winType, double[] winSum, BetInfoBean betInfoBean, ZqPrizeCalculator calculator,
										 List<List<JCPrizeSelectTeamBean>> mProposeExcitingDraw, List<List<JCPrizeSelectTeamBean>> minProposeExcitingDraw, Map<Integer,
			List<String>> winDataList, Map<Integer, List<String>> singleWinList) {
		// 列出所有赛事结果索引的组合
		double[] selectionSum = new double[2];
		// selectionSum is created once above, so its max accumulates over every index set instead
		// of resetting. rst requests index combinations of every size from list.size() down to 1;
		// for example, three groups give sizes 3, 2 and 1, and each int[] is a set of positions in
		// list.
		List<int[]> rst = new ArrayList<>();
		for (int n = 0; n < list.size(); n++) {
			rst.addAll(BetCalculator.indexCombinations(list.size(), list.size() - n));
		}
		// Shared across all index sets, it receives every nonzero-scoring combination of two or
		// more selections, which computeSelectionSum later uses for the minimum.
		List<List<JCPrizeSelectTeamBean>> proposeExcitingDraw = new ArrayList<>();
		// 遍历相同类型的赛事结果
		for (int[] ks : rst) {
			// Empty groups in the index set are skipped. midMap's insertion order matches
			// integerList, which enumerateCombinations relies on to map odometer positions to
			// group keys.
			LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> midMap = new LinkedHashMap<>();
			List<Integer> integerList = new ArrayList<>();
			// 1. 取相同类型赛事中的所有值存放到集合中
			for (int i : ks) {
				List<JCPrizeSelectTeamBean> bean = list.get(i);
				if (bean.size() > 0) {
					midMap.put(i, bean);
					integerList.add(i);
				}
			}
			// 2. 计算相同类型赛事不同结果的最大理论奖金和最小理论奖金
			enumerateCombinations(integerList, midMap, winType, selectionSum, proposeExcitingDraw, mProposeExcitingDraw, winDataList);
			// 3. 记录理论最大奖金
			if (selectionSum[0] > winSum[0]) {
				// Only the max is copied here; selectionSum[1] is not read, and the minimum is
				// computed separately below.
				winSum[0] = selectionSum[0];
			}
		}
		// 4. 根据相同类型赛事的组合结果计算最小理论奖金
		try {
			// With two or more play groups the minimum comes from the cross-play combinations;
			// with a single group it is simply that group's lowest nonzero odds.
			if (list.size() > 1) {
				winSum[1] = computeSelectionSum(proposeExcitingDraw, list, betInfoBean, calculator, winType, minProposeExcitingDraw, singleWinList);// 计算过关结果
			} else {
				// 如果只选中了一个赛事，则直接取该赛事赔率的最小值
				if ((list.size() == 0) || (list.get(0).size() == 0)) {
					// An empty list or empty first group leaves winSum[1] at 0, which
					// computeBonusRange treats as having no minimum.
					return;
				}// 容错处理
				double[] values = new double[list.get(0).size()];
				double minValue = 0;
				int minIndex = 0;
				List<JCPrizeSelectTeamBean> minList = new ArrayList<>();
				// Zero odds are ignored when picking the minimum, but every selection still goes
				// into minList. Example: odds 2.5, 0, 1.9 give minValue 1.9 at index 2.
				for (int i = 0; i < values.length; i++) {
					values[i] = list.get(0).get(i).getOdds();
					if (values[i] != 0.0)
						if (minValue == 0 || values[i] < minValue) {
							minValue = values[i];
							minIndex = i;
						}
					minList.add(list.get(0).get(i));
				}
				List<JCPrizeSelectTeamBean> singlePrize = new ArrayList<>();
				// If every odds is 0, minIndex stays 0, so the first selection is recorded and
				// winSum[1] becomes 0.
				singlePrize.add(list.get(0).get(minIndex));
				// Every selection of the single group is recorded as a size-1 key, not only the
				// cheapest one.
				addSingleKeys(minList, singleWinList);
				minProposeExcitingDraw.add(singlePrize);
				Arrays.sort(values);
				winSum[1] = minValue;
			}
		} catch (Exception e) {
			// Exceptions from the minimum calculation are printed and swallowed, leaving winSum[1]
			// at its earlier value while the max already computed stays.
			e.printStackTrace();
		}
		DateSelectListener.log("yyy", "==oddSum[1]=" + winSum[1]);
	}

	/**
	 * 统计所有赛事同一类型的最大奖金和最小奖金
	 *
	 * @param integerList         赛事结果对应的索引
	 * @param mapList            赛事结果
	 * @param winType            赛事不同类型结果
	 * @param maxMinSum          最大值与最小值之和
	 * @param proposeExcitingDraw 保存最大奖金集合
	 */
	public static void enumerateCombinations(List<Integer> integerList, LinkedHashMap<Integer, List<JCPrizeSelectTeamBean>> mapList, int winType,
											 double[] maxMinSum, List<List<JCPrizeSelectTeamBean>> list, List<List<JCPrizeSelectTeamBean>> proposeExcitingDraw, Map<Integer, List<String>> winDataList) {
		// mapList must be non-empty, because txi[0] and integerList.get(0) are read. The caller
		// passes its shared combination list as list and its best-combination list as
		// proposeExcitingDraw.
		int[] txi = new int[mapList.size()];
		Arrays.fill(txi, 0);
		// txi is an odometer with one digit per group, and txi[p] is the selection index inside
		// the group at position p. Example: group sizes 2 and 3 visit
		// (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), after which txi[0] reaches 2 and the loop ends.
		while (txi[0] != mapList.get(integerList.get(0)).size()) {
			JCFillterItemBean filterItemBean = new JCFillterItemBean();
			int start = 0;
			// The key is built by prepending, so selections appear in reverse group order: beans A
			// then B give "B*A*", trimmed below to "B*A", where each part is matchCode_lotno_code.
			String key = "";
			// Iterating keySet depends on the LinkedHashMap order matching integerList, so
			// txi[start] and the carry check below refer to the same group.
			for (int i : mapList.keySet()) {
				JCPrizeSelectTeamBean bean = mapList.get(i).get(txi[start]);
				start++;
				filterItemBean.getFilterItemList().add(bean);

				key = bean.getMatchCode() + "_" + bean.getLotno() + "_" + bean.getCode() + "*" + key;
			}
			// A sum of 0 means computeComboOdds rejected these selections for this outcome, and
			// such combinations are skipped by every step below.
			double sum = computeComboOdds(winType, filterItemBean.getFilterItemList());
			if (sum != 0 && winDataList != null) {
				if (!TextUtils.isEmpty(key)) {
					if (key.endsWith("*")) {
						key = key.substring(0, key.length() - 1);
					}
					// Keys are grouped by combination size, e.g. all two-selection keys under 2.
					int letVsSize = filterItemBean.getFilterItemList().size();
					if (winDataList.containsKey(letVsSize)) {
						winDataList.get(letVsSize).add(key);
					} else {
						List<String> dataList = new ArrayList<>();
						dataList.add(key);
						winDataList.put(letVsSize, dataList);
					}
				}
			}

			// Only multi-selection combinations go to the shared list, which ensures each member
			// has partner entries in computeSelectionSum's relation maps.
			if (sum != 0 && filterItemBean.getFilterItemList().size() > 1) {
				list.add(filterItemBean.getFilterItemList());
			}
			//取最大值
			if (sum != 0 && sum > maxMinSum[0]) {
				maxMinSum[0] = sum;
				// Strictly greater above, so on ties the first combination found is kept; clear()
				// keeps exactly one best combination in the list.
				proposeExcitingDraw.clear();
				proposeExcitingDraw.add(filterItemBean.getFilterItemList());
			}
			// Running minimum with 0 meaning unset; collectLevelSums does not read this slot.
			if (sum != 0 && (maxMinSum[1] == 0 || sum < maxMinSum[1])) {
				maxMinSum[1] = sum;
			}

			// Advance the last digit and carry: a digit that reached its group size resets to 0
			// and bumps the one before it. The carry stops at position 0, whose overflow ends the
			// outer loop.
			int i = mapList.size() - 1;
			txi[i]++;
			// 当前取值为每项赛事分类的最后一个值，那么取值最大变为下一级别，原来的最大置为0
			while ((txi[i] == mapList.get(integerList.get(i)).size()) && (i != 0)) {
				txi[i] = 0;
				txi[--i]++;
			}
		}
	}

	/**
	 * 计算相同赛事的同种结果的理论奖金
	 *
	 * @param winType 相同赛事的同一结果
	 * @param _c_ps   相同赛事的不同结果
	 * @return 理论奖金
	 */
	private static double computeComboOdds(int winType, List<JCPrizeSelectTeamBean> _c_ps) {
		// Selections are classified by lotno into five slots; if two share a lotno the later one
		// wins. teamBean ends as the last element and serves the size-1 case.
		JCPrizeSelectTeamBean teamBean = null;
		JCPrizeSelectTeamBean wf = null, bf = null, zj = null, spf = null, rqspf = null;
		for (int i = 0; i < _c_ps.size(); i++) {
			teamBean = _c_ps.get(i);
			if ("3010".equals(teamBean.getLotno())) {
				wf = teamBean;
			} else if ("3006".equals(teamBean.getLotno())) {
				rqspf = teamBean;
			} else if ("3007".equals(teamBean.getLotno())) {
				zj = teamBean;
			} else if ("3009".equals(teamBean.getLotno())) {
				spf = teamBean;
			} else if ("3008".equals(teamBean.getLotno())) {
				bf = teamBean;
			}
		}
		// A single null entry scores 0; an empty list falls through every size case and also
		// scores 0.
		if ((_c_ps.size() == 1) && (teamBean == null)) {
			return 0;
		}

		// 赛事的个数为1，直接返回赛事的理论赔率
		if (_c_ps.size() == 1) {
			return teamBean.getOdds();
		}// 当赛事的个数为2时，按两种玩法的组合计算理论奖金
		else if (_c_ps.size() == 2) {
			// A pair containing 3010 with any partner other than 3006 simply adds the two odds.
			// With 3006, the let point and the 3006 code decide per outcome. Example: let point -1
			// with winType 3 accepts code "1", while code "0" passes only at -2 or lower. A pair
			// passing no rule falls through to return 0.
			if(wf != null){ //是否有SPF玩法
				if (rqspf == null) {
					return _c_ps.get(0).getOdds() + _c_ps.get(1).getOdds();
				}
				// The let point comes from the 3006 selection, and zero or positive values share
				// the else branch below.
				int letPoint = KeyboardClickListener.parseIntSafe(rqspf.getLetPoint()); //让球数
				if(letPoint < 0){
					if(winType == 3){//胜
						if(letPoint <= -2){
							if("3".equals(rqspf.getCode()) || "1".equals(rqspf.getCode()) || "0".equals(rqspf.getCode())){
								return wf.getOdds() + rqspf.getOdds();
							}
						}else{
							if("3".equals(rqspf.getCode()) || "1".equals(rqspf.getCode())){
								return wf.getOdds() + rqspf.getOdds();
							}
						}
					}else if(winType == 1){//平
						if("0".equals(rqspf.getCode())){
							return wf.getOdds() + rqspf.getOdds();
						}
					}else if(winType == 0){//负
						if("0".equals(rqspf.getCode())){
							return wf.getOdds() + rqspf.getOdds();
						}
					}

				}else{
					if(winType == 3){//胜
						if("3".equals(rqspf.getCode())){
							return wf.getOdds() + rqspf.getOdds();
						}
					}else if(winType == 1){//平
						if("3".equals(rqspf.getCode())){
							return wf.getOdds() + rqspf.getOdds();
						}
					}else if(winType == 0){//负
						if(letPoint >= 2){
							if("0".equals(rqspf.getCode()) || "1".equals(rqspf.getCode()) || "3".equals(rqspf.getCode())){
								return wf.getOdds() + rqspf.getOdds();
							}
						}else{
							if("0".equals(rqspf.getCode()) || "1".equals(rqspf.getCode())){
								return wf.getOdds() + rqspf.getOdds();
							}
						}
					}
				}
			}
			// This is a new if, not else-if, but a 3010+3006 pair that failed above has no 3009,
			// 3007 or 3008 slot, so none of these branches can match it. Example for 3006+3009:
			// let point -2, winType 3, 3006 code "0" passes because letPoint < -1.
			if(rqspf != null &&  spf != null){
				int letPoint = KeyboardClickListener.parseIntSafe(rqspf.getLetPoint()); //让球数
				if(letPoint < 0){
					if(winType == 3){//胜
						if("3".equals(rqspf.getCode()) || "1".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}else{
							if((letPoint < -1)){
								if("0".equals(rqspf.getCode())){
									return spf.getOdds() + rqspf.getOdds();
								}
							}

						}
					}else if(winType == 1){//平
						if("0".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}
					}else{//负
						if("0".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}
					}
				}else{
					if(winType == 3){//胜
						if("3".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}
					}else if(winType == 1){//平
						if("3".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}
					}else{//负
						if("0".equals(rqspf.getCode()) || "1".equals(rqspf.getCode())){
							return spf.getOdds() + rqspf.getOdds();
						}else{
							if(letPoint > 1){
								if("3".equals(rqspf.getCode())){
									return spf.getOdds() + rqspf.getOdds();
								}
							}
						}
					}
				}

			} else if (rqspf != null && zj != null) {
				//让球数
				int letPoint = KeyboardClickListener.parseIntSafe(rqspf.getLetPoint());
				// The 3007 code is read as two digits, firstZJQ from its first character and
				// lastZjq from its second; shorter codes leave both at 0. Example: let point -2
				// with 3007 "31" gives a difference of 2. For winType 3, only 3006 code "1"
				// passes, since the difference equals |letPoint|; code "3" needs more than 2, and
				// code "0" needs 3 - 2 < 1.
				int letPointSY = Math.abs(letPoint);
				String zb = zj.getCode();
				int firstZJQ = 0;
				int lastZjq = 0;
				if (!TextUtils.isEmpty(zb)){
					if(zb.length() >= 2){
						lastZjq = KeyboardClickListener.parseIntSafe(zb.substring(1, 2));
						firstZJQ = KeyboardClickListener.parseIntSafe(zb.substring(0, 1));
					}
				}
				if(letPoint < 0){
					if(winType == 3){//胜
						if("90".equals(zj.getCode()) && (("3".equals(rqspf.getCode())) || ((("1".equals(rqspf.getCode()))))) ){
							return rqspf.getOdds() + zj.getOdds();
						}else if("90".equals(zj.getCode()) && "0".equals(rqspf.getCode()) && letPoint <= -5) {
							return rqspf.getOdds() + zj.getOdds();
						}else if(letPoint < -1 && "0".equals(rqspf.getCode()) && firstZJQ > lastZjq && (firstZJQ - letPointSY)<lastZjq){
							return rqspf.getOdds() + zj.getOdds();
						}else if("3".equals(rqspf.getCode()) && (firstZJQ - lastZjq)>letPointSY) {
							return rqspf.getOdds() + zj.getOdds();
						}else if("1".equals(rqspf.getCode()) && (firstZJQ - lastZjq)==letPointSY) {
							return rqspf.getOdds() + zj.getOdds();
						}
					} else if (winType == 1) {// 平
						if ("0".equals(rqspf.getCode())) {
							return rqspf.getOdds() + zj.getOdds();
						}
					} else {// 负
						if ("0".equals(rqspf.getCode())) {
							return rqspf.getOdds() + zj.getOdds();
						}
					}

				} else {
					// For let point 0 or more, the winType 0 rules repeat the negative winType 3
					// rules using lastZjq - firstZJQ, with codes "3" and "0" exchanged and "90"
					// replaced by "09".
					if (winType == 3) {// 胜
						if ("3".equals(rqspf.getCode())) {
							return rqspf.getOdds() + zj.getOdds();
						}
					} else if (winType == 1) {// 平
						if ("3".equals(rqspf.getCode())) {
							return rqspf.getOdds() + zj.getOdds();
						}
					} else {// 负
						if ("09".equals(zj.getCode()) && (("0".equals(rqspf.getCode())) || (("1".equals(rqspf.getCode()))))) {
							return rqspf.getOdds() + zj.getOdds();
						} else if("09".equals(zj.getCode()) && ("3".equals(rqspf.getCode())) && letPoint >= 5){
							return rqspf.getOdds() + zj.getOdds();
						}else if(letPoint > 1 && "3".equals(rqspf.getCode()) && lastZjq > firstZJQ && (lastZjq - letPointSY) < firstZJQ){
							return rqspf.getOdds() + zj.getOdds();
						}else if("0".equals(rqspf.getCode()) && (lastZjq - firstZJQ)>letPointSY) {
							return rqspf.getOdds() + zj.getOdds();
						}else if("1".equals(rqspf.getCode()) && (lastZjq - firstZJQ)==letPointSY) {
							return rqspf.getOdds() + zj.getOdds();
						}
					}
				}

			} else if (rqspf != null && bf != null) {
				int letPoint = KeyboardClickListener.parseIntSafe(rqspf.getLetPoint());
				int letPointSY = Math.abs(letPoint);
				// 3008 code "7" scores with any 3006 code; otherwise the code is parsed as an
				// integer. Example: let point -1, 3008 code "3", winType 3: 3006 code "3" passes
				// since 3 > 1, and code "1" also passes since 3 + 1 is even and 3 >= 1.
				if("7".equals(bf.getCode())){
					return rqspf.getOdds() + bf.getOdds();
				}else {
					int bfCodeInt = KeyboardClickListener.parseIntSafe(bf.getCode());
					if (letPoint < 0) {
						if (winType == 3) {//胜
							if("3".equals(rqspf.getCode()) && bfCodeInt > letPointSY) {
								return rqspf.getOdds() + bf.getOdds();
							}else if("1".equals(rqspf.getCode())  && (bfCodeInt + letPointSY)%2 == 0 && bfCodeInt >= letPointSY) {
								return rqspf.getOdds() + bf.getOdds();
							}else if(letPoint == -2 && "0".equals(rqspf.getCode()) && (bfCodeInt)%2 > 0) {
								return rqspf.getOdds() + bf.getOdds();
							}else if(letPoint < -2 && "0".equals(rqspf.getCode()) && bfCodeInt > 0) {
								return rqspf.getOdds() + bf.getOdds();
							}
						} else if (winType == 1) {// 平
							if(bfCodeInt % 2 == 0 && "0".equals(rqspf.getCode())) {
								return rqspf.getOdds() + bf.getOdds();
							}
						} else {// 负
							if ("0".equals(rqspf.getCode())) {
								return rqspf.getOdds() + bf.getOdds();
							}
						}
					} else {
						// With let point 0 or more, winType 0 repeats the negative winType 3 rules
						// with 3006 codes "3" and "0" exchanged.
						if (winType == 3) {// 胜
							if ("3".equals(rqspf.getCode())) {
								return rqspf.getOdds() + bf.getOdds();
							}
						} else if (winType == 1) {// 平
							if (bfCodeInt %2 == 0 && "3".equals(rqspf.getCode())) {
								return rqspf.getOdds() + bf.getOdds();
							}
						} else {// 负
							if ("0".equals(rqspf.getCode()) && bfCodeInt > letPointSY) {
								return rqspf.getOdds() + bf.getOdds();
							}else if("1".equals(rqspf.getCode())  && (bfCodeInt + letPointSY)%2 == 0 && bfCodeInt >= letPointSY) {
								return rqspf.getOdds() + bf.getOdds();
							}else if(letPoint == 2 && "3".equals(rqspf.getCode()) && (bfCodeInt)%2 > 0) {
								return rqspf.getOdds() + bf.getOdds();
							}else if(letPoint > 2 && "3".equals(rqspf.getCode()) && bfCodeInt > 0) {
								return rqspf.getOdds() + bf.getOdds();
							}
						}
					}
				}

			} else if (spf != null && zj != null) {
				String zb = zj.getCode();
				int firstZJQ = 0;
				int lastZjq = 0;
				if (!TextUtils.isEmpty(zb)){
					if(zb.length() >= 2){
						lastZjq = KeyboardClickListener.parseIntSafe(zb.substring(1, 2));
						firstZJQ = KeyboardClickListener.parseIntSafe(zb.substring(0, 1));
					}
				}
				// 3007 codes "90", "09" and "99" combine with any 3009 code, and other pairs
				// depend on the two-character 3009 code and the 3007 digits. Example: winType 3
				// with 3009 "03" and 3007 "12" passes because lastZjq is 2.
				if ("90".equals(zj.getCode()) || "09".equals(zj.getCode()) || "99".equals(zj.getCode())) {
					return spf.getOdds() + zj.getOdds();
				}
				if (winType == 3) {//胜
					if("03".equals(spf.getCode()) && lastZjq > 0){
						return spf.getOdds() + zj.getOdds();
					}else if("33".equals(spf.getCode())){
						return spf.getOdds() + zj.getOdds();
					}else if("13".equals(spf.getCode())){
						return spf.getOdds() + zj.getOdds();
					}
				} else if (winType == 1) {//平
					if(("31".equals(spf.getCode()) || "01".equals(spf.getCode())) && lastZjq > 0  && firstZJQ > 0 ){
						return spf.getOdds() + zj.getOdds();
					}else if("11".equals(spf.getCode())){
						return spf.getOdds() + zj.getOdds();
					}
				} else {//负
					if("30".equals(spf.getCode()) && firstZJQ > 0){
						return spf.getOdds() + zj.getOdds();
					}else if("00".equals(spf.getCode())){
						return spf.getOdds() + zj.getOdds();
					}else if("10".equals(spf.getCode())){
						return spf.getOdds() + zj.getOdds();
					}
				}
			} else if (spf != null && bf != null) {
				// Example: winType 1 with 3008 code "4" passes for 3009 "11", since 4 is even;
				// 3008 code "0" passes for "11" but not for "31", which also needs a value above
				// 0.
				int bfCodeInt = KeyboardClickListener.parseIntSafe(bf.getCode());
				if(winType == 3) {//胜
					if("03".equals(spf.getCode()) && bfCodeInt > 2){
						return spf.getOdds() + bf.getOdds();
					}else if("33".equals(spf.getCode()) && bfCodeInt > 0){

						return spf.getOdds() + bf.getOdds();
					}else if("13".equals(spf.getCode()) && bfCodeInt > 0){
						return spf.getOdds() + bf.getOdds();
					}
				}else if(winType == 1) {//平
					if(bfCodeInt == 7){
						return spf.getOdds() + bf.getOdds();
					}else if("11".equals(spf.getCode()) && bfCodeInt % 2 == 0){
						return spf.getOdds() + bf.getOdds();
					}else if(("31".equals(spf.getCode()) || "01".equals(spf.getCode())) && bfCodeInt % 2 == 0 && bfCodeInt > 0){

						return spf.getOdds() + bf.getOdds();
					}
				}else {//负
					if("30".equals(spf.getCode()) && bfCodeInt > 2){
						return spf.getOdds() + bf.getOdds();
					}else if(("00".equals(spf.getCode()) || "10".equals(spf.getCode())) && bfCodeInt > 0){
						return spf.getOdds() + bf.getOdds();
					}
				}
			} else if (zj != null && bf != null) {
				// Example: 3007 "21" with 3008 "3" passes because 2 + 1 = 3. 3008 "7" also passes
				// with the listed 3007 codes, and "6" passes with "90" or "09".
				int bfCodeInt = KeyboardClickListener.parseIntSafe(bf.getCode());
				String zb = zj.getCode();
				int firstZJQ = 0;
				int lastZjq = 0;
				if (!TextUtils.isEmpty(zb)){
					if(zb.length() >= 2){
						lastZjq = KeyboardClickListener.parseIntSafe(zb.substring(1, 2));
						firstZJQ = KeyboardClickListener.parseIntSafe(zb.substring(0, 1));
					}
				}
				if("90".equals(zj.getCode()) || "99".equals(zj.getCode()) || "09".equals(zj.getCode()) || "25".equals(zj.getCode()) || "52".equals(zj.getCode())) {
					if(bfCodeInt == 7){
						return zj.getOdds() + bf.getOdds();
					}
				}
				if(firstZJQ + lastZjq == bfCodeInt){
					return zj.getOdds() + bf.getOdds();
				}
				if("90".equals(zj.getCode()) || "09".equals(zj.getCode())) {
					if(bfCodeInt == 6){
						return zj.getOdds() + bf.getOdds();
					}
				}
			}
		}
		// 当赛事的个数为3时，所有两两组合都能中奖才计算奖金
		else if (_c_ps.size() == 3) {
			// Three selections score only if each pair scores on its own and isSpecialTriple does
			// not reject them. The result is then the plain sum of the three odds, not of the pair
			// results.
			if(computeComboOdds(winType,pickPair(0, 1, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(0, 2, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(1, 2, _c_ps)) == 0){
				return 0;
			}
			// Arguments are positional: isSpecialTriple's first parameter receives the 3009
			// selection and its second the 3008 selection, so "03"/"30" are tested on 3009 and "6"
			// on 3008.
			if(isSpecialTriple(spf, bf, zj))
				return 0;

			double win_value = _c_ps.get(0).getOdds() + _c_ps.get(1).getOdds();
			return win_value + _c_ps.get(2).getOdds();
		} else if (_c_ps.size() == 4) {
			// Four selections require all six pairs to score, then the same triple check, and
			// return the sum of all four odds.
			if(computeComboOdds(winType,pickPair(0, 1, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(0, 2, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(0, 3, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(1, 2, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(1, 3, _c_ps)) == 0){
				return 0;
			}
			if(computeComboOdds(winType,pickPair(2, 3, _c_ps)) == 0){
				return 0;
			}
			if(isSpecialTriple(spf, bf, zj))
				return 0;
			double win_value = _c_ps.get(0).getOdds() + _c_ps.get(1).getOdds() + _c_ps.get(2).getOdds();
			return win_value + _c_ps.get(3).getOdds();
		} else if (_c_ps.size() == 5) {
			// Five selections are scored as the four non-3010 slots through the four-entry rules
			// above, then the 3010 odds are added.
			List<JCPrizeSelectTeamBean> list = new ArrayList<>();
			list.add(rqspf);
			list.add(zj);
			list.add(spf);
			list.add(bf);
			double win_value = computeComboOdds(winType, list);
			if(win_value != 0) {
				return win_value + wf.getOdds();
			}else{
				return 0;
			}
		}
		// Sizes above five, and pairs that match no rule, score 0.
		return 0;
	}

	/**
	 * 判定三种选项是否为无法同时命中的特殊组合
	 */
	private static boolean isSpecialTriple(JCPrizeSelectTeamBean bf, JCPrizeSelectTeamBean rqspf, JCPrizeSelectTeamBean zj) {
		// A missing slot means the triple cannot be the special case.
		if(bf == null || rqspf == null || zj == null) return false;
		try {
			if (("03".equals(bf.getCode()) && "6".equals(rqspf.getCode()) && "90".equals(zj.getCode()))
					|| ("30".equals(bf.getCode()) && "6".equals(rqspf.getCode()) && "09".equals(zj.getCode())))
				return true;
		}catch (Exception e){e.printStackTrace();}
		return false;
	}

	/**
	 * Builds a new two-element list from positions i and j, so computeComboOdds can score that
	 * pair alone.
	 */
	private static List<JCPrizeSelectTeamBean> pickPair(int i,int j,List<JCPrizeSelectTeamBean> _c_ps){
		List<JCPrizeSelectTeamBean> delList = new ArrayList<>();
		delList.add(_c_ps.get(i));
		delList.add(_c_ps.get(j));
		return delList;
	}

	/**
	 * 初步计算选中赔率集合的所有组合
	 * 如果集合中能根据有相同的赛事号把他们放在另外一个集合
	 */
	public static JCPrizeItemGroupBean buildPrizeGroup(BetInfoBean betInfoBean, ZqPrizeCalculator codeSpfCodeUitls) {
		JCPrizeItemGroupBean jcPrizeItemGroupBean = new JCPrizeItemGroupBean();
		// Every OddsBean contributes all keys of its selectedStateMap. Each key is
		// "chooseId,oddsId", and chooseId becomes the selection's lotno.
		List<OddsBean> betList = betInfoBean.getBeanList();
		InstantGuessBean instantGuessBean = betInfoBean.getInstantGuessBean();
		for (int i = 0; i < betList.size(); i++) {
			OddsBean codeBean = betList.get(i);
			//获取投注值
			Set<String> keySet = codeBean.selectedStateMap.keySet();
			//进入拼接数据
			for (String elem : keySet) {
				String[] elemArr = elem.split(",");//分割获取到的key值
				String chooseId = elemArr[0];
				String oddsId = elemArr[1];
				// The handicap comes from betInfoBean, so every selection shares one let point; a
				// "+" is removed, so "+1" is stored as "1".
				String handicap = betInfoBean.getHandicap();
				String bonusValue = BetCodeFormatter.resolveSelectionValue(codeBean,chooseId,oddsId);
				// oddValue is the outcome text for this selection, and the outcome digits it
				// contains decide which lists receive it.
				String oddValue = codeSpfCodeUitls.lookupOddsText(codeBean,bonusValue, chooseId, handicap);

				JCPrizeSelectTeamBean selectTeamBean = new JCPrizeSelectTeamBean();
				if(handicap.contains("+")){
					selectTeamBean.setLetPoint(handicap.replace("+", ""));
				}else {
					selectTeamBean.setLetPoint(handicap);
				}
				selectTeamBean.setCode(bonusValue);
				// Every selection gets the same match code, made from the InstantGuessBean's day
				// and team id; it prefixes the keys written by enumerateCombinations and the key
				// helpers.
				selectTeamBean.setMatchCode(instantGuessBean.getDay() + instantGuessBean.getTeamId());
				DateSelectListener.log("TheoreticalBonus", "odds = = " + BetCodeFormatter.getOddsValue(codeBean,chooseId,oddsId));
				// Double.parseDouble throws on a non-numeric odds string, and that exception
				// leaves buildPrizeGroup.
				selectTeamBean.setOdds(Double.parseDouble(BetCodeFormatter.getOddsValue(codeBean,chooseId,oddsId)));
				selectTeamBean.setSum(selectTeamBean.getOdds());
				selectTeamBean.setLotno(chooseId);
				// A selection can land in several lists. Odds text "31" puts the same bean object
				// into both the win and level lists.
				if (!TextUtils.isEmpty(oddValue)) {
					if (oddValue.contains("3"))
						addToMatchingGroup(chooseId, selectTeamBean, jcPrizeItemGroupBean.getWinList());
					if (oddValue.contains("1"))
						addToMatchingGroup(chooseId, selectTeamBean, jcPrizeItemGroupBean.getLevelList());
					if (oddValue.contains("0"))
						addToMatchingGroup(chooseId, selectTeamBean, jcPrizeItemGroupBean.getLoseList());
				}
			}
		}

		return jcPrizeItemGroupBean;
	}

	/**
	 * 进行数据添加到集合中
	 */
	private static void addToMatchingGroup(String chooseId, JCPrizeSelectTeamBean selectTeamBean, List<List<JCPrizeSelectTeamBean>> winList) {
		// Groups are matched by the lotno of their first element, and addNewGroup creates each
		// group with one element. Example: selections 3010, 3006, 3010 give two groups, [3010,
		// 3010] and [3006].
		boolean isSave = false;
		if (winList.size() != 0) {
			for (int k = 0; k < winList.size(); k++) {
				if (chooseId.equals(winList.get(k).get(0).getLotno())) {
					winList.get(k).add(selectTeamBean);
					isSave = true;
					break;
				}
			}
			if (!isSave) {
				addNewGroup(winList, selectTeamBean);
			}
		} else {
			addNewGroup(winList, selectTeamBean);
		}
	}

	/**
	 * 添加新组合
	 */
	private static void addNewGroup(List<List<JCPrizeSelectTeamBean>> winList, JCPrizeSelectTeamBean selectTeamBean) {
		List<JCPrizeSelectTeamBean> newList = new ArrayList<>();
		newList.add(selectTeamBean);
		winList.add(newList);
	}

	/**
	 * 计算过关组合中的最小理论奖金
	 */
	public static double computeSelectionSum(List<List<JCPrizeSelectTeamBean>> maxOdds, List<List<JCPrizeSelectTeamBean>> jCPrizeSelectTeamBeanList, BetInfoBean jcCacheBean, ZqPrizeCalculator codeSpfCodeUitls, int winType, List<List<JCPrizeSelectTeamBean>> minProposeExcitingDraw, Map<Integer, List<String>> singleWinList) {
		// For each "lotno-code" selection, relationMap records the "lotno-code" partners it
		// appeared with in any combination passed in. The value 1 is only a marker, so repeats
		// collapse.
		Map<String, Map<String, Integer>> relationMap = new HashMap<>();//存储组合内选项的两两关系

		for (int i = 0; i < maxOdds.size(); i++) {
			int maxSize = maxOdds.get(i).size();
			for (int r = 0; r < maxSize; r++) {
				JCPrizeSelectTeamBean mBeanA = maxOdds.get(i).get(r);
				String pangA = mBeanA.getLotno() + "-" + mBeanA.getCode();
				for (int e = 0; e < maxSize; e++) {
					if (e == r) {
						continue;
					}
					String panbB = maxOdds.get(i).get(e).getLotno() + "-" + maxOdds.get(i).get(e).getCode();
					if (relationMap.get(pangA) != null) {
						relationMap.get(pangA).put(panbB, 1);
					} else {
						Map<String, Integer> map = new HashMap<>();
						map.put(panbB, 1);
						relationMap.put(pangA, map);
					}
				}
			}
		}

		// 按玩法统计每个选项关联的选项个数
		Map<String, Map<String, Integer>> relationMap2 = new HashMap<>();
		// relationMap2 turns those partners into counts per partner lotno. Example: if 3006-3
		// appeared with 3008-1, 3008-2 and 3009-33, relationMap2["3006-3"] is {3008: 2, 3009: 1}.
		for (String elem : relationMap.keySet()) {
			Map<String, Integer> valMap = relationMap.get(elem);
			for (String values : valMap.keySet()) {
				String key = values.split("-")[0];
				if (relationMap2.get(elem) != null) {
					if (relationMap2.get(elem).get(key) != null) {
						int cot = relationMap2.get(elem).get(key) + 1;
						relationMap2.get(elem).put(key, cot);
					} else {
						relationMap2.get(elem).put(key, 1);
					}
				} else {
					Map<String, Integer> map = new HashMap<>();
					map.put(key, 1);
					relationMap2.put(elem, map);
				}
			}
		}

		// tempList starts with every selection of the outcome's groups keyed by "lotno-code", with
		// equal keys collapsing. A selection is removed once it matches a partner, so what remains
		// has no accepted pairing and is later scored as a single.
		Map<String, JCPrizeSelectTeamBean> tempList = new HashMap<>();//存放所有剩余组合
		for (int k = 0; k < jCPrizeSelectTeamBeanList.size(); k++) {
			for (int o = 0; o < jCPrizeSelectTeamBeanList.get(k).size(); o++) {
				JCPrizeSelectTeamBean beanO = jCPrizeSelectTeamBeanList.get(k).get(o);
				tempList.put(beanO.getLotno()+"-"+beanO.getCode(), beanO);
			}
		}

		// These play ids reached the fixed selection count in collectLotnoKeys. A combination
		// counts toward the minimum only if its key names all of them, and an empty list accepts
		// every combination.
		List<String> callList = collectLotnoKeys(jcCacheBean);
		double jiangJin = 0;
		double minJiangJin = 0;

		List<JCPrizeSelectTeamBean> singleList = new ArrayList<>();

		List<String> stringList = new ArrayList<>();//存储已统计的组合字符串
		List<Double> sumList = new ArrayList<>();//存储所有奖金
		List<JCPrizeSelectTeamBean> dannSelectList = new ArrayList<>();
		// A combination counts only if every member matches all its partners, that is count ==
		// size - 1 for each member.
		for (int i = 0; i < maxOdds.size(); i++) {
			boolean isSucess = true;
			String keyV = "";
			for (int c = 0; c < maxOdds.get(i).size(); c++) {
				JCPrizeSelectTeamBean mBeanA = maxOdds.get(i).get(c);
				// jiangJin is reset for each member, so after the inner loop it holds the last
				// member's odds plus its matched partners' odds. For a fully matched combination
				// that equals the sum of all its odds.
				jiangJin = maxOdds.get(i).get(c).getOdds();
				//获取组合键值
				keyV += maxOdds.get(i).get(c).getLotno() + "-" + maxOdds.get(i).get(c).getCode() + ",";

				int count = 0;
				for (int d = 0; d < maxOdds.get(i).size(); d++) {
					if (d == c) {
						continue;
					}
					String panA = maxOdds.get(i).get(c).getLotno() + "-" + maxOdds.get(i).get(c).getCode();
					// The combinations passed from collectLevelSums all have two or more members,
					// so each member has relationMap2 entries. valConsum is how many distinct
					// codes of the partner's play id this member was paired with.
					int valConsum = relationMap2.get(panA).get(maxOdds.get(i).get(d).getLotno());
					JCPrizeSelectTeamBean mBeanB = maxOdds.get(i).get(d);
					// isPrizeMatch compares valConsum with the count expected from
					// ZqPrizeCalculator for this pair of play ids and this outcome.
					if (isPrizeMatch(mBeanA, mBeanB,codeSpfCodeUitls,valConsum,winType)) {
						count++;
						if(tempList.containsKey(panA)){
							tempList.remove(panA);
						}
						jiangJin += maxOdds.get(i).get(d).getOdds();
					}
				}
				if (count != (maxOdds.get(i).size() - 1)) {
					isSucess = false;
				}
			}
			if (isSucess) {
				//缓存所有奖金的组合数据
				boolean isSave = true;
				int ls = 0;
				// A combination is skipped when an earlier stored key contains every one of its
				// "lotno-code" parts, found by substring search. Example: stored "3006-3,3008-1"
				// makes a later "3008-1,3006-3," a repeat.
				while (ls < stringList.size()) {
					String[] vos = keyV.split(",");
					int chogfu = 0;
					for (int k = 0; k < vos.length; k++) {
						if(stringList.get(ls).indexOf(vos[k]) >= 0){
							chogfu++;
						}
					}
					if(chogfu == vos.length){
						isSave = false;
						break;
					}
					ls++;
				}
				if (isSave) {
					stringList.add(keyV.substring(0, keyV.length() - 1));
					//以上缓存不重复的组合字符串

					boolean isYgJq = true;
					// isYgJq stays true only if keyV contains every play id in callList.
					for(int lm = 0; lm < callList.size(); lm++){
						isYgJq = !keyV.contains(callList.get(lm)) ? false : isYgJq;
					}
					if(isYgJq) {
						sumList.add(jiangJin);
						// A minJiangJin of 0 means unset. The combination with the smallest sum is
						// remembered for minProposeExcitingDraw.
						if (minJiangJin == 0 || jiangJin < minJiangJin) {
							dannSelectList = maxOdds.get(i);
							minJiangJin = jiangJin;
						}

						addCurrentComboDownwards(maxOdds.get(i), singleWinList);
					}
				}
			}
		}
		// Leftover single selections compete with the combinations: their odds join sumList, and
		// the lowest one replaces the recorded minimum when it is smaller.
		if (tempList.size() > 0) {
			JCPrizeSelectTeamBean bean = null;
			List<JCPrizeSelectTeamBean> singleBeans = new ArrayList<JCPrizeSelectTeamBean>();
			for(JCPrizeSelectTeamBean singleBean : tempList.values()){
				sumList.add(singleBean.getOdds());
				if(minJiangJin == 0 || singleBean.getOdds() < minJiangJin){
					minJiangJin = singleBean.getOdds();
					bean = singleBean;
				}
				singleBeans.add(singleBean);
			}
			if(bean != null){
				singleList.add(bean);
			}
			addSingleKeys(singleBeans, singleWinList);
		}
		// A leftover single that set the minimum is recorded. Otherwise the cheapest accepted
		// combination is recorded, which is an empty list when none was accepted.
		if (singleList == null || singleList.size() == 0) {
			minProposeExcitingDraw.add(dannSelectList);
		} else {
			minProposeExcitingDraw.add(singleList);
		}
		Collections.sort(sumList);
		// Returns the smallest of all collected sums. With nothing collected, get(0) throws, and
		// collectLevelSums catches that exception.
		return sumList.get(0);
	}

	//缓存当前组合的奖金key值
	private static void addCurrentComboDownwards(List<JCPrizeSelectTeamBean> beans, Map<Integer, List<String>> singleMap) {
		try {
			// Builds the same reversed, "*"-joined matchCode_lotno_code key as
			// enumerateCombinations and files it under the combination size.
			String key = "";
			for(JCPrizeSelectTeamBean teamBean : beans) {
				key = teamBean.getMatchCode() + "_" + teamBean.getLotno() + "_" + teamBean.getCode() + "*"+ key;
			}
			if (!TextUtils.isEmpty(key)) {
				if (key.endsWith("*")) {
					key = key.substring(0, key.length() - 1);
				}
				int letVsSize = beans.size();
				if(singleMap.containsKey(letVsSize)){
					singleMap.get(letVsSize).add(key);
				}else {
					List<String> dataList = new ArrayList<>();
					dataList.add(key);
					singleMap.put(letVsSize,dataList);
				}
			}
		}catch (Exception  e){
			e.printStackTrace();
		}
	}

	//逐个缓存单个选项的奖金key值
	private static void addSingleKeys(List<JCPrizeSelectTeamBean> beans, Map<Integer, List<String>> singleMap) {
		// Each selection is stored under size 1 with its own key, so one call can add several
		// keys.
		try {
			for(JCPrizeSelectTeamBean teamBean : beans) {
				String key = teamBean.getMatchCode() + "_" + teamBean.getLotno() + "_" + teamBean.getCode();
				if (singleMap.containsKey(1)) {
					singleMap.get(1).add(key);
				} else {
					List<String> dataList = new ArrayList<>();
					dataList.add(key);
					singleMap.put(1, dataList);
				}
			}
		}catch (Exception  e){
			e.printStackTrace();
		}
	}


	/**
	 * Returns true when valConsum equals the expected count looked up from mBeanA's play id and
	 * code, mBeanB's play id, the let point and the outcome. A valConsum of 0 always gives false.
	 */
	private static boolean isPrizeMatch(JCPrizeSelectTeamBean mBeanA, JCPrizeSelectTeamBean mBeanB, ZqPrizeCalculator codeSpfCodeUitls, int valConsum, int winType) {
		boolean isStr = false;
		if (valConsum != 0) {
			int letPoint = 0;
			String letPointStr = "";
			String chooseIdA = mBeanA.getLotno();
			String chooseIdB = mBeanB.getLotno();
			String codeA = mBeanA.getCode();

			letPointStr = mBeanA.getLetPoint();
			try {
				// A missing or non-numeric let point prints the exception and leaves letPoint at
				// 0.
				letPoint = Integer.valueOf(letPointStr);
			}catch (Exception e){
				e.printStackTrace();
			}

			int code = 0;
			String win = String.valueOf(winType);
			// Play-id pairs not listed below leave code at 0, which cannot equal a nonzero
			// valConsum, so they do not match.
			if("3010".equals(chooseIdA)){
				code = codeSpfCodeUitls.getSelectionFactor(chooseIdB, win, letPoint);
			}else if("3006".equals(chooseIdA)) {
				if("3010".equals(chooseIdB)){
					code = 1;
				}else if("3007".equals(chooseIdB)){
					// The let point is clamped to ±6 for the 3007 lookup and to ±7 for the 3008
					// lookup; values in between pass the original string.
					if(letPoint <= -6){
						code = codeSpfCodeUitls.lookupSpfCell("-6", codeA, win);
					}else if(letPoint >= 6){
						code = codeSpfCodeUitls.lookupSpfCell("6", codeA, win);
					}else {
						code = codeSpfCodeUitls.lookupSpfCell(letPointStr, codeA, win);
					}
				}else if("3008".equals(chooseIdB)){
					if(letPoint >= 7){
						code = codeSpfCodeUitls.lookupRqSpfCell("7", codeA, win);
					}else if(letPoint <= -7){
						code = codeSpfCodeUitls.lookupRqSpfCell("-7", codeA, win);
					}else {
						code = codeSpfCodeUitls.lookupRqSpfCell(letPointStr, codeA, win);
					}
				}else if("3009".equals(chooseIdB)){
					code = 3;
				}
			}else if("3009".equals(chooseIdA)) {
				if("3010".equals(chooseIdB)){
					code = 1;
				}else if("3007".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupJqsCell(codeA, win);
				}else if("3008".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupJqsBqcCell(codeA, win);
				}else if("3006".equals(chooseIdB)){
					// A let point of 0 falls through all four cases and leaves code at 0.
					if(letPoint == -1){
						code = codeSpfCodeUitls.halfFullRowIndex.get(codeA);
					}else if(letPoint == 1){
						code = codeSpfCodeUitls.handicapRowIndex.get(codeA);
					}else if(letPoint < -1){
						code = codeSpfCodeUitls.dxfRowIndex.get(codeA);
					}else if(letPoint > 1){
						code = codeSpfCodeUitls.letRowIndex.get(codeA);
					}
				}
			}else if("3007".equals(chooseIdA)) {
				if("3010".equals(chooseIdB)){
					code = 1;
				}else if("3006".equals(chooseIdB)){
					code = 1;
				}else if("3008".equals(chooseIdB)){
					// 3007 codes "90" and "09" expect two partner codes, and others expect one.
					code = "90".equals(codeA) || "09".equals(codeA) ? 2 : 1;
				}else if("3009".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupBfCell(codeA, win);
					DateSelectListener.log("jcPrizeCode", "jcPrizeCode==" + codeSpfCodeUitls.lookupBfCell(codeA, win));
				}
			}else if("3008".equals(chooseIdA)) {
				// The 3008 code is parsed with Integer.valueOf, so a non-numeric code throws here.
				int codeInt = Integer.valueOf(codeA);
				if("3010".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupSpfRowCell(codeInt, win);
				}else if("3006".equals(chooseIdB)){
					code = codeSpfCodeUitls.computeOddsFactor(letPoint, win, codeInt);
				}else if("3007".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupRqRowCell(codeInt, win);
				}else if("3009".equals(chooseIdB)){
					code = codeSpfCodeUitls.lookupDxfRowCell(codeInt, win);
				}
			}

			// Example: if the table expects 2 and this selection was seen with two distinct codes
			// of the partner play id, the pair matches; with one or three it does not.
			if (code == valConsum) {
				isStr = true;
			}
		}
		return isStr;
	}

	/**
	 * 获取所有选项都被选中的玩法编号集合
	 */
	private static List<String> collectLotnoKeys(BetInfoBean betInfoBean) {
		// Counts selected keys per play id across all OddsBeans and returns the ids whose count
		// equals its fixed threshold (3, 3, 8, 31, 9). Counts above a threshold do not qualify.
		List<String> allKey = new ArrayList<>();

		List<OddsBean> betList = betInfoBean.getBeanList();
		int bfNum = 0;
		int rqNum = 0;
		int jqNum = 0;
		int wfNum = 0;
		int spfNum = 0;
		for (int i = 0; i < betList.size(); i++) {
			OddsBean codeBean = betList.get(i);
			//获取投注值
			Set<String> keySet = codeBean.selectedStateMap.keySet();
			for (String elem : keySet) {
				String chooseId = elem.split(",")[0];//分割获取到的key值
				codeBean.getHandicap();
				// The counter names do not follow the ids: 3010 increments spfNum and 3006 wfNum,
				// and the threshold checks below pair them the same way.
				if ("3010".equals(chooseId)) {
					spfNum++;
				} else if ("3007".equals(chooseId)) {
					jqNum++;
				} else if ("3006".equals(chooseId)) {
					wfNum++;
				} else if ("3008".equals(chooseId)) {
					bfNum++;
				} else if ("3009".equals(chooseId)) {
					rqNum++;
				}
			}
		}

		if (spfNum == 3) {
			allKey.add("3010");
		}
		if (wfNum == 3) {
			allKey.add("3006");
		}
		if (bfNum == 8) {
			allKey.add("3008");
		}
		if (jqNum == 31) {
			allKey.add("3007");
		}
		if (rqNum == 9) {
			allKey.add("3009");
		}
		return allKey;
	}

	/**
	 * Maps positions 0-2 to V3, V1, V0 and 3-5 to LetVs_v3, LetVs_v1, LetVs_v0. Any other index,
	 * including -1 from adjustIndexes, gives an empty string.
	 */
	public static String getValueByIndex(int a, JCAgainstDataBean data) {
		String value = "";
		switch (a){
			case 0:
				value = data.getV3();
				break;
			case 1:
				value = data.getV1();
				break;
			case 2:
				value = data.getV0();
				break;
			case 3:
				value = data.getLetVs_v3();
				break;
			case 4:
				value = data.getLetVs_v1();
				break;
			case 5:
				value = data.getLetVs_v0();
				break;
		}
		return value;
	}

	/**
	 * Reads one index and value per slot from letVsMap, lets adjustIndexes choose replacement
	 * positions, and when it succeeds has setLetVsOdds overwrite one slot before both are copied
	 * into jiangjin. If adjustIndexes declines, jiangjin is not written.
	 */
	public static void fillLetVsResult(Map<Integer, Map<Integer, Double>> letVsMap, double[] jiangjin, JCAgainstDataBean finalData, boolean isMax) {
		int[] indexs = new int[]{-1, -1};
		double[] indexsValue = new double[2];
		// A let point of "" skips everything, while null does not equal "" and continues.
		if (!"".equals(finalData.getLetVs_letPoint())) {
			// Outer keys are used as slot numbers into two-element arrays, so only 0 and 1 fit.
			// Within a slot every inner entry is visited, and the last one iterated is kept.
			for (Integer mapKey : letVsMap.keySet()) {
				int setM = mapKey;
				Iterator<Integer> it = letVsMap.get(setM).keySet().iterator();
				while (it.hasNext()) {
					indexs[setM] = it.next();
					indexsValue[setM] = letVsMap.get(setM).get(indexs[setM]);
				}
			}
			// O_BIG is true when slot 0 is the larger value while maximising, or the smaller while
			// minimising. Example: isMax true with values 2.1 and 1.8 gives true.
			boolean O_BIG = (indexsValue[0] > indexsValue[1] && isMax) || (indexsValue[0] < indexsValue[1] && !isMax);
			boolean isB = false;
			int[] returnData = new int[2];
			isB = adjustIndexes(indexs, indexsValue, returnData, finalData, O_BIG);
			if (!isB) {
				// Arguments are positional: setLetVsOdds's isMax parameter receives O_BIG, and its
				// IsO_BIG parameter receives this method's isMax. Example: isMax true, values
				// [2.1, 1.8], let point -1 and indexes (0,5) give returnData (3,4). If both are
				// selected with 1.5 and 3.2, 3.2 goes into slot 1, and jiangjin becomes [2.1,
				// 3.2].
				setLetVsOdds(indexsValue, finalData, returnData, O_BIG, isMax);
				jiangjin[0] = indexsValue[0];
				jiangjin[1] = indexsValue[1];
			}
		}
	}

	/**
	 * Returns true when no rule applies: a slot index still at -1, an empty or null let point, or
	 * an index pair not listed for that let point. Otherwise it fills returnData with one or two
	 * getValueByIndex positions, with -1 marking an unused second position, and O_BIG picks
	 * between the two listed options.
	 */
	public static boolean adjustIndexes(int[] indexs, double[] values, int[] returnData, JCAgainstDataBean finalData, boolean O_BIG) {
		boolean notS = false;
		String letPoint = finalData.getLetVs_letPoint();
		if (indexs[0] != -1 && indexs[1] != -1) {
			if (!"".equals(letPoint) && letPoint != null) {
				// A leading "+" is stripped, and Integer.valueOf throws on other non-numeric text.
				int lP = Integer.valueOf(letPoint.replace("+",""));
				if (lP < 0) {
					// A let point of -1 accepts every index pair: (0,5) maps to two positions, and
					// any other pair maps to one.
					if (lP == -1) {
						if (indexs[0] == 0 && indexs[1] == 5) {
							if (O_BIG) {
								returnData[0] = 3;
								returnData[1] = 4;
							} else {
								returnData[0] = 1;
								returnData[1] = 2;
							}
						} else {
							if (O_BIG) {
								returnData[0] = 5;
								returnData[1] = -1;
							} else {
								returnData[0] = 0;
								returnData[1] = -1;
							}
						}
					} else {
						// Let points below -1 accept only slot 0 in {1,2} with slot 1 in {3,4}.
						if ((indexs[0] == 1 || indexs[0] == 2) && (indexs[1] == 3 || indexs[1] == 4)) {
							if (O_BIG) {
								returnData[0] = 5;
								returnData[1] = -1;
							} else {
								returnData[0] = 0;
								returnData[1] = -1;
							}
						} else {
							notS = true;
						}
					}
				} else {
					// A let point of 1 accepts two index shapes. Other non-negative let points,
					// including 0, accept only the first shape.
					if (lP == 1) {
						if ((indexs[0] == 0 || indexs[0] == 1) && (indexs[1] == 4 || indexs[1] == 5)) {
							if (O_BIG) {
								returnData[0] = 3;
								returnData[1] = -1;
							} else {
								returnData[0] = 2;
								returnData[1] = -1;
							}
						} else if (indexs[0] == 2 && indexs[1] == 3) {
							if (O_BIG) {
								returnData[0] = 4;
								returnData[1] = 5;
							} else {
								returnData[0] = 0;
								returnData[1] = 1;
							}
						} else {
							notS = true;
						}
					} else {
						if ((indexs[0] == 0 || indexs[0] == 1) && (indexs[1] == 4 || indexs[1] == 5)) {
							if (O_BIG) {
								returnData[0] = 3;
								returnData[1] = -1;
							} else {
								returnData[0] = 2;
								returnData[1] = -1;
							}
						} else {
							notS = true;
						}
					}
				}
			} else {
				notS = true;
			}
		} else {
			notS = true;
		}

		return notS;
	}

	/**
	 * Writes into odds[1] when isMax is true, otherwise into odds[0]. When both returnData
	 * positions are selected in finalData.selectedStateMap, IsO_BIG picks the larger value (true)
	 * or the smaller (false), with ties taking the second. If only one is selected its value is
	 * used, and if neither is selected the slot is set to 0.
	 */
	public static void setLetVsOdds(double[] odds, JCAgainstDataBean finalData, int[] returnData, boolean isMax, boolean IsO_BIG) {
		Map<Integer, Boolean> selectedStateMap = finalData.selectedStateMap;
		if (selectedStateMap.containsKey(returnData[0])) {
			// returnData[1] may be -1, and it is looked up like any other key.
			boolean sb = selectedStateMap.containsKey(returnData[1]);
			if (sb) {
				double v1;
				double v2;
				// Both values are parsed with parseDoubleSafe from the getValueByIndex strings.
				v1 = KeyboardClickListener.parseDoubleSafe(getValueByIndex(returnData[0], finalData));
				v2 = KeyboardClickListener.parseDoubleSafe(getValueByIndex(returnData[1], finalData));
				if (v1 > v2 && IsO_BIG || v1 < v2 && !IsO_BIG) {
					if (isMax) {
						odds[1] = v1;
					} else {
						odds[0] = v1;
					}
				} else {
					if (isMax) {
						odds[1] = v2;
					} else {
						odds[0] = v2;
					}
				}
			} else {
				if (isMax) {
					odds[1] = KeyboardClickListener.parseDoubleSafe(getValueByIndex(returnData[0], finalData));
				} else {
					odds[0] = KeyboardClickListener.parseDoubleSafe(getValueByIndex(returnData[0], finalData));
				}
			}
		} else if (selectedStateMap.containsKey(returnData[1])) {
			double v;
			v = KeyboardClickListener.parseDoubleSafe(getValueByIndex(returnData[1], finalData));
			if (isMax) {
				odds[1] = v;
			} else {
				odds[0] = v;
			}
		} else {
			if (isMax) {
				odds[1] = 0;
			} else {
				odds[0] = 0.00;
			}
		}

	}
}
