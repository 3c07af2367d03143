/*
 * Builds three OddsRowAdapter columns per OddsDetailBean and colours the middle one by the home
 * flag.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.widget.TextView;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 欧赔变化：时间、胜、平、负及返还率。
 */
public class OuChangeAdapter extends OddsRowAdapter<OddsDetailBean> {

    public OuChangeAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OddsDetailBean item, int position) {
        // Only three texts, so OddsRowAdapter hides the fourth column; for example 1.95, 3.20 and
        // 4.10 are joined as "1.95/3.20/4.10".
        return new String[]{item.getTime(), item.getHomeOdds() + "/" + item.getHandicap() + "/" + item.getAwayOdds(), item.getReturnRate()};
    }

    @Override
    void decorate(TextView[] columns, OddsDetailBean item, int position) {
        colourByFlag(columns[1], item.getHomeFlag());
    }
}
