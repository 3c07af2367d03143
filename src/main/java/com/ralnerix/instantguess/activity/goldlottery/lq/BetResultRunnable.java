/*
 * Handles a failed request result on the order screen by its request tag. Bet submissions check
 * special codes and a balance shortfall, gold exchanges re-enable config requests, and any other
 * tag shows the message unless it is a special code. The loading dialog is closed and nulled
 * first, which lets OrderPayListener accept another confirm.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.text.TextUtils;

import com.ralnerix.instantguess.component.ToastUtils;

import util.AppUtil;

class BetResultRunnable implements Runnable {
	/**
	 * msg is shown for general failures and special-code handling; message is used for the balance
	 * and exchange toasts.
	 */
	final String requestTag,errorCode,msg,message;
	final JcLqOrderActivity activity;
	
	BetResultRunnable(JcLqOrderActivity activity,String requestTag,String errorCode,String msg, String message){
		this.activity = activity;
		this.requestTag = requestTag;
		this.errorCode = errorCode;
		this.msg = msg;
		this.message = message;
	}
	
	@Override
	public void run() {
		try {
			AppUtil.dismissProgressDialog(activity.loadingDialog);
	        activity.loadingDialog = null;
            // Bet submission results set canSubmitPreselect to true before any branch, so every
            // path below leaves it true.
            if (activity.betInfoRequestTag.equals(requestTag)) {
                activity.canSubmitPreselect = true;
                if(AppUtil.handleSpecialCode(activity.mContext,errorCode,msg)){
                	activity.canSubmitPreselect = true;
                }else if ("1002".equals(errorCode)) {
                	if(activity.betPojo.isLotteryMoneyBuy()){
                		activity.canSubmitPreselect = true;
                		ToastUtils.showToast(activity, "活动金额不足");
                		return;
		            }
		            String cashBalance = activity.userUtils.loadUser().getUserAccountBean().getBalance();
		            String goldBalance = activity.userUtils.loadUser().getUserAccountBean().getGoldBalance();
	                // Example: a gold order with gold balance "-" refreshes user info instead of
	                // prompting. With both balances present, the balance dialog shows only when
	                // isGoldAffordable returns false, and non-gold orders always see it.
	                if (activity.betPojo.isGoldLottery() &&
	                		(TextUtils.isEmpty(cashBalance) || TextUtils.isEmpty(goldBalance) ||
	                				"-".equals(cashBalance) || "-".equals(goldBalance))) {
	                    activity.canSubmitPreselect = true;
	                    activity.requestUserInfo(activity.userUtils.loadUser().getUserNo());
	                } else if (!activity.betPojo.isGoldLottery() || !activity.isGoldAffordable(goldBalance, cashBalance)) {
                        ToastUtils.showToast(activity,message);
                        activity.showBalanceDialog();
                    }
                } else {
                    activity.canSubmitPreselect = true;
                    ToastUtils.showMessage(activity, msg);
                }
            } else if (activity.goldExchangeTag.equals(requestTag)) {
                AppUtil.dismissProgressDialog(activity.loadingDialog);
                activity.loadingDialog = null;
                activity.canRequestConfig = true;
                ToastUtils.showToast(activity, message);
            } else if (!AppUtil.handleSpecialCode(activity.mContext,errorCode,msg)) {
        		ToastUtils.showToast(activity,msg);
				AppUtil.dismissProgressDialog(activity.loadingDialog);
				activity.loadingDialog = null;
            }
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
	
}
