/*
 * Screen for changing the login password, with three fields, a clear icon for each, a back button
 * and a confirm button. Confirm reloads the user and checks that all fields are filled, that the
 * new passwords match and that the length rule holds, then starts PasswordUpdateTask. The task
 * calls modifyPassword off the UI thread and handles the JSON reply back on it. Success saves the
 * user, returns the new password and closes; failure shows the server's message. This package's
 * watchers and focus listeners reach the package-private view fields directly to toggle each clear
 * icon.
 */
package com.ralnerix.instantguess.activity.personal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.RequestApi;
import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import util.AppUtil;
import util.JsonUtils;
import util.ValidationUtils;

/**
 * 修改登录密码
 */
public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by UpdatePwdActivity_ViewBinding. They are left package-private so that binding and
     * the listener classes can assign and read them.
     */
    @BindView(R.id.centerTopTitle) TextView centerTopTitle;
    @BindView(R.id.commonBackBtn) Button commonBackBtn;
    @BindView(R.id.edit_former_password) EditText edit_former_password;
    @BindView(R.id.edit_new_password) EditText edit_new_password;
    @BindView(R.id.edit_new_password_confirm) EditText edit_new_password_confirm;
    @BindView(R.id.imgClearOldPassWord) ImageView imgClearOldPassWord;
    @BindView(R.id.imgClearNewPassWord) ImageView imgClearNewPassWord;
    @BindView(R.id.imgClearNewPassWordAgain) ImageView imgClearNewPassWordAgain;
    @BindView(R.id.btn_confirm) ShapeTextView btn_confirm;


    /**
     * Set by isInputEmpty during confirm and read later by PasswordUpdateTask, so the request uses
     * the values from the latest confirm.
     */
    private String formerPassword;
    private String newPassword;
    @Inject private RequestApi httpCommonInterfance;
    @Inject private UserManager userUtils;
    /**
     * Replaced by a fresh loadUser result at the start of each confirm; its user number goes into
     * the request.
     */
    @Inject private UserBean userBean;
    /**
     * Opened when the request starts and closed by handleUpdateResult on either outcome.
     */
    private ProgressDialog progressDialog;
    private String errorCode;

    @Override
    protected void initConfig() {
        // initTitleBar dereferences the bound views, so binding must be done before this hook
        // runs.
        initTitleBar();
    }

    @Override
    protected int getContentView() {
        return R.layout.personal_info_password;
    }

    private void initTitleBar() {
        commonBackBtn.setVisibility(View.VISIBLE);
        centerTopTitle.setVisibility(View.VISIBLE);
        centerTopTitle.setText("修改登录密码");
        bindListeners();
    }

    /**
     * Every button and clear icon routes to onClick. Each field gets a watcher and a focus
     * listener, so its clear icon follows both its text and its focus.
     */
    private void bindListeners() {
        commonBackBtn.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        imgClearOldPassWord.setOnClickListener(this);
        imgClearNewPassWord.setOnClickListener(this);
        imgClearNewPassWordAgain.setOnClickListener(this);

        edit_former_password.addTextChangedListener(new UpdatePwdFormerPasswordWatcher(this));
        edit_former_password.setOnFocusChangeListener(new UpdatePwdFormerPasswordFocusListener(this));

        edit_new_password.addTextChangedListener(new UpdatePwdNewPasswordWatcher(this));
        edit_new_password.setOnFocusChangeListener(new NewPasswordFocusListener(this));

        edit_new_password_confirm.addTextChangedListener(new UpdatePwdConfirmPasswordWatcher(this));
        edit_new_password_confirm.setOnFocusChangeListener(new NewPasswordConfirmFocusListener(this));
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonBackBtn:
                AppUtil.hideKeyboard(v);
                finish();
                break;

            // Each clear icon empties its own field; setText also runs that field's watcher.
            case R.id.imgClearOldPassWord:
                edit_former_password.setText("");
                break;

            case R.id.imgClearNewPassWord:
                edit_new_password.setText("");
                break;

            case R.id.imgClearNewPassWordAgain:
                edit_new_password_confirm.setText("");
                break;

            case R.id.btn_confirm:
                confirm(v);
                break;
        }
    }

    /**
     * Order matters: isInputEmpty loads formerPassword and newPassword, which the match and length
     * checks then use. Any failed check shows a warning and returns before a request is sent.
     */
    public void confirm(View view) {
        userBean = userUtils.loadUser();
        if (isInputEmpty()) {
            ToastUtils.showWarning(this, R.string.update_password_null_invalid_warning);
            return;
        }

        if (!isNewPasswordMatching()) {
            ToastUtils.showWarning(this, R.string.password_diff_warning);
            return;
        }
        // The new password's length is checked against the bounds 6 and 16 by ValidationUtils.
        if (!ValidationUtils.checkLength(newPassword, 6, 16)) {
            ToastUtils.showWarning(this, R.string.password_mix_invalid_warning);
            return;
        }
        // The dialog opens before the task starts; the task's result handler is the only place in
        // this class that closes it.
        progressDialog = AppUtil.showProgressDialog(UpdatePwdActivity.this, true);

        // 请求修改服务器
        new PasswordUpdateTask().execute(new String[]{""});

        AppUtil.hideKeyboard(view);
    }

    /**
     * Exact String.equals comparison, so "abc" and "abc " do not match.
     */
    private boolean isNewPasswordMatching() {
        return newPassword.equals(edit_new_password_confirm.getText().toString());
    }

    /**
     * Besides answering, this refreshes formerPassword and newPassword. It returns true if any of
     * the three fields is empty.
     */
    private boolean isInputEmpty() {
        formerPassword = edit_former_password.getText().toString();
        newPassword = edit_new_password.getText().toString();

        return edit_new_password_confirm.getText().toString() == null || "".equals(edit_new_password_confirm.getText().toString()) ||
                formerPassword == null || "".equals(formerPassword) ||
                newPassword == null || "".equals(newPassword);
    }

    /**
     * Raw AsyncTask. doInBackground hands params to requestUpdate as a String[], and onPostExecute
     * casts the result to ReturnBean on the UI thread.
     */
    class PasswordUpdateTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            return requestUpdate((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleUpdateResult((ReturnBean) result);
        }

        /**
         * The values sent come from the activity's fields set by confirm, with the current user's
         * number; the JSON reply is parsed into a ReturnBean.
         */
        protected ReturnBean requestUpdate(String... params) {
            String json = httpCommonInterfance.modifyPassword(userBean.getUserNo(), formerPassword, newPassword);
            return JsonUtils.fromJson(json, ReturnBean.class);
        }

        protected void handleUpdateResult(ReturnBean returnBean) {
            // Only errorCode "0000" counts as success; any other code shows the bean's message as
            // a warning.
            if ("0000".equals(returnBean.getErrorCode())) {
                userUtils.saveUser(userBean);
                Intent data = new Intent();
                // The calling screen receives the new password under the "password" extra with
                // RESULT_OK.
                data.putExtra("password", newPassword);
                setResult(Activity.RESULT_OK, data);
                finish();
                ToastUtils.showSuccess(UpdatePwdActivity.this, R.string.password_modifySuccess);
            } else {
                ToastUtils.showWarning(UpdatePwdActivity.this, returnBean.getMessage());
            }
            // Runs after both branches, so the progress dialog closes whether or not the update
            // worked.
            AppUtil.dismissProgressDialog(progressDialog);
        }
    }
}
