package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * The match-list name of {@link SelectionManager}: keeps one match's picks in sync with the list
 * of picked matches and tells its OnRefreshListener.
 */
public class DataSelectResultListener extends SelectionManager {

    /** Refresh callback of the match rows; the same as SelectionManager's. */
    public interface OnRefreshListener extends SelectionManager.OnRefreshListener {
    }

    public DataSelectResultListener(JCAgainstDataBean bean, String playCode, List<JCAgainstDataBean> selectedList,
                                    SelectionManager.OnRefreshListener refreshListener, boolean multiSelect) {
        super(bean, playCode, selectedList, refreshListener, multiSelect);
    }
}
