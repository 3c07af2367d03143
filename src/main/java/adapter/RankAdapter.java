package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqPaiMingBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqRankItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * League table of the rank page (排名) of the basketball explanation screen: one group per
 * conference, rows of ranking, team, wins, losses and win rate; the two teams of the match are
 * coloured.
 */
public class RankAdapter extends RowsExpandableAdapter {

    public RankAdapter(Context context, LqPaiMingBean data, String homeTeam, String awayTeam) {
        super(context, homeTeam, awayTeam);
        setData(data);
    }

    /** For the home and away tables, which come as one LqRankItemBean each. */
    RankAdapter(Context context, LqRankItemBean table, String homeTeam, String awayTeam) {
        super(context, homeTeam, awayTeam);
        setTable(table);
    }

    public void setData(LqPaiMingBean data) {
        setTable(data == null || data.getResult() == null ? null : data.getResult().getRankingList());
    }

    void setTable(LqRankItemBean table) {
        clearGroups();
        if (table != null) {
            for (String group : table.getGroups()) {
                List<String[]> rows = new ArrayList<String[]>();
                rows.add(new String[]{"排名", "球队", "胜", "负", "胜率"});
                for (LqMatchBean.ValueBean.TeamPmBean team : table.getGroupTeams(group)) {
                    rows.add(new String[]{text(team.getRanking()), text(team.getTeamName()), text(team.getWin()),
                            text(team.getLose()), text(team.getWinPct())});
                }
                addGroup(group.length() == 0 ? "排名" : group, rows);
            }
        }
        notifyDataSetChanged();
    }
}
