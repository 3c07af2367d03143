/*
 * Loads the odds detail for one match via getLqOddsDetail(gameType, period, extra, matchNo) and
 * delivers it as an LqOddsDetaileBean through notifyListeners. Key serves only as the cache prefix
 * and as the tag on every callback, because this task has no tag field. It reads a stored copy but
 * writes nothing back to the cache.
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetaileBean;

class OddsDetailTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, period, gameType, extra, matchNo;

    OddsDetailTask(AnalysisPresenter owner, boolean useCache, String key, String period, String matchNo, String gameType, String extra) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.period = period;
        this.matchNo = matchNo;
        this.gameType = gameType;
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            String odds = null;
            if (!useCache) {
                // The cache key joins key, period and matchNo; for example, key "d", period "7"
                // and matchNo "301" give "d7301". GameType and extra are not part of it, so
                // requests that differ only in those two read the same entry.
                odds = owner.dbHelper.getCache(key + period + matchNo);
            }

            // A blank or missing entry leads to a connectivity check and then the fetch. The fetch
            // does not use key.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", key);
                    return;
                }
                odds = owner.mHttpCommonInterface.getLqOddsDetail(gameType, period, extra, matchNo);
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", key);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);

            // A non-"0000" code is reported with the server's message and tagged with key. A null
            // ReturnBean is not rejected here.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), key);
                return;
            }

            LqOddsDetaileBean lqOddsBean = JsonUtils.fromJson(odds, LqOddsDetaileBean.class);
            // Delivery happens straight after validation, with no cache write in between.
            owner.notifyListeners(lqOddsBean, key);
        } catch (Exception e) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", key);
            e.printStackTrace();
        }
    }
}
