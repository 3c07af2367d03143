package lqadapter;

import android.content.Context;

import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * Match list of the mixed play (3005), in pass mode or, with isDan, single mode.
 */
public class MixedAdapter extends AgainstAdapter {

    public MixedAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo, boolean isDan) {
        super(context, groups, lotNo);
        this.danMode = isDan;
    }

    public void onCheckChanged(QmcCheckBox checkBox, LqTeamsInfo team) {
        onTeamCheckChanged(checkBox, team);
    }
}
