/*
 * Loads the getLqClasli response for key, validates it, stores it under key + tag and passes the
 * parsed LqAgainstBean to the presenter's listeners through notifyListeners. A stored copy is used
 * when one is found. Every failure path calls notifyErrorWithTag with category "lqAnalysisData",
 * status "-1" and this task's tag, then ends the run.
 */
package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

class AgainstDataTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    AgainstDataTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String odds = null;
            // The stored response is looked up only when useCache is false. When it is true the
            // lookup is skipped and the code always fetches.
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }

            // A null or whitespace-only entry counts as a miss. The connectivity check sits inside
            // this branch, so a stored copy is still delivered while offline.
            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                odds = owner.mHttpCommonInterface.getLqClasli(key);
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                return;
            }

            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            // Only errorCode "0000" passes. A failing response is reported with the server's own
            // message before the caching step, so it is never stored. A null ReturnBean passes
            // this check.
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                owner.dbHelper.putCache(key + tag, odds);
            }

            LqAgainstBean lqAgainstBean = JsonUtils.fromJson(odds, LqAgainstBean.class);
            owner.notifyListeners(lqAgainstBean, tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
