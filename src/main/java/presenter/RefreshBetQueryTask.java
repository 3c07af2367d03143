package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Task queued by refreshBets: loads the lotteries the user has bet on and hands the answer, under
 * the caller's tag, to each listener's onAccountFailed, where the lottery selector is rebuilt.
 */
class RefreshBetQueryTask implements Runnable {

    final BetQueryPresenter presenter;
    final String tradeType;
    final String userNo;
    final String type;
    final String tag;

    RefreshBetQueryTask(BetQueryPresenter presenter, String tradeType, String userNo, String type, String tag) {
        this.presenter = presenter;
        this.tradeType = tradeType;
        this.userNo = userNo;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterfance.queryBetLotteries(tradeType, userNo, type);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyLotteriesLoaded(bean, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyErrorWithTag("9998", "9999", "网络异常", tag);
        }
    }
}
