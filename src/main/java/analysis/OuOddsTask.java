/*
 * Fetches match odds via getMatchOdds, choosing the type argument from the tag. It caches the
 * response under key + tag and delivers it as an LqOuOddsBean through notifyListeners. The order
 * is: an optional stored copy, a connectivity check and fetch on a miss, a "0000" errorCode check,
 * a write, then delivery. Every failure path reports with status "-1" and stops.
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsBean;

/**
 * Works like OddsTask but asks getMatchOdds for the handicap odds (type "2"; the win-lose odds, type "1", for
 * the tag "ouOdds"), and all its errors are reported under
 * "dataAnalysisJcz".
 */
class OuOddsTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    OuOddsTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String odds = null;
            // The lookup happens only when useCache is false. With true the fetch below always
            // runs.
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }

            // A blank or missing entry triggers the network check and fetch.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                // The tag "ouOdds" sends "1". Any other tag, including null, sends "2", because
                // "ouOdds".equals(null) is false. Because the tag is also part of the cache key,
                // responses of the two types land in separate entries.
                odds = owner.mHttpCommonInterface.getMatchOdds(key, "ouOdds".equals(tag) ? "1" : "2");
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // A failing code is reported with the server's message and skips the write. A null
            // ReturnBean is not rejected.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                owner.dbHelper.putCache(key + tag, odds);
            }

            LqOuOddsBean lqOuOddsBean = JsonUtils.fromJson(odds, LqOuOddsBean.class);
            owner.notifyListeners(lqOuOddsBean, tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
            // Reached for parse, cache and listener exceptions alike, and always reported with the
            // same generic text.
            e.printStackTrace();
        }
    }
}
