package app.adapter;

import android.content.Context;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match list of the football play 总进球 (3008): eight goal-count boxes per match.
 */
public class JcMatchAdapterB extends BetListAdapter {

    public JcMatchAdapterB(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                           boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }
}
