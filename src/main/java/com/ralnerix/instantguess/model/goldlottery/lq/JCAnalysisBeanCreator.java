/*
 * Rebuilds an LqJCAnalysisBean from a Parcel in this order: an error code, an optional nested
 * LqAnalysisBean, a flag, then two sets of three percentage strings. The order must match the
 * order in which the bean writes them.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

 final class JCAnalysisBeanCreator implements Parcelable.Creator<LqJCAnalysisBean> {
    @Override
    public LqJCAnalysisBean createFromParcel(Parcel source) {
        LqJCAnalysisBean jcAnalysisBean = new LqJCAnalysisBean();

        jcAnalysisBean.errorCode = source.readString();
        Object obj_result = source.readValue(LqJCAnalysisBean.class.getClassLoader());
        if (obj_result != null && obj_result instanceof LqAnalysisBean) {
            jcAnalysisBean.result = (LqAnalysisBean) obj_result;
        }
        // The flag travels as one byte, and any nonzero value becomes true, so 1 and 255 both read
        // as true.
        jcAnalysisBean.isShowAnalysisLayout = source.readByte() != 0;

        jcAnalysisBean.winPer = source.readString();
        jcAnalysisBean.drawPer = source.readString();
        jcAnalysisBean.losePer = source.readString();

        jcAnalysisBean.winPerRq = source.readString();
        jcAnalysisBean.drawPerRq = source.readString();
        jcAnalysisBean.losePerRq = source.readString();
        return jcAnalysisBean;
    }

    @Override
    public LqJCAnalysisBean[] newArray(int size) {
        return new LqJCAnalysisBean[size];
    }
}
