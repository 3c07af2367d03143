package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.List;

/**
 * Second list of the handicap odds tab: company, current guest odds, handicap and home odds.
 */
public class LetgoalDetailAdapter extends OddsCellRowAdapter<LqOuOddsDetailBean> {

    public LetgoalDetailAdapter(Context context, List<LqOuOddsDetailBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOuOddsDetailBean b) {
        return new String[]{b.getName(), b.getNowAO(), b.getNowHs(), b.getNowHO()};
    }
}
