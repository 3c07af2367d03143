/*
 * Worker queued by PushTokenPresenter.registerPush that claims the presenter's registering flag.
 * It then polls the push agent's registration id and the stored user every 30 seconds until both
 * exist. At that point it saves the token in AppConfig.cachedNickname and the
 * phoneInfo/deviceToken preference, and sends it with updateConfig. A task started while another
 * holds the flag returns at once.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.UserBean;
import com.umeng.message.PushAgent;

class PushRegisterTask implements Runnable {

    final PushTokenPresenter presenter;
    final Context context;

    PushRegisterTask(PushTokenPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (claimRegistering()) {
                // The loop runs until the flag is cleared, which this task does on success or on
                // an exception.
                while (presenter.registering) {
                    String deviceToken = PushAgent.getInstance(context).getRegistrationId();
                    UserBean user = presenter.userUtils.loadUser();
                    if (!TextUtils.isEmpty(deviceToken) && user != null) {
                        presenter.registering = false;
                        //保存deviceToken
                        AppConfig.cachedNickname = deviceToken;
                        presenter.shellRW.put("phoneInfo", "deviceToken", AppConfig.cachedNickname);
                        presenter.httpCommonInterface.updateConfig(LotteryCodes.code11, deviceToken);
                    } else {
                        // 30 * 1000 ms gives 30 seconds between polls.
                        Thread.sleep(30 * 1000);
                    }
                }
            }
        } catch (Exception e) {
            synchronized (presenter) {
                presenter.registering = false;
            }
            e.printStackTrace();
        }
    }

    /**
     * Test-and-set under the presenter's lock, so when two tasks race, only one gets true.
     */
    private boolean claimRegistering() {
        synchronized (presenter) {
            if (presenter.registering) {
                return false;
            }
            presenter.registering = true;
            return true;
        }
    }
}
