/*
 * Builds the text codes that describe a bet for submission, keyed by play codes ("lotNo" strings
 * such as "3022" or "3003"). buildCascadeCode produces one segment per selected pass mode, and
 * each segment holds every match's selections. buildSelectionItems turns one OddsBean's selected
 * keys into codes, using the same per-play rules as resolveSelectionValue and scoreRangeCode.
 * buildSelectionText builds the code for a single selection, and getOddsValue returns the odds
 * string for a play and choice. An unrecognised play code gives an empty string in each lookup.
 */
package app.bet.calc;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 竞彩投注编码格式化
 */
public class BetCodeFormatter
{
	
	/**
	 * Several constants share one string value ("1", for example, appears five times), so the
	 * equals checks below behave the same whichever of those names is used.
	 */
	public static final String ODDS_CODE_THREE = "3";
	public static final String ODDS_CODE_ONE = "1";
	public static final String ODDS_CODE_ZERO = "0";
	public static final String RESULT_ONE = "1";
	public static final String RESULT_TWO = "2";
	public static final String PLAY_CODE_31 = "31";
	public static final String PLAY_CODE_30 = "30";
	public static final String PLAY_CODE_10 = "10";
	public static final String FLAG_ONE = "1";
	public static final String FLAG_TWO = "2";
	public static final String TYPE_ONE = "1";
	public static final String TYPE_ZERO = "0";
	public static final String MODE_ONE = "1";
	public static final String MODE_TWO = "2";

	/**
	 * 根据分差区间和所选项返回区间编码
	 */
	public static String scoreRangeCode(OddsBean bean, String key)
	{
		// An unlisted score band returns an empty string.
		String scoreRange = "";
		String score = bean.getScore();
		if("1-5".equals(score))
		{
			// Choice "3" maps bands to 01 to 06 and any other choice maps them to 11 to 16. For
			// example, band "6-10" gives "02" with choice "3" and "12" with choice "0".
			scoreRange = ODDS_CODE_THREE.equals(key)?"01":"11";
		}
		else if("6-10".equals(score))
		{
			scoreRange = ODDS_CODE_THREE.equals(key)?"02":"12";
		}
		else if("11-15".equals(score))
		{
			scoreRange = ODDS_CODE_THREE.equals(key)?"03":"13";
		}
		else if("16-20".equals(score))
		{
			scoreRange = ODDS_CODE_THREE.equals(key)?"04":"14";
		}
		else if("21-25".equals(score))
		{
			scoreRange = ODDS_CODE_THREE.equals(key)?"05":"15";
		}
		else if("26+".equals(score))
		{
			scoreRange = ODDS_CODE_THREE.equals(key)?"06":"16";
		}
		return scoreRange;
	}

	/**
	 * 构建单个关联玩法投注编码
	 */
	public static String buildSelectionText(OddsBean oddsBean,
			String textKey, String enterKey, String dn, String lotNo)
	{
		String selectedtext = "";
		try
		{
			if("3020".equals(lotNo)
				|| "3032".equals(lotNo))
			{
				// Gives lotNo + "01-" + dn + "(handicap:enterKey_textKey)". For example, "3020"
				// with handicap "-1", enterKey "3" and textKey "1.85" gives "302001-" + dn +
				// "(-1:3_1.85)".
				selectedtext = lotNo+"01-"+dn+"("+oddsBean.getHandicap() + ":" + enterKey + "_" + textKey+")";
			}
			else if("3021".equals(lotNo)
					|| "3031".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+oddsBean.getHandicap() + ":" + enterKey + "_" + textKey+")";
			}
			else if("3022".equals(lotNo)
					|| "3030".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+enterKey + "_" + textKey+")";
			}
			else if("3023".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+oddsBean.getHandicap() + ":" + enterKey + "_" + textKey+")";
			}
			else if("3024".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+enterKey + "_" + textKey+")";
			}
			else if("3025".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+enterKey + "_" + textKey+")";
			}
			else if("3026".equals(lotNo))
			{
				// The score's colon becomes a dash, so "2:1" is written as "2-1_" followed by
				// textKey.
				selectedtext = lotNo+"01-"+dn+"("+oddsBean.getScore().replace(":", "-") + "_" + textKey+")";
			}
			else if("3027".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+enterKey + "_" + textKey+")";
			}
			else if("3028".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+enterKey + "_" + textKey+")";
			}
			else if("3029".equals(lotNo))
			{
				selectedtext = lotNo+"01-"+dn+"("+oddsBean.getHandicap() + ":" + enterKey + "_" + textKey+")";
			}
			else if("3002".equals(lotNo))
			{
				// This family uses the "011001-" infix, carries no textKey and ends with "^".
				selectedtext = lotNo+"011001-"+dn+"("+enterKey+")^";
			}
			else if("3001".equals(lotNo))
			{
				selectedtext = lotNo+"011001-"+dn+"("+enterKey+")^";
			}
			else if("3003".equals(lotNo))
			{
				// enterKey is converted to its band code, so band "1-5" with key "3" becomes
				// "(01)".
				selectedtext = lotNo+"011001-"+dn+"("+scoreRangeCode(oddsBean, enterKey)+")^";
			}
			else if("3004".equals(lotNo))
			{
				selectedtext = lotNo+"011001-"+dn+"("+enterKey+")^";
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return selectedtext;
	}
	
	/**
	 * 构建综合关联玩法过关方式投注编码
	 */
	public static String buildCascadeCode(String multiple, List<CasCadeBean> cascadeBeans,
			List<BetInfoBean> beanList)
	{
		// Each selected pass mode appends multiple + "02" + passMode + "-" and then the match
		// codes, ending with "^!". The trailing "!" of the last segment is cut on return.
		String bet_brd = "";
		try
		{
			for(int i = 0; i < cascadeBeans.size(); i++)
			{
				CasCadeBean cb = cascadeBeans.get(i);
				if(cb.isSelect())
				{
					bet_brd += multiple +"02"+ cb.getPassMode() + "-";
					String aa = "";
					for(int j = 0; j < beanList.size(); j++)
					{
						BetInfoBean betInfo = beanList.get(j);
						InstantGuessBean gun = betInfo.getInstantGuessBean();
						List<OddsBean> oddslist = betInfo.getBeanList();
						// Each match is identified by day + teamId, and that prefixes every play
						// group of the match.
						String ti_sp = gun.getDay() + gun.getTeamId();
						for(int k = 0; k < oddslist.size(); k++)
						{
							OddsBean oddsBean = oddslist.get(k);
							
							// Consecutive beans with the same play code share one "(...)" group. A
							// change of play code closes the group with ")|" and opens a new one.
							if(k == 0)
							{
								aa += ti_sp + "*" + oddsBean.getLotNo() + "(";
							}
							else if(k != 0 && !oddsBean.getLotNo().equals(oddslist.get(k - 1).getLotNo()))
							{
								aa += ")";
								aa += "|";
								aa += ti_sp + "*" + oddsBean.getLotNo() + "(";
							}
							else if(k != 0 && oddsBean.getLotNo().equals(oddslist.get(k - 1).getLotNo()))
							{
								// For these play codes a differing handicap stays in the same
								// group, joined by a comma.
								if("3026".equals(oddsBean.getLotNo())
										|| "3003".equals(oddsBean.getLotNo())
										|| "3007".equals(oddsBean.getLotNo())
										|| "3009".equals(oddsBean.getLotNo())
										|| "3008".equals(oddsBean.getLotNo()))
								{
									aa += ",";
								}
								else if(!TextUtils.isEmpty(oddsBean.getHandicap()) 
										&& !oddsBean.getHandicap().equals(oddslist.get(k - 1).getHandicap()))
								{
									aa += ")";
									aa += "|";
									aa += ti_sp + "*" + oddsBean.getLotNo() + "(";
								}
								else
								{
									aa += ",";
								}
							}
							aa += buildSelectionItems(oddsBean);
						}
						aa += ")";
						// Matches are joined by "|" with no separator after the last one.
						if(j != beanList.size() - 1)
						{
							aa += "|";
						}
					}
					bet_brd += aa;
					bet_brd += "^";
					bet_brd += "!";
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return bet_brd.substring(0, bet_brd.length() - 1);//去掉最后一个!
	}

	/**
	 * 构建每场投注的组合包括盘口 对应玩法
	 */
	private static String buildSelectionItems(OddsBean bean)
	{
		String lotNo = bean.getLotNo();
		Map<String, Boolean> map = bean.getSelectedStateMap();
		
		String tempcode = "";
		//盘口
		if("3020".equals(lotNo) 
				|| "3023".equals(lotNo)
				|| "3021".equals(lotNo)
				|| "3032".equals(lotNo)
				|| "3031".equals(lotNo)
				|| "3006".equals(lotNo))
		{
			
			tempcode += bean.getHandicap().replace("-", "f")
					+ ":";
		}
		
		Iterator<String> iterator = map.keySet().iterator();
		while(iterator.hasNext())
		{
			String key = iterator.next();
			if(map.get(key))
			{
				// A key is expected to hold a comma, and the choice code is the part after it, so
				// "x,3" gives "3".
				String code = key.split(",")[1];
				if("3026".equals(lotNo))
				{
					// Every selected key adds the bean's score with ":" written as "v", so "2:1"
					// becomes "2v1".
					code = bean.getScore().replace(":", "v");
					tempcode += code;
				}
				else if("3003".equals(lotNo))
				{
					code = scoreRangeCode(bean, code);
					tempcode += code;
				}
				else if("3007".equals(lotNo)
						|| "3009".equals(lotNo)
						|| "3008".equals(lotNo))
				{
					// For these plays the bean's handicap value is the choice code itself.
					code = bean.getHandicap();
					tempcode += code;
				}
				else
				{
					tempcode += code;
				}
				// A comma follows every selected key, and the last one is cut below. Unselected
				// keys add nothing.
				tempcode += ",";
			}
		}

		// A map with no selected key and no handicap prefix leaves tempcode empty, and substring
		// then throws.
		return tempcode.substring(0, tempcode.length() - 1);

	}
	
	/**
	 * 按玩法和所选项取对应赔率
	 */
	public static String getOddsValue(OddsBean bean, String lotNo, String code)
	{
		// A play or choice that no branch matches returns an empty string.
		String entkey = "";

		if("3020".equals(lotNo)
			|| "3032".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getHomeOdds();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getAwayOdds();
			}
		}
		else if("3021".equals(lotNo)
				|| "3031".equals(lotNo))
		{
			// For these plays the choices are "1" and "2" rather than "3" and "0".
			if(ODDS_CODE_ONE.equals(code))
			{
				entkey = bean.getDodds();
			}
			else if(RESULT_TWO.equals(code))
			{
				entkey = bean.getXodds();
			}
		}
		else if("3022".equals(lotNo)
				|| "3030".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getS();
			}
			else if(ODDS_CODE_ONE.equals(code))
			{
				entkey = bean.getP();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getF();
			}
		}
		else if("3023".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getRs();
			}
			else if(ODDS_CODE_ONE.equals(code))
			{
				entkey = bean.getRp();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getRf();
			}
		}
		else if("3026".equals(lotNo))
		{
			entkey = bean.getOdds();
		}
		else if("3002".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getHome();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getAway();
			}
		}
		else if("3001".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getHome();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getAway();
			}
		}
		else if("3003".equals(lotNo))
		{
			entkey = bean.getOdds();
		}
		else if("3004".equals(lotNo))
		{
			// For this play, "1" selects the big odds and "2" the small odds.
			if(ODDS_CODE_ONE.equals(code))
			{
				entkey = bean.getBig();
			}
			else if(FLAG_TWO.equals(code))
			{
				entkey = bean.getSmall();
			}
		}
		else if("3010".equals(lotNo)
				|| "3006".equals(lotNo))
		{
			if(ODDS_CODE_THREE.equals(code))
			{
				entkey = bean.getV3();
			}
			else if(ODDS_CODE_ONE.equals(code))
			{
				entkey = bean.getV1();
			}
			else if(ODDS_CODE_ZERO.equals(code))
			{
				entkey = bean.getV0();
			}
		}
		else if("3007".equals(lotNo))
		{
			entkey = bean.getOdds();
		}
		else if("3009".equals(lotNo))
		{
			entkey = bean.getOdds();
		}
		else if("3008".equals(lotNo))
		{
			entkey = bean.getOdds();
		}
		return entkey;
	}
	
	/**
	 * 按玩法转换所选项的投注编码
	 */
	public static String resolveSelectionValue(OddsBean bean, String lotNo,
			String code)
	{
		// The same conversions as buildSelectionItems, without the handicap prefix. Any other play
		// returns code unchanged.
		if("3026".equals(lotNo))
		{
			code = bean.getScore().replace(":", "v");
		}
		else if("3003".equals(lotNo))
		{
			code = scoreRangeCode(bean, code);
		}
		else if("3009".equals(lotNo)
				|| "3008".equals(lotNo)
				|| "3007".equals(lotNo))
		{
			code = bean.getHandicap();
		}
		return code;
	}
}
