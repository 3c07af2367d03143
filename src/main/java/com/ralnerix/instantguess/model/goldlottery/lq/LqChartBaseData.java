package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Common type of the chart beans (odds change, probability, sowing maps, score statistics) that
 * the basketball analysis chart layouts take and cast to their own kind.
 */
public class LqChartBaseData extends BaseBean {
    /** Card title; the sowing maps get theirs from the view that shows them. */
    private String title;
    /** One-line reading of the chart shown under it. */
    private String judgement;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJudgement() {
        return judgement;
    }

    public void setJudgement(String judgement) {
        this.judgement = judgement;
    }
}
