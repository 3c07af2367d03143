/*
 * Holds a line-up status text and a note with plain accessors. state accepts any string, with no
 * check that it is one of the expected values.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 首发阵容说明：state 为 "预测" 或 "官方"，memo 为来源说明。
 */
public class LineUpInfo extends BaseBean {
    private String state;
    private String memo;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
