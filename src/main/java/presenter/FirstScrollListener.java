package presenter;

import com.ralnerix.instantguess.model.ActivityQueryBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

import util.JsonUtils;

/**
 * ActivityPresenter's background load of the activity list (the "HomeActivityList" config
 * resource); a "0000" answer reaches the listeners as ActivityQueryBean rows with the bean.
 */
class FirstScrollListener implements Runnable {

    final ActivityPresenter presenter;

    FirstScrollListener(ActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterface.getResourceByKeyWord("HomeActivityList");
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResult(bean)) {
                List<ActivityQueryBean> list = JsonUtils.parseList(bean.getResult(), ActivityQueryBean.class);
                presenter.notifyActivities(list, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
