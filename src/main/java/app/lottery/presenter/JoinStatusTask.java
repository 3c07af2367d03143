/*
 * Background job that parses a response envelope. When the presenter's handleResult returns false,
 * it forwards the whole envelope through notifyJoinStatus; any exception becomes a network-error
 * notice.
 */
package app.lottery.presenter;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;

class JoinStatusTask implements Runnable {
    final JoinDetailPresenter presenter;

    JoinStatusTask(JoinDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            String str = "";
            ReturnBean availableResult = JsonUtils.parseObject(str, ReturnBean.class);
            if (!presenter.handleResult(availableResult)) {
                presenter.notifyJoinStatus(availableResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
