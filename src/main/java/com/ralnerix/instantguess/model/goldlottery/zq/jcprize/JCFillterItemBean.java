package com.ralnerix.instantguess.model.goldlottery.zq.jcprize;

import java.util.ArrayList;
import java.util.List;

/**
 * One combination of picked options (one per play) that the prize calculators test together.
 */
public class JCFillterItemBean {
    private List<JCPrizeSelectTeamBean> filterItemList = new ArrayList<>();

    public List<JCPrizeSelectTeamBean> getFilterItemList() {
        return filterItemList;
    }
}
