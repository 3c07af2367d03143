package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ResultListener;
import app.countdown.BasePresenter;
import util.JsonUtils;

import java.util.ArrayList;

/**
 * The AI recommendation of one match (data/matchDetail) and its live score (data/scoreLive).
 * A "0000" answer reaches the ResultListeners with the caller's tag; any other answer the
 * ErrorCallback.
 */
public class MatchRecommendService extends BasePresenter<ResultListener> {

    @Inject
    RequestApi requestApi;

    public void setResultListener(ResultListener listener) {
        addItem(listener);
    }

    public void loadRecommend(final String tag, final String event) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getMatchDetail(event), tag);
            }
        });
    }

    public void loadLive(final String tag, final String lottId, final String event) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getDataScoreLive(lottId, event), tag);
            }
        });
    }

    final void deliver(String response, String tag) {
        ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
        if (bean == null) {
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        } else if (!"0000".equals(bean.getErrorCode())) {
            notifyErrorWithTag(defaultErrorCode, bean.getErrorCode(), bean.getMessage(), tag);
        } else {
            for (ResultListener listener : new ArrayList<>(items)) {
                listener.onResult(bean, tag);
            }
        }
    }
}
