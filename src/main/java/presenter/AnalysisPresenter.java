/*
 * Runs the two analysis requests through runInBackground and reports them to
 * SuccessFailureListener callbacks. loadAnalysis queues an AnalysisLoadTask whose reply reaches
 * onSuccess via notifyAnalysisResult. loadAnalysisDetail queues an AnalysisDetailTask whose reply
 * reaches onFailure via notifyAnalysisSuccess. Both tasks read mHttpCommonInterface from this
 * object.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.SuccessFailureListener;
import app.countdown.BasePresenter;

public class AnalysisPresenter extends BasePresenter<SuccessFailureListener> {

    @Inject
    RequestApi mHttpCommonInterface;

    public void loadAnalysis(String mid, String type, String tag) {
        runInBackground(new AnalysisLoadTask(this, mid, type, tag));
    }

    public void loadAnalysisDetail(String mid, String type, String date, String issue, String tag) {
        runInBackground(new AnalysisDetailTask(this, mid, type, date, issue, tag));
    }

    final void notifyAnalysisSuccess(ReturnBean bean, String tag) {
        for (SuccessFailureListener listener : _callbacks) {
            listener.onFailure(bean, tag);
        }
    }

    final void notifyAnalysisResult(ReturnBean bean, String tag) {
        for (SuccessFailureListener listener : _callbacks) {
            listener.onSuccess(bean, tag);
        }
    }

}
