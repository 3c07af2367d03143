/*
 * Holds one chart's data: a title, two side names and three parallel text lists, with plain
 * accessors and no validation. No field has an initial value, so each is null until set. getTitle
 * is a second name for chartTitle.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 分析页图表数据：标题、主客队名和按行的标签与主/客两组数值（百分比或场次，文本形式）。
 * 柱状、横条、圆环、箭头和折线图都读这一形状；只用一组数值的图只读 homeValues。
 */
public class AnalysisChartBean extends BaseBean {
    private String chartTitle;
    private String homeName;
    private String awayName;
    /**
     * The lists are stored by reference, not copied, and nothing ties their sizes together. Row i
     * pairs labels.get(i) with homeValues.get(i) and awayValues.get(i), so the caller has to keep
     * the lists the same length.
     */
    private List<String> labels;
    private List<String> homeValues;
    private List<String> awayValues;

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getHomeValues() {
        return homeValues;
    }

    public void setHomeValues(List<String> homeValues) {
        this.homeValues = homeValues;
    }

    public List<String> getAwayValues() {
        return awayValues;
    }

    public void setAwayValues(List<String> awayValues) {
        this.awayValues = awayValues;
    }

    /**
     * The volume chart shows the chart title as its own title.
     */
    public String getTitle() {
        // Reads the same field as getChartTitle, so setChartTitle changes what both return.
        return chartTitle;
    }
}
