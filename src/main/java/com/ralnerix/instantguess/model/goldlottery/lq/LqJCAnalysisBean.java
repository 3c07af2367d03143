/*
 * Wraps an analysis response: an error code, the LqAnalysisBean result, a public flag for whether
 * the analysis details are expanded, and two sets of win, draw and lose percentages as text, the
 * second set for the handicap market. writeToParcel flattens all of these into a Parcel in a fixed
 * order. CREATOR supplies the object that rebuilds instances from that data.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

public class LqJCAnalysisBean extends BaseBean {
    String errorCode;
    LqAnalysisBean result;
    //是否展开分析详情
    public boolean isShowAnalysisLayout = false;
    //胜平负百分比
    String winPer;
    String drawPer;
    String losePer;
    //让球胜平负百分比
    String winPerRq;
    String drawPerRq;
    String losePerRq;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public LqAnalysisBean getResult() {
        return result;
    }

    public void setResult(LqAnalysisBean result) {
        this.result = result;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getLosePer() {
        return losePer;
    }

    public void setLosePer(String losePer) {
        this.losePer = losePer;
    }

    public String getWinPerRq() {
        return winPerRq;
    }

    public void setWinPerRq(String winPerRq) {
        this.winPerRq = winPerRq;
    }

    public String getDrawPerRq() {
        return drawPerRq;
    }

    public void setDrawPerRq(String drawPerRq) {
        this.drawPerRq = drawPerRq;
    }

    public String getLosePerRq() {
        return losePerRq;
    }

    public void setLosePerRq(String losePerRq) {
        this.losePerRq = losePerRq;
    }

    public LqJCAnalysisBean() {
    }

    /**
     * The creator's reads must follow the order that writeToParcel uses below.
     */
    public static final Parcelable.Creator<LqJCAnalysisBean> CREATOR = new JCAnalysisBeanCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fixed order is errorCode, then result, then the flag, then the three plain
        // percentages and finally the three handicap percentages.
        dest.writeString(errorCode);
        dest.writeValue(result);
        // true is written as byte 1 and false as byte 0, and the reader has to map the byte back
        // the same way.
        dest.writeByte((byte) (isShowAnalysisLayout ? 1 : 0));
        dest.writeString(winPer);
        dest.writeString(drawPer);
        dest.writeString(losePer);
        dest.writeString(winPerRq);
        dest.writeString(drawPerRq);
        dest.writeString(losePerRq);

    }
}
