/*
 * Holds one gold record as text, with each field starting as "" so an unset field reads empty
 * rather than null. Direction lives in flag and the amount in gold, so a signed display combines
 * the two: flag "-" with gold "20" reads as spending 20, and any other flag as income of 20.
 * createTime follows the pattern in its field comment, so a parser needs that same pattern.
 */
package com.ralnerix.instantguess.model.goldaccount;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 金币账户明细的一条记录。
 */
public class GoldAccountDetailBean extends BaseBean {

    /** 说明 */
    private String memo = "";
    /** 状态标签，空则不显示 */
    private String blsignMemo = "";
    /** "-" 支出，其他为收入 */
    private String flag = "";
    /** 金币数 */
    private String gold = "";
    /** 时间 yyyy-MM-dd HH:mm:ss */
    private String createTime = "";

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBlsignMemo() {
        return blsignMemo;
    }

    public void setBlsignMemo(String blsignMemo) {
        this.blsignMemo = blsignMemo;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
