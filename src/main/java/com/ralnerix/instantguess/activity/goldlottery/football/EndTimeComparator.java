/*
 * Raw Comparator that orders JCAgainstDataBean items by ascending getEndTime using that value's
 * compareTo. Arguments of any other type throw ClassCastException, and a null end time on the
 * first argument throws NullPointerException.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.Comparator;

class EndTimeComparator implements Comparator{

final JCBaseActivity activity;

    EndTimeComparator(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByEndTime((JCAgainstDataBean)o1,(JCAgainstDataBean)o2);
    }

    public int compareByEndTime(JCAgainstDataBean data1,JCAgainstDataBean data2){
        return data1.getEndTime().compareTo(data2.getEndTime());
    }
}
