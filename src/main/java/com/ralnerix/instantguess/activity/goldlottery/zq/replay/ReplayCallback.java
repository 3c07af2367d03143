package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.content.Context;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;
import java.util.Map;

/**
 * Copies the picks of a bet code (an order being bought again, or one that arrives from outside)
 * onto the matches of the football betting screens, through ReplayOrderBuilder's per-match flag
 * maps keyed by day + teamId.
 */
public class ReplayCallback {

    @Inject
    ReplayOrderBuilder gameReplay;

    /** Parses the bet code and builds the pick flags of each of its matches. */
    public void restoreBetCode(String betCode, Context context) {
        gameReplay.init(context, "", betCode);
        gameReplay.clearSelections();
        gameReplay.updateSelections();
    }

    /** Marks each picked match with its flags and adds it to the match list. */
    public void fillAgainstData(List<JCAgainstDataBean> selectedMatches, List<JCAgainstDataBean> matches) {
        for (JCAgainstDataBean bean : selectedMatches) {
            onMatched(bean);
            matches.add(bean);
        }
    }

    /** A match of the new list found again: it takes the pick and result flags of its event. */
    public void onMatched(JCAgainstDataBean bean) {
        String event = bean.getDay() + bean.getTeamId();
        Map<String, Boolean> selected = gameReplay.getSelectionMap().get(event);
        if (selected != null) {
            bean.setUserSelectedFlagMap(selected);
        }
        Map<String, Boolean> results = gameReplay.getResultMap().get(event);
        if (results != null) {
            bean.setResultsFlagMap(results);
        }
    }
}
