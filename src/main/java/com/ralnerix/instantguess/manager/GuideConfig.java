/*
 * Holds, for each guide, a key string, an array of layout resources for its pages and a type
 * string. The gq guides and the detail guide have the prefix "Gq", while the jczq and jclq guides
 * each pair three layouts with their own type. All members are instance fields, so callers need a
 * GuideConfig instance to read them.
 */
package com.ralnerix.instantguess.manager;

import com.ralnerix.instantguess.R;

public class GuideConfig {

	public String gqGuideKey = "Guid_Lottery_Gq";
	/**
	 * Two layouts; the array order is the order in which they are stored.
	 */
	public int[] gqGuideLayouts = new int[]{
			R.layout.instant_guess_guid_first_layout, R.layout.instant_guess_guid_two_layout};
	public String gqGuideType = "Gq";

	public String gqChuanGuideKey = "Guid_Lottery_Gq_Chuan";
	public int[] gqChuanGuideLayouts = new int[]{
			R.layout.instant_guess_guid_three_layout};
	public String gqChuanGuideType = "Gq_Chuan";

	public String gqDetailGuideKey = "Guid_Lottery_Gq_Detail";
	public int[] gqDetailGuideLayouts = new int[]{
			R.layout.instant_guess_all_play_guid_first_layout, R.layout.instant_guess_all_play_guid_two_layout};
	/**
	 * Same type value "Gq" as gqGuideType, although the key and layouts differ.
	 */
	public String gqDetailGuideType = "Gq";

	public String jczqGuideKey = "Guid_lottery_Jczq";  //竞彩足球
	public int[] jczqGuideLayouts = new int[]{R.layout.guid_jczq_first_page,
			R.layout.guid_jczq_second_page, R.layout.guid_jczq_third_page};
	public String jczqGuideType = "jczq";


	public String jclqGuideKey = "Guid_lottery_Jclq";  //竞彩篮球
	public int[] jclqGuideLayouts = new int[]{R.layout.guid_jclq_first_page,
			R.layout.guid_jclq_second_page, R.layout.guid_jclq_third_page};
	public String jclqGuideType = "jclq";


}
