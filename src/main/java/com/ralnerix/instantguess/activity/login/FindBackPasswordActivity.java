/*
 * Sets or resets the login password through three requests, each run in an AsyncTask on the
 * RequestApi. CheckCodeTask fetches an image code and its key; SendSmsTask sends the typed image
 * code with that key, so the SMS code goes out; ResetPasswordTask sends the SMS code and the new
 * password. All three use the phone field, which only readPhone writes, so they use the number
 * last checked and not whatever is typed now. The resend countdown runs in the injected
 * CommonService: this activity registers as its listener, keeps only ticks carrying its own tag
 * and passes them to a Handler that relabels the code button.
 */
package com.ralnerix.instantguess.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.RequestApi;

import app.callback.CountdownListener;

import presenter.CommonService;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;
import util.ValidationUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

/**
 * 找回（或设置）登录密码: the image code (validateCode/create) unlocks the SMS code
 * (validateCode/judge, then a 60 s resend countdown), and the SMS code with the new password resets
 * it (account/resetPwd). Started from password login ("忘记密码") and from the profile screen with
 * "mobileNumber" and "setPWD"; finishes with RESULT_OK once the password is set.
 */
public class FindBackPasswordActivity extends BaseActivity implements View.OnClickListener, CountdownListener {

    /**
     * The only message type the countdown handler gets; it carries the seconds left as a Long.
     */
    private static final int MSG_TICK = 1;

    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.clear_img)
    ImageView clear_img;
    @BindView(R.id.editCheckCode)
    EditText editCheckCode;
    @BindView(R.id.check_code_btn)
    ImageView checkCodeBtn;
    @BindView(R.id.editVerifyCode)
    EditText editVerifyCode;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.editPwd)
    EditText editPwd;
    @BindView(R.id.btnNext)
    ShapeTextView btnNext;

    @Inject
    private RequestApi httpCommonInterfance;
    @Inject
    private BetUtils publicMethod;
    @Inject
    private UserManager userUtils;
    @Inject
    private CommonService commonService;

    /**
     * Shared by the send and reset requests; it is dismissed in their onPostExecute, on success or
     * failure.
     */
    private ProgressDialog progressDialog;
    /** Key of the image code on screen; sent with the typed image code. */
    private String checkKey = "";
    /**
     * Written only by readPhone after the number validates.
     */
    private String phone = "";
    /**
     * CommonService passes ticks with a tag, so this activity acts only on those it started.
     */
    private String countdownTag = "FindBackPasswordActivity";
    /**
     * Created while the activity is built on the main thread, so handleMessage can change views.
     */
    private Handler countdownHandler = new CountdownTextHandler();

    @Override
    protected int getContentView() {
        return R.layout.find_back_password_layout;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected void initConfig() {
        commonBackBtn.setVisibility(View.VISIBLE);
        // From the profile screen the user has no login password yet and sets one for his phone.
        boolean setPassword = getIntent().getBooleanExtra("setPWD", false);
        centerTopTitle.setText(setPassword ? "设置登录密码" : "找回密码");
        String mobileNumber = getIntent().getStringExtra("mobileNumber");
        // A number passed in is filled in and locked, so the password is set for that phone only.
        if (!TextUtils.isEmpty(mobileNumber)) {
            editPhone.setText(mobileNumber);
            editPhone.setEnabled(false);
        }
        commonBackBtn.setOnClickListener(this);
        clear_img.setOnClickListener(this);
        checkCodeBtn.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        editPhone.addTextChangedListener(new PhoneTextWatcher(this));
        editPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        commonService.setCountdownListener(this);
        // The listener is set before any countdown can start in SendSmsTask.
        commonService.setRunning(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                // The keyboard is hidden before the screen closes.
                AppUtil.hideKeyboard(v);
                finish();
                break;
            case R.id.clear_img:
                editPhone.setText("");
                break;
            case R.id.check_code_btn:
                loadCheckCode();
                break;
            case R.id.btnGetCode:
                sendSmsCode();
                break;
            case R.id.btnNext:
                AppUtil.hideKeyboard(v);
                resetPassword();
                break;
        }
    }

    /**
     * A valid phone number is needed before any code is asked for.
     */
    private boolean readPhone() {
        phone = editPhone.getText().toString().trim();
        // Every request path goes through this check first, and a bad number stops it with a tip.
        if (!ValidationUtils.isPhoneNumber(phone)) {
            ToastUtils.showTip(this, getResources().getString(R.string.phone_number_invalid_warning));
            return false;
        }
        return true;
    }

    private void loadCheckCode() {
        if (readPhone()) {
            new CheckCodeTask().execute("");
        }
    }

    /**
     * The SMS goes out only when the image code is shown and typed; without an image yet, one is
     * fetched first.
     */
    private void sendSmsCode() {
        if (!readPhone()) {
            return;
        }
        // The key stays empty until a CheckCodeTask succeeds; without one an image is fetched and
        // the SMS is not asked for.
        if (TextUtils.isEmpty(checkKey)) {
            new CheckCodeTask().execute("");
            ToastUtils.showTip(this, "请输入图形验证码");
            return;
        }
        String code = editCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showTip(this, "请输入图形验证码");
            return;
        }
        // Dismissed in SendSmsTask.onPostExecute.
        progressDialog = AppUtil.showProgressDialog(this, true);
        new SendSmsTask().execute(code);
    }

    private void resetPassword() {
        if (!readPhone()) {
            return;
        }
        String vCode = editVerifyCode.getText().toString().trim();
        String password = editPwd.getText().toString();
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.showTip(this, "请输入短信验证码");
        } else if (!ValidationUtils.isValidPassword(password, 6, 16)) {
            ToastUtils.showTip(this, getResources().getString(R.string.password_mix_invalid_warning));
        } else {
            progressDialog = AppUtil.showProgressDialog(this, true);
            new ResetPasswordTask().execute(vCode, password);
        }
    }

    /** validateCode/create: the image ("info", base64) and its "key". */
    class CheckCodeTask extends AsyncTask<String, Void, ReturnBean> {
        @Override
        protected ReturnBean doInBackground(String... params) {
            return JsonUtils.fromJson(httpCommonInterfance.sendValidateCode(LotteryCodes.typeThreeCode, phone), ReturnBean.class);
        }

        @Override
        protected void onPostExecute(ReturnBean bean) {
            // "0000" is the success code in every reply here; the fields key and info are read
            // from the result.
            if (bean != null && "0000".equals(bean.getErrorCode())) {
                checkKey = JsonUtils.parseField("key", bean.getResult());
                checkCodeBtn.setImageBitmap(publicMethod.decodeBitmap(JsonUtils.parseField("info", bean.getResult())));
            } else {
                // On failure the button shows a fixed error image, and checkKey keeps its old
                // value.
                checkCodeBtn.setImageBitmap(publicMethod.loadResourceBitmap(FindBackPasswordActivity.this, R.drawable.error_check_code_img));
            }
            // The typed image code is cleared after every fetch, because it belonged to the old
            // image.
            editCheckCode.setText("");
        }
    }

    /** validateCode/judge: a right image code sends the SMS, and the resend countdown starts. */
    class SendSmsTask extends AsyncTask<String, Void, ReturnBean> {
        @Override
        protected ReturnBean doInBackground(String... params) {
            return JsonUtils.fromJson(httpCommonInterfance.checkValidateCode(LotteryCodes.typeThreeCode, phone, checkKey, params[0]), ReturnBean.class);
        }

        @Override
        protected void onPostExecute(ReturnBean bean) {
            AppUtil.dismissProgressDialog(progressDialog);
            if (bean != null && "0000".equals(bean.getErrorCode())) {
                ToastUtils.showTip(FindBackPasswordActivity.this, bean.getMessage());
                // Stays disabled until the handler gets -1 at the end of the 60 s countdown.
                btnGetCode.setEnabled(false);
                commonService.startCountdown(60, countdownTag);
            } else {
                ToastUtils.showTip(FindBackPasswordActivity.this, bean == null ? "网络异常" : bean.getMessage());
                // A used or wrong image code is replaced by a fresh one.
                new CheckCodeTask().execute("");
            }
        }
    }

    /** account/resetPwd with the phone, the SMS code and the new password. */
    class ResetPasswordTask extends AsyncTask<String, Void, ReturnBean> {
        @Override
        protected ReturnBean doInBackground(String... params) {
            return JsonUtils.fromJson(httpCommonInterfance.resetPassword(phone, params[0], params[1]), ReturnBean.class);
        }

        @Override
        protected void onPostExecute(ReturnBean bean) {
            AppUtil.dismissProgressDialog(progressDialog);
            if (bean != null && "0000".equals(bean.getErrorCode())) {
                // A logged-in user now has a login password.
                UserBean user = userUtils.loadUser();
                if (user != null) {
                    // "1" is the hasPwd value saved for a user who now has a password; a user not
                    // logged in is left alone.
                    user.setHasPwd("1");
                    userUtils.saveUser(user);
                }
                ToastUtils.showTip(FindBackPasswordActivity.this, bean.getMessage());
                // RESULT_OK tells the caller the password is now set.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showTip(FindBackPasswordActivity.this, bean == null ? "网络异常" : bean.getMessage());
            }
        }
    }

    @Override
    public void onCountdown(long seconds, String tag) {
        // Ticks meant for other screens using the same CommonService are ignored.
        if (countdownTag.equals(tag)) {
            Message msg = countdownHandler.obtainMessage(MSG_TICK);
            // The seconds are boxed as a Long; handleMessage casts them back.
            msg.obj = seconds;
            msg.sendToTarget();
        }
    }

    /** Shows the seconds left on the code button; at -1 the button works again. */
    class CountdownTextHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            long seconds = (Long) msg.obj;
            // -1 marks the end of the countdown; any other value is shown as seconds left, such as
            // 42s.
            if (seconds == -1) {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("重新获取");
            } else {
                btnGetCode.setText(seconds + "s");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped before the listener is removed, so no tick reaches a finished
        // activity.
        commonService.stopCountdown(countdownTag);
        commonService.removeCountdownListener(this);
    }
}
