/*
 * Loads the getLqHandicap response for key and delivers it as an LqWindRoadBean through
 * notifyListeners. It uses a stored copy under key + tag when one is read. On a miss it checks
 * connectivity and fetches. It then requires errorCode "0000" and caches the response before
 * delivery. Failures report under "lqAnalysisData" with status "-1".
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

class WindRoadTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    WindRoadTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String odds = null;
            // Cache reads depend on useCache being false. When it is true, the task always
            // fetches.
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }

            // An empty or whitespace-only stored string is treated as absent. Offline runs still
            // succeed from a stored copy.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                odds = owner.mHttpCommonInterface.getLqHandicap(key);
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // A non-"0000" code is reported with the server's message, and the response is neither
            // cached nor delivered. A null ReturnBean is not rejected.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                // Only responses that passed validation are written.
                owner.dbHelper.putCache(key + tag, odds);
            }

            LqWindRoadBean lqWindRoadBean = JsonUtils.fromJson(odds, LqWindRoadBean.class);
            owner.notifyListeners(lqWindRoadBean, tag);
        } catch (Exception e) {
            // Catches failures from parsing, the cache and listeners, and reports them all with
            // the generic network-error text.
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
