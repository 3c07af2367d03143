/*
 * Holds home and away averages for age, height and value as text, one pair per measure. Nothing
 * here computes them from Player records or checks them. Comparing a pair means parsing both
 * strings; for example, homeAge "26.4" against awayAge "24.9" shows the home side older by 1.5
 * years.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 主客队球员平均数据（年龄、身高、身价），文本形式。
 */
public class PlayerAveInfo extends BaseBean {
    private String homeAge;
    private String awayAge;
    private String homeHeight;
    private String awayHeight;
    private String homeValue;
    private String awayValue;

    public String getHomeAge() {
        return homeAge;
    }

    public void setHomeAge(String homeAge) {
        this.homeAge = homeAge;
    }

    public String getAwayAge() {
        return awayAge;
    }

    public void setAwayAge(String awayAge) {
        this.awayAge = awayAge;
    }

    public String getHomeHeight() {
        return homeHeight;
    }

    public void setHomeHeight(String homeHeight) {
        this.homeHeight = homeHeight;
    }

    public String getAwayHeight() {
        return awayHeight;
    }

    public void setAwayHeight(String awayHeight) {
        this.awayHeight = awayHeight;
    }

    public String getHomeValue() {
        return homeValue;
    }

    public void setHomeValue(String homeValue) {
        this.homeValue = homeValue;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public void setAwayValue(String awayValue) {
        this.awayValue = awayValue;
    }
}
