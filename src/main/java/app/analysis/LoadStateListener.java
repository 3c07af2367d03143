package app.analysis;

import com.ralnerix.instantguess.model.ReturnBean;

/**
 * Callback interface for data loading state
 */
public interface LoadStateListener {
    /**
     * Success and error both carry the ReturnBean and an error code.
     */
    void onLoadSuccess(ReturnBean result, String errorCode);
    void onLoadError(ReturnBean result, String errorCode);
}
