/*
 * Fills four OddsRowAdapter columns from each OuYaDataBean: company name, first odds, handicap and
 * current odds. With no decorate override every column stays gray2, and null or empty values show
 * "--".
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 亚盘各公司：公司、初盘、盘口、即时。
 */
public class LetgoalOddsAdapter extends OddsRowAdapter<OuYaDataBean> {

    public LetgoalOddsAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item, int position) {
        return new String[]{item.getCompanyName(), item.getFirstOdds(), item.getHandicap(), item.getNowOdds()};
    }
}
