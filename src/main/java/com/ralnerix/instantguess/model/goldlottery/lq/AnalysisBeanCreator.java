/*
 * Rebuilds an LqAnalysisBean from a Parcel by reading thirteen strings and then four nested values
 * in one fixed sequence, assigning each one straight into the bean's fields. A Parcel stores
 * values without names, so this sequence has to match, step for step, the order in which the bean
 * writes itself. Swapping any two reads shifts every read after them.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

 final class AnalysisBeanCreator  implements Parcelable.Creator<LqAnalysisBean> {
    @Override
    public LqAnalysisBean createFromParcel(Parcel source) {
        LqAnalysisBean analysisBean = new LqAnalysisBean();
        analysisBean.leagueName = source.readString();
        analysisBean.matacDate = source.readString();
        analysisBean.homeName = source.readString();
        analysisBean.homeConference = source.readString();
        analysisBean.awayName = source.readString();
        analysisBean.awayConference = source.readString();
        analysisBean.homeLogo = source.readString();
        analysisBean.awayLogo = source.readString();
        analysisBean.matchId = source.readString();
        analysisBean.matchDate = source.readString();
        analysisBean.expect = source.readString();
        analysisBean.id = source.readString();
        analysisBean.focus = source.readString();

        // Nested values are read with LqAnalysisBean's class loader so their classes can be
        // resolved. A null or differently typed value leaves ideaRecommend unset, and the same
        // holds for the three fields below.
        Object obj_ideaRecommend = source.readValue(LqAnalysisBean.class.getClassLoader());
        if (obj_ideaRecommend != null&& obj_ideaRecommend instanceof LqRecommendBean) {
           analysisBean.ideaRecommend = (LqRecommendBean) obj_ideaRecommend;
        }

        Object obj_plAnalyse = source.readValue(LqAnalysisBean.class.getClassLoader());
        if (obj_plAnalyse != null && obj_plAnalyse instanceof LqPanelBean) {
            analysisBean.plAnalyse = (LqPanelBean) obj_plAnalyse;
        }
        Object obj_lineupRecommend = source.readValue(LqAnalysisBean.class.getClassLoader());
        if (obj_lineupRecommend != null && obj_lineupRecommend instanceof LqLineupBean) {
            analysisBean.lineupRecommend = (LqLineupBean) obj_lineupRecommend;
        }
        Object obj_recommendation = source.readValue(LqAnalysisBean.class.getClassLoader());
        if (obj_recommendation != null && obj_recommendation instanceof Lqrecommendation) {
            analysisBean.recommendation = (Lqrecommendation) obj_recommendation;
        }
        // The returned bean may still have any of its four nested fields null.
        return analysisBean;
    }

    @Override
    public LqAnalysisBean[] newArray(int size) {
        return new LqAnalysisBean[size];
    }
}
