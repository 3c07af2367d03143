/*
 * Posts request errors onto the handler's thread and reacts to them there. Either sendErrorMessage
 * overload packs command, code, message and request code into a Bundle and posts it. handleMessage
 * unpacks the Bundle, dismisses the shared progress dialog and forwards the error to the
 * registered ResultCallback. It then either clears the user session, when
 * AppUtil.handleSpecialCode accepts the code, or shows a toast. The listener, dialog and context
 * are read at dispatch time, so set them before errors are posted; as a Guice singleton, one
 * instance and its listener are shared by every injector user.
 */
package app.messages;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import util.AppUtil;
import util.BetUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;

@Singleton
public class ErrorMessageHandler extends Handler {
	
  @Inject
  private Context mContext;
	
	private ResultCallback listener;
	
	private ProgressDialog progressDialog;
	
	@Inject
	private BetUtils publicMethod;
	
	public void setListener(ResultCallback listener) {
		this.listener=listener;
	}
	
	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public void setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg != null) {
			String command = msg.getData().getString("command");
			String code = msg.getData().getString("code");
			String message = msg.getData().getString("message");
			String requestCode = msg.getData().getString("requestCode");
			// A Bundle without this key counts as no toast.
			boolean isToastShow=msg.getData().getBoolean("isToastShow",false);
			// Falls back to the default network-error text only for the toast; the listener still
			// receives the raw, possibly null, message.
			String errorMessage = "网络异常";
			if (message != null) {
				errorMessage = message;
			}
			
			AppUtil.dismissProgressDialog(progressDialog);
			
			if (listener!=null) {
				listener.errorCode_ERROR(command,code,message, requestCode);
			}
			// A special code wins: the session is cleared and no toast is shown, even when
			// isToastShow is true.
			if (AppUtil.handleSpecialCode(mContext, code, message)) {
				publicMethod.clearUserSession();
			}else if (mContext!=null && !TextUtils.isEmpty(errorMessage) &&  isToastShow) {
				AppUtil.showMessage(mContext, errorMessage);
			}
		}
	}

	/**
	 * Always asks for a toast; use the five-argument overload to suppress it.
	 */
	public void sendErrorMessage(String command,String code, String message, String requestCode) {
		Bundle b = new Bundle();
		b.putString("command", command);
		b.putString("code", code);
		b.putString("message", message);
		b.putString("requestCode", requestCode);
		b.putBoolean("isToastShow", true);
		Message msg = this.obtainMessage();
		msg.setData(b);
		this.sendMessage(msg);
	}
	
	public void sendErrorMessage(String command,String code, String message, String requestCode,boolean isToastShow) {
		Bundle b = new Bundle();
		b.putString("command", command);
		b.putString("code", code);
		b.putString("message", message);
		b.putString("requestCode", requestCode);
		b.putBoolean("isToastShow",isToastShow);
		Message msg = this.obtainMessage();
		msg.setData(b);
		this.sendMessage(msg);
	}
	
	public void setContext(Context context){
		this.mContext=context;
	}
}
