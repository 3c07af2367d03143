/*
 * Splash screen that prepares shared state, then sends the user on. initConfig saves the channel
 * and device info, reads the first-install flag and blanks stored login data. It then starts
 * background work: an optional review-switch check, an auto-login when a stored token exists, push
 * registration and a home icon load. onResume either shows a no-connection dialog or schedules
 * gotoMain two seconds later, and onPause cancels that pending jump. gotoMain chooses
 * PassMainActivity or MainActivity from the stored shenHeSwitch flag when test mode is on, swaps
 * in GuideActivity on first install and finishes the splash.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import presenter.PopWindowPresenter;
import presenter.PushTokenPresenter;
import presenter.RechargePresenter;

import storage.PreferenceStore;

import util.AppUtil;
import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

import api.RequestApi;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.passpage.PassMainActivity;
import com.umeng.analytics.MobclickAgent;

public class StartActivity extends BaseActivity {

	@Inject
	private PreferenceStore shellRW;

	@Inject
	private UserManager userUtils;

	@Inject
	private PushTokenPresenter qmcSystemService;

	@Inject
	private PopWindowPresenter popWindowsService;

	@Inject
	RequestApi httpCommonInterface;

	@Inject
	private RechargePresenter rechargeService;

	/**
	 * Defaults to true but is overwritten from storage in initShellData; gotoMain reads it to
	 * decide whether the guide is shown.
	 */
	private boolean isFirstInstall = true;

	private AlertDialog noConnectionDialog = null;

	/**
	 * Carries the delayed LaunchRunnable and is bound to the looper of the thread that creates the
	 * activity.
	 */
	private final Handler jumpHandler = new Handler();

	@Override
	protected void initConfig() {

		MobclickAgent.openActivityDurationTrack(true);
		// 设置为全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 保存渠道号
		saveChannel();
		// 初始化保存在shell中的共有数据
		initShellData();
		// 清空历史登录数据
		clearLoginInfo();

		// 检查审核开关状态
		checkReviewSwitch();
		// 自动登陆
		autoLogin();
		// 加载首页的功能区
		loadHomeZone();
	}

	/**
	 * 检查审核开关状态
	 */
	private void checkReviewSwitch() {
		if (AppConfig.testModeEnabled) {
			// The task stores the flag that gotoMain reads. If it has not finished within the
			// two-second delay, gotoMain uses the previously stored value, or true when nothing
			// was ever stored.
			new ReviewSwitchTask().execute(new String[0]);
		}
	}

	/**
	 * 自动登陆，如果有必要
	 */
	private void autoLogin() {
		String autoLoginToken = shellRW.getString("userInfo", "autologintoken", "");
		// With a stored token, the pop-up windows wait until auto-login succeeds; without one they
		// load at once.
		if (!TextUtils.isEmpty(autoLoginToken)) {
			new AutoLoginTask().execute(new String[] { autoLoginToken });
		} else {
			showPopWindows();
		}
		// Push registration runs whether or not an auto-login was started.
		qmcSystemService.registerPush(context);
	}

	/**
	 * 加载首页的功能区
	 */
	private void loadHomeZone() {
		qmcSystemService.loadFormatIcons("HomeFunctionalZone");
	}

	/**
	 * 展示首页弹窗
	 */
	private void showPopWindows() {
		popWindowsService.loadPopWindows();
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_splash_layout;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	private void refreshRecharge(String userNo) {
		rechargeService.loadRechargeInfo();
	}

	/**
	 * 有网络时延迟跳转到主界面，否则提示没有网络
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume. With no connection, no jump is scheduled and the dialog decides
		// what happens next.
		if (!NetworkUtils.isNetworkConnected(this)) {
			showNoConnectionDialog();
		} else {
			jumpAfterDelay();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels any pending jump so the main screen does not open while the splash is in the
		// background; the next onResume schedules it again.
		jumpHandler.removeCallbacksAndMessages(null);
	}

	private void jumpAfterDelay() {
		// Clears earlier posts first, so repeated resumes never queue two jumps.
		jumpHandler.removeCallbacksAndMessages(null);
		// The 2000 ms delay keeps the splash visible for two seconds before gotoMain runs.
		jumpHandler.postDelayed(new LaunchRunnable(this), 2000);
	}

	/**
	 * 清空登录数据
	 */
	public void clearLoginInfo() {
		// Blanks the stored access token, the user number and the cached in-memory copies. The
		// separate autologintoken key is left alone, so autoLogin can still read it afterwards.
		try {
			shellRW.putString("userInfo", "accessToken", "");
			shellRW.putString("userInfo", "userno", "");
			AppConfig.cachedUserNo = "";
			AppConfig.cachedEmpty = "";
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 自动登陆task
	 */
	private class AutoLoginTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object[] params) {
			// With the raw AsyncTask, the String[] passed to execute arrives as the Object[]
			// itself, so this cast holds for the array autoLogin passes.
			return requestAutoLogin((String[]) params);
		}

		@Override
		protected void onPostExecute(Object o) {
			// Runs on the UI thread with the raw response string returned by doInBackground.
			handleAutoLogin((String) o);
		}

		protected String requestAutoLogin(String... params) {
			String autoLoginToken = params[0];
			// Sends the auto-login code and the stored token on the background thread; the three
			// remaining arguments are empty strings.
			return httpCommonInterface.login(LotteryCodes.autoLoginCode, autoLoginToken, "", "", "");
		}

		protected void handleAutoLogin(String result) {
			LogUtils.logInfo("result =", result);
			ReturnBean returnObj = JsonUtils.parseJson(result, ReturnBean.class);
			// Only an error code of "0000" stores the user and shows the pop-ups; any other code
			// or a null parse result leaves both undone.
			if (returnObj != null && "0000".equals(returnObj.getErrorCode())) {
				UserBean userBean = JsonUtils.parseJson(returnObj.getResult(), UserBean.class);
				userUtils.saveUser(userBean);
				AppConfig.cachedUserNo = userBean.getAccessToken();
				refreshRecharge(userBean.getUserNo());
				// 自动登陆成功后再显示弹窗
				showPopWindows();
			}
		}
	}

	/**
	 * 审核开关检查task
	 */
	private class ReviewSwitchTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object[] params) {
			return fetchReviewSwitch((String[]) params);
		}

		@Override
		protected void onPostExecute(Object o) {
			handleReviewSwitch((ReturnBean) o);
		}

		protected ReturnBean fetchReviewSwitch(String... params) {
			// An exception from the request or the parse is printed and swallowed, and null is
			// returned. handleReviewSwitch then leaves the stored flag unchanged.
			ReturnBean returnObj = null;
			try {
				String result = httpCommonInterface.getAuditInfo();
				returnObj = JsonUtils.parseJson(result, ReturnBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnObj;
		}

		protected void handleReviewSwitch(ReturnBean returnObj) {
			if (returnObj != null && "0000".equals(returnObj.getErrorCode())) {
				String data = returnObj.getResult();
				String state = JsonUtils.getJsonField("state", data);
				// 状态为1时，是审核模式
				if ("1".equals(state)) {
					shellRW.putBoolean("customFlagInfo", "shenHeSwitch", true);
				} else {
					shellRW.putBoolean("customFlagInfo", "shenHeSwitch", false);
				}
			}
		}
	}

	/**
	 * 跳转主界面
	 */
	final void gotoMain() {
		Intent intent = new Intent();
		if (AppConfig.testModeEnabled) {
			// Defaults to true when no check has ever stored a value, so an unanswered check
			// routes to PassMainActivity.
			Boolean shenHeSwicth = shellRW.getBoolean("customFlagInfo", "shenHeSwitch", true);
			if (shenHeSwicth) {
				intent.setClass(StartActivity.this, PassMainActivity.class);
			} else {
				intent.setClass(StartActivity.this, MainActivity.class);
			}
		} else {
			intent.setClass(StartActivity.this, MainActivity.class);
		}
		// 首次安装先进入引导页，引导页最后一屏进入主界面
		if (isFirstInstall && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
			intent.setClass(StartActivity.this, GuideActivity.class);
			// Cleared as soon as the guide is chosen, so later launches skip the guide even if the
			// user leaves it early.
			shellRW.putBoolean("customFlagInfo", "firstInstall", false);
		}

		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back from the next screen does not
		// return here.
		finish();
	}

	/**
	 * 保存渠道号
	 */
	public void saveChannel() {
		// The int channel is stored as a decimal string; for example, 5 becomes "5".
		String channel = "" + getChannel();
		shellRW.putString("phoneInfo", "channel", channel);
	}

	/**
	 * 从AndroidManifest.xml文件中读取渠道号
	 */
	private int getChannel() {
		// Fallback that is returned when the package lookup throws NameNotFoundException.
		int channel = 881;
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			// When the meta-data key is absent, Bundle.getInt returns 0, and that value replaces
			// the fallback.
			channel = appInfo.metaData.getInt("QMC_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}

	/**
	 * 初始化保存在shell中的数据
	 */
	private void initShellData() {
		AppUtil.saveDeviceInfo(this, shellRW);
		// Defaults to true, so a fresh install with nothing stored sees the guide.
		isFirstInstall = shellRW.getBoolean("customFlagInfo", "firstInstall", true);
	}

	/**
	 * 显示没有网络的对话框
	 */
	private void showNoConnectionDialog() {
		// Every button finishes the splash. Settings first opens system settings, enter goes
		// through gotoMain and cancel just exits; cancelling the dialog itself also exits.
		AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
		builder.setCancelable(true);
		builder.setMessage(R.string.no_connection);
		builder.setTitle(R.string.no_connection_title);
		builder.setPositiveButton(R.string.settings, new OpenSettingsListener(this));

		builder.setNegativeButton(R.string.Cancel, new CancelListener(this));

		builder.setNeutralButton(R.string.enter, new EnterAppListener(this));
		builder.setOnCancelListener(new ExitOnCancelListener(this));
		noConnectionDialog = builder.show();
	}
}
