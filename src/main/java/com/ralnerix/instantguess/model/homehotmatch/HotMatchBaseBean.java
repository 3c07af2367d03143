/*
 * Groups one sport's hot-match count with its list of pushed matches; there is no logic beyond
 * getters and setters.
 */
package com.ralnerix.instantguess.model.homehotmatch;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 首页热门比赛（matches/matchNums 的 football 或 basketball 项）：场次总数与推送的比赛。
 */
public class HotMatchBaseBean extends BaseBean {

    /**
     * type and matchNums start as "", so they read empty rather than null until set;
     * hotPushMatchList has no default and reads null.
     */
    private String type = "";
    private String matchNums = "";
    private List<HotPushMatchBean> hotPushMatchList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatchNums() {
        return matchNums;
    }

    public void setMatchNums(String matchNums) {
        this.matchNums = matchNums;
    }

    public List<HotPushMatchBean> getHotPushMatchList() {
        return hotPushMatchList;
    }

    public void setHotPushMatchList(List<HotPushMatchBean> hotPushMatchList) {
        this.hotPushMatchList = hotPushMatchList;
    }
}
