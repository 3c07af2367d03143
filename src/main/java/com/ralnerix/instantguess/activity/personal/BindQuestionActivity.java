/*
 * Asks the user to answer their stored payment security question as a step in payment password
 * recovery. initConfig sets the title, loads the user, and shows the question text, picked from a
 * string array by the user's question id. Confirm sends only the typed answer to
 * RequestApi.judgeSafeQuestion through VerifySafeAnswerTask. On the success code it opens
 * BindPayPwdActivity in forgetPayPassword mode and closes itself; otherwise it shows any toast
 * text from the server. The progress dialog started in submit is dismissed when the task reports
 * back.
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
import api.RequestApi;
import com.ralnerix.instantguess.component.MessageListPopup;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import util.AppUtil;
import util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 找回支付密码，回答支付安全问题
 */
public class BindQuestionActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.commonBackBtn)
	protected Button backFinishBtn;
	@BindView(R.id.centerTopTitle)
	protected TextView centerTopTitle;
	/**
	 * 选择问题
	 */
	@BindView(R.id.personSelecteQuestion)
	protected TextView personSelecteQuestion;
	/**
	 * 输入答案编辑框
	 */
	@BindView(R.id.editAnswer)
	protected EditText editAnswer;
	/**
	 * 提交按钮
	 */
	@BindView(R.id.btnConfirm)
	protected ShapeTextView btnConfirm;
	/**
	 * 绑定菜单弹出类
	 */
	@Inject
	private MessageListPopup bindWindow;
	/**
	 * 清除安全问题的输入
	 */
	@BindView(R.id.imgClearAnswer)
	protected ImageView imgClearAnswer;
	/**
	 * 活动管理类
	 */
	@Inject
	private ActivityStackManager qmcActivityManager;
	/**
	 * Both are set in submit, but only answer is sent to the server.
	 */
	private String selectedQuestion, answer;
	/**
	 * 密保问题提示框
	 */
	@BindView(R.id.safePrompt)
	protected TextView safePrompt;
    @Inject
    private UserManager userUtils;
	/**
	 * 用户信息
	 */
	@Inject
	private UserBean userBean;
	/**
	 * 进度弹出框
	 */
	private ProgressDialog progressDialog;
	/**
	 * HTTP通讯接口
	 */
	@Inject
	private RequestApi httpCommonInterfance;
	/**
	 * Replaced by a fixed-size list from Arrays.asList when the question loads.
	 */
	List<String> questionList = new ArrayList<String>();
	
	@Override
	protected void initConfig() {
		// initTitle runs first; bindListeners then loads the user and afterwards the question,
		// which needs userBean to be set.
		initTitle();
		bindListeners();
	}
	@Override
	protected int getContentView() {
		return R.layout.personal_personal_info_question;
	}
	@Override
	protected Context getContext() {
		return BindQuestionActivity.this;
	}

	/**
	 * 初始化标题
	 */
	private void initTitle() {
		backFinishBtn.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		centerTopTitle.setText("找回支付密码");
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		// 监听答案输入框-----
		editAnswer.addTextChangedListener(new BindQuestionAnswerWatcher(this));
		// Must be loaded before loadSafeQuestion, which reads the question id from it.
		userBean = userUtils.loadUser();
		backFinishBtn.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);
		imgClearAnswer.setOnClickListener(this);

		loadSafeQuestion();
	}

	/**
	 * 获取用户预先设置的安全问题，并将问题显示
	 */
	private void loadSafeQuestion() {
		try {
			// An id of -1 skips the lookup and leaves the layout's text in place. Example: id 2
			// shows the third entry of person_center_bind_question.
			int question = userBean.getSafeQuestionId();

			if (question != -1) {
				String[] arrays = getResources().getStringArray(R.array.person_center_bind_question);
				questionList = Arrays.asList(arrays);
				personSelecteQuestion.setText(questionList.get(question));
			}
		} catch (Exception e) {
			// Any failure, such as an id past the end of the array or a null user, is printed and
			// leaves the screen usable.
			e.printStackTrace();
		}
	}

	// ------------------------
	// -------标题栏事件--------
	// -----------------------

	/**
	 * 返回
	 */
	private void back() {
		finish();
	}

	/**
	 * 提交
	 */
	private void submit() {
		selectedQuestion = personSelecteQuestion.getText().toString();
		answer = editAnswer.getText().toString();
		// When the answer is empty, isAnswerFilled shows a warning and nothing is sent.
		if (isAnswerFilled()) {
			progressDialog = AppUtil.showProgressDialog(BindQuestionActivity.this, true);
			new VerifySafeAnswerTask().execute("");

			return;
		}
	}

	/**
	 * 检查答案是否已填写
	 * 
	 * @return 答案是否已填写
	 */
	private boolean isAnswerFilled() {
		// TextUtils.isEmpty treats null and "" alike, so an answer made only of spaces counts as
		// filled.
		if (TextUtils.isEmpty(answer)) {
			ToastUtils.show(this, R.string.bind_question_answer_isempty_warning);
			return false;
		}

		return true;
	}

	@Override
	public void onClick(View view) {
		// Unlike the back button, confirm does not hide the keyboard before submitting.
		switch (view.getId()) {
		case R.id.commonBackBtn:
			// 标题栏返回按钮
			AppUtil.hideKeyboard(view);
			back();
			break;
		case R.id.btnConfirm:
			// 提交按钮
			submit();
			break;
		case R.id.imgClearAnswer:
			// 清除安全问题的答案
			editAnswer.setText("");
			break;
		default:
			break;
		}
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
	}

	/**
	 * 验证安全问题答案的异步类
	 */
	class VerifySafeAnswerTask extends AsyncTask<String, String, ReturnBean> {

		@Override
		protected ReturnBean doInBackground(String... params) {
			// 发送请求
			return request(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			// 处理返回结果
			handleResult(result);
		}

		protected ReturnBean request(String... params) {
			String content = "";
			// Sends only the answer; selectedQuestion is not part of the request.
			content = httpCommonInterfance.judgeSafeQuestion(answer);
			ReturnBean returnBean = null;
			// A null or empty reply becomes a default ReturnBean, so handleResult still receives
			// an object.
			if (content != null && !"".equals(content)) {
				returnBean = JsonUtils.fromJson(content, ReturnBean.class);
			} else {
				returnBean = new ReturnBean();
			}
			return returnBean;
		}

		/**
		 * 处理请求结果
		 * 
		 * @param returnBean
		 */
		protected void handleResult(ReturnBean returnBean) {
			String resultStatus = returnBean.getErrorCode();
			// On the success code "0000", the recovery screen replaces this one, so going back
			// from it skips the question step.
			if ("0000".equals(resultStatus)) {
				// 问题回答正确

				ToastUtils.showSuccess(BindQuestionActivity.this, returnBean.getMessage());

				Intent intent = new Intent();
				intent.setClass(BindQuestionActivity.this, BindPayPwdActivity.class);
				intent.putExtra("initFlag", "forgetPayPassword");

				BindQuestionActivity.this.startActivity(intent);
				BindQuestionActivity.this.finish();
			} else {
				// 问题回答错误
				if (!TextUtils.isEmpty(returnBean.getToast())) {
					ToastUtils.show(BindQuestionActivity.this, returnBean.getToast());
				}
			}
			// Runs after both branches, so the dialog closes whether or not the answer was
			// accepted.
			AppUtil.dismissProgressDialog(progressDialog);
		}
	}
}
