/*
 * Worker holding an AiMatchRecommendService. It requests the score-live analysis for mid and type
 * and parses it into a ReturnBean. Whenever handleResultWithToast returns false, it passes the
 * bean to notifyOddsResult with no separate 0000 check.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class OddsLoadTask implements Runnable {

    final AiMatchRecommendService presenter;
    final String mid;
    final String type;
    final String tag;

    OddsLoadTask(AiMatchRecommendService presenter, String mid, String type, String tag) {
        this.presenter = presenter;
        this.mid = mid;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.getScoreLiveAnalysis(mid, type);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyOddsResult(bean, tag);
            }
        } catch (Exception e) {
            // Failures are only printed.
            e.printStackTrace();
        }
    }
}
