/*
 * On click, opens a bet multiple keyboard popup seeded from the order activity's lottery code,
 * multiple text, bet panel multiple, loading and paying flags, gold mode and theoretical bonus. It
 * then registers BetResultCallback, which copies the flags back on confirm, and BetErrorCallback,
 * which applies each multiple change to the activity.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class BetSubmitClickListener implements View.OnClickListener {
    final JCOrdersActivity activity;
    final String text;

    BetSubmitClickListener(JCOrdersActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        BetMultipleKeyboard betMultipleKeyboard = new BetMultipleKeyboard(
                activity.activityContext);
        // The last argument is the panel multiple times two as a long, e.g. a multiple of 5 gives
        // 10.
        betMultipleKeyboard.setBetData(activity.lotteryCode, text,
                activity.multipleEdit.getText().toString(),
                activity.jcBetPanel.getBetMultiple() +"", activity.isLoadingBets, activity.isPaying,
                activity.jcBetPanel.getBetMultiple() * 2L);
        betMultipleKeyboard.setGoldMode(activity.betAndGift.isGoldLottery());
        betMultipleKeyboard
                .setTheoryBonus(activity.jcBetPanel.getTheoryBonus());
        betMultipleKeyboard.showPopup(activity.activityContext,
                activity.mainLayout);
        betMultipleKeyboard.setMaxBet("999999");
        betMultipleKeyboard.setConfirmListener(new BetResultCallback(this));
        betMultipleKeyboard
                .setSelectionListener(new BetErrorCallback(this, betMultipleKeyboard));
    }
}
