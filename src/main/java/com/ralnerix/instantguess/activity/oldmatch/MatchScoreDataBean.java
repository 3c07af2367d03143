/*
 * Carries the four header strings of the score list, each starting as an empty string rather than
 * null. A response that leaves a field out therefore still reads as "" instead of null.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 比分列表的头信息（match/all）：可选日期（; 分隔）、默认日期下标、当前进行位置和联赛。
 */
public class MatchScoreDataBean extends BaseBean {

    /**
     * Several dates joined by ';' in one string; readers must split it themselves before picking a
     * date by index.
     */
    private String date = "";
    /**
     * Kept as text, so it must be parsed to a number before it can be used as a position in the
     * split date list.
     */
    private String defaultIndex = "";
    private String current = "";
    private String leagues = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDefaultIndex() {
        return defaultIndex;
    }

    public void setDefaultIndex(String defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getLeagues() {
        return leagues;
    }

    public void setLeagues(String leagues) {
        this.leagues = leagues;
    }
}
