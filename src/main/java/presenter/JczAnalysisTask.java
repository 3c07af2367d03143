/*
 * Worker for JczAnalysisPresenter.loadJczAnalysis, using the same cache-then-network flow as
 * JczAnalysisCacheTask, keyed by mid + type. It also carries the caller's BaseBean, LinearLayout
 * and ImageView. A successful reply is delivered twice: first through notifyJczError, then through
 * notifyJczAnalysisLoaded with those objects. Failures go to notifyErrorWithTag with type
 * dataAnalysisJcz and code -1.
 */
package presenter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;
import util.NetworkUtils;

class JczAnalysisTask implements Runnable {

    final JczAnalysisPresenter presenter;
    final boolean reload;
    final String mid;
    final String type;
    final String tag;
    final BaseBean analysisBean;
    final LinearLayout lin;
    final ImageView mImgContainer;

    JczAnalysisTask(JczAnalysisPresenter presenter, boolean reload, String mid, String type, String tag,
                    BaseBean analysisBean, LinearLayout lin, ImageView mImgContainer) {
        this.presenter = presenter;
        this.reload = reload;
        this.mid = mid;
        this.type = type;
        this.tag = tag;
        this.analysisBean = analysisBean;
        this.lin = lin;
        this.mImgContainer = mImgContainer;
    }

    @Override
    public void run() {
        try {
            String rtn = null;
            // With reload false the cache is tried first. With reload true the cache is skipped,
            // and the network is used whenever it is available.
            if (!reload) {
                rtn = presenter.dbHelper.getCache(mid + type);
            }
            // A cached string that trims to empty counts as a miss, just like null.
            if (rtn == null || "".equals(rtn.trim())) {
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
                    // Only replies with code 0000 are cached, so an error reply is fetched again
                    // on the next call.
                    if (presenter.dbHelper != null) {
                        presenter.dbHelper.saveCache(mid + type, rtn);
                    }
                    presenter.notifyJczError(bean, tag);
                    // The view objects are passed back as given; this task never touches them
                    // itself.
                    presenter.notifyJczAnalysisLoaded(analysisBean, bean, lin, mImgContainer, tag);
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
