/*
 * Single callback fired when done, given the result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface DoneListener {
    void onDone(ReturnBean result, String errorCode);
}
