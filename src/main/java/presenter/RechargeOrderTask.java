/*
 * Worker queued by RechargePresenter.queryRecharge. It looks up a transaction by id and order
 * number and parses the reply into a ReturnBean. Unless handleResultWithToast claims the reply, it
 * delivers the bean with queryTag to each DoneListener through notifyRechargeResult. Exceptions
 * are only printed, so the caller hears nothing on failure.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class RechargeOrderTask implements Runnable {

    final RechargePresenter presenter;
    final String transactionId;
    final String orderNumber;
    final String queryTag;

    RechargeOrderTask(RechargePresenter presenter, String transactionId, String orderNumber, String queryTag) {
        this.presenter = presenter;
        this.transactionId = transactionId;
        this.orderNumber = orderNumber;
        this.queryTag = queryTag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.queryTransaction(transactionId, orderNumber);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, queryTag)) {
                presenter.notifyRechargeResult(bean, queryTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
