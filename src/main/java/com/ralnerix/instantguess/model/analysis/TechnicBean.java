/*
 * Holds a match's technical statistics as eight text fields, each packing the home and away values
 * into one comma-joined string. Readers split on the comma and take the first part as home and the
 * second as away. Nothing here checks the format, so a value without a comma yields a single part.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 技术统计，每项为 "主,客"，例如 "55%,45%"。
 */
public class TechnicBean extends BaseBean {
    /**
     * Where a value carries percent signs, as in "55%,45%", the parts "55%" and "45%" must have
     * the sign removed before numeric parsing.
     */
    private String trapTime;
    /**
     * Count fields hold plain numbers on each side; for example, "12,5" gives home 12 and away 5
     * after splitting.
     */
    private String shootCount;
    private String hitCount;
    private String offsideCount;
    private String cornerkickCount;
    private String foulCount;
    private String yellowcardCount;
    private String redcardCount;

    public String getTrapTime() {
        return trapTime;
    }

    public void setTrapTime(String trapTime) {
        this.trapTime = trapTime;
    }

    public String getShootCount() {
        return shootCount;
    }

    public void setShootCount(String shootCount) {
        this.shootCount = shootCount;
    }

    public String getHitCount() {
        return hitCount;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public String getOffsideCount() {
        return offsideCount;
    }

    public void setOffsideCount(String offsideCount) {
        this.offsideCount = offsideCount;
    }

    public String getCornerkickCount() {
        return cornerkickCount;
    }

    public void setCornerkickCount(String cornerkickCount) {
        this.cornerkickCount = cornerkickCount;
    }

    public String getFoulCount() {
        return foulCount;
    }

    public void setFoulCount(String foulCount) {
        this.foulCount = foulCount;
    }

    public String getYellowcardCount() {
        return yellowcardCount;
    }

    public void setYellowcardCount(String yellowcardCount) {
        this.yellowcardCount = yellowcardCount;
    }

    public String getRedcardCount() {
        return redcardCount;
    }

    public void setRedcardCount(String redcardCount) {
        this.redcardCount = redcardCount;
    }
}
