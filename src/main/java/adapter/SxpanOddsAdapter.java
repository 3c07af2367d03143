package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.List;

/**
 * Basketball over/under odds rows: company, start big odds, start total, start small odds, current ones.
 */
public class SxpanOddsAdapter extends OddsCellRowAdapter<LqOuOddsDetailBean> {

    public SxpanOddsAdapter(Context context, List<LqOuOddsDetailBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOuOddsDetailBean b) {
        return new String[]{b.getName(), b.getStartAO(), b.getStartHs(), b.getStartHO(), b.getNowAO(), b.getNowHs(), b.getNowHO()};
    }
}
