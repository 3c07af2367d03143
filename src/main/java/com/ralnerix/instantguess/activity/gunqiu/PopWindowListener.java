/*
 * Links the bet popup to the activity. Closing it starts bet login, dismissing it resets the
 * selection, and a bet request fills the activity's bet fields and places the bet.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import app.bet.calc.BetCodeFormatter;

import com.ralnerix.instantguess.component.gunqiu.InstantGuessPopWindow;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

class PopWindowListener implements InstantGuessPopWindow.InstantGuessPopWindowListener {

  final InstantGuessCadeBaseActivity activity;

  PopWindowListener(InstantGuessCadeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBetSubmitted(String betCode, String betDesc, String betRatio, int betType, String betRateChoose, String betSing) {
  }

  @Override
  public void onClose() {
    activity.startBetLogin();
  }

  @Override
  public void onBetRequested(OddsBean parentData, String innerBetOdds, String innerBetCode, String inputBetMoney, String buyMenuCode, boolean isCurrent, String buyNumpopBetCodeCurrent) {
    try {
      activity.betMultiple = Integer.valueOf(innerBetCode);
      // batchCode comes from currentBean's getDay() and getTeamId(), and is then passed into the
      // selection text.
      activity.batchCode = activity.currentBean.getDay() + activity.currentBean.getTeamId();
      String selected = BetCodeFormatter.buildSelectionText(parentData, innerBetOdds, buyMenuCode, activity.batchCode, activity.lotNo);
      // The amount is reset to 1 before each submission.
      activity.betInfomationTool.setAmt(1);
      activity.placeBetAndSubmit(inputBetMoney, selected, "", isCurrent, buyNumpopBetCodeCurrent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDismissed() {
    activity.resetSelection();
  }
}
