package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.List;

/**
 * Second list of the over/under odds tab: company, current big odds, total and small odds.
 */
public class SxpanDetailAdapter extends OddsCellRowAdapter<LqOuOddsDetailBean> {

    public SxpanDetailAdapter(Context context, List<LqOuOddsDetailBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOuOddsDetailBean b) {
        return new String[]{b.getName(), b.getNowAO(), b.getNowHs(), b.getNowHO()};
    }
}
