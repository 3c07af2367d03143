/*
 * Single callback receiving a returned bean together with an error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface ReturnListener {
    void onReturn(ReturnBean result, String errorCode);
}
