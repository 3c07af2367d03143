package com.ralnerix.instantguess.model.analysis;


/**
 * 对阵页“近期战绩”横条图数据。
 */
public class RecentResultChart extends AnalysisChartBean {
}
