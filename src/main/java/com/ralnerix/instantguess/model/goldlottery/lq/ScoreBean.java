/*
 * Holds a match score as strings: a total plus four period scores for each side, with home fields
 * prefixed h and away fields prefixed a. Every getter returns the stored text unchanged, or null
 * when unset.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class ScoreBean extends BaseBean {
    /**
     * 主队总得分
     */
    private String hscore;

    /**
     * 主队1节得分
     */
    private String hscore1;
    /**
     *  主队2节得分
     */
    private String hscore2;
    /**
     * 主队3节得分
     *
     */
    private String hscore3;
    /**
     * 主队4节得分
     */
    private String hscore4;
    
    /**
     * 客队总得分
     */
    private String ascore;

    /**
     * 客队1节得分
     */
    private String ascore1;
    /**
     *  客队2节得分
     */
    private String ascore2;

    /**
     * 客队3节得分
     */
    private String ascore3;

    /**
     * 客队4节得分
     */
    private String ascore4;

	/**
	 * The total is a separate stored field, not a sum. With hscore1 to hscore4 set to "25", "30",
	 * "20" and "28" and hscore unset, getHscore returns null rather than "103", and nothing checks
	 * that a set total equals the four parts.
	 */
	public String getHscore() {
        return hscore;
    }

    public void setHscore(String hscore) {
        this.hscore = hscore;
    }

    public String getHscore1() {
        return hscore1;
    }

    public void setHscore1(String hscore1) {
        this.hscore1 = hscore1;
    }

    public String getHscore2() {
        return hscore2;
    }

    public void setHscore2(String hscore2) {
        this.hscore2 = hscore2;
    }

    public String getHscore3() {
        return hscore3;
    }

    public void setHscore3(String hscore3) {
        this.hscore3 = hscore3;
    }

    public String getHscore4() {
        return hscore4;
    }

    public void setHscore4(String hscore4) {
        this.hscore4 = hscore4;
    }

    /**
     * Away fields mirror the home ones one for one, ascore with ascore1 to ascore4. A period that
     * was never set stays null.
     */
    public String getAscore() {
        return ascore;
    }

    public void setAscore(String ascore) {
        this.ascore = ascore;
    }

    public String getAscore1() {
        return ascore1;
    }

    public void setAscore1(String ascore1) {
        this.ascore1 = ascore1;
    }

    public String getAscore2() {
        return ascore2;
    }

    public void setAscore2(String ascore2) {
        this.ascore2 = ascore2;
    }

    public String getAscore3() {
        return ascore3;
    }

    public void setAscore3(String ascore3) {
        this.ascore3 = ascore3;
    }

    public String getAscore4() {
        return ascore4;
    }

    public void setAscore4(String ascore4) {
        this.ascore4 = ascore4;
    }
}
