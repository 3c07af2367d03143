/*
 * Raw Comparator ordering JCAgainstDataBean items by ascending getSortFlag using that value's
 * compareTo. Arguments of another type throw ClassCastException, and a null first sort flag throws
 * NullPointerException.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.Comparator;

class SortFlagComparator implements Comparator {

    final JCBaseActivity activity;

    SortFlagComparator(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareBySortFlag((JCAgainstDataBean) o1, (JCAgainstDataBean) o2);
    }

    public int compareBySortFlag(JCAgainstDataBean data1, JCAgainstDataBean data2) {
        return data1.getSortFlag().compareTo(data2.getSortFlag());
    }
}
