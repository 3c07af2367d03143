package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.SubmitListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Loads one page of the gold account statement (account/listDetails). A "0000" reply reaches
 * every SubmitListener with the caller's tag; any other reply goes to the error callback under
 * that tag.
 */
public class GoldDetailService extends BasePresenter<SubmitListener> {

    @Inject
    RequestApi mHttpCommonInterface;

    public void setSubmitListener(SubmitListener listener) {
        addItem(listener);
    }

    public void unregister(SubmitListener listener) {
        removeItem(listener);
    }

    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void release() {
        clearCallback();
    }

    /**
     * @param timeRangeType time range of the records ("1" to "4")
     * @param sign          "0" all, "1" gained, "-1" spent
     */
    public void queryGoldDetail(final String timeRangeType, final String sign, final String page,
                                final String pageSize, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String rtn = mHttpCommonInterface.listAccountDetails(timeRangeType, sign, page, pageSize);
                    ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                    if (!handleResultWithToast(bean, tag)) {
                        for (SubmitListener listener : items) {
                            listener.onSubmitResult(bean, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
                }
            }
        });
    }
}
