package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.data.BetInfomationTool;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.DualResultListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

import java.util.ArrayList;

/**
 * Buying and betting: pays a plan (order/payment), places an instant-guess bet (order/toBetRB)
 * and reads a bet order (order/getInfo). Paying and betting answer through
 * DualResultListener.onPrimary, the order detail through onSecondary, always with the caller's
 * tag; an answer other than "0000" goes to the ErrorCallback (e.g. 8006, too little gold).
 */
public class BetService extends BasePresenter<DualResultListener> {

    @Inject
    RequestApi requestApi;

    public void setDualResultListener(DualResultListener listener) {
        addItem(listener);
    }

    public void addDualResultListener(DualResultListener listener) {
        addItem(listener);
    }

    public void register(DualResultListener listener) {
        addItem(listener);
    }

    public void unregister(DualResultListener listener) {
        removeItem(listener);
    }

    public void setResultCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void addListener(ErrorCallback callback) {
        setCallback(callback);
    }

    public void removeListener(ErrorCallback callback) {
        clearCallback();
    }

    /** Stops pending requests and drops every listener. */
    public void release() {
        stopAll();
        clearItems();
        clearCallback();
    }

    /**
     * Pays for a recommendation: buyType "1" an AI recommendation, "2" an expert plan; payment is
     * in hundredths of a gold coin.
     */
    public void payBet(final String tag, String userNo, final String recommendId, final String password,
                       final String buyType, final Integer payment) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.payOrder("", recommendId, payment, password == null ? "" : password, buyType), tag, true);
            }
        });
    }

    public void sendBet(final BetInfomationTool betTool, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.placeBetRb(betTool), tag, true);
            }
        });
    }

    public void submitBetOrder(BetInfomationTool betTool, String tag) {
        sendBet(betTool, tag);
    }

    public void getOrderDetail(final String orderId, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getOrderInfo(orderId), tag, false);
            }
        });
    }

    public void queryOrderDetail(String orderId, String tag) {
        getOrderDetail(orderId, tag);
    }

    final void deliver(String response, String tag, boolean primary) {
        ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
        if (bean == null) {
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        } else if (!"0000".equals(bean.getErrorCode())) {
            notifyErrorWithTag(defaultErrorCode, bean.getErrorCode(), bean.getMessage(), tag);
        } else {
            for (DualResultListener listener : new ArrayList<>(items)) {
                if (primary) {
                    listener.onPrimary(bean, tag);
                } else {
                    listener.onSecondary(bean, tag);
                }
            }
        }
    }
}
