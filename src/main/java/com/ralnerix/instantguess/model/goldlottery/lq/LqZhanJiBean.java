/*
 * Wraps a response error code and an LqRecordBean result, plus a public isShowAnalysisLayout flag
 * that starts false and has no accessors.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class LqZhanJiBean extends BaseBean {
    private String  errorCode;
    private LqRecordBean  result;
    public boolean isShowAnalysisLayout = false;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public LqRecordBean getResult() {
        return result;
    }

    public void setResult(LqRecordBean result) {
        this.result = result;
    }
}
