package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Envelope of the one-company odds detail reply. As in LqOddsBean, setResult also fills value, so
 * getValue() returns the payload whichever key carried it.
 */
public class LqOddsDetaileBean extends BaseBean {
    private String errorCode;
    private String message;
    private LqOddsDetailBean value;
    private LqOddsDetailBean result;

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

    public LqOddsDetailBean getResult() {
        return result;
    }

    public void setResult(LqOddsDetailBean result) {
        this.result = result;
        this.value = result;
    }

    public LqOddsDetailBean getValue() {
        return value;
    }

    public void setValue(LqOddsDetailBean value) {
        this.value = value;
    }
}
