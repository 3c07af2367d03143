package lqadapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * Match list of the basketball play the screen opens it with (tab code 3002 handicap win-lose (让分胜负)).
 */
public class TotalAdapter extends AgainstAdapter {

    public TotalAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo) {
        super(context, groups, lotNo);
    }
}
