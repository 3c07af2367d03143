/*
 * Maps each item key of the personal function list to its drawable resource. It uses the same
 * eight keys as MineFunctionTitles, so one key looks up both the icon and the title.
 */
package com.ralnerix.instantguess.manager;

import com.ralnerix.instantguess.R;

import java.util.HashMap;

final class MineFunctionIcons extends HashMap<String,Integer>{
    /**
     * Entries are added in the constructor, so every instance starts with all eight. As a HashMap,
     * it does not keep the put order when iterated.
     */
    MineFunctionIcons(){
        put("buyPlan",R.drawable.mine_plan_icon);
        put("exRecord",R.drawable.mine_exchange_icon);
        put("myProp",R.drawable.mine_prop_icon);
        put("myCoupon",R.drawable.mine_coupon_icon);
        put("goldShop",R.drawable.mine_shop_icon);
        put("goldDet",R.drawable.mine_mx_icon);
        put("feedBack",R.drawable.mine_feed_icon);
        put("hotLine",R.drawable.mine_service_icon);
    }
}
