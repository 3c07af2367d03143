package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqRankItemBean;

/**
 * Home-court table (主场排名) of the rank page of the basketball explanation screen.
 */
public class TeamInfoAdapter extends RankAdapter {

    public TeamInfoAdapter(Context context, LqRankItemBean table, String homeTeam, String awayTeam) {
        super(context, table, homeTeam, awayTeam);
    }
}
