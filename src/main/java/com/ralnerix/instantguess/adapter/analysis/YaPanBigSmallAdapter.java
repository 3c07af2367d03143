/*
 * Supplies YaPanRowAdapter's six values as first home, mid and away, then current home, mid and
 * away; the current home and away cells then take the bean's flag colours.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * 大小球公司列表：初盘与即时的大球、盘口、小球；点一行进入该公司的大小球详情。
 */
public class YaPanBigSmallAdapter extends YaPanRowAdapter {

    public YaPanBigSmallAdapter(Context context) {
        super(context);
    }

    @Override
    String[] values(OddsKellyBean bean) {
        return new String[]{bean.getFirstHome(), bean.getFirstMid(), bean.getFirstAway(), bean.getNowHome(), bean.getNowMid(), bean.getNowAway()};
    }
}
