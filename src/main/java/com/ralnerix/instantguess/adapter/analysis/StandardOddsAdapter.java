/*
 * Gives OddsRowAdapter three columns per OuYaDataBean, so the fourth is hidden. The columns are
 * the company, then the first and the current odds, each joined by spaces, so 2.10, 3.20 and 3.40
 * become "2.10 3.20 3.40". No column is coloured.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 欧赔各公司：公司、初赔胜平负、即时胜平负。
 */
public class StandardOddsAdapter extends OddsRowAdapter<OuYaDataBean> {

    public StandardOddsAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item, int position) {
        return new String[]{item.getCompanyName(), item.getFirstWin() + " " + item.getFirstDraw() + " " + item.getFirstLose(), item.getWin() + " " + item.getDraw() + " " + item.getLose()};
    }
}
