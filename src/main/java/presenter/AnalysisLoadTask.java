/*
 * Background task queued by AnalysisPresenter.loadAnalysis. It sends mid and type through
 * sendValidateCode and parses the reply into a ReturnBean. When handleResultWithToast returns
 * false, it hands the bean with the tag to notifyAnalysisResult.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class AnalysisLoadTask implements Runnable {

    final AnalysisPresenter presenter;
    final String mid;
    final String type;
    final String tag;

    AnalysisLoadTask(AnalysisPresenter presenter, String mid, String type, String tag) {
        this.presenter = presenter;
        this.mid = mid;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.sendValidateCode(mid, type);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (!presenter.handleResultWithToast(bean, tag)) {
                presenter.notifyAnalysisResult(bean, tag);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so listeners get no callback.
            e.printStackTrace();
        }
    }
}
