/*
 * Single callback reporting a submission's result bean and error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface SubmitListener {
    void onSubmitResult(ReturnBean result, String errorCode);
}
