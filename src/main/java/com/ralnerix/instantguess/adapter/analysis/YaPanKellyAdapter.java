/*
 * Fills YaPanRowAdapter's three first-value cells with home Kelly, current mid and away Kelly,
 * then current home, mid and away; flags colour cells 3 and 5.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * 凯利指数：即时盘口的主、客凯利值，与即时主水、盘口、客水。
 */
public class YaPanKellyAdapter extends YaPanRowAdapter {

    public YaPanKellyAdapter(Context context) {
        super(context);
    }

    @Override
    String[] values(OddsKellyBean bean) {
        return new String[]{bean.getKellyHome(), bean.getNowMid(), bean.getKellyAway(), bean.getNowHome(), bean.getNowMid(), bean.getNowAway()};
    }
}
