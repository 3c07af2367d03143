/*
 * Callbacks a betting screen implements to receive the current batch, its countdown in seconds,
 * prize history for a batch code, bet and Zhui bet results with a status code, and bet details;
 * every method except updateZhuiBettingData also takes a tag.
 */
package app.lottery;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.List;

public interface BetDataListener {
    void updateBatchCode(CurrentBatchCodeBean batchData, String tag);
    void updateLotteryCountDown(CurrentBatchCodeBean batchData, int seconds, String tag);
    void updateLotteryHistory(List<PrizeInfoBean> prizes, String batchCode, String tag);
    void updateBettingData(String statusCode, ReturnBean result, String tag);
    void updateZhuiBettingData(String statusCode, ReturnBean result);
    void updateBetDetail(ReturnBean result, String tag);
}
