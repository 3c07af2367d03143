/*
 * Lets the stored user change their nickname. Input is checked on the UI thread, sent to the
 * server from a background task, and on success written back to the saved user and handed to the
 * calling screen. onClick routes taps on the back, clear and confirm views; submitNickName
 * validates the text and starts UpdateNickNameTask. That task's doInBackground sends the request
 * and its onPostExecute applies the reply. The activity and task share newNickName, userBean and
 * progressDialog, so submitNickName sets all three before the task starts.
 */
package com.ralnerix.instantguess.activity.personal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import api.RequestApi;
import util.AppUtil;
import util.JsonUtils;
import util.ValidationUtils;

/**
 * 绑定昵称
 */
public class BindNickNameActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;
	@BindView(R.id.nickNameEditText)
	EditText nickNameEditText;
	@BindView(R.id.confirmNickName)
	ShapeTextView confirmNickName;
	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;
	@BindView(R.id.imgClearNickName)
	ImageView imgClearNickName;
	
	/**
	 * The injected value is replaced with the stored user on every submit, so the task updates the
	 * copy loaded at that moment.
	 */
	@Inject
	private UserBean userBean;
	@Inject
	private UserManager userUtils;
	
	@Inject RequestApi httpCommonInterfance;
	private ProgressDialog progressDialog;
	/**
	 * Written on the UI thread before the task starts, then read both by the background request
	 * and by the success handler.
	 */
	private String newNickName = "";

	@Override
	protected void initConfig() {
		setupViews();
	}

	@Override
	protected int getContentView() {
		return R.layout.personal_bind_nick_name;
	}

	private void setupViews() {
		this.centerTopTitle.setText("修改昵称");
		this.commonBackBtn.setVisibility(View.VISIBLE);
		this.commonBackBtn.setOnClickListener(this);
		this.confirmNickName.setOnClickListener(this);
		this.imgClearNickName.setOnClickListener(this);
		
		this.nickNameEditText.addTextChangedListener(new NickNameTextWatcher(this));
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commonBackBtn:
			// Hides the soft keyboard tied to the tapped view before the screen closes.
			AppUtil.hideKeyboard(v);
			this.finish();
			break;
		case R.id.imgClearNickName:
			nickNameEditText.setText("");
			break;
		case R.id.confirmNickName:
			submitNickName(v);
			break;
		default:
			break;
		}
	}

	private void submitNickName(View view) {
		newNickName = nickNameEditText.getText().toString();
		userBean = userUtils.loadUser();
		// Both tests must pass: the length check with bounds 4 and 12, and a non-blank check after
		// trimming. A name of only spaces is therefore rejected even if its length is in range.
		if (ValidationUtils.isValidLength(newNickName, 4, 12) && !TextUtils.isEmpty(newNickName.trim())) {
			// An unchanged name only shows a toast and sends no request.
			if (userBean != null && newNickName.equals(userBean.getNickName())) {
				ToastUtils.showToast(this, R.string.newNickName_equals_oldNickName);
			} else {
				// With no stored user, nothing is sent and no message is shown.
				if (userBean != null) {
					// Kept in a field so handleResult can dismiss it once the reply arrives.
					progressDialog = AppUtil.showProgressDialog(this, true);
					// The argument is not used; the request reads newNickName instead.
					new UpdateNickNameTask().execute("");
					AppUtil.hideKeyboard(view);
				}
			}
		} else {
			ToastUtils.showToast(this, R.string.nickName_invalid_warning);
		}
	}

	/**
	 * Runs the nickname request off the UI thread and applies the reply back on it.
	 */
	class UpdateNickNameTask extends AsyncTask<String, String, ReturnBean> {
		@Override
		protected ReturnBean doInBackground(String... params) {
			return requestNickName(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			handleResult(result);
		}

		protected ReturnBean requestNickName(String... params) {
			// Sends the name captured at submit time and parses the reply text as a ReturnBean.
			String content = httpCommonInterfance.modifyNickname(newNickName);
			return JsonUtils.fromJson(content, ReturnBean.class);
		}

		protected void handleResult(ReturnBean result) {
			// A null result only closes the dialog, with no message, and the screen stays open.
			if (result == null) {
				AppUtil.dismissProgressDialog(progressDialog);
				return;
			}
			// On the "0000" code, the saved user takes the new name and the caller gets it under
			// the "nickname" extra with RESULT_OK.
			if ("0000".equals(result.getErrorCode())) {
				userBean.setNickName(newNickName);
				userUtils.saveUser(userBean);
				ToastUtils.showSuccessToast(BindNickNameActivity.this, result.getMessage());
				Intent intent = new Intent();
				// Reads the field's current text rather than newNickName. The two match unless the
				// text was edited while the request ran.
				intent.putExtra("nickname", nickNameEditText.getText().toString());
				BindNickNameActivity.this.setResult(RESULT_OK, intent);
				BindNickNameActivity.this.finish();
			} else {
				// handleSpecialCode gets the first say; the server message is toasted only when it
				// returns false.
				if(!AppUtil.handleSpecialCode(BindNickNameActivity.this, result.getErrorCode(), result.getMessage())){
			    	ToastUtils.showToast(BindNickNameActivity.this, result.getMessage());
				}
			}
			// Runs on both the success and failure paths, after the screen may already be
			// finishing.
			AppUtil.dismissProgressDialog(progressDialog);
		}
	}
}
