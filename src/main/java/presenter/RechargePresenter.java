/*
 * Presenter for recharging, where loadRechargeInfo, submitRecharge and queryRecharge each queue
 * one task. The info task stores the channel list through PayDispatcher via handleRechargeResult.
 * The submit and query tasks report to DoneListener callbacks through notifyRechargeResult, which
 * walks _callbacks.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.manager.PayDispatcher;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.DoneListener;
import app.countdown.BasePresenter;

public class RechargePresenter extends BasePresenter<DoneListener> {
    @Inject
    RequestApi mHttpCommonInterface;
    /**
     * Only handleRechargeResult uses this store, passing it on to the dispatcher.
     */
    @Inject
    private storage.PreferenceStore shellRw;
    @Inject
    PayDispatcher rechargeManager;

    public void setDoneListener(DoneListener listener) {
        addItem(listener);
    }

    public void loadRechargeInfo() {
        runInBackground(new RechargeInfoTask(this));
    }

    public void submitRecharge(int rechargeType, String userId, String channelCode, String channelName, String amount, String bankCode, String tag) {
        runInBackground(new RechargeSubmitTask(this, rechargeType, userId, channelCode, channelName, amount, bankCode, tag));
    }

    public void queryRecharge(String transactionId, String orderNumber, String tag) {
        runInBackground(new RechargeOrderTask(this, transactionId, orderNumber, tag));
    }

    final void notifyRechargeResult(ReturnBean result, String tag) {
        for (DoneListener listener : _callbacks) {
            listener.onDone(result, tag);
        }
    }

    void handleRechargeResult(ReturnBean bean) {
        // Code 0000 stores the reply's result string as the recharge list.
        if ("0000".equals(bean.getErrorCode())) {
            // 充值列表
            rechargeManager.saveRechargeList(shellRw, bean.getResult());
        } else if ("1001".equals(bean.getErrorCode())) {
            // Code 1001 saves an empty string instead of the result; any other code saves nothing.
            rechargeManager.saveRechargeList(shellRw, "");
        }
    }

}
