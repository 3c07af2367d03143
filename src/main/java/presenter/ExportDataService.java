package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.RefreshListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

import java.util.ArrayList;

/**
 * Expert data: expert lists (expert/&lt;list&gt;), plan lists (expertPredict/&lt;list&gt;), plan
 * detail (expertPredict/matchDetail) and follow (expert/follow). Each request runs in the
 * background; a "0000" answer reaches the RefreshListeners with the caller's tag, any other answer
 * the ErrorCallback (errorCallBack(defaultCode, errorCode, message, tag)).
 */
public class ExportDataService extends BasePresenter<RefreshListener> {

    @Inject
    RequestApi requestApi;

    public void setResultListener(RefreshListener listener) {
        addItem(listener);
    }

    public void setRefreshListener(RefreshListener listener) {
        addItem(listener);
    }

    public void addRefreshListener(RefreshListener listener) {
        addItem(listener);
    }

    public void removeListener(RefreshListener listener) {
        removeItem(listener);
    }

    public void setErrorListener(ErrorCallback callback) {
        setCallback(callback);
    }

    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void setResultCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void addCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void removeCallback(ErrorCallback callback) {
        clearCallback();
    }

    public void removeResultCallback(ErrorCallback callback) {
        clearCallback();
    }

    /** Stops pending requests and drops every listener. */
    public void release() {
        stopAll();
        clearItems();
        clearCallback();
    }

    public void cancelAll() {
        release();
    }

    /** Experts of one list ("followList", "expertList", "profitList", "recommendList"). */
    public void requestExpertList(final String tag, String userNo, final String listType) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getExpertInfo("0", listType), tag);
            }
        });
    }

    /** The full expert list behind "more" (expertUrl is the list type). */
    public void requestExport(String tag, String userNo, String expertUrl) {
        requestExpertList(tag, userNo, expertUrl);
    }

    /** Experts pushed for the user ("pushList"). */
    public void requestRecommendExperts(final String tag, String userNo, final String listType) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getExpertProfile("", listType), tag);
            }
        });
    }

    /** One page of plans of a list; pageIndex starts at 1. */
    public void requestExpertPlanList(final String tag, String userNo, final String listType,
                                      final String pageIndex, final String pageSize) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                int size = Integer.parseInt(pageSize);
                String startLine = String.valueOf((Integer.parseInt(pageIndex) - 1) * size);
                deliver(requestApi.getExpertPredict("", listType, startLine, pageSize), tag);
            }
        });
    }

    public void queryRecommendDetail(final String tag, final String recommendId, String userNo) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.getExpertMatchDetail(recommendId, ""), tag);
            }
        });
    }

    /**
     * Toggles the follow of an expert: follow is the current state ("1" followed), so "1"
     * unfollows and anything else follows.
     */
    public void subscribeExpert(final String tag, final String expertId, final String follow) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(requestApi.followExpert(expertId, "1".equals(follow) ? "0" : "1"), tag);
            }
        });
    }

    public void subscribe(String tag, String expertId, String follow) {
        subscribeExpert(tag, expertId, follow);
    }

    public void requestSubscribe(String tag, String expertId, String follow) {
        subscribeExpert(tag, expertId, follow);
    }

    final void deliver(String response, String tag) {
        ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
        if (bean == null) {
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        } else if (!"0000".equals(bean.getErrorCode())) {
            notifyErrorWithTag(defaultErrorCode, bean.getErrorCode(), bean.getMessage(), tag);
        } else {
            for (RefreshListener listener : new ArrayList<>(items)) {
                listener.onRefreshed(bean, tag);
            }
        }
    }
}
