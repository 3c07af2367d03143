package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.List;

/**
 * Basketball handicap odds rows: company, start guest odds, start handicap, start home odds, current ones.
 */
public class LetgoalOddsAdapter extends OddsCellRowAdapter<LqOuOddsDetailBean> {

    public LetgoalOddsAdapter(Context context, List<LqOuOddsDetailBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOuOddsDetailBean b) {
        return new String[]{b.getName(), b.getStartAO(), b.getStartHs(), b.getStartHO(), b.getNowAO(), b.getNowHs(), b.getNowHO()};
    }
}
