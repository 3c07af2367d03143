package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.widget.TextView;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 亚盘赔率详情：时间、主水、盘口、客水，升降着色。
 */
public class HandicapDetailAdapter extends OddsRowAdapter<OddsDetailBean> {

    public HandicapDetailAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OddsDetailBean item, int position) {
        return new String[]{item.getTime(), item.getHomeOdds(), item.getHandicap(), item.getAwayOdds()};
    }

    @Override
    void decorate(TextView[] columns, OddsDetailBean item, int position) {
        colourByFlag(columns[1], item.getHomeFlag()); colourByFlag(columns[3], item.getAwayFlag());
    }
}
