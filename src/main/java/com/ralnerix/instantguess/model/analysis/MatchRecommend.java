/*
 * Holds one recommendation entry, the shape shared by ypRecommend and dxqRecommend in
 * AnalysisRecommendBean and by each option in MatchRecommendSpf. Every field is a string that is
 * null until set, including the flag-like predict, result, isShotYp and isShotDxq. Callers
 * therefore compare text such as "1" rather than test a boolean.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 数据推荐中的一项（亚盘、大小球，或胜平负中的一个选项）：odds 赔率，predict "1" 为推荐项，
 * result "1"/"0" 为命中与否，recommendResult 为推荐文字，isShotYp / isShotDxq 为是否命中。
 */
public class MatchRecommend extends BaseBean {
    private String odds;
    private String predict;
    private String result;
    private String recommendResult;
    private String isShotYp;
    private String isShotDxq;

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getPredict() {
        return predict;
    }

    public void setPredict(String predict) {
        this.predict = predict;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRecommendResult() {
        return recommendResult;
    }

    public void setRecommendResult(String recommendResult) {
        this.recommendResult = recommendResult;
    }

    public String getIsShotYp() {
        return isShotYp;
    }

    public void setIsShotYp(String isShotYp) {
        this.isShotYp = isShotYp;
    }

    public String getIsShotDxq() {
        return isShotDxq;
    }

    public void setIsShotDxq(String isShotDxq) {
        this.isShotDxq = isShotDxq;
    }
}
