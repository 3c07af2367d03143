package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Common type of the chart beans (odds change, probability, sowing maps, score statistics) that
 * the basketball analysis chart layouts take and cast to their own kind.
 */
public class LqChartBaseData extends BaseBean {
}
