/*
 * Handles the two buttons of the bet bottom bar. Clear opens the activity's exit dialog when bets
 * are selected, or shows a toast when none are. Confirm calls submitBet.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.BetBottomLayout;

class BetBottomListener implements BetBottomLayout.BetClickListener {
    final JCBaseActivity activity;

    BetBottomListener(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClearClick() {
        if(activity.hasSelectedBets()){
            // exitChecked is set before the dialog opens, which marks this exit as a clear
            // request. preSelected chooses the preselection wording for the title, the message and
            // the empty-selection toast.
            activity.exitChecked = true;
            activity.showExitDialog(activity.getResources().getString(
                    activity.preSelected ? R.string.preselected_toast_clear_title : R.string.toast_clear_title),activity.getResources().getString(
                    activity.preSelected ? R.string.preselected_alert_clean : R.string.buy_alert_clean),
                    "清除", "取消");

        }else {
            ToastUtils.showToast(activity, activity.preSelected?R.string.preselected_alert_no_select:R.string.buy_jc_alert_no_select);
        }
    }

    @Override
    public void onConfirmClick() {
        activity.submitBet();
    }
}
