package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqZhanJiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Record page (战绩) of the basketball explanation screen: the head-to-head games and the recent
 * games of the home and the away team, each group titled with its win/loss count.
 */
public class ZhanjiAdapter extends RowsExpandableAdapter {

    public ZhanjiAdapter(Context context, LqZhanJiBean data, String homeTeam, String awayTeam) {
        super(context, homeTeam, awayTeam);
        setData(data);
    }

    public void setData(LqZhanJiBean data) {
        clearGroups();
        if (data != null && data.getResult() != null) {
            LqAgainstBean.AgainstData record = data.getResult();
            addGroup("历史交锋 " + record.getHisClashWin() + "胜" + record.getHisClashLoss() + "负", rows(record.getHisClash()));
            addGroup(text(record.getHomeName()) + " 近期战绩 " + record.getHomeRecentWin() + "胜" + record.getHomeRecentLoss() + "负",
                    rows(record.getHomeRecent()));
            addGroup(text(record.getAwayName()) + " 近期战绩 " + record.getAwayRecentWin() + "胜" + record.getAwayRecentLoss() + "负",
                    rows(record.getAwayRecent()));
        }
        notifyDataSetChanged();
    }

    private static List<String[]> rows(List<LqAgainstBean.AgainstData.LqRecordBean> games) {
        List<String[]> rows = new ArrayList<String[]>();
        if (games != null) {
            for (LqAgainstBean.AgainstData.LqRecordBean game : games) {
                rows.add(new String[]{text(game.getMatchTime()), text(game.getAwayName()), text(game.getScore()), text(game.getHomeName())});
            }
        }
        return rows;
    }
}
