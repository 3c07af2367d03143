package com.ralnerix.instantguess.component.goldlottery.jc;

import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.football.DataSelectResultListener;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

/**
 * Tap on one odds box of a football match row: hands the box to the row's toggle rule.
 */
class PlayDetailDialog implements View.OnClickListener {
    final JcZqBaseAgainstView view;
    final DataSelectResultListener listener;
    final JCAgainstDataBean bean;

    PlayDetailDialog(JcZqBaseAgainstView view, DataSelectResultListener listener, JCAgainstDataBean bean) {
        this.view = view;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        view.setCheckBoxClick((QmcCheckBox) v, listener, bean);
    }
}
