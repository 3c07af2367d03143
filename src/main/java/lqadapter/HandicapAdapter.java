package lqadapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * Match list of the basketball play the screen opens it with (tab code 3001 win-lose (胜负)).
 */
public class HandicapAdapter extends AgainstAdapter {

    public HandicapAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo) {
        super(context, groups, lotNo);
    }
}
