/*
 * Holds one comparison row: a middle description between a left value and a right value. The two
 * value getters return "--" in place of null or empty text, and the description is returned as
 * stored.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.BaseBean;

public class LqAnalysisKeyPlayerBean extends BaseBean {


    private String middleDes;
    private String leftGuessValue;
    private String rightHomeValue;

    public String getLeftGuessValue() {
        // For example, a leftGuessValue of "" yields "--", while "12" yields "12".
        return TextUtils.isEmpty(leftGuessValue)?"--":leftGuessValue;
    }

    public void setLeftGuessValue(String leftGuessValue) {
        this.leftGuessValue = leftGuessValue;

    }

    public String getRightHomeValue() {
        return TextUtils.isEmpty(rightHomeValue)?"--":rightHomeValue;
    }

    public void setRightHomeValue(String rightHomeValue) {
        this.rightHomeValue = rightHomeValue;
    }

    public String getMiddleDes() {
        return middleDes;
    }

    public void setMiddleDes(String middleDes) {
        this.middleDes = middleDes;
    }



}
