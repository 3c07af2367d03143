package lqadapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * Match list of the basketball play the screen opens it with (tab code 3004 over/under (大小分)).
 */
public class WinLoseAdapter extends AgainstAdapter {

    public WinLoseAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo) {
        super(context, groups, lotNo);
    }
}
