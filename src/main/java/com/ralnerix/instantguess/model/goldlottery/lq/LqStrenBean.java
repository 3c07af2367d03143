package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * One row of the strength comparison: away value on the left, home value on the right and the
 * label in the middle.
 */
public class LqStrenBean extends BaseBean {
    private String leftGuessValue;
    private String rightHomeValue;
    private String middleDes;

    public String getLeftGuessValue() {
        return leftGuessValue;
    }

    public void setLeftGuessValue(String leftGuessValue) {
        this.leftGuessValue = leftGuessValue;
    }

    public String getRightHomeValue() {
        return rightHomeValue;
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
