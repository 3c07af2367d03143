/*
 * Routes the bet pop-up's events to whichever host activity owns the bottom layout. Close, submit
 * and dismiss each test the context against InstantGuessCadeBaseActivity, then
 * InstantGuessDetailActivity, and call that activity's matching method. Any other context makes
 * these calls do nothing. The bet-request callback is empty, so that event has no effect through
 * this listener.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

class PopWindowCloseListener implements InstantGuessPopWindow.InstantGuessPopWindowListener {

    final InstantGuessBottomLayout bottomLayout;

    PopWindowCloseListener(InstantGuessBottomLayout layout) {
        bottomLayout = layout;
    }

    @Override
    public void onClose() {
        // On close, the cascade base activity starts bet login, while the detail activity queries
        // the bet order.
        if (bottomLayout.mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) bottomLayout.mContext).startBetLogin();
        } else if (bottomLayout.mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) bottomLayout.mContext).queryBetOrder();
        }
    }

    @Override
    public void onBetSubmitted(String matchId, String lotNo, String odds, int num, String matchTime, String teamName) {
        // Submission arguments pass unchanged to the host's placeBet.
        if (bottomLayout.mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) bottomLayout.mContext).placeBet(matchId, lotNo, odds, num, matchTime, teamName);
        } else if (bottomLayout.mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) bottomLayout.mContext).placeBet(matchId, lotNo, odds, num, matchTime, teamName);
        }
    }

    @Override
    public void onBetRequested(OddsBean oddsBean, String teamName, String matchId,
                               String lotNo, String anteAmount, boolean isChange, String teamLogo) {

    }

    @Override
    public void onDismissed() {
        // Dismissal resets the host's selection; the two activities name that method differently.
        if (bottomLayout.mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) bottomLayout.mContext).resetSelection();
        } else if (bottomLayout.mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) bottomLayout.mContext).resetSelectTeamHandicap();
        }
    }
}
