package com.ralnerix.instantguess.model.analysis;


/**
 * 对阵页“近期技术统计”横条图数据。
 */
public class RecentTechChart extends AnalysisChartBean {
}
