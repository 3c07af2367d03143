/*
 * Holds two betting-share strings for the home side; it is the type of JCAnalysisBaseDataBean's
 * betScaleBean2x1 field, which is parcelled through writeValue.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 竞彩投注比例
 */
public class JCAnalysisBetScale2x1Bean extends BaseBean {
    /**
     * 主负
     */
    String homeNegatePer;
    /**
     * 主胜
     */
    String homeSurePer;

    public String getHomeNegatePer() {
        return homeNegatePer;
    }

    public String getHomeSurePer() {
        return homeSurePer;
    }

    public void setHomeNegatePer(String homeNegatePer) {
        this.homeNegatePer = homeNegatePer;
    }

    public void setHomeSurePer(String homeSurePer) {
        this.homeSurePer = homeSurePer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // homeNegatePer is written before homeSurePer, and the reader must use this same order.
        dest.writeString(homeNegatePer);
        dest.writeString(homeSurePer);
    }

    /**
     * Android finds this static field by name when it recreates the bean.
     */
    public static final Parcelable.Creator<JCAnalysisBetScale2x1Bean> CREATOR = new JCAnalysisBetScale2x1BeanCreator();
}
