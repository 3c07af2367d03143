/*
 * Worker queued by LiveDataPresenter.loadLiveData. It requests the app config and parses it into a
 * ReturnBean. Unless handleResultWithToast claims the reply, it hands the bean with the tag to
 * notifyLiveData; exceptions are only printed.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class LiveDataTask implements Runnable {

    final LiveDataPresenter presenter;
    final String tag;

    LiveDataTask(LiveDataPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterface.getAppConfig();
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyLiveData(bean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
