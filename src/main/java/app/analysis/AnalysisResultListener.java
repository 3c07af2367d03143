/*
 * Single callback delivering an analysis result bean together with its error code.
 */
package app.analysis;

import com.ralnerix.instantguess.model.ReturnBean;

public interface AnalysisResultListener {
    void onResult(ReturnBean result, String errorCode);
}
