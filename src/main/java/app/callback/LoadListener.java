/*
 * Loading callbacks split into success and failure, both given result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface LoadListener {
    void onLoaded(ReturnBean result, String errorCode);
    void onLoadFailed(ReturnBean result, String errorCode);
}
