package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Envelope of the handicap and over/under odds replies: error code, message and the odds result.
 */
public class LqOuOddsBean extends BaseBean {
    private String errorCode;
    private String message;
    private LqOuOddsItemBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LqOuOddsItemBean getResult() {
        return result;
    }

    public void setResult(LqOuOddsItemBean result) {
        this.result = result;
    }
}
