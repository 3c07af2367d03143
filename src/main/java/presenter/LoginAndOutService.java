package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.CancelListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Logs in with a phone number and the SMS code sent to it (account/login). A "0000" reply reaches
 * every CancelListener with the caller's tag; any other reply goes to the error callback.
 */
public class LoginAndOutService extends BasePresenter<CancelListener> {

    /** identityType of an SMS-code login; password login sends LotteryCodes.statusOne. */
    public static final String SMS_LOGIN_TYPE = "2";

    @Inject
    RequestApi mHttpCommonInterface;

    public void setCancelListener(CancelListener listener) {
        addItem(listener);
    }

    public void removeListener(CancelListener listener) {
        removeItem(listener);
    }

    public void setListener(ErrorCallback callback) {
        setCallback(callback);
    }

    public void clearListeners() {
        clearCallback();
    }

    /**
     * The SMS code goes in the vCode field; no password and no image key are sent.
     */
    public void login(final String phone, final String smsCode, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String rtn = mHttpCommonInterface.login(SMS_LOGIN_TYPE, phone, "", "", smsCode);
                    ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                    if (!handleResultWithToast(bean, tag)) {
                        for (CancelListener listener : items) {
                            listener.onCancelResult(bean, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
