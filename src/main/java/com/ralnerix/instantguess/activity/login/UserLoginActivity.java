/*
 * The login entry screen. It checks the phone number and the agreement box, then starts
 * SmsVerificationActivity for a result, and it can also open password login and the agreement
 * pages. When request code 1000, 1001 or 1002 returns RESULT_OK, it may open MainActivity and then
 * finishes with RESULT_OK itself. The phone field's text and focus listeners are separate classes
 * that receive this activity.
 */
package com.ralnerix.instantguess.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;

import util.ValidationUtils;

public class UserLoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.text_tip_r)
    TextView text_tip_r;
    @BindView(R.id.text_tip_ys)
    TextView text_tip_ys;
    @BindView(R.id.btn_check_agree)
    CheckBox btn_check_agree;
    @BindView(R.id.loginBtn)
    ShapeTextView loginBtn;
    @BindView(R.id.clear_img)
    ImageView clear_img;
    @BindView(R.id.password_login)
    TextView passwordLogin;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    /**
     * Read from the "isLoginErrorFlag" extra, defaulting to false. It decides whether
     * navigateToMain opens MainActivity.
     */
    private boolean loginErrorFlag = false;

    @Override
    protected int getContentView() {
        return R.layout.login_login;
    }

    @Override
    protected void initConfig() {
        // The flag is read before the views are wired, so it is set before any click can lead to
        // navigateToMain.
        readLoginErrorFlag();
        initViews();
    }

    private void readLoginErrorFlag() {
        loginErrorFlag = getIntent().getBooleanExtra("isLoginErrorFlag", false);
    }

    @Override
    protected Context getContext() {
        return this;
    }

    private void initViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setText("登录");
        commonBackBtn.setOnClickListener(this);
        text_tip_r.setOnClickListener(this);
        text_tip_ys.setOnClickListener(this);
        btn_check_agree.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        passwordLogin.setOnClickListener(this);
        clear_img.setOnClickListener(this);

        // Each listener receives this activity so that it can reach the bound views.
        btn_check_agree.setOnCheckedChangeListener(new AgreeCheckListener(this));
        phoneNumber.addTextChangedListener(new LoginPhoneTextWatcher(this));
        phoneNumber.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
    }

    @Override
    public void onClick(View v) {
        // An exception thrown by any click handler is printed and swallowed, so the screen stays
        // open.
        try {
            switch (v.getId()) {
                case R.id.commonBackBtn:
                    finish();
                    break;
                case R.id.clear_img:
                    // Setting empty text also fires the text watcher added in initViews.
                    phoneNumber.setText("");
                    break;
                case R.id.text_tip_r:
                    openAgreement(0);
                    break;
                case R.id.text_tip_ys:
                    openAgreement(1);
                    break;
                case R.id.loginBtn:
                    attemptLogin();
                    break;
                case R.id.password_login:
                    openPasswordLogin();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPasswordLogin() {
        //打开密码登录页面
        Intent intent = new Intent(this, PasswordLoginActivity.class);
        // Request code 1001 is one of the codes that onActivityResult accepts.
        startActivityForResult(intent, 1001);
    }

    private void openAgreement(int type) {//0 为服务协议，其他为隐私协议
        String linkUrl = type == 0 ? AppConfig.serviceAgreementUrl : AppConfig.privacyPolicyUrl;
        Intent intent = new Intent(this, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);//打开超链接地址
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A cancelled result, or any other request code, does nothing and leaves this screen
            // open.
            if (requestCode == 1002 || requestCode == 1001 || requestCode == 1000) {//登录成功
                navigateToMain();
                // MainActivity is started before this screen finishes; the caller then gets
                // RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public void navigateToMain() {
        // Without the flag nothing is opened here, and finishing alone returns control to the
        // caller.
        if (loginErrorFlag) {//带有登录错误标识时跳转到首页
            Intent intent = new Intent(context, MainActivity.class);
            // Extras ask MainActivity to open tab 0. NEW_TASK is added to the intent's flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isTurnByHtml", true);
            intent.putExtra("mainTabIndex", 0);//主页
            startActivity(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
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

    private void attemptLogin() {
        String phoneNum = phoneNumber.getText().toString();
        // The phone is checked first. For example, "123" shows the invalid-number tip even when
        // the agreement box is unchecked.
        if (!isValidPhone(phoneNum)) {//手机号码错误
            ToastUtils.showTip(UserLoginActivity.this, getResources().getString(R.string.phone_number_invalid_warning));
        } else if (!btn_check_agree.isChecked()) {
            ToastUtils.showTip(this, "请勾选相关协议");
        } else {
            //开始发送验证码页面
            Intent intent = new Intent(this, SmsVerificationActivity.class);
            intent.putExtra("phoneNumber", phoneNum);
            // SmsVerificationActivity finishes with RESULT_OK after a successful login, and
            // onActivityResult accepts request code 1002.
            startActivityForResult(intent, 1002);//开始发送验证码逻辑
        }
    }

    private boolean isValidPhone(String phoneNumber) {
        // All phone format rules live in ValidationUtils.isPhoneNumber.
        return ValidationUtils.isPhoneNumber(phoneNumber);
    }
}
