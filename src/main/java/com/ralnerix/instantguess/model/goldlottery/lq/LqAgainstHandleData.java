/*
 * Holds one section of handicap-style data: a checked flag, a section type, a team name, a text
 * description, two int result arrays and a list of match records whose element type T is chosen by
 * the caller. Every member is a plain getter or setter with no checks. The arrays and the list are
 * stored and returned by reference and may be null.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class LqAgainstHandleData<T> extends BaseBean {
    private boolean isCheck;
    private int[] matchResult;
    private String djfxStrDes;
    /**
     * T lets the same holder carry different record types, since nothing in this class reads the
     * elements.
     */
    private List<T> matchRecordList;
    private int[] teamMatchResult;

    public int getSectionOfType() {
        return sectionOfType;
    }

    public void setSectionOfType(int sectionOfType) {
        this.sectionOfType = sectionOfType;
    }

    private int sectionOfType;
    private String teamName;

    public List<T> getMatchRecordList() {
        return matchRecordList;
    }

    public void setMatchRecordList(List<T> matchRecordList) {
        this.matchRecordList = matchRecordList;
    }

    public String getDjfxStrDes() {
        return djfxStrDes;
    }

    public void setDjfxStrDes(String djfxStrDes) {
        this.djfxStrDes = djfxStrDes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter drops the "is" prefix that the field name keeps. Callers use setCheck and
     * isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int[] getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(int[] matchResult) {
        this.matchResult = matchResult;
    }

    public int[] getTeamMatchResult() {
        return teamMatchResult;
    }

    public void setTeamMatchResult(int[] teamMatchResult) {
        this.teamMatchResult = teamMatchResult;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
