/*
 * Runs the SMS step of login for the phone number passed in the intent. On start it fetches an
 * image code and its key in the background and shows them in a dialog. SendCodeTask then sends a
 * check with the number, that key and smsCode. A good check starts a 60-second countdown, whose
 * ticks reach the UI through a Handler; a failed one shows a toast and loads a fresh image.
 * Results from the injected services come back through the callback methods, routed by the action
 * string each request was tagged with. A successful login saves the user, loads account data,
 * registers push and finishes with RESULT_OK.
 */
package com.ralnerix.instantguess.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiActions;
import api.RequestApi;

import app.bet.submit.BetSubmitter;
import app.callback.CancelListener;
import app.callback.CountdownListener;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.livematch.MatchLiveCallback;

import storage.PreferenceStore;

import presenter.CommonService;
import presenter.ConfigPresenter;
import presenter.LoginAndOutService;
import presenter.PopWindowPresenter;
import presenter.PushTokenPresenter;
import presenter.RechargePresenter;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ProgressView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.VerificationCodeView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import java.util.List;

public class SmsVerificationActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, CountdownListener, CancelListener, ProgressListener, MatchLiveCallback {
    /**
     * Handler message codes: MSG_FINISH is used when the countdown reports -1, and MSG_TICK for
     * every other remaining time.
     */
    private static final int MSG_FINISH = 1;
    private static final int MSG_TICK = 2;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @Inject
    private PreferenceStore mSharedPreferences;
    @Inject
    private RequestApi mHttpCommonInterface;
    @Inject
    private PushTokenPresenter qmcSystemService;
    @Inject
    private UserBean userBean;
    @Inject
    private BetSubmitter matchLiveService;
    @Inject
    private CommonService commonService;
    @Inject
    private BetUtils mPublicMethod;
    @Inject
    private UserManager userUtils;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    LoginAndOutService loginAndOutService;
    @Inject
    private RechargePresenter rechargeService;
    @Inject
    private PopWindowPresenter popWindowsService;
    @Inject
    private CareEventManager matchLiveDataManager;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.countdownLayout)
    LinearLayout countdownLayout;
    @BindView(R.id.textCountDown)
    TextView textCountDown;
    @BindView(R.id.textResend)
    TextView textResend;
    @BindView(R.id.aginst_send)
    TextView aginst_send;
    @BindView(R.id.verificationCodeView)
    VerificationCodeView mVerificationCodeView;
    /**
     * The code sent with requestKey in the SendCodeTask check.
     */
    String smsCode;
    ProgressDialog progressDialog;
    ProgressView verifyCodeDialog;
    String phoneNumber;
    /**
     * Gets the beans passed on by onCancelResult, onProgress and onMatchLiveResult; it was built
     * with this activity as its callback.
     */
    private ResultHandler requestHandler = new ResultHandler(this);
    /**
     * The key from the latest image-code response. Each fetch replaces it, and SendCodeTask sends
     * it with the check.
     */
    private String requestKey;
    /**
     * Tags this activity's countdown, so onCountdown ignores ticks carrying any other action.
     */
    private String callbackTag = "SmsVerificationActivity";
    /**
     * Set after a failed check. While true, a new image code fetch only swaps the image in the
     * open dialog instead of showing it again. A successful send sets it back to false.
     */
    boolean requestFailed = false;
    /**
     * Action tags that errorCode_SUCCESS, errorCode_ERROR and errorCallBack compare to decide
     * which request a result belongs to.
     */
    String smsCheckRequest = "smsCheckRequestCode";
    private String userInfoRequest = "UserLoginActivityUserInfo";
    private String zqFocusRequest = "updateZqFocusEvents";
    private String lqFocusRequest = "updateLqFocusEvents";
    /**
     * Receives the MSG_TICK and MSG_FINISH messages posted by onCountdown.
     */
    private Handler messageHandler = new SmsCountdownHandler(this);

    @Override
    protected int getContentView() {
        return R.layout.sms_verification_layout;
    }

    @Override
    protected void initConfig() {
        // The phone number must be read first because the image-code fetch sends it. Views and
        // listeners come next because the fetch result opens the dialog.
        readPhoneNumber();
        initViews();
        requestVerifyInfo();
    }

    private void initViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setText("登录");
        // Registers this activity on each service as listener or callback; onDestroy removes them
        // again.
        loginAndOutService.setCancelListener(this);
        loginAndOutService.setListener(this);
        commonBackBtn.setOnClickListener(this);
        userCenterService.setProgressListener(this);
        userCenterService.setCallback(this);
        matchLiveService.setMatchLiveCallback((MatchLiveCallback) this);
        matchLiveService.setCallback(this);
        aginst_send.setOnClickListener(this);
        mVerificationCodeView.setOnCodeFinishListener(new CodeFinishListener(this));
    }

    private void requestVerifyInfo() {
        FetchCodeInfoTask codeInfoTask = new FetchCodeInfoTask();
        // The empty-string argument is cast and passed on, but fetchCodeInfo does not use it.
        codeInfoTask.execute(new String[]{""});
    }

    /**
     * Sends the code check off the UI thread and applies the result on it.
     */
    class SendCodeTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            String[] codes = (String[]) params;
            return requestCode(codes);
        }

        @Override
        protected void onPostExecute(Object result) {
            ReturnBean bean = (ReturnBean) result;
            handleSendResult(bean);
        }

        protected ReturnBean requestCode(String... param) {
            // Uses the key stored by the last image fetch, so a fetch must finish before this
            // check makes sense.
            String returnStr = mHttpCommonInterface.checkValidateCode(LotteryCodes.typeOneCode,
                    phoneNumber,
                    requestKey,
                    smsCode);
            ReturnBean returnBean;
            // A null or empty response becomes a fresh ReturnBean, so handleSendResult never
            // receives null.
            if (returnStr != null && !"".equals(returnStr)) {
                returnBean = JsonUtils.fromJson(returnStr, ReturnBean.class);
            } else {
                returnBean = new ReturnBean();
            }
            return returnBean;
        }

        protected void handleSendResult(ReturnBean bean) {
            // Re-enables submit in the dialog whatever the outcome, so the user can retry after a
            // failure.
            verifyCodeDialog.setSubmitEnabled(true);
            if ("0000".equals(bean.getErrorCode())) {
                countdownLayout.setVisibility(View.VISIBLE);
                textCountDown.setVisibility(View.VISIBLE);
                textResend.setText("后重发");
                commonService.setCountdownListener(SmsVerificationActivity.this);
                commonService.setRunning(true);
                // Passes callbackTag so that onCountdown accepts these ticks. The resend link
                // stays hidden until the countdown runs.
                commonService.startCountdown(60, callbackTag);
                aginst_send.setVisibility(View.GONE);
                dismissCodeDialog();
                // Clearing the flag lets the next image fetch open the dialog again.
                requestFailed = false;
            } else {
                ToastUtils.showMessage(SmsVerificationActivity.this, bean.getMessage());
                countdownLayout.setClickable(true);
                // The flag is set before the new fetch starts, so handleCodeInfoResult only swaps
                // the bitmap and does not reshow the dialog.
                requestFailed = true;
                FetchCodeInfoTask codeInfoTask = new FetchCodeInfoTask();
                codeInfoTask.execute(new String[]{""});
            }
        }
    }

    /**
     * Fetches the image code and its key off the UI thread, then shows the dialog and puts the
     * image in it.
     */
    class FetchCodeInfoTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            String[] parm = (String[]) params;
            return fetchCodeInfo(parm);
        }

        @Override
        protected void onPostExecute(Object result) {
            ReturnBean returnBean = (ReturnBean) result;
            handleCodeInfoResult(returnBean);
        }

        protected ReturnBean fetchCodeInfo(String... codeParam) {
            ReturnBean returnBean = null;
            try {
                String retuStr = mHttpCommonInterface.sendValidateCode(LotteryCodes.typeOneCode, phoneNumber);
                // Any network or parse exception leaves null, and handleCodeInfoResult then does
                // nothing.
                returnBean = JsonUtils.fromJson(retuStr, ReturnBean.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return returnBean;
        }

        protected void handleCodeInfoResult(ReturnBean returnBean) {
            super.onPostExecute(returnBean);
            if (returnBean != null) {
                try {
                    // On the first run this call also creates verifyCodeDialog; setBitmap below
                    // depends on that.
                    if (!requestFailed)
                        showCodeDialog();
                    String info = JsonUtils.extractField("info", returnBean.getResult());
                    // The key is stored whatever the error code is; only the bitmap depends on the
                    // code equalling "0000".
                    requestKey = JsonUtils.extractField("key", returnBean.getResult());

                    if ("0000".equals(returnBean.getErrorCode())) {//获取成功
                        verifyCodeDialog.setBitmap(mPublicMethod.decodeBitmap(info));
                    } else {
                        verifyCodeDialog.setBitmap(mPublicMethod.loadResourceBitmap(SmsVerificationActivity.this, R.drawable.error_check_code_img));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //显示失败的图
                    verifyCodeDialog.setBitmap(mPublicMethod.loadResourceBitmap(SmsVerificationActivity.this, R.drawable.error_check_code_img));
                }
            }
        }
    }

    /**
     * Saves the user before loadUserAccount, because updateUserAccount later attaches the account
     * to this same userBean. It clears the stored password and turns on auto login. If any step
     * throws, the exception is printed and the activity stays open.
     */
    private void handleLoginResult(ReturnBean returnBean) {
        try {
            String result = returnBean.getResult();
            userBean = JsonUtils.fromJson(result, UserBean.class);
            userUtils.saveUser(userBean);
            mSharedPreferences.putString("userInfo", "password", "");
            mSharedPreferences.putBoolean("userInfo", "auto_login", true);
            AppConfig.cachedUserNo = userBean.getAccessToken();
            loadUserAccount(userBean.getUserNo());
            mSharedPreferences.putBoolean("userInfo", "login_success", true);
            qmcSystemService.registerPush(this);
            subscribeFocusEvents();
            dismissPopWindows();
            // RESULT_OK is what UserLoginActivity's onActivityResult checks for request 1002.
            setResult(RESULT_OK);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void dismissPopWindows() {
        popWindowsService.loadPopWindows();
    }

    private void subscribeFocusEvents() {
        // The football and basketball requests come back tagged zqFocusRequest and lqFocusRequest
        // through onMatchLiveResult.
        matchLiveService.submit(zqFocusRequest, ApiActions.analysisZqDash, ApiActions.getFocus, "", false);
        matchLiveService.submit(lqFocusRequest, ApiActions.analysisLqDash, ApiActions.getFocus, "", false);
    }

    private void loadUserAccount(String userNo) {
        userCenterService.loadConfig(userNo, userInfoRequest);
        rechargeService.loadRechargeInfo();
    }

    @Override
    public void onCancelResult(ReturnBean cancelBean, String action) {
        // Forwards the bean to requestHandler with action and "single", the same way onProgress
        // and onMatchLiveResult do.
        requestHandler.sendBean(cancelBean, action, "single");
    }

    @Override
    public void errorCode_SUCCESS(BaseBean returnBean, String action) {
        // The action tag decides the handling. Only the SMS check response dismisses the progress
        // dialog and completes the login.
        if (smsCheckRequest.equals(action)) {
            AppUtil.dismissProgressDialog(progressDialog);
            handleLoginResult((ReturnBean) returnBean);
        } else if (userInfoRequest.equals(action)) {
            updateUserAccount((ReturnBean) returnBean);
        } else if (zqFocusRequest.equals(action)) {//足球关注的赛事
            saveCareEvents((ReturnBean) returnBean, "zqCareEvents");
        } else if (lqFocusRequest.equals(action)) {//篮球关注的赛事
            saveCareEvents((ReturnBean) returnBean, "lqCareEvents");
        }
    }

    /**
     * Parses the account from the result and saves the user again with the account attached.
     */
    private void updateUserAccount(ReturnBean returnBean) {
        UserAccountBean accountBean = JsonUtils.fromJson(returnBean.getResult(), UserAccountBean.class);
        userBean.setUserAccountBean(accountBean);
        userUtils.saveUser(userBean);//成功后获取账户信息成功在更新用户信息
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> returnBeans, String action) {

    }

    @Override
    public void errorCode_ERROR(String returnCode, String value, String param, String action) {
        // For the two focus requests, "1001" stores an empty list; other values store nothing.
        if ("1001".equals(value)) {//返回1001时保存空的关注赛事
            if (zqFocusRequest.equals(action)) {
                saveCareEvents(null, "zqCareEvents");
            } else if (lqFocusRequest.equals(action)) {
                saveCareEvents(null, "lqCareEvents");
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCallBack(String returnCode, String description, String responseJson, String action) {
        AppUtil.dismissProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        // Focus request failures pass an empty response JSON to the error handler; all other
        // actions pass the real one.
        if (zqFocusRequest.equals(action) || lqFocusRequest.equals(action)) {
            qmcErrorHandler.sendErrorMessage(returnCode, description, "", action);
        } else
            qmcErrorHandler.sendErrorMessage(returnCode, description, responseJson, action);
    }

    @Override
    public void onCountdown(long millisUntilFinished_, String action) {
        // Example: 42000 ms left posts MSG_TICK with obj 42000, and -1 posts MSG_FINISH. Ticks
        // with any other tag are dropped.
        if (callbackTag.equals(action)) {
            Message message = messageHandler.obtainMessage();
            //将剩余时间传给Handler
            message.obj = millisUntilFinished_;
            if (millisUntilFinished_ == -1) {//倒计时完成状态
                message.what = MSG_FINISH;
            } else {
                //设置标识
                message.what = MSG_TICK;
            }
            message.sendToTarget();
        }
    }

    @Override
    public void onProgress(ReturnBean returnBean, String action) {
        requestHandler.sendBean(returnBean, action, "single");
    }

    @Override
    public void onMatchLiveResult(ReturnBean returnBean, String action) {
        // Only the two focus actions are forwarded; other match-live results are ignored here.
        if (zqFocusRequest.equals(action) || lqFocusRequest.equals(action)) {
            requestHandler.sendBean(returnBean, action, "single");
        }
    }

    private void saveCareEvents(ReturnBean returnBean, String fileName) {
        // A null bean stores an empty string under fileName; otherwise the "events" field of the
        // result is stored.
        if (returnBean == null) {
            matchLiveDataManager.saveCareMatches(mSharedPreferences, "", fileName);
        } else {
            //解析数据
            String json = JsonUtils.extractField("events", returnBean.getResult());
            matchLiveDataManager.saveCareMatches(mSharedPreferences, json, fileName);
        }
    }

    /**
     * Reuses one ProgressView: an existing one is dismissed and shown again, and a new one is
     * created only the first time. The dismiss and dialog callbacks are set again on every call.
     */
    private void showCodeDialog() {
        if (verifyCodeDialog != null) {
            dismissCodeDialog();
        } else {
            verifyCodeDialog = new ProgressView(this);
        }
        verifyCodeDialog.show();
        verifyCodeDialog.setCanceledOnTouchOutside(false);
        verifyCodeDialog.setDialogCallback(new CodeDialogCallback(this));
        verifyCodeDialog.setOnDismissListener(new CodeDialogDismissListener(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the three services that initViews registered with.
        super.onDestroy();
        userCenterService.removeCallback(this);
        userCenterService.clearCallback();
        loginAndOutService.removeListener(this);
        loginAndOutService.clearListeners();
        matchLiveService.removeCallback(this);
        matchLiveService.clearCallback();
    }

    /**
     * Expects verifyCodeDialog to exist already; it is created in showCodeDialog.
     */
    final void dismissCodeDialog() {
        verifyCodeDialog.dismiss();
        mVerificationCodeView.setFocusable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                finish();
                break;
            case R.id.aginst_send:
                // Resend fetches a new image code; the dialog opens again because a successful
                // send had cleared requestFailed.
                requestVerifyInfo();
                break;
        }
    }

    private void readPhoneNumber() {
        // Read before any request, since both tasks send phoneNumber.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
    }
}
