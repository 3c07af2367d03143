/*
 * Single callback receiving a bet result bean and its error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface BetResultListener {
    void onBetResult(ReturnBean result, String errorCode);
}
