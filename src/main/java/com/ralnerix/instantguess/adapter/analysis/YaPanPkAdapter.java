/*
 * Fills four gray2 OddsRowAdapter columns from each OddsDetailBean (time, home odds, handicap and
 * away odds), with no flag colouring and "--" for null or empty values.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 欧亚转换的让球指数：时间、主水、盘口、客水。
 */
public class YaPanPkAdapter extends OddsRowAdapter<OddsDetailBean> {

    public YaPanPkAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OddsDetailBean item, int position) {
        return new String[]{item.getTime(), item.getHomeOdds(), item.getHandicap(), item.getAwayOdds()};
    }
}
