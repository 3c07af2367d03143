/*
 * Reacts to a bet being removed from the cascade bet list. It pushes the bet view's current list
 * back to whichever host activity owns the view and drops that bet's team from the host's
 * selection. It then recomputes the theoretical bonus and rebuilds the cascade list. The host is
 * found by testing the view's context against two activity types; any other context skips the
 * activity step but still refreshes the view. Everything runs in one try block, so a failure is
 * printed and the later steps are skipped.
 */
package com.ralnerix.instantguess.component.gunqiu;

import app.jalvedor.adapter.BetInfoAdapter;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

/**
 * 注单列表数据变化监听
 */
  class BetInfoAdapterListener implements BetInfoAdapter.OnBetDeleteListener {

     /**
      * Bet view whose context, data list and bonus widget this listener reads and drives.
      */
     final InstantGuessCasCadeBetView betView;

     BetInfoAdapterListener(InstantGuessCasCadeBetView betView) {
        this.betView = betView;
    }

    @Override
    public void onDelete(BetInfoBean bean) {
        try {
            InstantGuessBean instantGuessBean = bean.getInstantGuessBean();
            if (betView.mContext instanceof InstantGuessCadeBaseActivity) {
                ((InstantGuessCadeBaseActivity) betView.mContext).setBetInfoList(betView.dataList);
                ((InstantGuessCadeBaseActivity) betView.mContext).syncSelectedTeams();
                ((InstantGuessCadeBaseActivity) betView.mContext).removeSelectedTeam(instantGuessBean.getDay() + instantGuessBean.getTeamId());
                ((InstantGuessCadeBaseActivity) betView.mContext).refreshSelectedState();
            } else if (betView.mContext instanceof InstantGuessDetailActivity) {
                ((InstantGuessDetailActivity) betView.mContext).setBetInfoList(betView.dataList);
                ((InstantGuessDetailActivity) betView.mContext).notifySelectionChanged();
                ((InstantGuessDetailActivity)betView.mContext).removeSelection(instantGuessBean.getDay() + instantGuessBean.getTeamId());
                ((InstantGuessDetailActivity)betView.mContext).notifySelectionChanged();
            }

            // Bonus and cascade list are refreshed after the host update, so they reflect the bets
            // that remain.
            betView.theoreticalBonus.setBetInfos(betView.dataList);
            betView.initCasCadeListData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
