/*
 * Success and failure callbacks, each receiving the result bean and an error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface SuccessFailureListener {
    void onSuccess(ReturnBean result, String errorCode);
    void onFailure(ReturnBean result, String errorCode);
}
