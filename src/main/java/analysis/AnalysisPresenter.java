/*
 * Each load method wraps its arguments in one Runnable task and hands it to runInBackground. The
 * task reads the injected RequestApi, AnalysisCacheDb and Context directly from this presenter's
 * fields. It then reports back through notifyListeners, notifyAgainstListeners or the inherited
 * notifyErrorWithTag. Those methods loop over the registered listeners in items. The tasks
 * dereference the injected fields, so injection must finish before any load method is called.
 */
package analysis;

import android.content.Context;
import android.widget.LinearLayout;

import api.RequestApi;
import app.countdown.BasePresenter;
import app.lottery.LqAgainstListener;

import com.google.inject.Inject;
import com.ralnerix.instantguess.data.AnalysisCacheDb;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

public class AnalysisPresenter extends BasePresenter<LqAgainstListener> {


    /**
     * This field is protected and the next two are package-private, which lets the task classes in
     * this package use them directly.
     */
    @Inject
    protected RequestApi mHttpCommonInterface;

    /**
     * Tasks read and write raw response strings here under keys they build themselves. Most use
     * key + tag, for example key "88" with tag "odds" gives "88odds".
     */
    @Inject
    AnalysisCacheDb dbHelper;
    @Inject
    Context context;
    private final String errorStatus = "-1";
    public final String dataErrorStatus = "-2";
    private final String networkErrorMessage = "网络异常";


    /**
     * This method takes no useCache flag, because its task never touches the cache and always
     * needs a connection.
     */
    public void loadAnalysis(final String tag, final String requestParam) {
        runInBackground(new LqAnalysisTask(this, tag, requestParam));
    }


    public void loadOdds(final String tag, final String key, final boolean useCache) {
        runInBackground(new OddsTask(this, useCache, key, tag));
    }


    /**
     * Its task caches under key alone, so calls that share a key but use different tags share one
     * entry.
     */
    public void loadJcAnalysis(final String tag, final String key, final boolean useCache) {
        runInBackground(new JcAnalysisTask(this, key, useCache, tag));
    }

    /**
     * The BaseBean and layout are not used for loading. They are carried through the task and come
     * back in onLqAgainstRendered.
     */
    public void loadAgainst(final BaseBean baseBean,
                            final LinearLayout mLayout, final String tag, final String key, final boolean useCache) {
        runInBackground(new AgainstLayoutTask(this, useCache, key, tag, baseBean, mLayout));
    }

    public void loadAgainstData(final String tag, final String key, final boolean useCache) {
        runInBackground(new AgainstDataTask(this, useCache, key, tag));
    }

    public void loadMatch(final String tag, final String key, final boolean useCache) {
        runInBackground(new MatchTask(this, useCache, key, tag));
    }

    public void loadWindRoad(final String tag, final String key, final boolean useCache) {
        runInBackground(new WindRoadTask(this, useCache, key, tag));
    }

    public void loadZhanji(final String tag, final String key, final boolean useCache) {
        runInBackground(new ZhanjiTask(this, useCache, key, tag));
    }

    public void loadRank(final String tag, final String key, final boolean useCache) {
        runInBackground(new RankTask(this, useCache, key, tag));
    }

    public void loadOuOdds(final String tag, final String key, final boolean useCache) {
        runInBackground(new OuOddsTask(this, useCache, key, tag));
    }

    public void loadOuOddsByKey(final String tag, final String key, final boolean useCache) {
        runInBackground(new OuOddsByKeyTask(this, useCache, key, tag));
    }

    /**
     * The OddsDetailTask constructor takes matchNo before gameType and extra, so this call
     * reorders its arguments to match. Results and errors from that task carry key as their tag.
     */
    public void loadOddsDetail(final String key, final String period, final String gameType, final String extra, final String matchNo, final boolean useCache) {
        runInBackground(new OddsDetailTask(this, useCache, key, period, matchNo, gameType, extra));
    }

    /**
     * Calls onLqAgainstRendered on every registered listener, in the iteration order of items,
     * from whatever thread the task runs on.
     */
    void notifyAgainstListeners(BaseBean baseBean, LqAgainstBean lqAgainstBean, LinearLayout mLayout, String tag) {
        for (LqAgainstListener listener : items) {
            listener.onLqAgainstRendered(baseBean, lqAgainstBean, mLayout, tag);
        }
    }

    /**
     * The bean may be any BaseBean subtype. The tag is the only request label that listeners
     * receive alongside it.
     */
    void notifyListeners(BaseBean bean, String tag) {
        for (LqAgainstListener listener : items) {
            listener.onAnalysisLoaded(bean, tag);
        }
    }

}
