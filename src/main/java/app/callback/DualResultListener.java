/*
 * Two callbacks, primary and secondary, each receiving result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface DualResultListener {
    void onPrimary(ReturnBean result, String errorCode);
    void onSecondary(ReturnBean result, String errorCode);
}
