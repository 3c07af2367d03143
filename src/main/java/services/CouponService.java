package services;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.DataResultListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Looks up the coupons an order may use (ml/common coupon/usableList) and hands the reply to the
 * registered DataResultListeners under the caller's request code; errors go to the ErrorCallback.
 */
public class CouponService extends BasePresenter<DataResultListener> {
    @Inject
    RequestApi httpCommonInterfance;

    public void addDataResultListener(DataResultListener listener) {
        addItem(listener);
    }

    public void removeListener(DataResultListener listener) {
        removeItem(listener);
    }

    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    /**
     * amount is the order amount in cents.
     */
    public void requestCouponList(final String lotteryType, final String amount, final String userNo,
                                  final String betCode, final String isChase, final String requestCode) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    ReturnBean result = JsonUtils.parseObject(
                            httpCommonInterfance.getCouponList(lotteryType, amount, userNo, betCode, isChase),
                            ReturnBean.class);
                    if (!handleResultWithToast(result, requestCode)) {
                        for (DataResultListener listener : items) {
                            listener.onDataLoaded(result, requestCode);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
