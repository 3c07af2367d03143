/*
 * Worker for JczAnalysisPresenter.loadJczAnalysisCache. Unless reload is set, it reads the reply
 * from the local cache under the key mid + type. If the cache is empty and the network is up, it
 * falls back to getJcClasli. A reply with code 0000 is cached and passed to notifyJczError. Every
 * failure path reports through notifyErrorWithTag with type dataAnalysisJcz and code -1.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;
import util.NetworkUtils;

class JczAnalysisCacheTask implements Runnable {

    final JczAnalysisPresenter presenter;
    final boolean reload;
    final String mid;
    final String type;
    final String tag;

    JczAnalysisCacheTask(JczAnalysisPresenter presenter, boolean reload, String mid, String type, String tag) {
        this.presenter = presenter;
        this.reload = reload;
        this.mid = mid;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = null;
            if (!reload) {
                // The key is plain concatenation, so mid "12" with type "3" and mid "1" with type
                // "23" share the entry "123".
                rtn = presenter.dbHelper.getCache(mid + type);
            }
            if (rtn == null || "".equals(rtn.trim())) {
                // Offline with nothing cached, the task reports the error and stops without trying
                // the request.
                if (NetworkUtils.isNetworkAvailable(presenter.context)) {
                    rtn = presenter.mHttpCommonInterface.getJcClasli(mid, type);
                } else {
                    presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
                    return;
                }
            }
            if (rtn != null && !"".equals(rtn.trim())) {
                ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                if (!"0000".equals(bean.getErrorCode())) {
                    presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", bean.getMessage(), tag);
                } else {
                    if (presenter.dbHelper != null) {
                        presenter.dbHelper.saveCache(mid + type, rtn);
                    }
                    presenter.notifyJczError(bean, tag);
                }
            } else {
                presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
            }
        } catch (Exception e) {
            presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
