/*
 * Performs one match request. It calls postAnalysisLog on the presenter's injected RequestApi with
 * the stored strings and flags, parses the reply into a ReturnBean, then routes it to every
 * callback or to the presenter's toast handler. The fields are set once in the constructor and
 * read only in run.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class MatchRequestTask implements Runnable {
    final MatchListPresenter presenter;
    final String first;
    final String second;
    final String third;
    final String fourth;
    final boolean firstFlag;
    final boolean secondFlag;
    final String extra;

    /**
     * requestMatches passes extra fifth but it arrives last here, and its accountId flag is stored
     * as firstFlag.
     */
    MatchRequestTask(MatchListPresenter presenter, String first, String second, String third, String fourth,boolean accountId,boolean secondFlag, String extra) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        firstFlag = accountId;
        this.secondFlag = secondFlag;
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            ReturnBean returnbean =  JsonUtils.fromJson(presenter.httpCommonInterfance.postAnalysisLog
                    (first, second, third, fourth,firstFlag,secondFlag), ReturnBean.class);

            // Only codes "0000" and "1001" reach the callbacks; any other code goes to
            // handleResultWithToast. Putting the literal first keeps a null error code from
            // throwing.
            if ("0000".equals(returnbean.getErrorCode()) || "1001".equals(returnbean.getErrorCode())) {
                presenter.dispatchResult(returnbean, extra);
            } else {
                presenter.handleResultWithToast(returnbean, extra);
            }

        } catch (Exception exception) {
            // Any failure here, including a null ReturnBean failing on getErrorCode, is only
            // printed, and no callback hears about it.
            exception.printStackTrace();
        }
    }
}
