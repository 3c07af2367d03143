/*
 * Single callback delivering a result bean and its error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface ResultListener {
    void onResult(ReturnBean result, String errorCode);
}
