/*
 * Loads basketball odds with getLqOdds(key) and delivers the whole response as an LqOddsBean
 * through notifyListeners. It follows the shared path: an optional stored copy under key + tag, a
 * connectivity check and fetch on a miss, an errorCode "0000" check, and a cache write before
 * delivery. Errors go under "lqAnalysisData" with status "-1".
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;

class OddsTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    OddsTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String odds = null;

            // Reading the cache depends on useCache being false. When it is true, every run
            // fetches.
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }

            // Null or whitespace-only content counts as a miss. A stored copy is used even while
            // offline.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                odds = owner.mHttpCommonInterface.getLqOdds(key);
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // Rejected responses are reported with their own message and returned before the
            // write, so they are never stored.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                owner.dbHelper.putCache(key + tag, odds);
            }

            // The full response string is parsed here. LqAnalysisTask, which calls the same
            // endpoint, instead parses the envelope's value field.
            LqOddsBean lqOddsBean = JsonUtils.fromJson(odds, LqOddsBean.class);

            owner.notifyListeners(lqOddsBean, tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
