package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetailItemBean;

import java.util.List;

/**
 * Odds history of one company, handicap layout: guest odds, handicap, home odds, change time.
 */
public class AsiaDetailAdapter extends OddsCellRowAdapter<LqOddsDetailItemBean> {

    public AsiaDetailAdapter(Context context, List<LqOddsDetailItemBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOddsDetailItemBean b) {
        return new String[]{b.getRfao(), b.getRfhs(), b.getRfho(), b.getRfts()};
    }
}
