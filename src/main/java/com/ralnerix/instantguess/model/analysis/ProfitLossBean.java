/*
 * Holds profit and loss rows plus a note. Each inner list keeps the five columns in the order
 * given by the class comment, so row.get(4) is the house figure, and a shorter row makes that call
 * throw.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 必发盈亏：每行 [选项, 成交价, 成交量, 比例, 庄家盈亏]，及说明。
 */
public class ProfitLossBean extends BaseBean {
    private List<List<String>> rows;
    private String explain;

    public List<List<String>> getRows() {
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
