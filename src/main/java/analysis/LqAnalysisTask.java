/*
 * Fetches basketball odds with getLqOdds(requestParam) on every run, with no cache. It unwraps a
 * two-level response: the outer ReturnBean is checked for errorCode "0000", and then its value
 * string is parsed as a ScoreBean. That ScoreBean goes to notifyListeners with the tag. Failures
 * are reported under "lqAnalysisData" with status "-1".
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.ScoreBean;

class LqAnalysisTask implements Runnable {
    final AnalysisPresenter owner;
    final String tag, requestParam;

    LqAnalysisTask(AnalysisPresenter owner, String tag, String requestParam) {
        this.owner = owner;
        this.tag = tag;
        this.requestParam = requestParam;
    }

    @Override
    public void run() {
        try {
            // With no stored fallback, the task checks connectivity first and stops immediately
            // when offline.
            if (!NetworkUtils.isNetworkConnected(owner.context)) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                return;
            }

            String odds = owner.mHttpCommonInterface.getLqOdds(requestParam);
            if (odds == null || "".equals(odds.trim())) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // A non-"0000" code is reported with the server's message.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))){
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                return;
            }
            // The payload sits in the envelope's value field. If ReturnBean came back null, the
            // check above lets it through, getValue then throws, and the catch reports "网络异常".
            ScoreBean lqOddsBean = JsonUtils.fromJson(returnBean.getValue(), ScoreBean.class);
            owner.notifyListeners(lqOddsBean, tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
