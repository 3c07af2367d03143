/*
 * Loads the getLiveAnalysis response for key and delivers it as an LqJCAnalysisBean through
 * notifyListeners. A stored copy under key alone is preferred when one exists. Errors use category
 * "dataAnalysisJcz" rather than "lqAnalysisData". Unlike most sibling tasks, validation reads the
 * errorCode from the target bean itself instead of from ReturnBean.
 */
package analysis;

import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.goldlottery.lq.LqJCAnalysisBean;

class JcAnalysisTask implements Runnable {
    final AnalysisPresenter owner;
    final String key;
    final boolean useCache;
    final String tag;

    JcAnalysisTask(AnalysisPresenter owner, String key, boolean useCache, String tag) {
        this.owner = owner;
        this.key = key;
        this.useCache = useCache;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            // Logs the key under the label "aaa" before any lookup.
            LogUtils.printLog("aaa", "event=" + key);
            String odds = null;
            if (!useCache) {
                // The cache key is key without the tag, so the tag only labels callbacks and does
                // not separate entries.
                odds = owner.dbHelper.getCache(key);
            }

            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                // The network check and fetch run only when no non-blank stored copy was found.
                odds = owner.mHttpCommonInterface.getLiveAnalysis(key);
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
                return;
            }

            LqJCAnalysisBean analysisBean = JsonUtils.fromJson(odds, LqJCAnalysisBean.class);
            // Any code other than "0000" is reported with the generic network-error text, not with
            // a server message. If parsing yields null, getErrorCode throws and the catch reports
            // the same text.
            if (!"0000".equals(analysisBean.getErrorCode())) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
                return;
            }

            if (owner.dbHelper != null) {
                // Writing happens only after the check passes, so failing responses are not
                // stored.
                owner.dbHelper.putCache(key, odds);
            }

            LqJCAnalysisBean lqOddsBean = JsonUtils.fromJson(odds, LqJCAnalysisBean.class);
            owner.notifyListeners(lqOddsBean, tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
