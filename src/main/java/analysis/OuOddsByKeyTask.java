/*
 * Fetches match odds via getMatchOdds with a fixed type argument, caches them under key + tag, and
 * delivers an LqOuOddsBean through notifyListeners. The flow is: an optional stored copy, a fetch
 * on a miss when connected, a "0000" errorCode check, a cache write, then delivery. Every failure
 * is reported under "dataAnalysisJcz" with status "-1".
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsBean;

/**
 * Same as OuOddsTask except that it asks for the over/under odds (type "3"). Both use key + tag as the cache
 * key, so the same key and tag in both tasks hit one entry.
 */
class OuOddsByKeyTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    OuOddsByKeyTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String odds = null;
            // The stored copy is consulted only when useCache is false.
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }
            // Both a null result and a blank result count as missing. Connectivity is checked only
            // when a fetch is needed, so stored data still arrives offline.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                odds = owner.mHttpCommonInterface.getMatchOdds(key, "3");
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // Any errorCode besides "0000" ends the run with the server's message before the
            // write. A null ReturnBean continues.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                // Only validated responses are written.
                owner.dbHelper.putCache(key + tag, odds);
            }

            LqOuOddsBean lqOuOddsBean = JsonUtils.fromJson(odds, LqOuOddsBean.class);
            owner.notifyListeners(lqOuOddsBean, tag);
        } catch (Exception e) {
            // Exceptions from parsing, the cache or a listener are all reported with the generic
            // network-error text.
            owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
