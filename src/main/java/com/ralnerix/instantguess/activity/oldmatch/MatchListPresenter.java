/*
 * Sends match requests and fans the results out to registered callbacks. requestMatches wraps its
 * arguments in a MatchRequestTask passed to runInBackground; the task calls back into
 * dispatchResult, which hands each result to every callback added by setMatchResultCallback until
 * release drops them.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.countdown.BasePresenter;

public class MatchListPresenter extends BasePresenter<MatchResultCallback>{

    @Inject
    RequestApi httpCommonInterfance;

    public void requestMatches(String first, String second, String third, String fourth, String extra,boolean accountId,boolean secondFlag){
        runInBackground(new MatchRequestTask(this,first,second,third,fourth,accountId,secondFlag,extra));
    }

    public void setMatchResultCallback(MatchResultCallback callback) {
        addItem(callback);
    }

    public void removeCallback(MatchResultCallback callback) {
        removeItem(callback);
    }

    /** Drops every registered callback and the error callback. */
    public void release() {
        clearItems();
        clearCallback();
    }

    public void dispatchResult(ReturnBean result, String extra) {
        // Every registered callback gets the same result and extra; with none registered the
        // result is dropped.
        for (MatchResultCallback callback : items) {
            callback.onResult(result, extra);
        }
    }
}
