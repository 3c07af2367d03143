/*
 * Feedback screen: the user types a message and presses loginBtn, which sends the text through
 * MessagePresenter under the tag "sendMessageCode" if the user is logged in. Otherwise it opens
 * UserLoginActivity with request code 1001 and sends once that screen returns RESULT_OK. Replies
 * arrive through onUpdate, which hands them to a ResultHandler built on this activity, and through
 * the ResultCallback methods; a success carrying the send tag shows the server message, clears the
 * box and closes the screen. Errors go to the injected ErrorMessageHandler, and onDestroy unbinds
 * the result callback and releases the presenter.
 */
package com.ralnerix.instantguess.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.messages.ResultCallback;

import app.callback.UpdateListener;

import presenter.MessagePresenter;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import app.messages.ErrorMessageHandler;
import app.messages.ResultHandler;
import app.callbacks.ErrorCallback;

import java.util.List;

/**
 * 意见反馈
 */
public class MessageBackActivity extends BaseActivity implements View.OnClickListener, ResultCallback,ErrorCallback,UpdateListener{
	
	
	@Inject
	private UserManager userUtils;
	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;	
	@BindView(R.id.loginBtn)
	ShapeTextView loginBtn;
	@BindView(R.id.messageBack)
	EditText messageBack;
	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;
	
	@Inject
	protected ErrorMessageHandler qmcErrorHandler;
	@Inject
	private MessagePresenter messageService; 
	@Inject
	private UserBean userBean;
	
	/**
	 * Built when the field is initialised, with this activity as the object it reports to.
	 */
	private ResultHandler resultHandler = new ResultHandler(this);
	
	/**
	 * Sent with every message and compared in errorCode_SUCCESS, so only replies to this request
	 * close the screen.
	 */
	private String sendMessageTag = "sendMessageCode";
	
	@Override
	protected void initConfig() {
		initViews();
	}

	private void initViews(){
		// Replaces the injected UserBean with the stored user each time the views are set up.
		userBean = userUtils.loadUser();
		commonBackBtn.setVisibility(View.VISIBLE);
		commonBackBtn.setOnClickListener(this);
		centerTopTitle.setText("意见反馈");
		
		bindListeners();
		
		// The presenter gets this activity as its update and result listener before any click can
		// call sendMessage.
		messageService.bindUpdateListener(this);
		messageService.bindResultCallback(this);
	}
	
	private void bindListeners(){
		commonBackBtn.setOnClickListener(this);
		loginBtn.setOnClickListener(this);
		
		messageBack.addTextChangedListener(new MessageBackTextWatcher(this));
	}
	@Override
	protected int getContentView() {
		return R.layout.message_back_layout;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.commonBackBtn:
			this.finish();
			break;
		case R.id.loginBtn:
			// The login check decides between sending now and sending later from onActivityResult.
			if(userUtils.isLoggedIn()){
				sendMessage();
			}else{
				Intent intent = new Intent(this,UserLoginActivity.class);
				// Request code 1001 is the only one onActivityResult resumes a send for.
				startActivityForResult(intent, 1001);
			}
			break;
		default:break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The user is reloaded on every result, so a login made on the other screen is seen even
		// when no send follows.
		userBean = userUtils.loadUser();
		// A cancelled login, or any code other than 1001, sends nothing and leaves the typed text
		// in the box.
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == 1001){
				sendMessage();
			}
		}
	}
	
	/**
	 * 发送信息
	 */
	private void sendMessage(){
		try {
			String message = this.messageBack.getText().toString();
			// isEmpty is true only for null or zero length, so a message of spaces alone is still
			// sent.
			if(TextUtils.isEmpty(message)){
				ToastUtils.show(this, "请输入您的意见或者建议");
			}else{
				// 发送信息
				messageService.sendMessage(message, sendMessageTag);
			}
		} catch (Exception e) {
			// Any failure while reading or sending is printed and dropped; the user sees no
			// message.
			e.printStackTrace();
		}
	}

	@Override
	public void onUpdate(ReturnBean data, String type) {
		// Every update is passed on in "single" mode together with its type tag.
		resultHandler.sendBean(data, type, "single");
	}

	@Override
	public void errorCode_SUCCESS(BaseBean data, String type) {
		// Successes with any other type tag are ignored.
		if(sendMessageTag.equals(type)){
			// 提示返回的信息
			ToastUtils.show(this, ((ReturnBean)data).getMessage());
			// 重置输入框
			messageBack.setText("");
			this.finish();
		}
	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> list, String type) {
	}

	@Override
	public void errorCode_ERROR(String errorCode, String message, String type, String params) {
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void errorCallBack(String errorCode, String message,
			String callBackType, String params) {
		// The handler's context is set to this activity on every call, just before the error is
		// passed on.
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.sendErrorMessage(errorCode, message, callBackType, params);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Stops result delivery to this activity before the presenter is released.
		messageService.unbindResultCallback(this);
		messageService.release();
	}
}
