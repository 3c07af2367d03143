/*
 * Posts successful results onto the handler's thread and hands them to a ResultCallback. sendBean
 * wraps one BaseBean and sendList wraps a list in a Bundle. handleMessage reads the dataType key,
 * treats only "single" as one bean, and routes to dispatchResult or dispatchList. ReturnBean
 * results are filtered by their error code before the callback sees them, and toasts use the
 * context taken from the callback at construction.
 */
package app.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.ArrayList;
import java.util.List;

public class ResultHandler extends Handler {

	public static final int DEFAULT_VALUE = 1;

	private ResultCallback listener;
 
	private Context context;


	public ResultHandler(ResultCallback listener) {
		this.listener = listener;
		// The listener must be non-null; its context is captured once here and reused for every
		// later toast.
		this.context = listener.getContext();
	}

	@Override
	public void handleMessage(Message msg) {
		String dataType = msg.getData().getString("dataType");
		String requestType = msg.getData().getString("requestCode");
		boolean isToastShow = msg.getData().getBoolean("isToastShow", false);
		// sendList never sets dataType, so its null value takes this list branch; sendBean callers
		// must pass "single" for their bean to reach dispatchResult.
		if (!"single".equals(dataType)) {
			ArrayList<BaseBean> result = msg.getData().getParcelableArrayList(
					"message");
			dispatchList(result, requestType);
		} else {
			BaseBean result = msg.getData().getParcelable("message");
			dispatchResult(result, requestType, isToastShow);
		}
	}

	private void dispatchResult(BaseBean result, String requestType,
			boolean isToastShow) {
		if (result != null) {
			if (result instanceof ReturnBean) {
				ReturnBean bean = (ReturnBean) result;
				String errorCode = bean.getErrorCode();
				String message = bean.getMessage();
				// Code "9999" only toasts and skips the listener; "0000" and "1001" reach the
				// listener and toast only when asked; any other code toasts without notifying the
				// listener.
				if ("9999".equals(errorCode)) {
					ToastUtils.show(context, message);
				} else if ("0000".equals(errorCode)) {
					listener.errorCode_SUCCESS(bean, requestType);
					if (isToastShow) {
						ToastUtils.show(context, message);
					}
				} else if ("1001".equals(errorCode)) {
					listener.errorCode_SUCCESS(result, requestType);
					if (isToastShow) {
						ToastUtils.show(context, message);
					}
				} else {
					ToastUtils.show(context, message);
				}
			} else {
				// Results that are not ReturnBean pass straight through with no code check and no
				// toast.
				listener.errorCode_SUCCESS(result, requestType);
			}
		}
	}

	private void dispatchList(List<BaseBean> list, String requestType) {
		if (list != null) {
			listener.errorCode_SUCCESS(list, requestType);
		}
	}

	/**
	 * A null bean is dropped silently, and this overload never requests a toast.
	 */
	public void sendBean(BaseBean message, String requestCode,
			String dataType) {
		if (message != null) {
			Bundle b = new Bundle();
			b.putBoolean("isToastShow", false);
			b.putString("dataType", dataType);
			b.putString("requestCode", requestCode);
			b.putParcelable("message", message);
			Message msg = this.obtainMessage();
			msg.setData(b);
			this.sendMessage(msg);
		}
	}

	public void sendBean(BaseBean message, String requestCode,
			String dataType, boolean isToastShow) {
		if (message != null) {
			Bundle b = new Bundle();
			b.putBoolean("isToastShow", isToastShow);
			b.putString("dataType", dataType);
			b.putString("requestCode", requestCode);
			b.putParcelable("message", message);
			Message msg = this.obtainMessage();
			msg.setData(b);
			this.sendMessage(msg);
		}
	}

	public void sendList(List message, String requestCode, String dataType) {
		if (message != null) {
			Bundle b = new Bundle();
			b.putString("requestCode", requestCode);
			// The cast needs an ArrayList; any other List implementation throws ClassCastException
			// here.
			b.putParcelableArrayList("message", (ArrayList) message);
			Message msg = this.obtainMessage();
			msg.setData(b);
			this.sendMessage(msg);
		}
	}

}
