/*
 * Holds one score-list response; the four nested lists share one shape, an outer list of groups
 * each holding an inner list of matches.
 */
package com.ralnerix.instantguess.model.match;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * 比分列表接口（analysis-zq|analysis-lq scoreList*）的结果：按日期分组的比赛 matchList、
 * 联赛名（逗号分隔）leagues、期次 phase，以及完场 / 即时 / 未开赛三组 finishList、nowList、futureList。
 */
public class MatchData extends BaseBean {

    /**
     * Example: matchList.get(0).get(1) is the second match of the first group; all four list
     * fields are null until set, so check before indexing.
     */
    List<List<MatchLiveData>> matchList;
    /**
     * leagues and phase stay strings; splitting leagues on commas is left to the caller.
     */
    String leagues;
    String phase;
    /**
     * finishList, nowList and futureList are set independently of matchList; nothing here keeps
     * them consistent with it.
     */
    List<List<MatchLiveData>> finishList;
    List<List<MatchLiveData>> nowList;
    List<List<MatchLiveData>> futureList;

    public List<List<MatchLiveData>> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<List<MatchLiveData>> matchList) {
        this.matchList = matchList;
    }

    public String getLeagues() {
        return leagues;
    }

    public void setLeagues(String leagues) {
        this.leagues = leagues;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public List<List<MatchLiveData>> getFinishList() {
        return finishList;
    }

    public void setFinishList(List<List<MatchLiveData>> finishList) {
        this.finishList = finishList;
    }

    public List<List<MatchLiveData>> getNowList() {
        return nowList;
    }

    public void setNowList(List<List<MatchLiveData>> nowList) {
        this.nowList = nowList;
    }

    public List<List<MatchLiveData>> getFutureList() {
        return futureList;
    }

    public void setFutureList(List<List<MatchLiveData>> futureList) {
        this.futureList = futureList;
    }
}
