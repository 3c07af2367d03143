/*
 * Orders OddsBean items by lotNo using its own compareTo, to sort the cascade bet order entries.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.Comparator;

/**
 * 超级串投注项订单数据排序
 */
class OddsLotNoComparator implements Comparator {

    final InstantGuessCasCadeBetView casCadeBetView;

     OddsLotNoComparator(InstantGuessCasCadeBetView casCadeBetView) {
        this.casCadeBetView = casCadeBetView;
    }

    @Override
    public int compare(final Object x, final Object y) {
        // Raw Comparator: a non-OddsBean argument throws ClassCastException, and a null lotNo on
        // the left throws NullPointerException.
        return compareByLotNo((OddsBean) x, (OddsBean) y);
    }

    public int compareByLotNo(OddsBean o1, OddsBean o2) {
        return o1.getLotNo().compareTo(o2.getLotNo());
    }
}
