/*
 * Holds the intelligence for a match as five text lists: favourable and unfavourable items for
 * each side, plus one neutral list.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 情报页数据（ml data/queryInfo）：主客队有利、不利情报与中立情报。
 */
public class AnalysisTeamInfoBean extends BaseBean {
    /**
     * No list has a default, so a getter returns null, not an empty list, until it is set. Setters
     * keep the caller's list without copying it, so later changes to that list show through the
     * getter.
     */
    private List<String> homeGood;
    private List<String> homeBad;
    private List<String> guestGood;
    private List<String> guestBad;
    private List<String> neutral;

    public List<String> getHomeGood() {
        return homeGood;
    }

    public void setHomeGood(List<String> homeGood) {
        this.homeGood = homeGood;
    }

    public List<String> getHomeBad() {
        return homeBad;
    }

    public void setHomeBad(List<String> homeBad) {
        this.homeBad = homeBad;
    }

    public List<String> getGuestGood() {
        return guestGood;
    }

    public void setGuestGood(List<String> guestGood) {
        this.guestGood = guestGood;
    }

    public List<String> getGuestBad() {
        return guestBad;
    }

    public void setGuestBad(List<String> guestBad) {
        this.guestBad = guestBad;
    }

    public List<String> getNeutral() {
        return neutral;
    }

    public void setNeutral(List<String> neutral) {
        this.neutral = neutral;
    }
}
