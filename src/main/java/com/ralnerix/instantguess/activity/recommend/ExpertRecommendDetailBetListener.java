/*
 * Handles the bet popup of ExpertRecommendDetailActivity; when autoPay is set, a confirmed
 * password sends a single payBet for the plan, guarded by the activity's betEnabled flag.
 */
package com.ralnerix.instantguess.activity.recommend;

import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.model.UserBean;

import util.AppUtil;

class ExpertRecommendDetailBetListener implements RecommendBetPopWindow.BetPopWindowListener {
	final ExpertRecommendDetailActivity activity;
	final boolean autoPay;

	ExpertRecommendDetailBetListener(ExpertRecommendDetailActivity activity, boolean autoPay) {
		this.activity = activity;
		this.autoPay = autoPay;
	}

	@Override
	public void onPasswordConfirm(String inputNumber, String password) {
		// With autoPay false, confirming the password does nothing.
		if (!autoPay) return;

		if (activity.betEnabled) {
			// Cleared before the request, so a repeated confirm is ignored until errorCode_ERROR
			// re-enables it.
			activity.betEnabled = false;
			UserBean userBean = activity.userUtils.loadUser();
			String userNo = userBean.getUserNo();
			// Uses buyRequestCode so the result reaches the buy branches; a payment such as "12.5"
			// throws NumberFormatException, which is not caught here.
			activity.buyService.payBet(activity.buyRequestCode, userNo,
				activity.recommendId, password,"2", Integer.valueOf(activity.recommendDetail.getPayment()));
		}
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onDismiss() {
		AppUtil.hideKeyboard(activity.recommendBetPopWindow);
	}
}
