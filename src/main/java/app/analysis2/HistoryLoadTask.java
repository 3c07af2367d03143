/*
 * Supplies prize history for a lottery type, either from the AnalysisCacheDb cache or from
 * reservedG3, and reports the list to BettingManager listeners. A network result is saved to the
 * cache before listeners are notified.
 */
package app.analysis2;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.List;

import util.JsonUtils;

class HistoryLoadTask implements Runnable {
    final BettingManager owner;
    final String issue, threadId, lastIssue, lotType, type;

    HistoryLoadTask(BettingManager owner, String issue, String threadId, String lastIssue, String lotType, String type) {
        this.owner = owner;
        this.issue = issue;
        this.threadId = threadId;
        this.lastIssue = lastIssue;
        this.lotType = lotType;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            // Null and empty issues both skip all work and notify nothing.
            if (!"".equals(issue) && issue != null) {
                // The previous issue is checked, e.g. issue " 1001 " trims to 1001 and gives
                // lastId 1000.
                long lastId = Long.valueOf(issue.trim()) - 1;
                List<PrizeInfoBean> totalList = owner.dbHelper.queryPrizes(threadId, lastIssue);
                List<PrizeInfoBean> issueList = owner.dbHelper.queryPrizesByIssue(lastId + "", threadId);
                // lastIssue acts as the required row count; a non-numeric value makes Long.valueOf
                // throw, and the catch below stops the run.
                long limit = Long.valueOf(lastIssue);
                // The cache is used only when the previous issue has a row with a non-empty win
                // code and at least limit rows are cached, e.g. limit 30 with 30 rows. Otherwise
                // the history is fetched.
                if (issueList.size() != 0 && !TextUtils.isEmpty(issueList.get(0).getWinCode()) && totalList.size() >= limit) {
                    owner.notifyLotteryHistory(totalList, lotType, type);
                } else {
                    String result = owner.httpCommonInterfance.reservedG3(lotType, threadId, lastIssue);
                    ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
                    if (!owner.handleResult(returnBean)) {
                        List<PrizeInfoBean> resultList = JsonUtils.fromJsonList(returnBean.getResult(), PrizeInfoBean.class);
                        owner.dbHelper.savePrizes(resultList, threadId);
                        owner.notifyLotteryHistory(resultList, lotType, type);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
