/*
 * Handles the result of an input dialog shown by BetSuccessActivity: non-empty text is encoded and
 * submitted with the order number through the activity's RecommendCommentTask, cancelling closes
 * the dialog, and the checkbox state is stored in the activity's count field.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.text.TextUtils;

import util.NetworkUtils;

import com.ralnerix.instantguess.component.InputDialog;
import com.ralnerix.instantguess.component.ToastUtils;

import java.net.URLEncoder;

class BetInputListener implements InputDialog.InputDialogListener {
	final BetSuccessActivity activity;
	final String orderNo;

	BetInputListener(BetSuccessActivity activity, String orderNo) {
		this.activity = activity;
		this.orderNo = orderNo;
	}

	@Override
	public void onConfirm(String num) {
		try {
			if (!TextUtils.isEmpty(num)) {
				// 提交请求前看网络是否通畅
				if (NetworkUtils.isNetworkAvailable(activity)){
					// Input is URL-encoded as UTF-8 before it is submitted.
					num = URLEncoder.encode(num, "UTF-8");
					// The task receives the encoded text first and the order number second, and
					// the dialog closes only after a submission has started.
					activity.new RecommendCommentTask().execute(num, orderNo);
					activity.requestManager.dismiss();
				} else {
					ToastUtils.showToast(activity, "网络未连接");
				}

			} else {
				ToastUtils.showToast(activity, "请输入有效信息");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCancel() {
		activity.requestManager.dismiss();
	}

	@Override
	public void onCheckedChanged(boolean b) {
		activity.count = b ? 1 : 0;
		
	}

}
