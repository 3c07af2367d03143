/*
 * Background job that parses a response envelope and lets the presenter's handleResult screen it.
 * Only when that returns false is the result field parsed as a JoinDetatilBean and sent to
 * listeners with the promoterId. Any exception is printed and reported as a network error.
 */
package app.lottery.presenter;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;

class JoinDetailTask implements Runnable {
    final JoinDetailPresenter presenter;

    final String promoterId;

    JoinDetailTask(JoinDetailPresenter presenter, String promoterId) {
        this.presenter = presenter;
        this.promoterId = promoterId;
    }

    @Override
    public void run() {
        try {
            String str = "";
            ReturnBean bean = JsonUtils.parseObject(str, ReturnBean.class);

            if (!presenter.handleResult(bean)) {
                JoinDetatilBean detatilBean = JsonUtils.parseObject(bean.getResult(), JoinDetatilBean.class);
                presenter.notifyJoinDetail(detatilBean, promoterId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
