/*
 * Loads bet order details through getBetOrderDetail with a type and two flags, then forwards the
 * ReturnBean to BettingManager listeners under the given tag.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class BetDetailTask implements Runnable {
    final BettingManager owner;
    final String type;
    final boolean typeFlag, flag;
    final String tag;

    BetDetailTask(BettingManager owner, String type, boolean typeFlag, boolean flag, String tag) {
        this.owner = owner;
        this.type = type;
        this.typeFlag = typeFlag;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.getBetOrderDetail(type, typeFlag, flag);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            // Unlike BetDetailQueryTask this uses handleResultWithToast, and the same tag is
            // passed both to it and to notifyBetDetail.
            if (!owner.handleResultWithToast(returnBean, tag)) {
                owner.notifyBetDetail(returnBean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
