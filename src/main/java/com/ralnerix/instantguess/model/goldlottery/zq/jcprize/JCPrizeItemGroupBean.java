package com.ralnerix.instantguess.model.goldlottery.zq.jcprize;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked options of one match sorted by the match outcome they can win with (胜 / 平 / 负),
 * each outcome holding one group per play.
 */
public class JCPrizeItemGroupBean {
    private List<List<JCPrizeSelectTeamBean>> winList = new ArrayList<>();
    private List<List<JCPrizeSelectTeamBean>> levelList = new ArrayList<>();
    private List<List<JCPrizeSelectTeamBean>> loseList = new ArrayList<>();

    public List<List<JCPrizeSelectTeamBean>> getWinList() {
        return winList;
    }

    public List<List<JCPrizeSelectTeamBean>> getLevelList() {
        return levelList;
    }

    public List<List<JCPrizeSelectTeamBean>> getLoseList() {
        return loseList;
    }
}
