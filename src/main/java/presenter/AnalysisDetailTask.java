/*
 * Background task queued by AnalysisPresenter.loadAnalysisDetail. It sends mid, type, date and
 * issue through the presenter's checkValidateCode request and parses the reply as a ReturnBean.
 * Unless handleResultWithToast takes the reply, it passes the bean with the tag to
 * notifyAnalysisSuccess.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class AnalysisDetailTask implements Runnable {

    final AnalysisPresenter presenter;
    final String mid;
    final String type;
    final String date;
    final String issue;
    final String tag;

    AnalysisDetailTask(AnalysisPresenter presenter, String mid, String type, String date, String issue, String tag) {
        this.presenter = presenter;
        this.mid = mid;
        this.type = type;
        this.date = date;
        this.issue = issue;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.checkValidateCode(mid, type, date, issue);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyAnalysisSuccess(bean, tag);
            }
        } catch (Exception e) {
            // Failures are only printed, so no listener hears of them.
            e.printStackTrace();
        }
    }
}
