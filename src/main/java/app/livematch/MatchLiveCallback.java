package app.livematch;

import com.ralnerix.instantguess.model.ReturnBean;

/**
 * Receives the answers of the live-match service (app.bet.submit.BetSubmitter), which calls
 * onResult. The screens name their handler onResult, onMatchLiveResult, onRequestResult or
 * onDataReceived; each name passes the answer on to the next, so whichever one a screen
 * overrides receives it.
 */
public interface MatchLiveCallback {

    default void onResult(ReturnBean result, String requestCode) {
        onMatchLiveResult(result, requestCode);
    }

    default void onMatchLiveResult(ReturnBean result, String requestCode) {
        onRequestResult(result, requestCode);
    }

    default void onRequestResult(ReturnBean result, String requestCode) {
        onDataReceived(result, requestCode);
    }

    default void onDataReceived(ReturnBean result, String requestCode) {
    }
}
