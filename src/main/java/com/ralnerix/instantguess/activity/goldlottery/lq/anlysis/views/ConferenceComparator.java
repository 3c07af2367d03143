/*
 * Orders TeamPmBean entries by their getConference values using those values' compareTo. The raw
 * Object arguments are cast, so any other element type throws ClassCastException, and a null
 * conference on the first argument throws NullPointerException.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;

import java.util.Comparator;

class ConferenceComparator implements Comparator {
  final LqAnalysisMatchView view;

  ConferenceComparator(LqAnalysisMatchView lqAnalysisMatchView) {
    this.view = lqAnalysisMatchView;
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareConference((LqMatchBean.ValueBean.TeamPmBean) o1, (LqMatchBean.ValueBean.TeamPmBean) o2);
  }

  public int compareConference(LqMatchBean.ValueBean.TeamPmBean o1, LqMatchBean.ValueBean.TeamPmBean o2) {
    return o1.getConference().compareTo(o2.getConference());
  }
}
