/*
 * Holds the home and away formation strings with plain accessors. Both are null until set, and
 * nothing here splits the text into lines or checks its format.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 主客队阵型，例如 "4-4-2"。
 */
public class FormationBean extends BaseBean {
    private String homeFormation;
    private String awayFormation;

    public String getHomeFormation() {
        return homeFormation;
    }

    public void setHomeFormation(String homeFormation) {
        this.homeFormation = homeFormation;
    }

    public String getAwayFormation() {
        return awayFormation;
    }

    public void setAwayFormation(String awayFormation) {
        this.awayFormation = awayFormation;
    }
}
