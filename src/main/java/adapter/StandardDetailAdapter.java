package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.List;

/**
 * Second list of the win-lose odds tab: company and current guest/home odds with their change flags.
 */
public class StandardDetailAdapter extends OddsCellRowAdapter<LqOuOddsDetailBean> {

    public StandardDetailAdapter(Context context, List<LqOuOddsDetailBean> data) {
        super(context, data);
    }

    @Override
    String[] cells(LqOuOddsDetailBean b) {
        return new String[]{b.getName(), b.getNowAO(), b.getAOFlag(), b.getNowHO(), b.getHOFlag()};
    }
}
