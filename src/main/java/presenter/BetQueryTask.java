/*
 * Worker for BetQueryPresenter.queryBets. It sends the stored fields through searchBet and parses
 * the reply into a ReturnBean. It then parses that bean's result string as a BetParentQueryBean
 * and that bean's list as BetQueryBean items, and hands them to notifyBetListLoaded. Failures are
 * reported through notifyNetworkError.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.BetParentQueryBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;

import java.util.List;

import util.JsonUtils;

class BetQueryTask implements Runnable {

    final BetQueryPresenter presenter;
    final String betType;
    final String issue;
    final String matchId;
    final String playType;
    final String amount;
    final String odds;
    final boolean isCombined;
    final String betTag;

    BetQueryTask(BetQueryPresenter presenter, String betType, String issue, String matchId,
                 String playType, String amount, String odds, boolean isCombined, String betTag) {
        this.presenter = presenter;
        this.betType = betType;
        this.issue = issue;
        this.matchId = matchId;
        this.playType = playType;
        this.amount = amount;
        this.odds = odds;
        this.isCombined = isCombined;
        this.betTag = betTag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterfance.searchBet(betType, issue, matchId, playType, amount, odds, isCombined);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, betTag)) {
                // Two-stage parse: the envelope's result holds another JSON object, and that
                // object's list field holds the rows.
                BetParentQueryBean parentBean = JsonUtils.fromJson(bean.getResult(), BetParentQueryBean.class);
                List<BetQueryBean> betList = JsonUtils.parseList(parentBean.getList(), BetQueryBean.class);
                presenter.notifyBetListLoaded(betList, bean, betTag);
            }
        } catch (Exception e) {
            // Any exception, including a parse error at either stage, ends here and tells
            // listeners through notifyNetworkError.
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
