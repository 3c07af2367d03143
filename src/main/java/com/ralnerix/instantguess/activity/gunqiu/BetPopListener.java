/*
 * Connects the bet popup for one odds cell to the detail activity. The cell is fixed by its group
 * and child positions. On a bet request, the listener reads the amount and looks up that cell in
 * the current tab's adapter. It then copies the lot number and match number onto the activity,
 * builds the selection text, and passes it all to the activity's submit. Closing the popup
 * re-queries the bet order, and dismissing it resets the team handicap selection.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsListBean;

import app.bet.calc.BetCodeFormatter;

class BetPopListener implements InstantGuessPopWindow.InstantGuessPopWindowListener {

    final InstantGuessDetailActivity activity;
    final int groupPosition;
    final int childPosition;

    BetPopListener(InstantGuessDetailActivity activity, int groupPosition, int childPosition) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onBetRequested(OddsBean bean, String key, String amt, String betCodeNumber, String password, boolean singleBet, String key1) {
        // Integer.valueOf throws NumberFormatException on an empty or non-numeric amount, which
        // ends the method before any activity state is changed or a bet is submitted.
        activity.betAmount = Integer.valueOf(amt);

        OddsListBean oddsListBean = activity.adapters[activity.currentTab].getGroupedOdds()
                .get(groupPosition).get(childPosition);

        activity.lotNo = oddsListBean.getLotNo();
        activity.batchCode = activity.instantGuessBean.getMatchNum();
        String betMenu = BetCodeFormatter.buildSelectionText(bean, key, password, activity.batchCode, activity.lotNo);
        activity.betInfoTool.setAmt(1);
        activity.submitBet(betCodeNumber, betMenu, "", singleBet, key1);
    }

    @Override
    public void onBetSubmitted(String lotNo, String betType, String matchFilter, int period,
                               String oddsRule, String totalCost) {
    }

    @Override
    public void onClose() {
        activity.queryBetOrder();
    }

    @Override
    public void onDismissed() {
        activity.resetSelectTeamHandicap();
    }
}
