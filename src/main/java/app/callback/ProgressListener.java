/*
 * Single callback reporting progress as a result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface ProgressListener {
    void onProgress(ReturnBean result, String errorCode);
}
