package app.adapter;

import android.content.Context;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match list of the football play 半全场 (3009): nine half/full-time boxes per match.
 */
public class JcMatchAdapterD extends BetListAdapter {

    public JcMatchAdapterD(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                           boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
}
