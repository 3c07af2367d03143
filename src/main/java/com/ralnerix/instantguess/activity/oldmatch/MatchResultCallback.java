/*
 * Receives a request's ReturnBean together with the extra string given to requestMatches.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.model.ReturnBean;

public interface MatchResultCallback {
    void onResult(ReturnBean result, String extra);
}
