package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.widget.TextView;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 欧赔赔率详情：时间、胜、平、负，升降着色。
 */
public class OuOddsAdapter extends OddsRowAdapter<OddsDetailBean> {

    public OuOddsAdapter(Context context, List<OddsDetailBean> list) {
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
