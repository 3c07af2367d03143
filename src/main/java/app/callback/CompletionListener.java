/*
 * Completion callback with result and error code, plus a no-argument cleared notification.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface CompletionListener {
    void onComplete(ReturnBean result, String errorCode);
    void onCleared();
}
