/*
 * Receives a failed detail load as the returned bean and an error code.
 */
package app.against;

import com.ralnerix.instantguess.model.ReturnBean;

public interface DetailFailureListener {

    void onDetailFailed(ReturnBean result, String errorCode);
}
