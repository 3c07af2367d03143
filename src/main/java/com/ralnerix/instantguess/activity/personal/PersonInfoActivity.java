/*
 * Shows the profile screen: nickname, masked phone, and whether a login and a payment password
 * exist, with rows that open the screens to change them. Each onResume redraws from the locally
 * stored user and then asks ConfigPresenter for fresh account info; that reply is forwarded
 * through resultHandler, matched by userInfoTag in errorCode_SUCCESS and saved, but the labels are
 * not redrawn until the next refreshUserInfo. refreshUserInfo also sets payPasswordAction, which
 * picks the screen the payment-password row opens, while nickname and login-password results
 * update their labels directly in onActivityResult.
 */
package com.ralnerix.instantguess.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ConfigPresenter;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.FindBackPasswordActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import util.AppUtil;
import util.JsonUtils;

import java.util.List;

public class PersonInfoActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, ProgressListener {

	@BindView(R.id.btn_nickname)
	RelativeLayout nickNameLayout;
	@BindView(R.id.btn_password)
	RelativeLayout passWordLayout;
	@BindView(R.id.btn_phone)
	RelativeLayout phoneLayout;
	@BindView(R.id.btn_safe)
	RelativeLayout safeLayout;
	@BindView(R.id.btn_address)
    RelativeLayout addressLayout;
	@BindView(R.id.btn_free_secret)
	RelativeLayout btnFreeSecret;
	@BindView(R.id.updateNickName)
	TextView updateNickName;
	@BindView(R.id.updatePwdBtn)
	TextView updatePwdBtn;
	@BindView(R.id.updateTeleBtn)
	TextView updateTeleBtn;
	@BindView(R.id.updateSafeBtn)
	TextView updateSafeBtn;
	@BindView(R.id.updateAddressBtn)
	TextView updateAddressBtn;
	@Inject
	private UserManager userUtils;

	@Inject
	private ConfigPresenter userCenterService;

	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;
	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;
	@Inject
	private UserBean userBean;
	@BindView(R.id.relateive_user_headimg)
	RelativeLayout userHeadLayout;
	/**
	 * Tag that identifies the account-info reply in errorCode_SUCCESS.
	 */
	private static final String userInfoTag = "userInfoReq";
    /**
     * Either "updatePayPassword" or "bindPayPassword", set in refreshUserInfo; while still null,
     * onPayPasswordClick opens nothing.
     */
    private String payPasswordAction; //支付密码

	/**
	 * Only wires views and callbacks; data is loaded in onResume, so it is refreshed each time the
	 * screen returns.
	 */
	@Override
	protected void initConfig() {
		initViews();

	}
	/**
	 * 初始化控件
	 */
	private void initViews() {
		centerTopTitle.setText("个人资料");
		commonBackBtn.setVisibility(View.VISIBLE);
		//顶部左边的返回按钮
		commonBackBtn.setOnClickListener(this);
		nickNameLayout.setOnClickListener(this);
		passWordLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		safeLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		btnFreeSecret.setOnClickListener(this);
		// Callbacks are registered once here, before the first request in onResume.
		userCenterService.setProgressListener(this);
		userCenterService.setErrorCallback(this);

	}

	/**
	 * 刷新用户中心界面
	 */
	private void refreshUserInfo() {
		// Reloads the stored user; an empty nickname shows the prompt to set one.
		userBean = userUtils.loadUser();
		//昵称
		if (!TextUtils.isEmpty(userBean.getNickName()))
			updateNickName.setText(userBean.getNickName());
		else
			updateNickName.setText("设置");
		//手机号
		String phone = userUtils.loadUser().getPhone();
		// The phone number is shown through AppUtil.maskMiddle rather than in full.
		updateTeleBtn.setText(AppUtil.maskMiddle(phone));

		//支付密码
		if(userUtils.loadUser()!=null&&"1".equals(userUtils.loadUser().getHasPayPwd())){
			updateSafeBtn.setText("修改");
            payPasswordAction = "updatePayPassword";
		}else{
			updateSafeBtn.setText("设置");
            payPasswordAction = "bindPayPassword";
		}
		//登录密码
		if(userUtils.loadUser()!=null&&"1".equals(userUtils.loadUser().getHasPwd())){
			updatePwdBtn.setText("修改");
		}else{
			updatePwdBtn.setText("未设置");
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws from the stored copy before the network request is sent.
		refreshUserInfo();
		requestUserInfo();
	}

	private void requestUserInfo() {
		// Uses the user number from the user just reloaded in refreshUserInfo.
		userCenterService.loadConfig(userBean.getUserNo(),userInfoTag);
	}

	@Override
	protected int getContentView() {
		return R.layout.person_info_layout;
	}

	@Override
	public void errorCode_SUCCESS(BaseBean bean, String tag) {
		if (userInfoTag.equals(tag)) {
			saveUserInfo((ReturnBean) bean);
		}
	}

	/**
	 * 保存用户账户信息
	 */
	private void saveUserInfo(ReturnBean returnBean) {
		UserAccountBean bean = JsonUtils.parseObject(returnBean.getResult(), UserAccountBean.class);
		userBean.setUserAccountBean(bean);
		userUtils.saveUser(userBean);
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beans, String tag) {

	}

	@Override
	public void errorCode_ERROR(String code, String msg, String method, String info) {

	}

	@Override
	public Context getContext() {
		return PersonInfoActivity.this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only RESULT_OK results are handled; request 100 carries the new nickname in the
		// "nickname" extra, while 101 (changed password) and 102 (password set through the
		// recovery screen) both mean a login password now exists; codes 103 and 203 get no
		// handling here.
		switch (resultCode) {
			case Activity.RESULT_OK:
				switch (requestCode) {
					//绑定昵称
					case 100:
						String nickNameStr = intent.getStringExtra("nickname");
						updateNickName.setText(nickNameStr);
						break;
					//修改或设置登录密码
					case 101:
						updatePwdBtn.setText("修改");
						break;
					case 102:
						updatePwdBtn.setText("修改");
						break;
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.commonBackBtn:
				back();
				break;
			case R.id.btn_nickname:
				onNicknameClick();
				break;
			case R.id.btn_password:
				onPasswordClick();
				break;
            case R.id.btn_free_secret:
                startActivity(new Intent(this,FreeSecretSettingActivity.class));
                break;
			case R.id.btn_safe:
                onPayPasswordClick();
                break;
            case R.id.btn_address:
                openLinkPage(AppConfig.selectAddressUrl);
                break;
		}
	}

    /**
     * 设置或修改支付密码
     */
    private void onPayPasswordClick() {
        // An existing payment password opens the edit screen with initFlag set, request 103;
        // otherwise the bind screen opens with request 203.
        if ("updatePayPassword".equals(payPasswordAction)) {
            Intent i = new Intent(context, BindPayPwdActivity.class);
            i.putExtra("initFlag", payPasswordAction);
            startActivityForResult(i, 103);
        } else if ("bindPayPassword".equals(payPasswordAction)) {
            startActivityForResult(new Intent(context, BindPayInfoActivity.class), 203);
        }
    }

    /**
     * Opens the web detail screen with the address in the "linkUrl" extra.
     */
    private void openLinkPage(String linkUrl) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        startActivity(intent);
    }

    public void back() {
		finish();
	}


	/**
	 * 修改昵称
	 */
	private void onNicknameClick() {
		startActivityForResult(new Intent(this,BindNickNameActivity.class), 100);

	}


	/**
	 * 修改登录密码
	 */
	private void onPasswordClick() {
		// With a login password it opens the change screen (101); without one but with a phone
		// number it opens the recovery screen in set-password mode with that number (102); with
		// neither, nothing opens.
		userBean = userUtils.loadUser();
		if(userBean!=null&&"1".equals(userBean.getHasPwd())){
			startActivityForResult(new Intent(this,UpdatePwdActivity.class), 101);
		}else if (userBean!=null&&!TextUtils.isEmpty(userUtils.loadUser().getPhone())) {
			Intent i = new Intent(this,FindBackPasswordActivity.class);
			i.putExtra("mobileNumber", userUtils.loadUser().getPhone());
			i.putExtra("setPWD", true);
			startActivityForResult(i, 102);

		}
	}

	@Override
	public void onProgress(ReturnBean returnBean, String tag) {
		// Unlike the gold detail screen, every tag is forwarded to resultHandler.
		resultHandler.sendBean(returnBean, tag, "single");
	}

	private ResultHandler resultHandler = new ResultHandler(this);

	@Override
	public void errorCallBack(String method, String code, String msg, String tag) {

	}
}
