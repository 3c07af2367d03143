/*
 * Holds the followed matches as a list of inner lists, each inner list one group of MatchLiveData
 * entries.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.match.MatchLiveData;

import java.util.List;

/**
 * 关注比赛接口（scoreListFocus）的结果：按日期分组的已关注比赛 list。
 */
public class MatchCareData extends BaseBean {

    /**
     * Null until set or filled from a response; getList returns this same list as stored, without
     * copying.
     */
    List<List<MatchLiveData>> list;

    public List<List<MatchLiveData>> getList() {
        return list;
    }

    public void setList(List<List<MatchLiveData>> list) {
        this.list = list;
    }
}
