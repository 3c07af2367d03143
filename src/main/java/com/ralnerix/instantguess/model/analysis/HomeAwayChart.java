package com.ralnerix.instantguess.model.analysis;


/**
 * 对阵页“主客场战绩”横条图数据。
 */
public class HomeAwayChart extends AnalysisChartBean {
}
