/*
 * Background job that sends a match reservation and parses the reply into an envelope. When
 * handleResultWithToast returns false, the envelope goes to notifySubscribe together with
 * competitionFlag.
 */
package app.lottery.presenter;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;

class SubscribeTask implements Runnable {
    final SubscribePresenter subscribePresenter;
    final String competitionId, lastMatchId, competitionFlag;


    SubscribeTask(SubscribePresenter subscribePresenter, String competitionId, String lastMatchId, String competitionFlag) {
        this.subscribePresenter = subscribePresenter;
        this.competitionId = competitionId;
        this.lastMatchId = lastMatchId;
        this.competitionFlag = competitionFlag;
    }

    @Override
    public void run() {
        try {
            ReturnBean availableResult = JsonUtils.parseObject(
                    subscribePresenter.httpCommonInterfance.reserveMatch(competitionId, lastMatchId)
                    , ReturnBean.class);
            // The toast check receives competitionId here, while the listener later receives
            // competitionFlag.
            if (!subscribePresenter.handleResultWithToast(availableResult, competitionId)) {
                subscribePresenter.notifySubscribe(availableResult, competitionFlag);
            }
        } catch (Exception e) {
            // Exceptions are only printed. Unlike the presenter-package tasks, no network-error
            // notice is sent.
            e.printStackTrace();
        }
    }
}
