/*
 * Single callback fired after a refresh with result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface RefreshListener {
    void onRefreshed(ReturnBean result, String errorCode);
}
