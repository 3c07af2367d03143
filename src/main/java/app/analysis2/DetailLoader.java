/*
 * Presenter that loads match details in the background through DetailTask and hands each
 * ReturnBean to every AnalysisResultListener via onResult.
 */
package app.analysis2;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.analysis.AnalysisResultListener;
import app.countdown.BasePresenter;

public class DetailLoader extends BasePresenter<AnalysisResultListener> {
    @Inject
    RequestApi httpCommonInterfance;

    public void loadDetail(String type, String issue) {
        // The constructor takes issue before type, the reverse of this method's parameters.
        runInBackground(new DetailTask(this, issue, type));
    }

    public void notifyDetail(ReturnBean returnBean, String type) {
        for (AnalysisResultListener item : items) {
            item.onResult(returnBean, type);
        }
    }
}
