/*
 * Worker queued by ConfigPresenter.loadConfig. It fetches account info through getAccountInfo and
 * parses it into a ReturnBean. Unless handleResultWithToast claims the reply, it passes the bean
 * with the tag to notifyConfigLoaded; exceptions are only printed.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class ConfigLoadTask implements Runnable {

    final ConfigPresenter presenter;
    final String tag;

    ConfigLoadTask(ConfigPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.getAccountInfo();
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyConfigLoaded(bean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
