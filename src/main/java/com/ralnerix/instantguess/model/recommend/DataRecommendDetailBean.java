/*
 * Holds the header data of one recommendation channel as nine strings. All default to "", so
 * getters return "" until a setter runs.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * AI 推荐频道的详情（data/partDetail）：命中统计、近十场、订阅状态、新人首单免费。
 */
public class DataRecommendDetailBean extends BaseBean {

    private String title = "";
    /**
     * right, total and red are kept as text. A rate built from them, e.g. right "7" over total
     * "10" giving 70%, needs parsing and a guard for total "" or "0". rightRate is stored on its
     * own, and nothing keeps it in step with the others.
     */
    private String right = "";
    private String total = "";
    private String red = "";
    private String rightRate = "";
    /**
     * tenDetail is one String field, not a list, so any per-match breakdown has to be parsed out
     * of it by the reader.
     */
    private String tenDetail = "";
    private String focus = "";
    /**
     * firstFree and firstFreeTxt are set independently, so the text can be non-empty while the
     * flag is still "".
     */
    private String firstFree = "";
    private String firstFreeTxt = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getRightRate() {
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public String getTenDetail() {
        return tenDetail;
    }

    public void setTenDetail(String tenDetail) {
        this.tenDetail = tenDetail;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getFirstFree() {
        return firstFree;
    }

    public void setFirstFree(String firstFree) {
        this.firstFree = firstFree;
    }

    public String getFirstFreeTxt() {
        return firstFreeTxt;
    }

    public void setFirstFreeTxt(String firstFreeTxt) {
        this.firstFreeTxt = firstFreeTxt;
    }
}
