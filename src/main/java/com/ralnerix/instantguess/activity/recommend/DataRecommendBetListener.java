/*
 * Turns a confirmed password in DataRecommendActivity's bet popup into a payBet request for one
 * recommendation, using the activity's stored user and the payment amount fixed when the listener
 * is built.
 */
package com.ralnerix.instantguess.activity.recommend;

import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.model.UserBean;

import util.AppUtil;

class DataRecommendBetListener implements RecommendBetPopWindow.BetPopWindowListener {
	final DataRecommendActivity activity;
	final String recommendId;
	final String payment;

	DataRecommendBetListener(DataRecommendActivity activity, String recommendId, String payment) {
		this.activity = activity;
		this.recommendId = recommendId;
		this.payment = payment;
	}

	@Override
	public void onPasswordConfirm(String inputNumber, String password) {
		// loadUser's result is used with no null check, so a missing user throws here.
		UserBean userBean = activity.userUtils.loadUser();
		String userNo = userBean.getUserNo();
		// payment must parse as an int: "300" passes 300, while "12.5" throws
		// NumberFormatException, which is not caught here.
		activity.toBuyService.payBet("to_pay_request", userNo, recommendId, password, "1", Integer.valueOf(payment));
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onDismiss() {
		AppUtil.hideKeyboard(activity.recommendBetPopWindow);
	}
}
