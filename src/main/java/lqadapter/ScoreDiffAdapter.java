package lqadapter;

import android.content.Context;

import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * Match list of the score-difference play (3003); its bands are picked in the option dialog.
 */
public class ScoreDiffAdapter extends AgainstAdapter {

    public ScoreDiffAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo) {
        super(context, groups, lotNo);
    }

    /**
     * A band was ticked in the dialog: refresh rows and count.
     */
    public void onCheckChanged(QmcCheckBox checkBox, LqTeamsInfo team) {
        onTeamCheckChanged(checkBox, team);
    }
}
