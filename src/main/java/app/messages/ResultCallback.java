/*
 * Receives the handlers' outcomes: a single bean or a list on success, error details on failure,
 * and the Context used for toasts.
 */
package app.messages;

import android.content.Context;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public interface ResultCallback {
	
	void errorCode_SUCCESS(BaseBean result, String requestCode);
	
	void errorCode_ERROR(String remoteAddress,String errorCode, String errorMessage, String requestCode);
	
	Context getContext();
	
	void errorCode_SUCCESS(List<BaseBean> list, String requestType);
}
