/*
 * Holds one result as a single string defaulting to "", so getStatus returns null only if null was
 * set.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 近十场战绩中的一场：status 1 为命中。
 */
public class HitRateBean extends BaseBean {

    private String status = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
