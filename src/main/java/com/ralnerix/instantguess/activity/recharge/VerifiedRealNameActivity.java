/*
 * Collects a real name, an 18-character ID number, a bank chosen from a popup and a bank card
 * number, and checks them before binding. onCreate sets the layout, loads the user and wires
 * click, text-change and focus listeners, each helper listener receiving this activity. Pressing
 * complete trims the inputs, lowercases X in the ID number and runs validateInput; a pass opens a
 * progress dialog unless one is already held. The result callbacks dismiss and drop that dialog,
 * so the next submit can open a new one.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import storage.PreferenceStore;

import util.AppUtil;
import util.BetUtils;
import util.ValidationUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.BankSelectorPopup;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * 实名认证界面
 * 
 */
public class VerifiedRealNameActivity extends BaseActivity implements android.view.View.OnClickListener, ResultCallback,ErrorCallback {

	@InjectView(R.id.backFinishBtn)
	private Button backFinishButton;
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectButton;
	@InjectView(R.id.container_all_kind)
	private RelativeLayout containerAllKind;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;

	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitle;

	/**
	 * The edit fields and the change flags below are package-private, so helper listeners in this
	 * package, which receive the activity, can reach them.
	 */
	@InjectView(R.id.realNameEdit)
	EditText realNameEdit;
	@InjectView(R.id.personIdCardEdit)
	EditText personIdCardEdit;

	@InjectView(R.id.bankNameText)
	private TextView bankNameText;

	@InjectView(R.id.bankIdCardEdit)
	EditText bankIdCardEdit;

	@InjectView(R.id.completeBinding)
	private ShapeTextView completeBindingView;

	@InjectView(R.id.bankName)
	private LinearLayout bankNameLayout;

	@InjectView(R.id.container)
	private LinearLayout containerLayout;
	private UserBean user;
	private int statusCode;


	@Inject
	private BankSelectorPopup bindBankPopWindow;

	@Inject
	private BetUtils publicMethod;
	@Inject
	protected ErrorMessageHandler qmcErrorHandler;

	@Inject
	private PreferenceStore shelw;
	@InjectView(R.id.imgClearRealName1)
	ImageView clearRealNameImg;
	@InjectView(R.id.imgClearCertId1)
	ImageView clearCertIdImg;
	@Inject
	private UserManager userUtils;

	@InjectView(R.id.imgClearBankNum1)
	ImageView clearBankNumImg;
	/*
	 * 上下文
	 */
	@Inject
	private Context mContext = this;

	private boolean busy = false;

	private String tag = "VerifiedRealNameActivity";
	protected ResultHandler presenter = new ResultHandler(this);
	
	/**
	 * 进度框
	 */
	private ProgressDialog progressDialog = null;
	
	
	private String pendingText = "";

	boolean realNameChanged = false;
	boolean idCardChanged = false;
	boolean bankCardChanged = false;
	private String userInfoKey = "VerifiedRealNameActivityUserInfo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.verified_real_name);

			// Any exception during setup is printed and leaves the later steps undone, e.g.
			// listeners stay unset if a view is missing.
			user = userUtils.loadUser();
			initFields();
			setupListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected int getContentView() {
		return R.layout.verified_real_name;
	}

	private void initFields() {
	}

	/**
	 * 设置监听器
	 */
	private void setupListeners() {

		backFinishButton.setOnClickListener(VerifiedRealNameActivity.this);
		completeBindingView.setOnClickListener(VerifiedRealNameActivity.this);
		bankNameLayout.setOnClickListener(this);
		// 设置标题
		topSelectButton.setVisibility(View.GONE);
		containerAllKind.setVisibility(View.GONE);
		topCenterLayout.setVisibility(View.VISIBLE);
		topCenterTitle.setText("实名认证");

		// Each clear icon empties its own field through onClick.
		clearRealNameImg.setOnClickListener(this);
		clearCertIdImg.setOnClickListener(this);
		clearBankNumImg.setOnClickListener(this);
		realNameEdit.addTextChangedListener( new RealNameClearWatcher(this));
		realNameEdit.setOnFocusChangeListener(new RealNameFocusListener(this));
		personIdCardEdit.addTextChangedListener(
				new IdCardClearWatcher(this));
		personIdCardEdit.setOnFocusChangeListener(new IdCardFocusListener
				(this));
		bankIdCardEdit.addTextChangedListener(
				new SecondFieldClearWatcher(this));
		bankIdCardEdit.setOnFocusChangeListener(
				new SecondFieldFocusListener(this));

	}

	/**
	 * 点击事件(响应和处理)
	 * 
	 * @param view 被点击的控件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.backFinishBtn:
			AppUtil.hideKeyboard(view);
			finish();
			break;

		case R.id.imgClearRealName1:
			realNameEdit.setText("");
			break;

		case R.id.imgClearCertId1:
			personIdCardEdit.setText("");
			break;

		case R.id.bankName:
			AppUtil.hideKeyboard(view);
			showBankPicker(bankNameText, containerLayout);
			break;

		case R.id.imgClearBankNum1:
			bankIdCardEdit.setText("");
			break;
			
		case R.id.completeBinding:
			String realName = realNameEdit.getText().toString().trim();
			String personIdCard = personIdCardEdit.getText().toString().trim();
			String bankName = bankNameText.getText().toString().trim();
			String bankIdCard = bankIdCardEdit.getText().toString().trim();
			// Only the upper-case letter is changed, e.g. an ID ending in 123X is passed on as
			// 123x.
			if (personIdCard.contains("X")) {
				// 将大写的X转换成小写的
				personIdCard = personIdCard.replace("X", "x");
			}

			if (validateInput(bankName, bankIdCard, realName, personIdCard)) {
				// A dialog is opened only when none is held, so repeated taps while waiting reuse
				// the same one.
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(mContext,true);
				}

			}
			break;
		default:
			break;
		}
	}
	/**
	 * 校验绑定实名，证件号码以及银行卡号，银行名称。
	 * @param bankName 银行名称
	 * @param bankIdCard 银行卡号
	 * @param realName 真实姓名
	 * @param personIdCard 身份证号码
	 * @return 校验是否通过
	 */
	private boolean validateInput(String bankName, String bankIdCard, String realName, String personIdCard){
		boolean isAuthenticated = false;
		// Any empty field stops here with one general warning, before the specific checks below
		// run.
		if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(personIdCard)
				||TextUtils.isEmpty(bankIdCard) || TextUtils.isEmpty (bankName) ){
			ToastUtils.showWarning(mContext,"请完善您的所有信息");
			return isAuthenticated;
		}
		// The checks run in order and only the first failure is shown, e.g. a valid name with a
		// 17-character ID number gives the length warning and returns false.
		if (TextUtils.isEmpty(realName)) {// 真实姓名为空
			ToastUtils.showWarning(mContext, R.string.person_realname_isempty_warning);
		} else if (!ValidationUtils.isValidName(realName)) {// 真实姓名不合法
			ToastUtils.showWarning(mContext, R.string.person_realname_isnoright_warning);
		} else if (!ValidationUtils.isChineseName(realName)) { // 如果真实姓名非中文
			ToastUtils.showWarning(mContext, R.string.person_realname_not_chinese);
		} else if (!ValidationUtils.isLengthInRange(realName, 4, 40)) { // 如果真实姓名长度不是4到40
			ToastUtils.showWarning(mContext, R.string.person_realname_illegal_length);
		} else if (TextUtils.isEmpty(personIdCard)) { // 身份证号码为空
			ToastUtils.showWarning(mContext, R.string.person_idcard_isempty_warning);
		} else if (personIdCard.length() != 18) { // 身份证长度不是18
			ToastUtils.showWarning(mContext, R.string.person_idcard_illegal_length);
		} else if (!"YES".equals(ValidationUtils.validateIdCard(personIdCard))) {
			ToastUtils.showWarning(mContext, ValidationUtils.validateIdCard(personIdCard));
		} else { // 银行卡号长度需在14到20之间
			// Lengths from 14 to 20 inclusive pass: a 13- or 21-character number fails, while a
			// 20-character one passes.
			if (bankIdCard.length()< 14 || bankIdCard.length() >20){
				ToastUtils.showWarning(mContext, "卡号有误");
			}else {
				isAuthenticated = true;
			}
		}
		return isAuthenticated;
	}

	/**
	 * 显示银行选择器
	 * @param txt 显示所选银行的控件
	 * @param anchorView 弹窗依附的控件
	 */
	private void showBankPicker(final TextView txt, View anchorView) {

		// A picker that is already open is left as it is; otherwise the text currently shown is
		// passed to the popup, and a listener holding the same text view is set.
		if (!bindBankPopWindow.isShowing()) {
			String bankCode = txt.getText().toString();
			bindBankPopWindow.show(anchorView, bankCode);
			bindBankPopWindow.setListener(new ViewTextSetter(this, txt));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void releaseResources() {
	}

	@Override
	public void errorCallBack(String flag, String message, String status, String desc) {
		// The dialog is handed to the error handler and then forgotten here, so the next submit
		// opens a fresh one.
		qmcErrorHandler.setProgressDialog(progressDialog);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.sendErrorMessage(flag, message, status, desc);
		this.progressDialog = null;
	}

	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String flag) {
		// Any success dismisses the dialog whatever the flag, then drops it for the same reason as
		// in errorCallBack.
		AppUtil.dismissProgressDialog(progressDialog);
		this.progressDialog = null;

	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> list, String s) {

	}

	@Override
	public void errorCode_ERROR(String s, String s1, String s2, String s3) {

	}

	@Override
	public Context getContext() {
		return this.mContext;
	}

	@Override
	protected void initConfig() {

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
		releaseResources();
		 
	}

}
