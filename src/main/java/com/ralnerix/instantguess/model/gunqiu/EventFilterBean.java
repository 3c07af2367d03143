/*
 * Pairs a league name with a boolean selection flag that starts false; both are read and changed
 * only through the getters and setters.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

public class EventFilterBean extends BaseBean{

    private String league;

    private boolean isSelector = false;

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
