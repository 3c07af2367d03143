/*
 * Single callback receiving loaded data as a result bean and error code.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface DataResultListener {
    void onDataLoaded(ReturnBean result, String errorCode);
}
