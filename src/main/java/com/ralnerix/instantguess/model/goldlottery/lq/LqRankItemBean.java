package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking table of the rank page (league, home or away): its team rows, grouped by their
 * conference (a league without conferences is one group).
 */
public class LqRankItemBean extends BaseBean {
    private List<LqMatchBean.ValueBean.TeamPmBean> teams = new ArrayList<LqMatchBean.ValueBean.TeamPmBean>();

    public LqRankItemBean() {
    }

    public LqRankItemBean(List<LqMatchBean.ValueBean.TeamPmBean> teams) {
        if (teams != null) {
            this.teams = teams;
        }
    }

    public List<LqMatchBean.ValueBean.TeamPmBean> getTeams() {
        return teams;
    }

    /** The group names in the order they first appear; "" for rows without a conference. */
    public List<String> getGroups() {
        List<String> groups = new ArrayList<String>();
        for (LqMatchBean.ValueBean.TeamPmBean team : teams) {
            String group = team.getConference() == null ? "" : team.getConference();
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The rows of one group, in ranking order as sent. */
    public List<LqMatchBean.ValueBean.TeamPmBean> getGroupTeams(String group) {
        List<LqMatchBean.ValueBean.TeamPmBean> rows = new ArrayList<LqMatchBean.ValueBean.TeamPmBean>();
        for (LqMatchBean.ValueBean.TeamPmBean team : teams) {
            String name = team.getConference() == null ? "" : team.getConference();
            if (name.equals(group)) {
                rows.add(team);
            }
        }
        return rows;
    }
}
