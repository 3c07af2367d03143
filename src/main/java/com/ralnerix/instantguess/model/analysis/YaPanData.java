/*
 * Groups the Asian handicap analysis reply: two company lists of OddsKellyBean, one
 * OuYaTransitionBean, three charts and two hint flags. The handicap list and the size list each
 * have their own flag, playTxt and playTxtSize, so the hint is shown separately for each list.
 * Each list and chart stays null until a setter runs.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 亚盘分析数据（analysis-zq allOdds）：亚盘与大小球公司列表、欧亚转换和三张图表。
 * playTxt / playTxtSize 为真时提示“标红公司提供最及时的指数变化”。
 */
public class YaPanData extends BaseBean {
    private List<OddsKellyBean> handicapOdds;
    private List<OddsKellyBean> sizeHandicap;
    private OuYaTransitionBean transfer;
    /**
     * Primitive booleans default to false, so a reply without these keys shows no hint.
     */
    private boolean playTxt;
    private boolean playTxtSize;
    /**
     * The three chart fields are typed as AnalysisChartBean, so any subclass of it, such as
     * RecentResultChart or RecentTechChart, can be assigned here.
     */
    private AnalysisChartBean winHandicap;
    private AnalysisChartBean bigball;
    private AnalysisChartBean maxWin;

    public List<OddsKellyBean> getHandicapOdds() {
        return handicapOdds;
    }

    public void setHandicapOdds(List<OddsKellyBean> handicapOdds) {
        this.handicapOdds = handicapOdds;
    }

    public List<OddsKellyBean> getSizeHandicap() {
        return sizeHandicap;
    }

    public void setSizeHandicap(List<OddsKellyBean> sizeHandicap) {
        this.sizeHandicap = sizeHandicap;
    }

    public OuYaTransitionBean getTransfer() {
        return transfer;
    }

    public void setTransfer(OuYaTransitionBean transfer) {
        this.transfer = transfer;
    }

    public boolean isPlayTxt() {
        return playTxt;
    }

    public void setPlayTxt(boolean playTxt) {
        this.playTxt = playTxt;
    }

    public boolean isPlayTxtSize() {
        return playTxtSize;
    }

    public void setPlayTxtSize(boolean playTxtSize) {
        this.playTxtSize = playTxtSize;
    }

    public AnalysisChartBean getWinHandicap() {
        return winHandicap;
    }

    public void setWinHandicap(AnalysisChartBean winHandicap) {
        this.winHandicap = winHandicap;
    }

    public AnalysisChartBean getBigball() {
        return bigball;
    }

    public void setBigball(AnalysisChartBean bigball) {
        this.bigball = bigball;
    }

    public AnalysisChartBean getMaxWin() {
        return maxWin;
    }

    public void setMaxWin(AnalysisChartBean maxWin) {
        this.maxWin = maxWin;
    }
}
