package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqRankItemBean;

/**
 * Away-court table (客场排名) of the rank page of the basketball explanation screen.
 */
public class ScoreListAdapter extends RankAdapter {

    public ScoreListAdapter(Context context, LqRankItemBean table, String homeTeam, String awayTeam) {
        super(context, table, homeTeam, awayTeam);
    }
}
