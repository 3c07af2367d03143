/*
 * Adds nothing to HandicapChangeAdapter, so each row shows getTime, getHomeOdds, getHandicap and
 * getAwayOdds with the same flag colours.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 大小球赔率详情：时间、大球、盘口、小球，升降着色（同亚盘变化）。
 */
public class OddsDetailAdapter extends HandicapChangeAdapter {

    public OddsDetailAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }
}
