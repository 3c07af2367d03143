package app.adapter;

import android.content.Context;

import adapter.BetListAdapter;

import com.ralnerix.instantguess.component.goldlottery.jc.JcZqAgainstView;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqBfAgainstView;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match list of the football play 比分 (3007): a button per match that opens the score dialog; rows are JcZqBfAgainstView.
 */
public class JcMatchAdapterC extends BetListAdapter {

    public JcMatchAdapterC(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                           boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    protected JcZqAgainstView createRow() {
        return new JcZqBfAgainstView(context);
    }
}
