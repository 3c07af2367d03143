/*
 * Reacts to results posted for BetSuccessActivity and picks the action from msg.what: 1 reports a
 * server message, 3 opens the money detail screen, and 4 stores a refreshed account on the saved
 * current user.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;

import util.AppUtil;
import util.JsonUtils;

class BetSuccessHandler extends Handler {
	final BetSuccessActivity activity;

	BetSuccessHandler(BetSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			// Every message, including a what value that matches no case, first closes and clears
			// the activity's progress dialog.
			AppUtil.dismissProgressDialog(activity.progressDialog);
			activity.progressDialog = null;
			switch (msg.what) {
			case 1:
				Bundle bundle = msg.getData();
				String message = bundle.getString("message");
				String code = bundle.getString("code");
				AppUtil.dismissProgressDialog(activity.progressDialog);
				activity.progressDialog = null;
				// A code that AppUtil handles specially suppresses the toast, and any other code
				// shows the message text.
				if (!AppUtil.handleSpecialCode(activity.mContext, code,
						message)) {
					ToastUtils.showToastWithDuration(activity, message, 0);
				}
				break;
			case 3:
				ReturnBean returnBean = (ReturnBean) msg.obj;
				activity.openMoneyDetail(returnBean);
				break;
			case 4:
				ReturnBean returnBean2 = (ReturnBean) msg.obj;
				UserBean userBean = activity.userUtils.getCurrentUser();
				// With no logged-in user, the account JSON is dropped and nothing is saved.
				if (userBean != null) {
					userBean.setUserAccountBean(JsonUtils.fromJson(
							returnBean2.getResult(), UserAccountBean.class));
					activity.userUtils.saveUser(userBean);
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
