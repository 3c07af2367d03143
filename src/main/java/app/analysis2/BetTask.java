/*
 * Places a bet through placeBet with the given pojo and boolean, then reports the parsed answer to
 * BettingManager listeners keyed by the bet's lottery number and the caller's threadId.
 */
package app.analysis2;

import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class BetTask implements Runnable {
    final BettingManager owner;
    final BetAndGiftPojo betPojo;
    final boolean type;
    final String threadId;

    BetTask(BettingManager owner, BetAndGiftPojo betPojo, boolean type, String threadId) {
        this.owner = owner;
        this.betPojo = betPojo;
        this.type = type;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.placeBet(betPojo, type);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            // threadId serves both as the toast tag for handleResultWithToast and as the tag sent
            // to listeners.
            if (!owner.handleResultWithToast(returnBean, threadId)) {
                owner.notifyBettingData(betPojo.getLotno(), returnBean, threadId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
