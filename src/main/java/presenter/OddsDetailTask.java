/*
 * Worker holding an AiMatchRecommendService. It fetches part history for mid and type and parses a
 * ReturnBean. It calls notifyOddsResult only when handleResultWithToast returns false and the
 * error code is 0000.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class OddsDetailTask implements Runnable {

    final AiMatchRecommendService presenter;
    final String mid;
    final String type;
    final String tag;

    OddsDetailTask(AiMatchRecommendService presenter, String mid, String type, String tag) {
        this.presenter = presenter;
        this.mid = mid;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.getPartHistory(mid, type);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                if ("0000".equals(bean.getErrorCode())) {
                    presenter.notifyOddsResult(bean, tag);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed, and no callback follows.
            e.printStackTrace();
        }
    }
}
