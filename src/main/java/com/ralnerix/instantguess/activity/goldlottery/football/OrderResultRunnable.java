/*
 * Applies a request result on the order activity, choosing a path by the tag the result carries. A
 * result for betRequestTag closes the progress dialog, re-enables submission, then handles special
 * codes, code 1002, or shows buyCode. A result for goldLimitTag closes the dialog and re-enables
 * config requests. Any other tag shows buyCode only when handleSpecialCode returns false.
 * Exceptions are printed and swallowed.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.text.TextUtils;

import com.ralnerix.instantguess.component.ToastUtils;

import util.AppUtil;

class OrderResultRunnable implements Runnable{
    final JCOrdersActivity activity;
    final String betTag;
    final String code;
    final String buyCode;
    final String msg;

    OrderResultRunnable(JCOrdersActivity activity, String betTag, String code, String buyCode, String msg) {
        this.activity = activity;
        this.betTag = betTag;
        this.code = code;
        this.buyCode = buyCode;
        this.msg = msg;
    }



    @Override
    public void run() {
        try {

            if (activity.betRequestTag.equals(betTag)) {
                AppUtil.dismissProgressDialog(activity.progressDialog);
                activity.progressDialog = null;
                // canSubmit is set true here, before any branch, so every path through this block
                // leaves it true. The later assignments do not change it.
                activity.canSubmit = true;
                boolean flag = AppUtil.handleSpecialCode(
                        activity.activityContext, code, buyCode);

                if (flag) {
                    activity.canSubmit = true;
                } else if ("1002".equals(code)) {
                    if (activity.betAndGift.isLotteryMoneyBuy()) {
                        activity.canSubmit = true;
                        ToastUtils.showToast(activity.activityContext, "活动金额不足");
                    } else {
                        String moneyBalance = activity.userUtils.getCurrentUser()
                                .getUserAccountBean().getBalance();
                        String goldBalance = activity.userUtils.getCurrentUser()
                                .getUserAccountBean().getGoldBalance();

                        // In gold mode, when either balance is empty or "-", user info is fetched
                        // again instead of comparing balances.
                        if (activity.betAndGift.isGoldLottery()
                                && (TextUtils.isEmpty(moneyBalance)
                                || TextUtils.isEmpty(goldBalance)
                                || "-".equals(moneyBalance) || "-"
                                .equals(goldBalance))) {
                            activity.canSubmit = true;
                            activity
                                    .fetchUserInfo(activity.userUtils
                                            .getCurrentUser().getUserNo());
                        } else if (!activity.betAndGift.isGoldLottery()
                                || !activity.isBalanceEnough(moneyBalance, goldBalance)) {
                            // Reached when not in gold mode, or in gold mode when isBalanceEnough
                            // returns false. A gold order with enough balance gets no message.
                            ToastUtils.showLongToast(activity, msg);
                            activity.openActionDetail();
                        }
                    }
                } else {
                    activity.canSubmit = true;
                    ToastUtils.showToast(activity.activityContext, buyCode);
                }
            } else if (activity.goldLimitTag.equals(betTag)) {
                AppUtil.dismissProgressDialog(activity.progressDialog);
                activity.progressDialog = null;
                activity.canRequestConfig = true;
                ToastUtils.showToast(activity.activityContext, buyCode);
            } else {

                // Unlike the other two branches, this one dismisses the dialog only when
                // handleSpecialCode returns false.
                boolean flag = AppUtil.handleSpecialCode(
                        activity.activityContext, code, buyCode);
                if (!flag) {
                    ToastUtils.showToast(activity.activityContext, buyCode);
                    AppUtil.dismissProgressDialog(activity.progressDialog);
                    activity.progressDialog = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
