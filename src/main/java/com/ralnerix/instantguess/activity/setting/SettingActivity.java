/*
 * Drives the settings screen, where row clicks open other screens, start a version check or show a
 * logout confirmation. The version check asks versionUpdateService for data tagged
 * "versionUpdate". The fetched result is passed through onFetched to the ResultHandler built on
 * this activity, and errorCode_SUCCESS acts on it when that tag comes back. Failures arrive in
 * errorCallBack, which closes the progress dialog opened by checkUpdate. Logout runs LogoutTask
 * off the UI thread after the dialog is confirmed, and on error code "0000" it clears the user's
 * tokens, login preferences and cached matches before closing the screen. bindListeners registers
 * with the service and onDestroy undoes that registration.
 */
package com.ralnerix.instantguess.activity.setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import storage.PreferenceStore;

import app.callback.FetchListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;

import api.RequestApi;

import presenter.LiveDataPresenter;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, FetchListener {
	
	/**
	 * Built with this activity, so results sent to it in onFetched can reach the callbacks below.
	 */
	private ResultHandler presenter = new ResultHandler(this);

	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;

	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;

	@BindView(R.id.logoutLayout)
	RelativeLayout logoutLayout;

	@BindView(R.id.container)
	LinearLayout container;

	@BindView(R.id.pushSettingLayout)
	RelativeLayout pushSettingLayout;

	@BindView(R.id.checkUpdateLayout)
	RelativeLayout checkUpdateLayout;

	@BindView(R.id.aboutUsLayout)
	RelativeLayout aboutUsLayout;

	@Inject
	private PreferenceStore shelw;

	@Inject
	private UserManager userUtils;

	@Inject
	private UserBean userBean;

	@Inject
	private CommonPopWindow commonPopWindow;

	@Inject
	private RequestApi httpCommonInterfance;
	@Inject
	private LiveDataPresenter versionUpdateService;
	@Inject
	protected ErrorMessageHandler qmcErrorHandler;

	private ProgressDialog progressDialog;

	@Override
	protected void initConfig() {
		// Any exception is only printed, so if initTitleBar throws, loadUser is skipped and
		// userBean keeps its injected instance.
		try {
			// 初始化通用标题
			initTitleBar();
			// Replaces the injected bean with the stored user; logout clears and saves this same
			// instance.
			userBean = userUtils.loadUser();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void initTitleBar() {
		centerTopTitle.setText("设置");
		commonBackBtn.setVisibility(View.VISIBLE);
		bindListeners();
	}

	private void bindListeners() {
		commonBackBtn.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);

		pushSettingLayout.setOnClickListener(this);

		checkUpdateLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		// Makes onFetched receive the service's results; register is undone by unregister in
		// onDestroy.
		versionUpdateService.setFetchListener((FetchListener) this);
		versionUpdateService.register(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commonBackBtn:
			finish();
			break;
		case R.id.pushSettingLayout:
			startActivity(new android.content.Intent(this, PushSettingActivity.class));
			break;
		case R.id.checkUpdateLayout:
			checkUpdate();
			break;
		case R.id.aboutUsLayout:
			startActivity(new android.content.Intent(this, AboutActivity.class));
			break;
		case R.id.logoutLayout:
			showLogoutDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * The progress dialog kept in the field is closed only by errorCallBack or the "versionUpdate"
	 * branch of errorCode_SUCCESS, so the tag here must match that string.
	 */
	private void checkUpdate() {
		if (NetworkUtils.isConnected(this)) {
			progressDialog = AppUtil.showProgressDialog(this, true);
			versionUpdateService.loadLiveData("versionUpdate");
		} else {
			ToastUtils.show(this, "网络已断开，请检查网络设置");
		}
	}

	/**
	 * Inner, not static, so it can use the activity's injected fields; LogoutDialogListener
	 * creates it with activity.new.
	 */
	class LogoutTask extends AsyncTask<String, Void, ReturnBean> {
		@Override
		protected ReturnBean doInBackground(String... params) {
			return requestLogout(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			handleLogoutResult(result);
		}

		/**
		 * Ignores params; returns null if the request or parsing throws, a fresh ReturnBean for a
		 * null or empty reply, otherwise the parsed reply.
		 */
		protected ReturnBean requestLogout(String... params) {
			ReturnBean returnBean = null;
			try {
				String result = httpCommonInterfance.logout();
				if (result != null && !"".equals(result)) {
					returnBean = JsonUtils.fromJson(result, ReturnBean.class);
				} else {
					returnBean = new ReturnBean();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnBean;
		}

		/**
		 * Runs on the UI thread via onPostExecute, so it may show toasts and finish the activity.
		 */
		protected void handleLogoutResult(ReturnBean returnBean) {
			if (returnBean == null) {
				ToastUtils.show(SettingActivity.this, "退出失败");
			} else if ("0000".equals(returnBean.getErrorCode())) {
				// Clear the stored login state and cached data of this user
				userBean.setAccessToken("");
				userBean.setUserNo("");
				userBean.setAutoLoginToken("");
				// Resets the login flags and saved credentials under "userInfo" so the stored
				// state no longer marks the user as signed in.
				shelw.putBoolean("userInfo", "login_success", false);
				shelw.putBoolean("userInfo", "auto_login", false);
				shelw.putString("userInfo", "password", "");
				shelw.putString("userInfo", "autologintoken", "");
				CareEventManager.saveCareMatches(shelw, "", "zqCareEvents");
				CareEventManager.saveCareMatches(shelw, "", "lqCareEvents");
				// Persists the bean after its tokens and user number were blanked above.
				userUtils.saveUser(userBean);
				// Clears app-wide static caches that would otherwise still hold the old user's
				// values.
				AppConfig.cachedUserNo = null;
				AppConfig.cachedEmpty = null;
				finish();
			} else {
				// Any error code other than "0000" shows the server's message and keeps the screen
				// open.
				ToastUtils.show(SettingActivity.this, returnBean.getMessage());
			}
		}
	}

	public void showLogoutDialog() {
		commonPopWindow.setCancelVisible(true);
		commonPopWindow.setConfirmVisible(true);
		commonPopWindow.setContent("退出提示", "确定退出账号吗？");
		commonPopWindow.show(container);
		// The listener is attached after show; confirming then starts LogoutTask through
		// LogoutDialogListener.
		commonPopWindow.setOnActionListener(new LogoutDialogListener(this));
	}

	private void handleUpdateResponse(BaseBean baseBean) {
		try {
			// A bean that is not a ReturnBean, or a result that fails to parse, throws here and is
			// only printed, so the user sees nothing.
			ReturnBean rtBean = (ReturnBean) baseBean;
			UpdateResponse ur = JsonUtils.fromJson(rtBean.getResult(),
					UpdateResponse.class);
			// A null parse result likewise ends silently with no toast.
			if (null != ur) {
				// Tag "0" means a newer version is available
				if ("0".equals(ur.getTag())) {
					UpdateAgent.setUpdateResponse(ur);
					UpdateAgent.update(this);
				} else {
					ToastUtils.show(SettingActivity.this, "当前已是最新版本");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected int getContentView() {
		return R.layout.setting_layout;
	}

	@Override
	public void onFetched(ReturnBean returnBean, String tag) {
		this.presenter.sendBean(returnBean, tag, "single");
	}

	@Override
	public void errorCallBack(String errorMessage, String errorCode,
			String errorInfo, String tag) {
		// Dismisses the dialog whatever the tag, before the error handler reports the failure.
		AppUtil.dismissProgressDialog(progressDialog);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.sendErrorMessage(errorMessage, errorCode, errorInfo,
				tag);
	}

	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String tag) {
		// Other tags are ignored and leave any progress dialog open.
		if ("versionUpdate".equals(tag)) {
			AppUtil.dismissProgressDialog(progressDialog);
			handleUpdateResponse(baseBean);
		}
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> baseBean, String tag) {

	}

	@Override
	public void errorCode_ERROR(String errorMessage, String errorCode,
			String errorInfo, String tag) {
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with register and setFetchListener in bindListeners so the service stops calling
		// back into a destroyed activity.
		versionUpdateService.unregister(this);
		versionUpdateService.release();
	}
	
}
