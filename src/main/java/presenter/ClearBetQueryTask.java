package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Task queued by clearBets: deletes the given orders (ids comma-separated) and hands the answer,
 * under the caller's tag, to each listener's onTrackFailed, where the order list reloads.
 */
class ClearBetQueryTask implements Runnable {

    final BetQueryPresenter presenter;
    final String tradeType;
    final String userNo;
    final String ids;
    final String tag;

    ClearBetQueryTask(BetQueryPresenter presenter, String tradeType, String userNo, String ids, String tag) {
        this.presenter = presenter;
        this.tradeType = tradeType;
        this.userNo = userNo;
        this.ids = ids;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterfance.deleteBetRecords(tradeType, userNo, ids);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyBetsCleared(bean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyErrorWithTag("9998", "9999", "网络异常", tag);
        }
    }
}
