package com.ralnerix.instantguess.model.analysis;


/**
 * 即时竞猜详情“指数”页数据（analysis-zq allOdds），与亚盘分析同形。
 */
public class AnalysisOddsBean extends YaPanData {
}
