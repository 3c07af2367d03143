/*
 * Works out the minimum and maximum prize for a parlay bet and returns it as a "min金币~max金币"
 * string. computeSelections rebuilds the two per-match odds lists (dsccs and hhcss) from betInfos
 * through the football or basketball calculator. calculateBonus then adds up the payouts of every
 * selected pass mode for the maximum and takes the smallest payout of the first selected pass mode
 * for the minimum. formatPrizeRange scales both by the stored multiple. The totals, lists and
 * multiple are instance state that each of these calls overwrites, so one instance should not
 * serve two calculations at once.
 */
package app.bet.calc;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean;
import com.ralnerix.instantguess.util.lottery.prize.LqPrizeGroupCode;
import com.ralnerix.instantguess.util.lottery.prize.PrizeCalculator;
import com.ralnerix.instantguess.util.lottery.football.JcPrizeCalculator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import math.CombinationUtils;
import util.BetUtils;

/**
 * 竞彩玩法奖金计算类
 */
public class BetCalculator
{
	
	/**
	 * Sum of the capped payouts over every match subset of every selected pass mode, before
	 * scaling by multiple.
	 */
	private double totalMultiplier;
	/**
	 * Smallest non-zero payout among the subsets of the first selected pass mode, before scaling
	 * by multiple.
	 */
	private double minCombinedOdds;
	/**
	 * Keeps the last value passed to calculateBonusForMultiple and is 0 until then, so
	 * formatPrizeRange gives 0金币~0金币 before that first call.
	 */
	private long multiple;
	
	private List<BetInfoBean> betInfos = new ArrayList<BetInfoBean>();
	/**
	 * The combination code treats each inner list as one match's choices, so the outer list size
	 * is the number of matches picked from.
	 */
	private List<List<JCPrizeSelectTeamBean>> dsccs = new ArrayList<List<JCPrizeSelectTeamBean>>();
	private List<List<JCPrizeSelectTeamBean>> hhcss = new ArrayList<List<JCPrizeSelectTeamBean>>();
	private List<CasCadeBean> cascadeBeans = new ArrayList<CasCadeBean>();
	private LqPrizeGroupCode PrizeGroupCode = new LqPrizeGroupCode();
	private String gameType;

	/**
	 * 构造函数传入投注对象
	 */
	public BetCalculator(List<BetInfoBean> betInfos, String gameCode)
	{
		this.betInfos = betInfos;
		this.gameType = gameCode;
	}

	/**
	 * 按足球或篮球玩法整理每场所选内容的赔率
	 */
	public void computeSelections()
	{
		try
		{
			// Both lists are rebuilt from scratch so that repeated calculations don't append the
			// same matches twice.
			dsccs.clear();
			hhcss.clear();

			for(int i = 0; i < betInfos.size(); i++)
			{
				BetInfoBean betInfo = betInfos.get(i);
				// Any gameType other than these two strings leaves both lists empty, so both
				// totals come out as 0.
				if("football".equals(gameType))
				{
					JcPrizeCalculator.calcBonusRange(betInfo, dsccs, hhcss);
				}
				else if("basketball".equals(gameType))
				{
					PrizeCalculator.calculatePrizes(betInfo, PrizeGroupCode, dsccs, hhcss);
				}
			}
		}
		catch(Exception e)
		{
			// A failure partway through leaves the lists holding only the matches processed before
			// it.
			e.printStackTrace();
		}
	}

	/**
	 * 计算奖金区间
	 */
	public String calculateBonus(List<CasCadeBean> cascadeBeans)
	{
		String bonus = "";
		try
		{
			double maxodds = 0.00D;//最大组合赔率
			double minodds = 0.00D;//最小组合赔率

			// A parlay needs at least two matches, so a single selection short-circuits to a zero
			// range.
			if(betInfos.size() < 2)
			{
				return "0" + "金币~0" + "金币";
			}
			totalMultiplier = maxodds;
			minCombinedOdds = minodds;

			computeSelections();

			// Stored in the field because firstSelectedCount reads the field, not the argument.
			this.cascadeBeans = cascadeBeans;

			// Position i stands for an (i+2)串1 pass mode, so index 0 is 2串1. With 3 matches and
			// both 2串1 and 3串1 selected, the maximum sums C(3,2)=3 subsets plus 1 subset.
			for(int i = 0; i < cascadeBeans.size(); i++)
			{
				if(cascadeBeans.get(i).isSelect())
				{
					maxodds = totalMultiplier + sumCombinationOdds(i + 2);
					totalMultiplier = maxodds;
				}
			}
			//最小奖金总赔率
			{
				// The minimum uses only the smallest selected pass mode, because the least a
				// winning ticket can pay comes from its shortest parlay.
				minodds = minCombinationOdds(firstSelectedCount());
			}
			minCombinedOdds = minodds;

			// The string uses whatever multiple is currently stored.
			bonus = formatPrizeRange();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "0金币~0金币";
		}
		return bonus;
	}

	/**
	 * 获取第一个选中的过关方式的场数
	 */
	private int firstSelectedCount()
	{
		// Stays 0 when no pass mode is selected.
		int a = 0;
		for(int i = 0; i < cascadeBeans.size(); i++)
		{
			if(cascadeBeans.get(i).isSelect())
			{
				a = i + 2;
				break;
			}
		}
		return a;
	}


	/**
	 * 根据倍数计算奖金区间
	 */
	public String calculateBonusForMultiple(List<CasCadeBean> cascadeBeans, long multiple)
	{
		String bonus = "";
		try
		{
			if(betInfos.size() < 2)
			{
				return "0" + "金币~0" + "金币";
			}

			// Cleared before calculateBonus, which accumulates into totalMultiplier.
			totalMultiplier = 0;
			minCombinedOdds = 0;

			this.multiple = multiple;
			// The string this returns is discarded, and the range is formatted again below with
			// the new multiple.
			calculateBonus(cascadeBeans);
			bonus = formatPrizeRange();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "0金币~0金币";
		}
		return bonus;
	}


	public String formatPrizeRange()
	{
		//最大奖金
		double maxpirze = multiple * totalMultiplier;
		//最小奖金
		double minpirze = multiple * minCombinedOdds;

		StringBuffer sb = new StringBuffer();

		String min_bonus = "";
		String max_bonus = "";

		min_bonus = BetUtils.formatPrice(minpirze);
		if(!TextUtils.isEmpty(min_bonus) && min_bonus.contains("-"))
		{
			// Minus signs are stripped, so a negative amount displays as its absolute value.
			min_bonus = min_bonus.replace("-", "");
		}
		max_bonus = BetUtils.formatPrice(maxpirze);
		if(!TextUtils.isEmpty(max_bonus) && max_bonus.contains("-"))
		{
			max_bonus = max_bonus.replace("-", "");
		}

		sb.append(min_bonus).append("金币~");
		sb.append(max_bonus).append("金币");
		return sb.toString();
	}

	/**
	 * 组合赔率计算
	 *
	 * @param index 选择的过关方式 例如选择了3串1 index就输入3
	 */
	private double sumCombinationOdds(int index)
	{
		double maxCombinedOdds = 0.00D;
		if(dsccs.size() == 0)
		{
			maxCombinedOdds = 0D;
		}
		else
		{
			// Each int[] holds index positions into dsccs, one subset of index matches. The capped
			// payouts of every subset are summed, because a ticket can win on all of them.
			List<int[]> combinations = CombinationUtils.combinations(dsccs.size(), index);
			for(int i = 0; i < combinations.size(); i++)
			{
				//当前组合
				int[] currCombinations = combinations.get(i);

				List<List<JCPrizeSelectTeamBean>> JCPrizeSelectTeamBeans = new ArrayList<List<JCPrizeSelectTeamBean>>();
				for(int j = 0; j < currCombinations.length; j++)
				{
					JCPrizeSelectTeamBeans.add(dsccs.get(currCombinations[j]));
				}
				maxCombinedOdds += sumPrizeOdds(JCPrizeSelectTeamBeans);
			}
		}
		return maxCombinedOdds;
	}

	/**
	 * 计算最小组合
	 *
	 * @param index 选择的过关方式 例如选择了3串1 index就输入3
	 */
	private double minCombinationOdds(int index)
	{
		List<Double> odds = new ArrayList<Double>();
		double minCombinedOdds = 0.00D;
		if(hhcss.size() == 0)
		{
			minCombinedOdds = 0D;
		}
		else
		{
			// Same subset walk as sumCombinationOdds, but over hhcss, and the result is the
			// minimum instead of the sum.
			List<int[]> combinations = CombinationUtils.combinations(hhcss.size(), index);
			for(int i = 0; i < combinations.size(); i++)
			{
				//当前组合
				int[] currCombinations = combinations.get(i);
				List<List<JCPrizeSelectTeamBean>> JCPrizeSelectTeamBeans = new ArrayList<List<JCPrizeSelectTeamBean>>();
				for(int j = 0; j < currCombinations.length; j++)
				{
					JCPrizeSelectTeamBeans.add(hhcss.get(currCombinations[j]));
				}
				double currentOdds = sumPrizeOdds(JCPrizeSelectTeamBeans);
				// Zero payouts are dropped so that they cannot become the minimum.
				if(currentOdds != 0)
				{
					odds.add(currentOdds);
				}
			}
			if(odds.size() > 0)
			{
				// After an ascending sort, element 0 is the smallest payout.
				Collections.sort(odds);
				minCombinedOdds = odds.get(0);
			}
			else
			{
				minCombinedOdds = 0;
			}
		}
		return minCombinedOdds;
	}

	/**
	 * 计算总的奖金
	 */
	private double sumPrizeOdds(List<List<JCPrizeSelectTeamBean>> JCPrizeSelectTeamBeans)
	{
		// Odometer of choice indexes, one digit per match, starting at the first choice of each.
		int[] i = new int[JCPrizeSelectTeamBeans.size()];
		Arrays.fill(i, 0);

		double maxCombinedOdds = 0.00D;
		double currentCombinedOdds = 1.00D;

		// The walk ends when the leftmost digit runs past the first match's choices, so an empty
		// first list gives 0.
		while(i[0] != JCPrizeSelectTeamBeans.get(0).size())
		{
			currentCombinedOdds = 1.00D;
			for(int j = 0; j < JCPrizeSelectTeamBeans.size(); j++)
			{
				// Multiplying through BigDecimal built from the decimal strings avoids binary
				// rounding drift between factors.
				BigDecimal currentBig = new BigDecimal("" + currentCombinedOdds);
				BigDecimal odd = new BigDecimal("" + JCPrizeSelectTeamBeans.get(j).get(i[j]).getOdds());
				currentCombinedOdds = currentBig.multiply(odd).doubleValue();
			}

			BigDecimal currentBig = new BigDecimal("" + currentCombinedOdds);
			BigDecimal multiple = new BigDecimal("1");

			currentCombinedOdds = currentBig.multiply(multiple).doubleValue();
			// The product passes through capAmountByType with the number of matches, then is
			// rounded to cents before it is added.
			double amount = BetUtils.capAmountByType(JCPrizeSelectTeamBeans.size(), currentCombinedOdds);
			maxCombinedOdds = maxCombinedOdds + CombinationUtils.roundToCent(amount);

			// 逐位推进各场的选项下标，遍历所有组合
			int k = JCPrizeSelectTeamBeans.size() - 1;
			// Increments the rightmost digit and carries leftward on overflow. For choice counts 2
			// and 1 it visits [0,0] and then [1,0], after which i[0] reaches 2 and the outer loop
			// stops.
			while(true)
			{
				i[k]++;
				if(i[k] == JCPrizeSelectTeamBeans.get(k).size() && k != 0)
				{
					i[k] = 0;
					k--;
				}
				else
				{
					break;
				}
			}
		}
		return maxCombinedOdds;
	}

	public void setBetInfos(List<BetInfoBean> betInfos)
	{
		this.betInfos = betInfos;
	}
}
