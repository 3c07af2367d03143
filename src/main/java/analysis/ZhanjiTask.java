package analysis;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqZhanJiBean;

/**
 * Loads the record page (战绩) of the explanation screen for key through getLqClasli and caches it
 * under key + tag, like MatchTask.
 */
class ZhanjiTask implements Runnable {
    final AnalysisPresenter owner;
    final boolean useCache;
    final String key, tag;

    ZhanjiTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        this.owner = owner;
        this.useCache = useCache;
        this.key = key;
        this.tag = tag;
    }

    /** The page's network call; RankTask asks for another page. */
    String request() {
        return owner.mHttpCommonInterface.getLqClasli(key);
    }

    /** The page's bean from the answer text. */
    BaseBean parse(String odds) {
        return JsonUtils.fromJson(odds, LqZhanJiBean.class);
    }

    @Override
    public void run() {
        try {
            String odds = null;
            if (!useCache) {
                odds = owner.dbHelper.getCache(key + tag);
            }

            if ((odds == null) || ("".equals(odds.trim()))) {
                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
                odds = request();
            }

            if (odds == null || "".equals(odds.trim())) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                return;
            }

            // A code other than "0000" reports the server's message and skips caching. An
            // exception anywhere reports the generic network error.
            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                return;
            }

            if (owner.dbHelper != null) {
                owner.dbHelper.putCache(key + tag, odds);
            }

            owner.notifyListeners(parse(odds), tag);
        } catch (Exception e) {
            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
