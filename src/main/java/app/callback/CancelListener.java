/*
 * Single callback receiving the outcome of a cancel as bean plus error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface CancelListener {
    void onCancelResult(ReturnBean result, String errorCode);
}
