package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * 胜平负 / 让球胜平负 (3010 list, option indexes 0-5). Picks in both plays go out as 混合过关 (3011);
 * picks in one of them as that play (3010 or 3006) through the formatPlay* methods.
 */
public class MixedOrderHelper extends SfcOrderHelper {

    /** Server codes of the six options, as getOptionName reads them. */
    public static final String[] labels = {"3", "1", "0", "3", "1", "0"};

    public MixedOrderHelper(Context context) {
        super(context);
    }

    public String formatPlaySelection(String lotno, String type, List<JCAgainstDataBean> records) {
        return buildItem(lotno, type, records, false);
    }

    public String formatPlayDanSelection(String lotno, String type, List<JCAgainstDataBean> records) {
        return buildItem(lotno, type, records, true);
    }

    /** Odds of a single play: only one option of a match can win, as in getOddsList. */
    public List<double[]> getPlayOddsList(List<JCAgainstDataBean> records) {
        return getOddsList(records);
    }
}
