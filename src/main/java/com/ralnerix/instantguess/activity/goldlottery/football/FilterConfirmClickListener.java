package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

import com.ralnerix.instantguess.component.MyButton;
import com.umeng.analytics.MobclickAgent;

 /**
  * Confirms the filter. It clears hasSelection, runs the button's own action and then applies
  * the filter.
  */
 class FilterConfirmClickListener implements View.OnClickListener{
    final JCEventFilterActivity activity;
     final MyButton btnConfirm;


     FilterConfirmClickListener(JCEventFilterActivity activity, MyButton btnConfirm) {
        this.activity = activity;
         this.btnConfirm = btnConfirm;
    }

    @Override
    public void onClick(View v) {
        activity.hasSelection = false;
        btnConfirm.onAction();
        activity.refreshConfirmState();
        // Uses the same analytics event id as MatchFilterClickListener.
        MobclickAgent.onEvent(activity, "saishixuanze_xuanzemougesaishi");
    }
}
