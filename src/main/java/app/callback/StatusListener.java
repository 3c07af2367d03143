/*
 * Single callback on a status change, given result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface StatusListener {
    void onStatusChanged(ReturnBean result, String errorCode);
}
