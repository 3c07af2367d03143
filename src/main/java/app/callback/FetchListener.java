/*
 * Single callback receiving a fetched result bean with its error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface FetchListener {
    void onFetched(ReturnBean result, String errorCode);
}
