/*
 * Holds the European odds analysis: a list of per-company OddsKellyBean rows, three charts in the
 * AnalysisChartBean shape, and a playTxt switch. Object fields are null until set, and the list is
 * stored by reference without copying.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 欧赔分析数据：公司欧赔列表与成交量、概率、赔率变化三张图表。
 */
public class OuPeiData extends BaseBean {
    private List<OddsKellyBean> ouPeiOdds;
    private AnalysisChartBean oddVolume;
    private AnalysisChartBean probability;
    private AnalysisChartBean oddsChange;
    /**
     * The only primitive field. It defaults to false and, unlike the other fields, can never read
     * as null.
     */
    private boolean playTxt;

    public List<OddsKellyBean> getOuPeiOdds() {
        return ouPeiOdds;
    }

    public void setOuPeiOdds(List<OddsKellyBean> ouPeiOdds) {
        this.ouPeiOdds = ouPeiOdds;
    }

    public AnalysisChartBean getOddVolume() {
        return oddVolume;
    }

    public void setOddVolume(AnalysisChartBean oddVolume) {
        this.oddVolume = oddVolume;
    }

    public AnalysisChartBean getProbability() {
        return probability;
    }

    public void setProbability(AnalysisChartBean probability) {
        this.probability = probability;
    }

    public AnalysisChartBean getOddsChange() {
        return oddsChange;
    }

    public void setOddsChange(AnalysisChartBean oddsChange) {
        this.oddsChange = oddsChange;
    }

    public boolean isPlayTxt() {
        return playTxt;
    }

    public void setPlayTxt(boolean playTxt) {
        this.playTxt = playTxt;
    }
}
