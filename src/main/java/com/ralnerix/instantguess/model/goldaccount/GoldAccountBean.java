/*
 * Holds one page of gold account history as three strings. Each field starts as "", so the getters
 * return an empty string rather than null unless a setter is given null. content is JSON text that
 * callers parse into records themselves, and totalPages must be parsed before paging checks.
 */
package com.ralnerix.instantguess.model.goldaccount;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 金币账户明细的一页（account/listDetails 的 result）：明细列表、总页数、合计金额。
 */
public class GoldAccountBean extends BaseBean {

    /** 明细列表（JSON数组文本） */
    private String content = "";
    /** 总页数 */
    private String totalPages = "";
    /** 合计金额 */
    private String totalAmt = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

}
