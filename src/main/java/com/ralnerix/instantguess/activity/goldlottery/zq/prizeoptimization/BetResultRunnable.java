/*
 * Handles the result of a request made by PrizeOptimizationActivity, choosing its branch by which
 * activity tag matches requestTag. A bet result re-enables requesting and closes the progress
 * dialog. It then lets AppUtil.handleSpecialCode consume the code, handles 1002 by reloading user
 * info or opening the recharge link, or shows the message. A gold-limit result closes the dialog,
 * marks the activity idle and toasts. Any other tag gets an error toast and a dialog close only
 * when handleSpecialCode does not consume the code.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.text.TextUtils;

import com.ralnerix.instantguess.component.ToastUtils;

import util.AppUtil;

class BetResultRunnable implements Runnable {
    final PrizeOptimizationActivity activity;
    final String requestTag;
    final String resultCode;
    final String message;

    BetResultRunnable(PrizeOptimizationActivity activity, String requestTag, String resultCode, String message) {
        this.activity = activity;
        this.requestTag = requestTag;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // requestTag is compared with the activity's current tags, so a result whose tag
            // matches neither falls through to the last branch.
            if (activity.betInfoTag.equals(requestTag)) {
                activity.canRequest = true;
                AppUtil.dismissProgressDialog(activity.progressDialog);
                activity.progressDialog = null;
                if (AppUtil.handleSpecialCode(activity, resultCode, message)) {
                    activity.canRequest = true;
                } else {
                    // 1002: balance not sufficient
                    if ("1002".equals(resultCode)) {
                        if (activity.betAndGiftPojo.isLotteryMoneyBuy()) {
                            activity.canRequest = true;
                            ToastUtils.showError(activity, "活动金额不足");
                        } else {
                            String balance = activity.userUtils.loadUser().getUserAccountBean().getBalance();
                            String goldBalance = activity.userUtils.loadUser().getUserAccountBean().getGoldBalance();
                            // For a gold-lottery bet whose balance or gold balance is empty or
                            // "-", the user info is reloaded instead of judging the balance, and
                            // requesting is re-enabled first.
                            if (activity.betAndGiftPojo.isGoldLottery() && (TextUtils.isEmpty(balance) || TextUtils.isEmpty(goldBalance) || "-".equals(balance) || "-".equals(goldBalance))) {
                                activity.canRequest = true;
                                activity.requestUserInfo(activity.userUtils.loadUser().getUserNo());
                            } else if (!activity.betAndGiftPojo.isGoldLottery() || !activity.hasEnoughBalance(balance, goldBalance)) {
                                // Reached for a non-gold bet, or for a gold bet that
                                // hasEnoughBalance rejects; a gold bet with enough balance gets no
                                // message here.
                                ToastUtils.showError(activity, message);
                                activity.openRechargeLink();
                            }
                        }
                    } else {
                        activity.canRequest = true;
                        ToastUtils.showError(activity, message);
                    }
                }
            } else if (activity.goldLimitTag.equals(requestTag)) {
                AppUtil.dismissProgressDialog(activity.progressDialog);
                activity.progressDialog = null;
                activity.idle = true;
                ToastUtils.showToast(activity, message);
            } else if (!AppUtil.handleSpecialCode(activity, resultCode, message)) {
                ToastUtils.showError(activity, message);
                AppUtil.dismissProgressDialog(activity.progressDialog);
                activity.progressDialog = null;
            }
        } catch (Exception e) {
            // An exception, such as a null user or account bean from loadUser, is only printed,
            // and state changed before it stays as set.
            e.printStackTrace();
        }
    }
}
