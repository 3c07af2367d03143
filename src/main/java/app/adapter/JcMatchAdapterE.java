package app.adapter;

import android.content.Context;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match list of the football play 二选一 (3014): two boxes per match (主胜 / 主不胜 or 主负 / 主不负, by the handicap).
 */
public class JcMatchAdapterE extends BetListAdapter {

    public JcMatchAdapterE(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                           boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }
}
