/*
 * Parses a result string into a ReturnBean and, when handleResult returns false, reports it to
 * BettingManager listeners with the bet's lottery number and the caller's threadId.
 */
package app.analysis2;

import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class BetStatusTask implements Runnable {
    final BettingManager owner;
    final BetAndGiftPojo betPojo;
    final String threadId;

    BetStatusTask(BettingManager owner, BetAndGiftPojo betPojo, String threadId) {
        this.owner = owner;
        this.betPojo = betPojo;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        try {
            String result = "";
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResult(returnBean)) {
                // betPojo.getLotno() becomes the lotType argument of updateBettingData, and
                // threadId travels as its third argument.
                owner.notifyBettingData(betPojo.getLotno(), returnBean, threadId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
