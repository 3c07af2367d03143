/*
 * Worker queued by RechargePresenter.submitRecharge. It sends the recharge type, user id, channel
 * code and name, amount and bank code through securityCharge. If handleResultWithToast returns
 * false, it passes the parsed ReturnBean with submitTag to notifyRechargeResult. RechargeOrderTask
 * uses the same notify method, so the tag is what tells listeners which request answered.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class RechargeSubmitTask implements Runnable {

    final RechargePresenter presenter;
    final int rechargeType;
    final String userId;
    final String channelCode;
    final String channelName;
    final String amount;
    final String bankCode;
    final String submitTag;

    RechargeSubmitTask(RechargePresenter presenter, int rechargeType, String userId, String channelCode,
                       String channelName, String amount, String bankCode, String submitTag) {
        this.presenter = presenter;
        this.rechargeType = rechargeType;
        this.userId = userId;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.amount = amount;
        this.bankCode = bankCode;
        this.submitTag = submitTag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.securityCharge(rechargeType, userId, channelCode, channelName, amount, bankCode);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, submitTag)) {
                presenter.notifyRechargeResult(bean, submitTag);
            }
        } catch (Exception e) {
            // Exceptions are printed only, and no DoneListener is called.
            e.printStackTrace();
        }
    }

}
