package com.ralnerix.instantguess.component.goldlottery.lq;

import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.lq.LqTeamSelector;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

/**
 * Click on one option box of a basketball row: hands the box to the row's toggle rule.
 */
class CheckBoxClickListener implements View.OnClickListener {
    final JcLqBaseAgainstView view;
    final LqTeamSelector selector;
    final LqTeamsInfo team;

    CheckBoxClickListener(JcLqBaseAgainstView view, LqTeamSelector selector, LqTeamsInfo team) {
        this.view = view;
        this.selector = selector;
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        view.setCheckBoxClick((QmcCheckBox) v, selector, team);
    }
}
