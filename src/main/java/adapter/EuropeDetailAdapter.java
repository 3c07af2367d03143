package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetailItemBean;

import java.util.List;

/**
 * Odds history of one company, European layout: guest odds, home odds, change time.
 */
public class EuropeDetailAdapter extends OddsCellRowAdapter<LqOddsDetailItemBean> {

    public EuropeDetailAdapter(Context context, List<LqOddsDetailItemBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOddsDetailItemBean b) {
        return new String[]{b.getAo(), b.getHo(), b.getTs()};
    }
}
