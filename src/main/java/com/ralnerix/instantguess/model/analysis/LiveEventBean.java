/*
 * Holds one live text event in four string fields with plain accessors. type and home are codes
 * kept as text, so a caller compares strings. Every field is null until set.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 文字直播事件：时间、类型(goal / yellow / red / change)、是否主队("1"/"0")与球员名。
 */
public class LiveEventBean extends BaseBean {
    private String time;
    private String type;
    private String home;
    private String playerName;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
