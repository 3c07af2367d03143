/*
 * Runs the username/password login screen. initConfig wires the form's views to onClick and
 * registers this activity with two presenters. The login button runs doLogin, which checks the
 * fields and starts LoginTask; its reply is handled on the main thread by onLoginResult, which
 * branches on the error code. On "0000" it stores the user, starts config, recharge, push, popup
 * and two focus-list requests, then finishes. Replies to the config and focus requests come back
 * through errorCode_SUCCESS, errorCode_ERROR and errorCallBack, routed by the tag strings below.
 * On "3002", "3003" or "4004" the captcha row is shown and CheckCodeTask fetches a new image and
 * sets checkKey, which later logins send.
 */
package com.ralnerix.instantguess.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiActions;
import api.RequestApi;

import app.callbacks.ErrorCallback;
import app.callback.ProgressListener;
import app.livematch.MatchLiveCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;
import storage.PreferenceStore;

import presenter.ConfigPresenter;
import presenter.PopWindowPresenter;
import presenter.PushTokenPresenter;
import presenter.RechargePresenter;

import app.bet.submit.BetSubmitter;

import util.AppUtil;
import util.JsonUtils;
import util.BetUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ProgressView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import java.util.List;

/*
 * 账号密码登录
 */

public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener, ResultCallback,
        ErrorCallback, ProgressListener, MatchLiveCallback{
    @Inject
    private PreferenceStore mPreferences;
    @Inject
    private UserBean userBean;
    @Inject
    private UserManager mUserUtils;
    @Inject
    private PushTokenPresenter qmcSystemService;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @Inject
    private BetUtils publicMethod;

    @BindView(R.id.editUsername)
    EditText editUsername;
    @BindView(R.id.clear_img)
    ImageView clear_img;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.loginBtn)
    ShapeTextView loginBtn;
    @BindView(R.id.showPwdBtn)
    ImageView showPwdBtn;
    @BindView(R.id.imgClearPassword)
    ImageView imgClearPassword;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.checkCodeLayout)
    RelativeLayout checkCodeLayout;
    @BindView(R.id.editCheckCode)
    EditText editCheckCode;
    @BindView(R.id.check_code_btn)
    ImageView checkCodeBtn;
    @BindView(R.id.password_login)
    TextView password_login;
    @BindView(R.id.serviceLine)
    TextView serviceLine;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    private ProgressDialog progressDialog;
    /**
     * Tag sent with the loadConfig request; errorCode_SUCCESS matches it to pass the reply to
     * saveAccountInfo.
     */
    private String userInfoKey = "UserLoginActivityUserInfo";
    /**
     * Tags for the two focus-list requests in loadLiveData. They choose the storage key in
     * handleFocusEvents ("zqCareEvents" or "lqCareEvents"), and they are the only tags onResult
     * forwards and the only ones errorCallBack sends with a blank response text.
     */
    private String zqFocusTag = "updateZqFocusEvents";
    private String lqFocusTag = "updateLqFocusEvents";
    @Inject
    private BetSubmitter matchLiveService;
    @Inject
    private CareEventManager matchLiveDataManager;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    private RechargePresenter rechargeService;
    @Inject
    private PopWindowPresenter popWindowsService;
    /**
     * Bound to this activity; onResult and onProgress pass beans to it with the "single" argument.
     */
    private ResultHandler resultHandler = new ResultHandler(PasswordLoginActivity.this);
    private ProgressView progressView;
    /**
     * Records which transformation togglePasswordVisibility applied last. Because it starts true,
     * the first tap on showPwdBtn reveals the password.
     */
    private boolean passwordMasked = true;
    /**
     * checkKey is set only by CheckCodeTask, from the reply's "key" field, and goes with every
     * later login request. checkCode is read again from editCheckCode on each doLogin. Both are
     * empty strings until then.
     */
    private String checkKey = "", checkCode = "";
    private boolean loginFlag = false;

    //弹窗
    @Inject
    private CommonPopWindow commonPopWindow;
    //登录时所需的参数
    private String phone;
    /**
     * phone and password are written by doLogin on the main thread and read by LoginTask on its
     * worker thread; CheckCodeTask sends whatever phone doLogin stored last.
     */
    private String password;

    //接口类
    @Inject
    RequestApi mHttpCommonInterface;
    @Override
    protected void initConfig() {
        // Views and listeners are set up first, then this activity registers for callbacks from
        // both presenters, so replies to loadConfig and to the focus submits reach the callback
        // methods below.
        initViews();
        userCenterService.setProgressListener(this);
        userCenterService.setCallback(this);
        matchLiveService.setMatchLiveCallback(this);
        matchLiveService.setCallback(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.password_login_layout;
    }

    /**
     * Shows the back button and sets the title. Every clickable view shares this activity as its
     * listener, and onClick tells them apart by view id; the three input fields also get text and
     * focus watchers.
     */
    private void initViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setText("登录");

        clear_img.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        showPwdBtn.setOnClickListener(this);
        imgClearPassword.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        commonBackBtn.setOnClickListener(this);
        checkCodeBtn.setOnClickListener(this);
        password_login.setOnClickListener(this);

        //接听用户名改变点击事件
        editUsername.addTextChangedListener(new SecondScrollListener(this));
        editUsername.setOnFocusChangeListener(new PlayDetailDialog(this));
        //接听用户密码改变事件
        editPassword.addTextChangedListener(new CareMatchAdapter(this));
        editPassword.setOnFocusChangeListener(new ListScrollListener(this));
        editCheckCode.setOnFocusChangeListener(new FilterCheckListener(this));
        editCheckCode.addTextChangedListener(new AdLoadCallback(this));

    }

    /**
     * 保存帐户信息
     */
    private void saveAccountInfo(ReturnBean response) {
        // Parses the result JSON into an account bean and attaches it to userBean, which
        // onLoginResult has already replaced with the freshly parsed user. The whole user is then
        // saved again, so the stored copy carries the account data.
        UserAccountBean userAccountBean = JsonUtils.fromJson(response.getResult(), UserAccountBean.class);
        userBean.setUserAccountBean(userAccountBean);
        mUserUtils.saveUser(userBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initConfig, on both presenters.
        userCenterService.removeCallback(this);
        //销毁回调接口
        userCenterService.clearCallback();
        //销毁回调接口
        matchLiveService.removeCallback(this);
        matchLiveService.clearCallback();
    }

    @Override
    public void errorCode_SUCCESS(BaseBean response, String tag) {
        // The config reply is stored as account data; each focus-list reply is stored under its
        // own sport key. Any other tag is ignored.
        if (userInfoKey.equals(tag)) {
            saveAccountInfo((ReturnBean) response);
        }else if (zqFocusTag.equals(tag)) {
            handleFocusEvents((ReturnBean) response, "zqCareEvents");
        }else if (lqFocusTag.equals(tag)) {
            handleFocusEvents((ReturnBean) response, "lqCareEvents");
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String tag) {

    }

    @Override
    public void errorCode_ERROR(String code, String content, String response, String tag) {
        // This compares content, not code. When content is "1001" on a focus tag,
        // handleFocusEvents gets null and stores an empty string for that list; every other error
        // is ignored here.
        if ("1001".equals(content)) {
            if (zqFocusTag.equals(tag)) {
                handleFocusEvents(null, "zqCareEvents");
            }else if (lqFocusTag.equals(tag)) {
                handleFocusEvents(null, "lqCareEvents");
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCallBack(String errorCode, String errorMsg, String errorResonce, String tag) {
        // The shared error handler is given the current dialog, context and listener before each
        // send. This matters because progressDialog is replaced each time doLogin or
        // refreshCheckCode runs.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        if (zqFocusTag.equals(tag) ||lqFocusTag.equals(tag)) {
            qmcErrorHandler.sendErrorMessage(errorCode, errorMsg, "", tag);
        }else {
            qmcErrorHandler.sendErrorMessage(errorCode, errorMsg, errorResonce, tag);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_code_btn:
                refreshCheckCode();
                break;
            case R.id.commonBackBtn:
                finish();
                break;
            case R.id.clear_img:
                editUsername.setText("");
                break;
            case R.id.imgClearPassword:
                editPassword.setText("");
                break;
            case R.id.showPwdBtn:
                togglePasswordVisibility();
                break;
            case R.id.loginBtn:
                // doLogin only starts the request; the keyboard is hidden right away, not after
                // the reply.
                doLogin();
                AppUtil.hideKeyboard(loginBtn);
                break;
            case R.id.password_login:
                openFindPassword();
                break;
        }
    }

    /**
     * Opens FindBackPasswordActivity from the link below the form, the same screen
     * openFindPasswordPage opens.
     */
    private void openFindPassword(){
        startActivity(new Intent(PasswordLoginActivity.this, FindBackPasswordActivity.class));
    }



    /*
     * 手机号用户登录
     */
    private void doLogin() {
        //获取editText输入的文本框信息并解析
        phone = editUsername.getText().toString().trim();
        // Leading and trailing spaces are trimmed from the password as well as the phone before
        // they are sent.
        password = editPassword.getText().toString().trim();
        checkCode = editCheckCode.getText().toString().trim();
        //若手机号为空
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(PasswordLoginActivity.this, R.string.login_phonenumber_isempty_warning);
            return;
        }
        //若密码为空
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(PasswordLoginActivity.this, R.string.login_password_isempty_warning);
            return;
        }
        //若验证码为空
        if (TextUtils.isEmpty(checkCode) && checkCodeLayout.getVisibility() == View.VISIBLE) {
            // The captcha is required only while checkCodeLayout is visible, and only the 3002,
            // 3003 and 4004 replies make it visible. Before that, logins go out with an empty
            // checkCode.
            ToastUtils.showToast(PasswordLoginActivity.this, R.string.check_code_null);
            return;
        }

        // The dialog is kept in a field so that onLoginResult can dismiss it; refreshCheckCode
        // reuses the same field.
        progressDialog = AppUtil.showProgressDialog(PasswordLoginActivity.this, true);
        // The one-element array only fits the raw AsyncTask signature. requestLogin ignores it and
        // reads phone, password, checkKey and checkCode from the activity.
        new LoginTask().execute(new String[]{""});
    }

    //登录异步获取内容
    class LoginTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on the AsyncTask worker thread, so the blocking login call stays off the UI
            // thread.
            return requestLogin((String[]) params);
        }

        @Override
        protected void onPostExecute(Object response) {
            // Runs on the main thread; the cast matches requestLogin's return type, including
            // null.
            onLoginResult((ReturnBean) response);
        }

        //接口返回
        protected ReturnBean requestLogin(String... params) {
            //rsp为返回数据
            String rsp = mHttpCommonInterface.login(LotteryCodes.statusOne, phone, password, checkKey, checkCode);
            // A null or empty reply yields an empty ReturnBean. If parsing throws, the bean stays
            // null; onLoginResult then dismisses the dialog and shows a failure toast.
            ReturnBean returnBean = null;
            if (rsp != null && !"".equals(rsp)) {
                try {
                    returnBean = JsonUtils.fromJson(rsp, ReturnBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                returnBean = new ReturnBean();
            }
            return returnBean;
        }

        //登录初步的返回结果检查
        protected void onLoginResult(ReturnBean returnBean) {
            try {
                // If the activity is already finishing, dismissing the dialog is skipped.
                if (!isFinishing()) {
                    AppUtil.dismissProgressDialog(progressDialog);
                }
                if (returnBean == null) {
                    ToastUtils.showToast(PasswordLoginActivity.this, "登录失败，请稍后重试");
                    return;
                }

                //检查返回消息是否正确
                if ("0000".equals(returnBean.getErrorCode())) {
                    //声明userBean为登录后返回的数据内容
                    userBean = JsonUtils.fromJson(returnBean.getResult(), UserBean.class);
                    //保存用户信息
                    mUserUtils.saveUser(userBean);
                    //保存登录状态
                    mPreferences.putBoolean("userInfo", "auto_login", true);
                    //加载账号token
                    AppConfig.cachedUserNo = userBean.getAccessToken();
                    //加载帐号信息
                    loadUserInfo(userBean.getUserNo());
                    //保存登录信息至本地
                    mPreferences.putBoolean("userInfo", "login_success", true);
                    // The calls just before and after this one only start requests. Their results
                    // arrive later through the callback methods, keyed by userInfoKey and the two
                    // focus tags.
                    qmcSystemService.registerPush(PasswordLoginActivity.this);
                    //加载关注赛事
                    loadLiveData();
                    //刷新弹窗
                    refreshPopWindows();
                    // RESULT_OK tells a caller that started this screen for a result that login
                    // finished, before the screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if ("3002".equals(returnBean.getErrorCode()) || "3003".equals(returnBean.getErrorCode())) {
                    // Codes "3002" and "3003" fetch a fresh captcha, which also opens a progress
                    // dialog and clears the captcha field, then offer password recovery and reveal
                    // the captcha row.
                    refreshCheckCode();
                    showForgotPasswordPopup("温馨提示", "您是否忘记密码，请尝试密码找回？");
                    showCheckCodeLayout();
                } else if ("4004".equals(returnBean.getErrorCode())) {
                    // Code "4004" does the same as the branch above without the recovery popup,
                    // and shows the server's toast text instead.
                    refreshCheckCode();
                    showCheckCodeLayout();
                    ToastUtils.showToast(PasswordLoginActivity.this, returnBean.getToast());
                } else {
                    // Any other code shows the server's toast only when it is non-empty; otherwise
                    // nothing visible happens.
                    if (!TextUtils.isEmpty(returnBean.getToast())) {
                        ToastUtils.showToast(PasswordLoginActivity.this, returnBean.getToast());
                    }
                }
            } catch (Exception e) {
                // The progress dialog was dismissed at the top, so an exception here leaves no
                // dialog open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResult(ReturnBean response, String tag) {
        // Replies with other tags are dropped here, unlike onProgress, which forwards every tag.
        if (zqFocusTag.equals(tag) || lqFocusTag.equals(tag)) {
            resultHandler.sendBean(response, tag, "single");
        }
    }

    /*
     * 刷新弹窗
     */
    private void refreshPopWindows() {
        popWindowsService.loadPopWindows();
    }

    private void loadLiveData() {
        // Both requests use the same getFocus action against two endpoints. They are told apart
        // only by their tags when the replies come back through the callbacks.
        matchLiveService.submit(zqFocusTag, ApiActions.analysisZqDash,
                ApiActions.getFocus, "", false);
        matchLiveService.submit(lqFocusTag, ApiActions.analysisLqDash,
                ApiActions.getFocus, "", false);
    }

    /*
     * 保存关注赛事数据
     */
    private void handleFocusEvents(ReturnBean response, String tag) {
        // A null response comes from the "1001" error path and stores an empty string, which
        // replaces any saved list. Otherwise only the "events" field of the result is stored.
        if (response == null) {
            matchLiveDataManager.saveCareMatches(mPreferences, "", tag);
        } else {
            String liveMatches = JsonUtils.parseField("events", response.getResult());
            matchLiveDataManager.saveCareMatches(mPreferences, liveMatches, tag);
        }
    }

    /**
     * 获取用户的个人信息
     *
     * @param userNo 用户编号
     */
    private void loadUserInfo(String userNo) {
        // Recharge info loads with no tag. The config request carries userInfoKey, so its reply
        // ends up in saveAccountInfo.
        rechargeService.loadRechargeInfo();
        userCenterService.loadConfig(userNo, userInfoKey);
    }


    /*
     * 忘记密码弹窗
     */
    private void showForgotPasswordPopup(String title, String mesage) {
        // The keyboard is hidden before the popup is anchored to container. The button labels and
        // the BetPopupCallback are set after show().
        AppUtil.hideKeyboard(editUsername);
        commonPopWindow.setFocusable(true);
        commonPopWindow.setOutsideTouchable(true);
        commonPopWindow.setContent(title, mesage);
        commonPopWindow.show(container);
        commonPopWindow.setLeftText("找回密码");
        commonPopWindow.setRightText("再试一次");
        commonPopWindow.setCallback(new BetPopupCallback(PasswordLoginActivity.this));
    }

    /**
     * 显示验证码输入框
     */
    private void showCheckCodeLayout() {
        // Changes only GONE to VISIBLE. Nothing in this class hides the row again, so once shown,
        // the captcha stays required for the life of the screen.
        if (checkCodeLayout.getVisibility() == View.GONE) {
            checkCodeLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 页面跳转方法：找回密码
     */
    public void openFindPasswordPage() {
        startActivity(new Intent(PasswordLoginActivity.this, FindBackPasswordActivity.class));
    }

    /**
     * 更新验证码
     */
    private void refreshCheckCode() {
        // The field is cleared as soon as the request starts, so an old code is never sent with
        // the new checkKey.
        progressDialog = AppUtil.showProgressDialog(PasswordLoginActivity.this, true);
        new CheckCodeTask().execute(new String[]{""});
        editCheckCode.setText("");
    }

    //获取验证码
    class CheckCodeTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on the worker thread; the params are ignored, as in LoginTask.
            return requestCode((String[]) params);
        }

        @Override
        protected void onPostExecute(Object response) {
            showCheckCode((ReturnBean) response);
        }

        //接口返回
        protected ReturnBean requestCode(String... params) {
            //rsp为返回数据
            ReturnBean returnBean = null;
            try {
                // The network call and the parse share one try, so any exception returns null.
                // showCheckCode then only dismisses the dialog and leaves the image and checkKey
                // unchanged.
                String rsp = mHttpCommonInterface.sendValidateCode(LotteryCodes.typeThreeCode, phone);
                returnBean = JsonUtils.fromJson(rsp, ReturnBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnBean;
        }

        //隐藏进度框
        protected void dismissProgress() {
            if (!isFinishing()) {
                AppUtil.dismissProgressDialog(progressDialog);
            }
        }

        //显示验证码
        protected void showCheckCode(ReturnBean returnBean) {
            super.onPostExecute(returnBean);
            dismissProgress();
            String bitmapString = "";
            if (returnBean != null) {
                try {
                    // Both fields are read before the error code is checked, so checkKey is
                    // updated even when the image is replaced by the error placeholder.
                    bitmapString = JsonUtils.parseField("info", returnBean.getResult());
                    checkKey = JsonUtils.parseField("key", returnBean.getResult());
                    if ("0000".equals(returnBean.getErrorCode())) {
                        checkCodeBtn.setImageBitmap(publicMethod.decodeBitmap(bitmapString));
                    } else {
                        checkCodeBtn.setImageBitmap(publicMethod.loadResourceBitmap(PasswordLoginActivity.this, R.drawable.error_check_code_img));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing or decoding throws, the placeholder image is shown; checkKey may
                    // already hold the new value, depending on which step threw.
                    checkCodeBtn.setImageBitmap(publicMethod.loadResourceBitmap(PasswordLoginActivity.this, R.drawable.error_check_code_img));
                }
            }
        }
    }

    /**
     * 切换密码明文秘文方式
     */
    private void togglePasswordVisibility() {
        // Swaps between showing the text and masking it, and switches the eye icon to match.
        if (passwordMasked) {
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showPwdBtn.setBackgroundResource(R.drawable.see_password);
            passwordMasked = false;
        } else {
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showPwdBtn.setBackgroundResource(R.drawable.no_see_password);
            passwordMasked = true;
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        Editable e = editPassword.getText();
        Selection.setSelection(e, e.length());
    }

    @Override
    public void onProgress(ReturnBean response, String tag) {
        // Forwards every tag with "single", without the focus-tag filter that onResult applies.
        resultHandler.sendBean(response, tag, "single");
    }
}
