/*
 * Single callback receiving a query's result bean and error code string.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;

public interface QueryListener {
    void onQueryResult(ReturnBean result, String errorCode);
}
