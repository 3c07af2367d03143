/*
 * Fetches the current batch code for an issue and type through reservedX and hands the parsed
 * CurrentBatchCodeBean to BettingManager listeners, but only when handleResult returns false.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;

import util.JsonUtils;

class BatchCodeTask implements Runnable {
    final BettingManager owner;
    final String issue, type;

    BatchCodeTask(BettingManager owner, String issue, String type) {
        this.owner = owner;
        this.issue = issue;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.reservedX(issue, type);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResult(returnBean)) {
                CurrentBatchCodeBean batchCode = JsonUtils.fromJson(returnBean.getResult(), CurrentBatchCodeBean.class);
                // The issue is passed as the second argument, which updateBatchCode receives as
                // its type argument; a null parse is forwarded unchanged.
                owner.notifyBatchCode(batchCode, issue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
