/*
 * Worker for JczAnalysisPresenter.loadJczLive. With the network up, it fetches the live score for
 * mid and passes a reply with code 0000 to notifyJczLive, without reading or writing any cache. An
 * offline device, an error code, a blank reply or an exception each end in notifyErrorWithTag,
 * with type dataAnalysisJcz, code -1 and a message of its own.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;
import util.NetworkUtils;

class JczLiveTask implements Runnable {

    final JczAnalysisPresenter presenter;
    final String tag;
    final String mid;

    JczLiveTask(JczAnalysisPresenter presenter, String tag, String mid) {
        this.presenter = presenter;
        this.tag = tag;
        this.mid = mid;
    }

    @Override
    public void run() {

        try {
            // This check comes before the request, unlike the analysis tasks, which can serve from
            // the cache while offline.
            if (!NetworkUtils.isNetworkAvailable(presenter.context)) {
                presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
                return;
            }
            String rtn = presenter.mHttpCommonInterface.getMatchScoreLive(mid);
            if (rtn != null && !"".equals(rtn.trim())) {
                ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
                if (!"0000".equals(bean.getErrorCode())) {
                    presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", bean.getMessage(), tag);
                } else {
                    presenter.notifyJczLive(bean, tag);
                }
            } else {
                presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无直播数据", tag);
            }
        } catch (Exception e) {
            presenter.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
            e.printStackTrace();
        }
    }
}
