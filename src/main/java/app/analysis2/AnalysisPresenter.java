/*
 * Exposes one entry point per kind of analysis request; each wraps its arguments in a task and
 * passes it to runInBackground. The tasks use the injected context, RequestApi and AnalysisCacheDb
 * directly through package access and choose between cache and network. They report back by
 * calling the notify methods below or notifyErrorWithTag. Those calls happen inside each task's
 * run, so listeners are invoked on whatever thread executes the task. The presenter holds no
 * per-request state; everything a request needs travels in its task.
 */
package app.analysis2;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.inject.Inject;
import com.ralnerix.instantguess.data.AnalysisCacheDb;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

import api.RequestApi;
import app.analysis.AnalysisListener;
import app.countdown.BasePresenter;

public class AnalysisPresenter extends BasePresenter<AnalysisListener> {
    /**
     * Filled in by Guice injection and read by the tasks' connectivity checks.
     */
    @Inject
    Context context;
    @Inject
    protected RequestApi mHttpCommonInterface;
    /**
     * Package-visible for the tasks, which call getCache on it without a null check but guard
     * putCache.
     */
    @Inject
    AnalysisCacheDb dbHelper;

    private final String failCode = "-1";
    private final String networkErrorMessage = "网络异常";
    public final String networkErrorCode = "-2";

    public AnalysisPresenter() {
        super();
    }

    /**
     * Parameter orders differ between these query methods and the task constructors they call, so
     * each call maps its arguments by name; recheck the mapping when adding or moving a parameter.
     */
    public void queryAnalysis(String tag, String event, String gameCode, String issue, String lotNo, boolean isNeedTryOfflineData) {
        runInBackground(new AnalysisLoadTask(this, event, lotNo, isNeedTryOfflineData, tag, gameCode, issue));
    }

    public void queryOuYa(String gameCode, String lotNo, String event, String tag, String issue, boolean isNeedTryOfflineData) {
        runInBackground(new OuYaLoadTask(this, isNeedTryOfflineData, event, lotNo, gameCode, issue, tag));
    }

    /**
     * index plays no part in the request; the task carries it back unchanged to listeners through
     * notifyLoadedWithIndex.
     */
    public void queryOuYaByIndex(int index, String event, String tag, String issue, String gameCode, String extra, String lotNo) {
        runInBackground(new IndexedOuYaLoadTask(this, tag, event, lotNo, gameCode, issue, extra, index));
    }

    public void queryMixedOuYa(String gameCode, String tag, String event, String lotNo, String tagFlag, String issue, String changci, String winCount, String spf) {
        runInBackground(new MixedOuYaLoadTask(this, event, lotNo, gameCode, issue, tag, spf, tagFlag, changci, winCount));
    }

    public void queryJcOuYa(String issue, String extra, String event, String lotNo, String gameCode, String tag) {
        runInBackground(new JcOuYaLoadTask(this, event, lotNo, gameCode, tag, issue, extra));
    }

    public void loadAnalysisIntoLayout(BaseBean bean, LinearLayout layout, String tag, String event, String gameCode, String issue, String lotNo) {
        runInBackground(new AnalysisLayoutLoadTask(this, event, lotNo, tag, gameCode, issue, bean, layout));
    }

    public void queryDataByEvent(String gameCode, String lotNo, String event, String issue, boolean isNeedTryOfflineData) {
        runInBackground(new OuYaDetailLoadTask(this, isNeedTryOfflineData, event, lotNo, gameCode, issue));
    }

    public void queryOuYaDetail(String tag, String event, String lotNo, String tagFlag, String issue, String changci, String winCount, String spf) {
        runInBackground(new OuYaSimpleLoadTask(this, event, lotNo, issue, tag, spf, tagFlag, changci, winCount));
    }

    public void queryBiFaData(String gameCode, String issue, String event, String lotNo, boolean isNeedTryOfflineData) {
        runInBackground(new BiFaLoadTask(this, isNeedTryOfflineData, event, lotNo, gameCode, issue));
    }

    public void loadAnalysisIntoLayoutCached(BaseBean bean, LinearLayout layout, String tag, String event, String gameCode, String issue, String lotNo) {
        runInBackground(new CachedAnalysisLoadTask(this, event, lotNo, tag, bean, layout));
    }

    /**
     * Delivers through onAnalysisClicked even though the data comes from a load, passing the
     * caller's index back as given.
     */
    void notifyLoadedWithIndex(BaseBean data, String code, int index) {
        for (AnalysisListener item : items) {
            item.onAnalysisClicked(data, code, index);
        }
    }

    /**
     * Iterates the listener collection inherited from BasePresenter. A listener that throws stops
     * delivery to the rest, and inside a task that exception is caught and reported as 网络异常.
     */
    final void notifyLoaded(BaseBean data, String code) {
        for (AnalysisListener item : items) {
            item.onAnalysisLoaded(data, code);
        }
    }

    void notifyLoadedWithAnalysis(BaseBean data, JCAnalysisBean bean, LinearLayout layout, String code) {
        for (AnalysisListener item : items) {
            item.onAnalysisRendered(data, bean, layout, code);
        }
    }

    /**
     * Calls the same onAnalysisLoaded callback as notifyLoaded; BiFaLoadTask uses this name.
     */
    void notifyOuYaLoaded(BaseBean data, String code) {
        for (AnalysisListener item : items) {
            item.onAnalysisLoaded(data, code);
        }
    }
}
