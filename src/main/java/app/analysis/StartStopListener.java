/*
 * Paired callbacks for start and stop, each given a result and error code.
 */
package app.analysis;

import com.ralnerix.instantguess.model.ReturnBean;

public interface StartStopListener {
    void onStart(ReturnBean result, String errorCode);
    void onStop(ReturnBean result, String errorCode);
}
