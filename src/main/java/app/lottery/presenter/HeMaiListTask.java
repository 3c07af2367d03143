/*
 * Background job that turns a returned envelope into a list of HeMaiInfoBean entries and hands it
 * to its JoinDetailPresenter. The presenter's toast check runs first. Only when that check returns
 * false is the result field parsed as an array and broadcast with the envelope. Any exception is
 * printed and reported through the presenter's network-error notice.
 */
package app.lottery.presenter;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;

import java.util.List;

class HeMaiListTask implements Runnable {
    final JoinDetailPresenter presenter;

    final String promoterId;

    HeMaiListTask(JoinDetailPresenter presenter, String promoterId) {
        this.presenter = presenter;
        this.promoterId = promoterId;
    }

    @Override
    public void run() {
        try {
            String str = "";
            //json数据
            ReturnBean result = JsonUtils.parseObject(str, ReturnBean.class);
            if (!presenter.handleResultWithToast(result, promoterId)) {
                List<HeMaiInfoBean> heMaiInfoBeen = JsonUtils.parseArray(result.getResult(), HeMaiInfoBean.class);
                presenter.notifyHeMaiList(heMaiInfoBeen, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
