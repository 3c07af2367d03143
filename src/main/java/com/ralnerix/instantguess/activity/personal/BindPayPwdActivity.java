/*
 * Lets the user bind, change or recover a payment password; the mode comes from the "initFlag"
 * string extra, read once in initConfig. initConfig reads that flag first, then sets the title and
 * labels, loads the user from UserManager and attaches the click, text and focus listeners. A tap
 * on the confirm button runs submit, which checks the inputs in a fixed order. When all checks
 * pass, it shows a progress dialog and starts UpdatePayPwdTask or ForgetPayPwdTask according to
 * the mode. Each task calls RequestApi.modifyPayPassword off the main thread and parses the JSON
 * reply into a ReturnBean. Back on the main thread, it shows a toast, finishes on success and
 * dismisses the shared progress dialog.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import api.RequestApi;
import app.popup.CommonPopWindow;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import util.AppUtil;
import util.JsonUtils;
import util.ValidationUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 绑定支付密码
 *
 */
public class BindPayPwdActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 顶部标题栏返回按钮
	 */
	@BindView(R.id.commonBackBtn)
	protected Button backFinishBtn;
	/**
	 * 顶部标题栏标题
	 */
	@BindView(R.id.centerTopTitle)
	protected TextView centerTopTitle;
	/**
	 * 确定按钮
	 */
	@BindView(R.id.btn_confirm)
	protected ShapeTextView btn_confirm;

	/**
	 * 布局容器
	 */
	@BindView(R.id.container)
	protected LinearLayout container;

	/**
	 * 旧支付密码布局
	 */
	@BindView(R.id.oldPayPasswordLayout)
	protected RelativeLayout oldPayPasswordLayout;
	/**
	 * 旧支付密码编辑框
	 */
	@BindView(R.id.editOldPayPassword)
	protected EditText editOldPayPassword;
	/**
	 * 新支付密码文本编辑框
	 */
	@BindView(R.id.textPayPassword)
	protected TextView textPayPassword;
	/**
	 * 输入密码编辑框
	 */
	@BindView(R.id.editPayPassword)
	protected EditText editPayPassword;
	/**
	 * 再次输入密码文本信息框
	 */
	@BindView(R.id.textPayPasswordConfirm)
	protected TextView textPayPasswordConfirm;
	/**
	 * 确认密码编辑框
	 */
	@BindView(R.id.editPayPasswordConfirm)
	protected EditText editPayPasswordConfirm;

	/**
	 * 忘记密码布局
	 */
	@BindView(R.id.forgetPayPasswordLayout)
	protected RelativeLayout forgetPayPasswordLayout;
	/**
	 * 忘记密码按钮
	 */
	@BindView(R.id.forgetPayPassword)
	protected TextView forgetPayPassword;

	/**
	 * 清除输入大配旧支付密码输入框
	 */
	@BindView(R.id.imgClearOldPayPassWord)
	protected ImageView imgClearOldPayPassWord;
	/**
	 * 清除输入大配新密码输入框
	 */
	@BindView(R.id.imgClearPayPassWord)
	protected ImageView imgClearPayPassWord;
	/**
	 * 清除输入大配确定密码输入框
	 */
	@BindView(R.id.imgClearPayPasswordConfirm)
	protected ImageView imgClearPayPasswordConfirm;

	/**
	 * 活动栈管理
	 */
	@Inject
	private ActivityStackManager qmcActivityManager;
	/**
	 * 弹窗
	 */
	@Inject
	private CommonPopWindow commonPopWindow;
	/**
	 * 启动活动的实际表现标识：updatePayPassword 修改支付密码，forgetPayPassword 忘记支付密码
	 */
	private String initFlag;
	/**
	 * 修改密码，原密码，新密码
	 */
	private String oldPayPassword, newPayPassword, pendingPassword;
	/**
	 * 用户类
	 */
	@Inject
	UserBean userBean;
	/**
	 * 弹出框
	 */
	private ProgressDialog progressDialog;
	/**
	 * HTTP通讯接口
	 */
	@Inject
	private RequestApi httpCommonInterfance;
	/**
	 * Supplies the stored user in initViews, whose result replaces the injected userBean.
	 */
	@Inject
	UserManager userUtils;
	
	/**
	 * The mode must be read before the views are set up, because initViews picks the title, labels
	 * and hidden rows from initFlag.
	 */
	@Override
	protected void initConfig() {
		loadInitFlag();
		initViews();
	}

	@Override
	protected int getContentView() {
		return R.layout.personal_personal_info_paypw;
	}

	@Override
	protected Context getContext() {
		return BindPayPwdActivity.this;
	}

	/**
	 * 获取活动启动标志
	 */
	private void loadInitFlag() {
		Intent intent = this.getIntent();
		// initFlag stays null when the extra is absent; initViews then keeps the default bind
		// title and leaves every row visible.
		initFlag = intent.getStringExtra("initFlag");
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		backFinishBtn.setVisibility(View.VISIBLE);
		centerTopTitle.setVisibility(View.VISIBLE);
		centerTopTitle.setText("绑定支付密码");
		// In update mode the old-password row stays visible and only the labels change. In forget
		// mode both the old-password row and the forgot-password row are hidden, because
		// BindQuestionActivity opens this mode only after a correct security answer.
		if ("updatePayPassword".equals(initFlag)) {
			// 修改密码-----
			centerTopTitle.setText("修改支付密码");
			textPayPassword.setText("新密码");
			textPayPasswordConfirm.setText("确定密码");
		} else if ("forgetPayPassword".equals(initFlag)) {
			// 忘记密码----------
			forgetPayPasswordLayout.setVisibility(View.GONE);
			centerTopTitle.setText("找回支付密码");
			oldPayPasswordLayout.setVisibility(View.GONE);
			textPayPassword.setText("新密码");
			textPayPasswordConfirm.setText("确定密码");
		}
		// Overwrites the injected userBean with the stored user; submit later reads its account
		// bean.
		userBean = userUtils.loadUser();
		bindListeners();
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		// -------标题栏返回、提交--------
		backFinishBtn.setOnClickListener(this);
		// Every click lands in onClick, which dispatches by view id.
		btn_confirm.setOnClickListener(this);
		// -------清除文本框内容--------
		imgClearOldPayPassWord.setOnClickListener(this);
		imgClearPayPassWord.setOnClickListener(this);
		imgClearPayPasswordConfirm.setOnClickListener(this);
		// --------忘记密码--------
		forgetPayPassword.setOnClickListener(this);
		// ---------监听旧密码输入框-----
		editOldPayPassword.addTextChangedListener(new OldPayPwdTextWatcher(this));
		// 旧密码文本编辑框获取/失去焦点监听器
		editOldPayPassword.setOnFocusChangeListener(new BindPayPwdOldPasswordFocusListener(this));
		// Each text watcher and focus listener receives this activity as its constructor argument.
		editPayPassword.addTextChangedListener(new PayPwdTextWatcher(this));
		// 新密码文本编辑框获取/失去焦点监听器
		editPayPassword.setOnFocusChangeListener(new BindPayPwdPayPasswordFocusListener(this));
		editPayPasswordConfirm.addTextChangedListener(new PayPwdConfirmTextWatcher(this));
		editPayPasswordConfirm.setOnFocusChangeListener(new BindPayPwdConfirmFocusListener(this));
	}

	/**
	 * 返回操作
	 */
	public void back() {
		finish();
	}

	/**
	 * 提交操作
	 */
	public void submit() {
		// The checks run in order and stop at the first failure with a toast. Update mode checks
		// the old password first (isValidPayPassword, 6 to 16). Then come the new password
		// (isValidMixedPassword, 6 to 16), a non-empty confirmation, matching entries, and a
		// comparison with getHasPayPwd.
		newPayPassword = editPayPassword.getText().toString();
		if ("updatePayPassword".equals(initFlag)) {// 修改密码时
			// Stored in a field because UpdatePayPwdTask reads oldPayPassword later, on its
			// background thread.
			oldPayPassword = editOldPayPassword.getText().toString();
			if (!ValidationUtils.isValidPayPassword(oldPayPassword, 6, 16)) {
				ToastUtils.show(this, R.string.pay_password_invalid_warning);
				return;
			}
		}
		if (!ValidationUtils.isValidMixedPassword(newPayPassword, 6, 16)) {
			ToastUtils.show(this, R.string.password_mix_invalid_warning);
			return;
		}
        // Compares the untrimmed text, so a confirmation made only of spaces passes this step and
        // is then compared by passwordsMatch.
        if ("".equals(editPayPasswordConfirm.getText().toString())){
            ToastUtils.show(this,R.string.confirm_password_null);
            return;
        }
		if (!passwordsMatch()) {
			ToastUtils.show(this, R.string.password_diff_warning);
			return;
		}
		// passwordsMatch is already true here, since the check above returned otherwise; the null
		// check skips this step when no user was loaded.
		if (passwordsMatch() && userBean != null
				&& newPayPassword.equals(userBean.getUserAccountBean().getHasPayPwd())) {
			ToastUtils.show(this, R.string.password_same_as_oldPassword);
			return;
		}
		// Kept in a field so that the task's handleResult can dismiss it.
		progressDialog = AppUtil.showProgressDialog(this, true);
		// Example: "updatePayPassword" sends both the old and the new password, while
		// "forgetPayPassword" sends an empty old password.
		if ("updatePayPassword".equals(initFlag)) {
			new UpdatePayPwdTask().execute("");
		} else if ("forgetPayPassword".equals(initFlag)) {
			new ForgetPayPwdTask().execute("");
		}
	}

	/**
	 * 再次确认密码是否匹配
	 *
	 * @return boolean
	 */
	private boolean passwordsMatch() {
		// Both sides are trimmed, so "123456 " and "123456" count as equal.
		return editPayPassword.getText().toString().trim().equals(editPayPasswordConfirm.getText().toString().trim());
	}

	/**
	 * 忘记支付密码，跳转到问题界面
	 */
	private void openBindQuestion() {
		// onClick finishes this screen right after starting the question screen, so going back
		// from there does not return here.
		Intent intent = new Intent();
		intent.setClass(this, BindQuestionActivity.class);
		intent.putExtra("isforgetpwd", true);
		this.startActivity(intent);
	}

	// -------------------------------
	// 事件
	// ------------------------------
	@Override
	public void onClick(View view) {
		// Back and confirm hide the soft keyboard from the tapped view first. Each clear icon
		// empties its own field, which also fires the text watcher on that field.
		switch (view.getId()) {
		case R.id.commonBackBtn:
			// 顶部标题栏返回按钮
			AppUtil.hideKeyboard(view);
			back();
			break;

		case R.id.btn_confirm:
			// 确认按钮
			AppUtil.hideKeyboard(view);
			submit();
			break;
		case R.id.imgClearOldPayPassWord:
			// 清除输入框的旧密码输入
			editOldPayPassword.setText("");
			break;
		case R.id.imgClearPayPassWord:
			// 清除输入框的新密码输入
			editPayPassword.setText("");
			break;
		case R.id.imgClearPayPasswordConfirm:
			// 清除输入框的确认支付密码输入
			editPayPasswordConfirm.setText("");
			break;
		case R.id.forgetPayPassword:
			// 忘记支付密码文本按钮
			openBindQuestion();
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the call in onPause, so the analytics SDK records this screen's visible
		// time.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 修改支付密码请求异步类
	 */
	class UpdatePayPwdTask extends AsyncTask<String, String, ReturnBean> {

		/**
		 * request runs on a worker thread, and its result is passed to onPostExecute on the main
		 * thread, where toasts and finish are allowed.
		 */
		@Override
		protected ReturnBean doInBackground(String... params) {
			// 请求
			return request(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			// 处理结果
			handleResult(result);
		}

		protected ReturnBean request(String... params) {
			String content = "";
			// Passes two empty strings first, then the old and new passwords stored by submit.
			content = httpCommonInterfance.modifyPayPassword("", "", oldPayPassword, newPayPassword);
			ReturnBean returnBean = null;
			// A null or empty reply becomes a default ReturnBean, so handleResult still receives
			// an object in that case.
			if (content != null && !"".equals(content)) {
				returnBean = JsonUtils.fromJson(content, ReturnBean.class);
			} else {
				returnBean = new ReturnBean();
			}
			return returnBean;
		}

		/**
		 * 处理修改支付密码请求结果
		 * 
		 * @param returnBean
		 *            支付密码修改结果信息
		 */
		protected void handleResult(ReturnBean returnBean) {
			// 请求结果代码
			String resultStatus = returnBean.getErrorCode();
			// 请求成功
			if ("0000".equals(resultStatus)) {
				// The error code "0000" is the success case: the server message is shown and the
				// screen closes.
				ToastUtils.showSuccess(BindPayPwdActivity.this, returnBean.getMessage());
				finish();
			} else if (!TextUtils.isEmpty(returnBean.getToast())) {
				// Any other code shows a toast only when the server sent toast text; otherwise the
				// dialog simply closes.
				ToastUtils.show(BindPayPwdActivity.this, returnBean.getToast());
			}
			// Runs after either branch, including after finish on success.
			AppUtil.dismissProgressDialog(progressDialog);
		}
	}

	/**
	 * 忘记支付密码请求异步类
	 */
	class ForgetPayPwdTask extends AsyncTask<String, String, ReturnBean> {

		@Override
		protected ReturnBean doInBackground(String... params) {
			// 请求
			return request(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			// 处理结果
			handleResult(result);
		}

		protected ReturnBean request(String... params) {
			String content = "";
			// Recovery sends an empty string in place of the old password, so oldPayPassword is
			// not read here.
			content = httpCommonInterfance.modifyPayPassword("", "", "", newPayPassword);
			ReturnBean returnBean = null;
			if (content != null && !"".equals(content)) {
				returnBean = JsonUtils.fromJson(content, ReturnBean.class);
			} else {
				returnBean = new ReturnBean();
			}
			return returnBean;
		}

		/**
		 * 处理忘记支付密码请求结果
		 * 
		 * @param returnBean
		 *            支付密码修改结果信息
		 */
		protected void handleResult(ReturnBean returnBean) {
			// 请求结果代码
			String resultStatus = returnBean.getErrorCode();
			// 请求成功
			if ("0000".equals(resultStatus)) {
				// Unlike the update task, success here uses a plain short toast instead of
				// showSuccess.
				ToastUtils.show(BindPayPwdActivity.this, returnBean.getMessage(), Toast.LENGTH_SHORT);
				finish();
			} else if (!TextUtils.isEmpty(returnBean.getToast())) {
				ToastUtils.show(BindPayPwdActivity.this, returnBean.getToast());
			}
			// Dismissed whatever the result code, so the dialog never stays up after a reply.
			AppUtil.dismissProgressDialog(progressDialog);
		}
	}
}
