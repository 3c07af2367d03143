/*
 * Hands YaPanRowAdapter the first home, mid and away values, then the current ones, in that order;
 * the current home and away cells are flag-coloured.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * 亚盘公司列表：初盘与即时的主水、盘口、客水；点一行进入该公司的亚盘详情。
 */
public class YaPanHandicapAdapter extends YaPanRowAdapter {

    public YaPanHandicapAdapter(Context context) {
        super(context);
    }

    @Override
    String[] values(OddsKellyBean bean) {
        return new String[]{bean.getFirstHome(), bean.getFirstMid(), bean.getFirstAway(), bean.getNowHome(), bean.getNowMid(), bean.getNowAway()};
    }
}
