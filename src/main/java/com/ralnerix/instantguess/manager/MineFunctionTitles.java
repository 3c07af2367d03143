/*
 * Maps each personal function item key to its display title, using the same eight keys as
 * MineFunctionIcons.
 */
package com.ralnerix.instantguess.manager;

import java.util.HashMap;

final class MineFunctionTitles extends HashMap<String,String>{
    MineFunctionTitles(){
        put("buyPlan","已购方案");
        put("goldDet","金币明细");
        put("myProp","我的道具");
        put("myCoupon","我的卡券");
        put("goldShop","兑换商城");
        put("exRecord","兑换记录");
        put("feedBack","意见反馈");
        put("hotLine","我的客服");
    }
}
