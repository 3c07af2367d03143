/*
 * Lets the user choose a limit for payments that need no password, from four preset buttons or a
 * custom input, and confirm it through a pay password dialog. initConfig runs setupViews, which
 * shows the stored limit (default 5000), and then loadUserInfo, which connects every clickable
 * view to onClick. onClick records the choice in selectedAmount and restyles the row through
 * updateSelection. confirmSetting checks the 1–500000 range and the user's pay-password flag, then
 * opens either the password dialog or a prompt to bind a password. SettingRequestTask sends the
 * new limit and, on code "0000", saves selectedAmount to preferences and shows it on screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.PayPasswordDialog;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import api.RequestApi;
import app.popup.CommonPopWindow;
import storage.PreferenceStore;
import util.AppUtil;
import util.JsonUtils;

/**
 * @ClassName： FreeSecretSettingActivity.
 * @Description： 小额免密设置页面
 */


public class FreeSecretSettingActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Backend API whose modifyPayPasswordLimit call SettingRequestTask makes from doInBackground,
	 * off the main thread.
	 */
	@Inject
	private RequestApi httpCommonInterfance;


	/**
	 * Source of the current user; confirmSetting reloads the user on each confirm, so the
	 * pay-password flag is read fresh every time.
	 */
	@Inject
	private UserManager userUtils;
	
	/**
	 * Replaced in loadUserInfo by the user that userUtils returns, so the injected instance is not
	 * used after initConfig.
	 */
	@Inject
	private UserBean userBean;
	
	/**
	 * Shared popup reused for the bind-pay-password prompt; showPopWindow sets its title, buttons
	 * and listener again on each use.
	 */
	@Inject
	private CommonPopWindow commonPopWindow;
	
	/**
	 * Holds the last saved limit under group "userInfo", key "currentFreeSetting"; this class
	 * writes it only after a "0000" response.
	 */
	@Inject
	private PreferenceStore rwSharedPreferences;
	
	@BindView(R.id.parentLayout)
	RelativeLayout parentLayout;
	
	@BindView(R.id.backFinishBtn)
	Button backFinishBtn;
	
	@BindView(R.id.container_all_kind)
	RelativeLayout container_all_kind;
	
	@BindView(R.id.topCenterLayout)
	RelativeLayout topCenterLayout;
	
	@BindView(R.id.topCenterTitle)
	TextView topCenterTitle;
	
	@BindView(R.id.topSelectBtn)
	TextView topSelectBtn;
	
	@BindView(R.id.show_current_set)
	TextView showCurrentSet;
	
	/**
	 * Each preset button pairs with the text label of the same number, and updateSelection colors
	 * the two together.
	 */
	@BindView(R.id.btn_one)
	Button btnOne;
	@BindView(R.id.btn_two)
	Button btnTwo;
	@BindView(R.id.btn_three)
	Button btnThree;
	@BindView(R.id.btn_four)
	Button btnFour;
	@BindView(R.id.text_one)
	TextView textOne;
	@BindView(R.id.text_two)
	TextView textTwo;
	@BindView(R.id.text_three)
	TextView textThree;
	@BindView(R.id.text_four)
	TextView textFour;
	@BindView(R.id.btn_freedom_setting)
	Button btnFreeSet;
	
	/**
	 * Editable only while the custom option is selected; each preset tap clears this field and
	 * disables it.
	 */
	@BindView(R.id.input_money)
	EditText inputMoney;
	
	@BindView(R.id.confirm)
	TextView confirm;
	
	/**
	 * Set to "1" when the user has a pay password; confirmSetting fills it and openPayPage reads
	 * it.
	 */
	private String hasPayPwd="";
	/**
	 * Chosen amount as a digit string; null until a button is tapped and empty after the custom
	 * button, and confirmSetting treats both as 0 and rejects them.
	 */
	String selectedAmount;
	private String currencyUnit ="金币";
	
	/**
	 * Created in setupViews, so it is null until initConfig has run.
	 */
	PayPasswordDialog settingDialog=null;
	protected ProgressDialog progressDialog;
	
	@Override
	protected int getContentView() {
		return R.layout.small_free_secret_layout;
	}

	@Override
	protected Context getContext() {
		return FreeSecretSettingActivity.this;
	}
	
	
	@Override
	protected void initConfig() {
		// The title bar is styled and the stored limit is shown before loadUserInfo binds the
		// click listeners.
		setupViews();
		loadUserInfo();

	}

	private void setupViews() {
		settingDialog = new PayPasswordDialog(FreeSecretSettingActivity.this);
		container_all_kind.setVisibility(View.GONE);
		topSelectBtn.setVisibility(View.GONE);
		topCenterLayout.setVisibility(View.VISIBLE);
		topCenterTitle.setText("免密设置");
		settingDialog.setTitle("支付密码","保存设置");
		//默认设置为5000
		String current=rwSharedPreferences.getString("userInfo", "currentFreeSetting", "5000");
		showCurrentSet.setText(current+currencyUnit);
	}
	
	private void loadUserInfo() {
		userBean = userUtils.loadUser();
		bindClickListeners();
	}

	private void bindClickListeners() {
		backFinishBtn.setOnClickListener(this);
		btnOne.setOnClickListener(this);
		btnTwo.setOnClickListener(this);
		btnThree.setOnClickListener(this);
		btnFour.setOnClickListener(this);
		btnFreeSet.setOnClickListener(this);
		confirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A preset tap stores a fixed amount. The custom button clears selectedAmount, so
		// confirming right after it gives the range toast until another value is set.
		switch (v.getId()) {
			case R.id.backFinishBtn:
				finish();
				break;
			case R.id.btn_one:
				selectedAmount= "20000";
				updateSelection(1);
				break;
			case R.id.btn_two:
				selectedAmount= "50000";
				updateSelection(2);
				break;
			case R.id.btn_three:
				selectedAmount= "100000";
				updateSelection(3);
				break;
			case R.id.btn_four:
				selectedAmount= "200000";
				updateSelection(4);
				break;
			case R.id.btn_freedom_setting:
				selectedAmount= "";
				updateSelection(5);
				break;
			case R.id.confirm:
				confirmSetting();
				break;
		}
	}

	/**
	 * Values 1–4 highlight that preset and its label, gray the rest, and clear and lock the custom
	 * input. Value 5 highlights the custom button, grays every label and unlocks the input without
	 * clearing it. Any other value changes nothing.
	 */
	private void updateSelection(int select) {
		
		switch (select) {
		case 1:
				btnOne.setBackgroundResource(R.drawable.free_select_on);
				btnTwo.setBackgroundResource(R.drawable.free_select_off);
				btnThree.setBackgroundResource(R.drawable.free_select_off);
				btnFour.setBackgroundResource(R.drawable.free_select_off);
				btnFreeSet.setBackgroundResource(R.drawable.free_set_off);
				textOne.setTextColor(getResources().getColor(R.color.app_common_blue_text));
				textTwo.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textThree.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textFour.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				inputMoney.setText("");
				inputMoney.setEnabled(false);
				break;
		case 2:
				btnOne.setBackgroundResource(R.drawable.free_select_off);
				btnTwo.setBackgroundResource(R.drawable.free_select_on);
				btnThree.setBackgroundResource(R.drawable.free_select_off);
				btnFour.setBackgroundResource(R.drawable.free_select_off);
				btnFreeSet.setBackgroundResource(R.drawable.free_set_off);
				textOne.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textTwo.setTextColor(getResources().getColor(R.color.app_common_blue_text));
				textThree.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textFour.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				inputMoney.setText("");
				inputMoney.setEnabled(false);
				break;
		case 3:
				btnOne.setBackgroundResource(R.drawable.free_select_off);
				btnTwo.setBackgroundResource(R.drawable.free_select_off);
				btnThree.setBackgroundResource(R.drawable.free_select_on);
				btnFour.setBackgroundResource(R.drawable.free_select_off);
				btnFreeSet.setBackgroundResource(R.drawable.free_set_off);
				textOne.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textTwo.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textThree.setTextColor(getResources().getColor(R.color.app_common_blue_text));
				textFour.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				inputMoney.setText("");
				inputMoney.setEnabled(false);
				break;
		case 4:
				btnOne.setBackgroundResource(R.drawable.free_select_off);
				btnTwo.setBackgroundResource(R.drawable.free_select_off);
				btnThree.setBackgroundResource(R.drawable.free_select_off);
				btnFour.setBackgroundResource(R.drawable.free_select_on);
				btnFreeSet.setBackgroundResource(R.drawable.free_set_off);
				textOne.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textTwo.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textThree.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textFour.setTextColor(getResources().getColor(R.color.app_common_blue_text));
				inputMoney.setText("");
				inputMoney.setEnabled(false);
				break;
		case 5:
				btnOne.setBackgroundResource(R.drawable.free_select_off);
				btnTwo.setBackgroundResource(R.drawable.free_select_off);
				btnThree.setBackgroundResource(R.drawable.free_select_off);
				btnFour.setBackgroundResource(R.drawable.free_select_off);
				btnFreeSet.setBackgroundResource(R.drawable.free_set_on);
				textOne.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textTwo.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textThree.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				textFour.setTextColor(getResources().getColor(R.color.app_common_gray_text));
				inputMoney.setEnabled(true);
				// Called on each tap of the custom button, and each call registers a new
				// FreeSecretMoneyWatcher for this activity.
				addAmountWatcher();				
				break;
		}
	}
	
	private void addAmountWatcher() {
		// An exception from creating or registering the watcher is printed and swallowed, and the
		// input stays enabled.
		try {
			inputMoney.addTextChangedListener(new FreeSecretMoneyWatcher(FreeSecretSettingActivity.this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private void confirmSetting() {
		 // Refreshes hasPayPwd from the reloaded user, so a password bound after this page opened
		 // is seen here.
		 hasPayPwd=userUtils.loadUser().getUserAccountBean().getHasPayPwd();
		int currentInput=0;
		// A null or empty selection stays 0. A non-numeric string would make Integer.valueOf throw
		// NumberFormatException.
		if(!TextUtils.isEmpty(selectedAmount)) {
			currentInput=Integer.valueOf(selectedAmount);
		}
		
		// The bounds are inclusive, so 1 and 500000 pass and the 0 from an empty choice fails.
		// Example: btn_four gives 200000, which passes and opens the password dialog when
		// hasPayPwd is "1", or the bind prompt otherwise.
		if (currentInput >= 1 && currentInput <= 500000) {
			if (!"1".equals(hasPayPwd)) {
				showPopWindow("提示", "为保证您账户的安全性，请先绑定支付密码。", "bindPayPwd", "确认", true);
			} else {
				showPasswordDialog(currentInput);
			}
		} else {
			ToastUtils.showMessage(FreeSecretSettingActivity.this, "自定义免密金额范围为1-500000"+currencyUnit);
		}
	}
	
	// 密码输入弹框
		private void showPasswordDialog(int setAmount) {
			// The label shows the selectedAmount string, while the callback gets the parsed int of
			// the same choice.
			settingDialog.setAmountText(selectedAmount + currencyUnit, "", "", "");
			settingDialog.show();
			settingDialog.showSecretAmount("popSetting");
			settingDialog.setListener(new FreeSecretPayCallback(FreeSecretSettingActivity.this,setAmount));
	}
		
		//提示弹框 去绑定支付密码
		private void showPopWindow(String title,String note,String flag,String textBtn,boolean twoSelect) {
			commonPopWindow.setTwoSelect(twoSelect);
			commonPopWindow.setTitleAndNote(title, note);
			commonPopWindow.showInParent(parentLayout);
			commonPopWindow.setButtonText(textBtn);
			// The flag is passed to the listener so it can tell which prompt it is answering; here
			// it is "bindPayPwd".
			commonPopWindow.setListener(new BindPayPwdDialogListener(FreeSecretSettingActivity.this,flag));
		}
		
		 /**
		  * Relies on hasPayPwd from the last confirmSetting. If called before any confirm, the
		  * empty default sends the user to BindPayInfoActivity. Otherwise it opens
		  * BindPayPwdActivity in "updatePayPassword" mode.
		  */
		 final void openPayPage() {
			    if (!"1".equals(hasPayPwd)) {
				Intent intent = new Intent(this, BindPayInfoActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, BindPayPwdActivity.class);
				intent.putExtra("initFlag", "updatePayPassword");
				startActivity(intent);
			}
		}
		 
		 
		 /**
		  * An inner, non-static task, so onPostExecute can update this activity's views and
		  * settingDialog on the main thread. It needs at least two params, used in order as the
		  * two arguments of modifyPayPasswordLimit.
		  */
		 class SettingRequestTask extends AsyncTask<String, Integer, ReturnBean>{
			// 保存免密设置
			  protected ReturnBean requestSetting(String... params) {
					String json = httpCommonInterfance.modifyPayPasswordLimit(params[0],params[1]);
					ReturnBean rb = null;
					// A null or empty response yields a new ReturnBean instead of a parsed one, so
					// onPostExecute still receives a non-null object.
					if (null != json && !"".equals(json)) {
						rb = JsonUtils.fromJson(json, ReturnBean.class);
					} else {
						rb = new ReturnBean();
					}
					return rb;
				}
				@Override
				protected ReturnBean doInBackground(String... arg0) {
					return requestSetting(arg0);
				}
				
				@Override
				protected void onPostExecute(ReturnBean rb) {
					super.onPostExecute(rb);
					// On success it stores selectedAmount as it stands when the response arrives,
					// not the value passed in params.
					if ("0000".equals(rb.getErrorCode())) {
						rwSharedPreferences.putString("userInfo", "currentFreeSetting", selectedAmount);
						showCurrentSet.setText(selectedAmount+currencyUnit);
						// Even on success the message goes through handleSpecialCode first, and a
						// toast shows only when that call returns false.
						if (!AppUtil.handleSpecialCode(FreeSecretSettingActivity.this, rb.getErrorCode(),
								rb.getMessage())) {
							ToastUtils.showMessage(FreeSecretSettingActivity.this, rb.getMessage());
						}
						settingDialog.dismiss();
					} else {
						// On failure, handleSpecialCode gets getToast, but the fallback toast
						// shows getMessage.
						if (!AppUtil.handleSpecialCode(FreeSecretSettingActivity.this, rb.getErrorCode(), rb.getToast())) {
							ToastUtils.showMessage(FreeSecretSettingActivity.this, rb.getMessage());	
						}
					}
					 // Runs on both branches: the progress dialog is dismissed and the entered
					 // password is cleared, while settingDialog stays open after a failure.
					 AppUtil.dismissProgressDialog(progressDialog);
					 settingDialog.clearPayPwd();
				}
		    }
	
}
