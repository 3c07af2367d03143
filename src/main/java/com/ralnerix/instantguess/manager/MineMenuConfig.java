/*
 * Builds the list of entries for the user's own menu from three static tables that share the keys
 * in menuKeys. buildMineMenu walks menuKeys in order and looks up each key's title and icon in the
 * two maps. The order of menuKeys is therefore the order of the returned list.
 */
package com.ralnerix.instantguess.manager;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.MineFucBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineMenuConfig {

	/**
	 * Must stay declared above the two maps: static initializers run top to bottom, and the maps
	 * index into this array while they are built.
	 */
	public static String[] menuKeys = new String[]{"buyPlan","goldDet","myProp","myCoupon","goldShop","exRecord","feedBack","hotLine"};
	
	/**
	 * The double-brace form creates an anonymous HashMap subclass whose instance initializer fills
	 * the entries.
	 */
	public static HashMap<String,String> menuTitles = new HashMap<String,String>(){
		{
			put(menuKeys[0], "购买足球方案");
			put(menuKeys[1], "金币明细");
			put(menuKeys[2], "我的道具");
			put(menuKeys[3], "我的红包");
			put(menuKeys[4], "金币商城");
			put(menuKeys[5], "兑换记录");
			put(menuKeys[6], "意见反馈");
			put(menuKeys[7], "联系客服");
			
		}
	};
	
	public static HashMap<String,Integer> menuIcons = new HashMap<String,Integer>(){
		{
			put(menuKeys[0],R.drawable.home_top_buff_icon);
			put(menuKeys[1],R.drawable.mine_gold_det_icon);
			put(menuKeys[2],R.drawable.mine_prop_icon);
			put(menuKeys[3],R.drawable.mine_red_icon);
			put(menuKeys[4],R.drawable.mine_gold_shop_icon);
			put(menuKeys[5],R.drawable.mine_ex_record_icon);
			put(menuKeys[6],R.drawable.mine_feedback_icon);
			put(menuKeys[7],R.drawable.mine_phone_icon);
		}
	};
	
	public static List<MineFucBean> buildMineMenu(){
		List<MineFucBean> mineFucBeans = new ArrayList<MineFucBean>();
		// A key added to menuKeys needs an entry in both maps, otherwise its title lookup yields
		// null.
		for(int i=0;i<MineMenuConfig.menuKeys.length;i++){
			MineFucBean mineFucBean = new MineFucBean();
			mineFucBean.setTitle(MineMenuConfig.menuTitles.get(MineMenuConfig.menuKeys[i]));
			mineFucBean.setImgId(MineMenuConfig.menuIcons.get(MineMenuConfig.menuKeys[i]));
			mineFucBean.setKey(MineMenuConfig.menuKeys[i]);
			// A new bean is created for each key, so every call returns fresh objects in a new
			// list.
			mineFucBeans.add(mineFucBean);
		}
		return mineFucBeans;
	}
}
