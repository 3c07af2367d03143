/*
 * Presenter for the analysis and live screens. Its three load methods queue JczAnalysisTask,
 * JczLiveTask or JczAnalysisCacheTask, which share this object's request client, context and
 * AnalysisCacheDb. The analysis tasks read and write cached replies in dbHelper and call
 * notifyJczError on success. JczAnalysisTask then also calls notifyJczAnalysisLoaded with the view
 * objects it was given. The live task calls notifyJczLive.
 */
package presenter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.inject.Inject;
import com.ralnerix.instantguess.data.AnalysisCacheDb;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ItemListener;
import app.countdown.BasePresenter;

public class JczAnalysisPresenter extends BasePresenter<ItemListener> {

    private final String noDataCode = "-1";
    private final String networkErrorMessage = "网络异常";
    public final String unknownErrorCode = "-2";

    @Inject
    protected RequestApi mHttpCommonInterface;


    /**
     * Read by the tasks to check network availability before requesting.
     */
    @Inject
    Context context;
    /**
     * Cache of raw replies keyed by mid + type; the analysis tasks skip reading it when reload is
     * true.
     */
    @Inject
    AnalysisCacheDb dbHelper;

    public JczAnalysisPresenter() {
    }


    public void loadJczAnalysis(BaseBean mOv, LinearLayout lin, ImageView mImgContainer,
                                String tag, String homeMID, String type, boolean reload) {
        runInBackground(new JczAnalysisTask(this, reload, homeMID, type, tag, mOv, lin, mImgContainer));
    }

    public void loadJczLive(String tag, String mid) {
        runInBackground(new JczLiveTask(this, tag, mid));
    }

    public void loadJczAnalysisCache(String tag, String homeMID, String type, boolean reload) {
        runInBackground(new JczAnalysisCacheTask(this, reload, homeMID, type, tag));
    }


    final void notifyJczError(ReturnBean bean, String resultTag) {
        for (ItemListener listener : _callbacks) {
            listener.onItemSelected(bean, resultTag);
        }
    }

    final void notifyJczAnalysisLoaded(BaseBean analysisBean, ReturnBean bean, LinearLayout lin,
                                       ImageView mImgContainer, String tag) {
        for (ItemListener listener : _callbacks) {
            listener.onItemRendered(analysisBean, bean, lin, mImgContainer, tag);
        }
    }

    final void notifyJczLive(ReturnBean bean, String tag) {
        for (ItemListener listener : _callbacks) {
            listener.onItemLoaded(bean, tag);
        }
    }

}
