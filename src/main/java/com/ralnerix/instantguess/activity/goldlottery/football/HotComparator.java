/*
 * Raw Comparator that puts JCAgainstDataBean items in descending getIshot order by comparing the
 * second argument against the first. A null ishot on the second argument throws
 * NullPointerException.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.Comparator;

class HotComparator implements  Comparator{

final JCBaseActivity activity;

    HotComparator(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByHot((JCAgainstDataBean)o1,(JCAgainstDataBean)o2);
    }

    public int compareByHot(JCAgainstDataBean data1,JCAgainstDataBean data2){
        return data2.getIshot().compareTo(data1.getIshot());
    }
}
