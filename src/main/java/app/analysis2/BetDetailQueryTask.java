/*
 * Loads order details for a type through getOrderDetail and forwards the parsed ReturnBean to
 * BettingManager listeners under the caller's tag when handleResult returns false.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class BetDetailQueryTask implements Runnable {
    final BettingManager owner;
    final String type;
    final String tag;

    BetDetailQueryTask(BettingManager owner, String type, String tag) {
        this.owner = owner;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.getOrderDetail(type);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResult(returnBean)) {
                // The tag is only an echo value: BettingManager.loadBetDetail passes its issue
                // argument here.
                owner.notifyBetDetail(returnBean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
