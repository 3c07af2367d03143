/*
 * Sets a payment password together with a security question and answer, then reports success to
 * the calling screen. setupViews fills the question label from a string array, attaches watchers,
 * focus listeners and click handlers, and loads the stored user. onClick sends taps to the
 * question picker, the clear buttons or submitPayInfo. submitPayInfo copies the inputs into
 * fields, checks them in a fixed order, and starts SetPayPasswordTask. That task sends
 * questionIndex, answer and payPassword from a background thread. On success it marks the stored
 * user as having a payment password and returns RESULT_OK.
 */
package com.ralnerix.instantguess.activity.personal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.MessageListPopup;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import api.RequestApi;
import util.AppUtil;
import util.JsonUtils;
import util.ValidationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置支付密码
 */
public class BindPayInfoActivity extends BaseActivity implements View.OnClickListener {
	private ProgressDialog progressDialog;
	@BindView(R.id.commonBackBtn)
	protected Button backFinishBtn;
	@BindView(R.id.centerTopTitle)
	protected TextView centerTopTitle;
	@BindView(R.id.editPayPassword)
	protected EditText editPayPassword;
	@BindView(R.id.editPayPasswordConfirm)
	protected EditText editPayPasswordConfirm;
	@BindView(R.id.questionLayout)
	protected RelativeLayout questionLayout;
	@BindView(R.id.personSelecteQuestion)
	protected TextView personSelecteQuestion;
	@BindView(R.id.editAnswer)
	protected EditText editAnswer;
	@BindView(R.id.btn_confirm)
	protected ShapeTextView btn_confirm;
	@BindView(R.id.imgClearAnswer)
	protected ImageView imgClearAnswer;
	@BindView(R.id.imgClearPayPassword)
	protected ImageView imgClearPayPassword;
	@BindView(R.id.imgClearPayPasswordConfirm)
	protected ImageView imgClearPayPasswordConfirm;
	@BindView(R.id.promptTextView)
	protected TextView promptTextView;	//设置密码时出现，如果从提现跳过来

	@Inject
	private ActivityStackManager qmcActivityManager;
	@Inject
	private MessageListPopup bindWindow;

	@Inject UserBean userBean;
	@Inject UserManager userUtils;
	
	/**
	 * Replaced in setupViews by a fixed-size list backed by the string array.
	 */
	List<String> questionList = new ArrayList<String>();
	/**
	 * Starts at 0, matching the first question shown by setupViews. It is sent as text, so index 2
	 * becomes "2".
	 */
	int questionIndex = 0;
	private String payPassword;
	@Inject private RequestApi httpCommonInterfance;
	private String selectedQuestion;
	private String answer;

	@Override
	protected void initConfig() {
		setupViews();
	}

	@Override
	protected int getContentView() {
		return R.layout.personal_personal_info_payinfo;
	}
	@Override
	protected Context getContext() {
		return this;
	}

	private void setupViews() {
		this.personSelecteQuestion.setSelected(true);
		// The flag defaults to false, so the prompt stays hidden when the screen is opened without
		// the extra.
		if(getIntent().getBooleanExtra("fromWithDrawMoney", false)){
			promptTextView.setVisibility(View.VISIBLE);
		}else{
			promptTextView.setVisibility(View.GONE);
		}
		editAnswer.addTextChangedListener(new BindPayInfoAnswerWatcher(this));
		editAnswer.setOnFocusChangeListener(new BindPayInfoAnswerFocusListener(this));

		editPayPassword.addTextChangedListener(new PayPasswordTextWatcher(this));
		editPayPassword.setOnFocusChangeListener(new BindPayInfoPayPasswordFocusListener(this));

		editPayPasswordConfirm.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
		editPayPasswordConfirm.setOnFocusChangeListener(new BindPayInfoPayPasswordConfirmFocusListener(this));

		this.backFinishBtn.setVisibility(View.VISIBLE);
		this.centerTopTitle.setText("安全设置");
		// Only the first entry is shown here, so the array needs at least one item or get(0)
		// throws.
		questionList = Arrays.asList(getResources().getStringArray(R.array.person_center_bind_question));
		personSelecteQuestion.setText(questionList.get(0));
		
		// Loaded once; SetPayPasswordTask later updates and saves this same object.
		userBean = userUtils.loadUser();
		
		bindListeners();
	}

	private void bindListeners() {
		backFinishBtn.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		questionLayout.setOnClickListener(this);
		imgClearAnswer.setOnClickListener(this);
		imgClearPayPassword.setOnClickListener(this);
		imgClearPayPasswordConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.commonBackBtn) {
			AppUtil.hideKeyboard(v);
			BindPayInfoActivity.this.finish();
		} else if (id == R.id.questionLayout) {// 选择问题
			AppUtil.hideKeyboard(v);
			showQuestionPicker();
		} else if (id == R.id.btn_confirm) {// 提交安全设置
			AppUtil.hideKeyboard(v);
			submitPayInfo();
		} else if (id == R.id.imgClearAnswer) {
			editAnswer.setText("");
		} else if (id == R.id.imgClearPayPassword) {
			editPayPassword.setText("");
		} else if (id == R.id.imgClearPayPasswordConfirm) {
			editPayPasswordConfirm.setText("");
		}
	}

	private void showQuestionPicker() {
		bindWindow.show(questionLayout, questionList);
		// The selection listener is built around this activity, so a choice can reach its fields.
		bindWindow.setListener(new BindPayInfoQuestionListener(this));
	}

	/**
	 * 	设置支付密码
	 */
	private void submitPayInfo() {
		// Inputs are copied into fields because the background task reads them later, off the UI
		// thread.
		selectedQuestion = personSelecteQuestion.getText().toString();//问题
		answer = editAnswer.getText().toString();//答案
		payPassword = editPayPassword.getText().toString();//新密碼
		//密碼長度驗證
		if (!ValidationUtils.isValidPassword(payPassword, 6, 16)) {
			ToastUtils.showToast(BindPayInfoActivity.this, R.string.password_mix_invalid_warning);
			return;
		}
		// Checks run in order: the password rule (bounds 6 and 16), a non-empty confirmation, a
		// match, then the answer. The first failure stops the submit without sending a request.
		if (!"".equals(editPayPasswordConfirm.getText().toString())) {
			// On a mismatch, both password boxes are cleared and the warning appears as a red hint
			// in the confirmation box rather than a toast.
			if (!passwordsMatch()) { 
				editPayPassword.setText("");
				editPayPasswordConfirm.setText("");
				editPayPasswordConfirm.setHintTextColor(Color.RED);
				editPayPasswordConfirm.setHint(R.string.password_diff_warning);
			} else if (checkAnswer()) {
				progressDialog = AppUtil.showProgressDialog(this, true);
				// The argument is not used; the task reads the fields captured above.
				new SetPayPasswordTask().execute("");
			}
		}else{
			ToastUtils.showToast(BindPayInfoActivity.this, R.string.confirm_password_null);
		}
	}

	/**
	 * Returns true for any non-empty answer, including one of only spaces, because
	 * TextUtils.isEmpty does not trim. An empty answer shows a warning toast.
	 */
	private boolean checkAnswer() {
		boolean result = false;
		if(TextUtils.isEmpty(answer)){
			ToastUtils.showToast(BindPayInfoActivity.this, R.string.bind_question_answer_isempty_warning);
		}else{
			result = true;
		}
		return result;
	}

	/**
	 * 判断两次输入的密码是否一致
	 */
	private boolean passwordsMatch() {
		// Both values are trimmed before comparing, so "abc123 " matches "abc123".
		String p1 = editPayPassword.getText().toString().trim();
		String p2 = editPayPasswordConfirm.getText().toString().trim();
		return p1.equals(p2);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this activity from the injected stack manager after the base class's destroy
		// handling.
		qmcActivityManager.removeActivity(this);
	}
	/**
	 * Sends the payment-password request off the UI thread and applies the reply back on it.
	 */
	class SetPayPasswordTask extends AsyncTask<String, String, ReturnBean>{

		@Override
		protected ReturnBean doInBackground(String... params) {
			return requestSetPayPassword(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			handleResult(result);
		}

		protected ReturnBean requestSetPayPassword(String... params) {
			ReturnBean returnBean = null;
			String content = httpCommonInterfance.modifyPayPassword(questionIndex + "", answer, "", payPassword);
			// A null or empty reply is not parsed; it becomes a new ReturnBean whose fields keep
			// their defaults.
			if (content != null && ! "".equals(content)) {
				returnBean = JsonUtils.fromJson(content, ReturnBean.class);
			} else {
				returnBean = new ReturnBean();
			}
			return returnBean;
		}

		protected void handleResult(ReturnBean result) {
			// On the "0000" code, hasPayPwd is set to "1" on the saved user. The caller gets
			// "hasPayPwd" and the chosen question text with RESULT_OK.
			if ("0000".equals(result.getErrorCode())) {
				userBean.setHasPayPwd("1");
				userUtils.saveUser(userBean);
				
				Intent intent = new Intent();
				intent.putExtra("hasPayPwd", "1");
				intent.putExtra("question", selectedQuestion);
				BindPayInfoActivity.this.setResult(RESULT_OK, intent);
				BindPayInfoActivity.this.finish();
			} else {
				// Any other code toasts the server message and leaves the screen open with its
				// inputs.
				ToastUtils.showToast(BindPayInfoActivity.this, result.getMessage());
			}
			// Runs on both paths, so the dialog closes even after finish has been called.
			AppUtil.dismissProgressDialog(progressDialog);
		}
		
	}
}
