package app.adapter;

import android.content.Context;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match list of the football play 混合过关 (3011): 胜平负 and 让球 boxes per match, the all-plays dialog for the rest.
 */
public class JcMatchAdapterF extends BetListAdapter {

    public JcMatchAdapterF(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                           boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
}
