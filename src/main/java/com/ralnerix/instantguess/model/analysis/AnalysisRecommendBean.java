package com.ralnerix.instantguess.model.analysis;

public class AnalysisRecommendBean {
}
