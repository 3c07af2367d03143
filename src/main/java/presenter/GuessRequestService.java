/*
 * Each public request wraps one RequestApi call in a Call and hands it to send, which runs it on a
 * background thread, parses a ReturnBean and routes it by error code. Results go to the base
 * presenter's item list, while errors go to this class's own list, so several error callbacks can
 * hear one failure. A generation counter is read when a request is sent and compared when its
 * answer arrives, which is how cancelAll and release discard stale answers. Registration methods
 * synchronize on the service so deliver can copy both lists consistently.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.ArrayList;
import java.util.List;

import api.RequestApi;
import app.callback.QueryListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Requests of the instant-guess (滚球) screens: match lists, followed matches, single-match
 * odds and live data, and the analysis tabs of the match detail. Each call runs in the
 * background; a "0000" answer goes to every QueryListener with the caller's request code, any
 * other answer (or none, "9999") goes to every registered ErrorCallback under the same code.
 * cancelAll drops the answers of requests already sent.
 */
public class GuessRequestService extends BasePresenter<QueryListener> {

    @Inject
    RequestApi requestApi;

    /**
     * Kept here rather than in the base presenter so more than one error callback can be told of
     * the same failure; deliver reads only this list.
     */
    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();
    /**
     * Each send captures this value, and an answer is delivered only if it is unchanged when the
     * answer returns; volatile so the background thread sees a bump made on another thread.
     */
    private volatile int generation;

    public synchronized void addQueryListener(QueryListener listener) {
        addItem(listener);
    }

    /**
     * Makes listener the only one told of results.
     */
    public synchronized void setQueryListener(QueryListener listener) {
        // Clearing first drops any earlier listener, unlike addQueryListener.
        clearItems();
        addItem(listener);
    }

    public synchronized void addListener(ErrorCallback callback) {
        // Duplicates are skipped so one callback is not told the same error twice.
        if (!errorCallbacks.contains(callback)) {
            errorCallbacks.add(callback);
        }
    }

    /**
     * Removes the object from both the result and the error listeners.
     */
    public synchronized void removeListener(Object listener) {
        // Accepts either kind: removal from errorCallbacks goes by equality and does nothing if
        // the object is absent, and the instanceof check keeps anything else away from removeItem.
        errorCallbacks.remove(listener);
        if (listener instanceof QueryListener) {
            removeItem((QueryListener) listener);
        }
    }

    /**
     * Makes callback the only one told of errors.
     */
    public synchronized void setResultCallback(ErrorCallback callback) {
        errorCallbacks.clear();
        // No duplicate check is needed because the list was just emptied.
        errorCallbacks.add(callback);
    }

    public void addResultCallback(ErrorCallback callback) {
        addListener(callback);
    }

    public void removeResultCallback(ErrorCallback callback) {
        removeListener(callback);
    }

    public void unregister(Object listener) {
        removeListener(listener);
    }

    /**
     * Answers of requests sent before this call are dropped.
     */
    public void cancelAll() {
        // Example: a request sent at generation 3 returns after this call made it 4; since 3
        // differs from 4, its answer, success or failure, is dropped.
        generation++;
    }

    public synchronized void release() {
        // Cancelling first keeps requests already in flight from reaching listeners that register
        // again after the release.
        cancelAll();
        errorCallbacks.clear();
        clearItems();
    }

    /** 足球滚球列表：gq/{methodName}（against 单关、allUpMatch 过关、allUpTabMatch 热门）。 */
    public void requestFootballMatches(final String requestCode, final String methodName, final String lotType, final String istab) {
        // requestCode is handed back unchanged with the result or the error so the screen can tell
        // which request answered.
        send(requestCode, new Call() {
            public String run() {
                return requestApi.queryGqOdds(methodName, lotType, istab);
            }
        });
    }

    /** 篮球滚球列表：odds/oddsDetail，type "1" 单关、"2" 过关。 */
    public void requestBasketballMatches(final String requestCode, final String type) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getOddsDetail(type);
            }
        });
    }

    /** 足球关注：gq/interestedMatches，matches 为本地关注的比赛编号（逗号分隔）。 */
    public void requestFootballCare(final String requestCode, final String type, final String matches) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.submitInterestedMatches(type, matches);
            }
        });
    }

    /** 篮球关注：odds/oddsFollow。 */
    public void requestBasketballCare(final String requestCode, final String type, final String matches) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.followOdds(type, matches);
            }
        });
    }

    /** 足球单场玩法赔率：gq/{methodName}（detail 单关、allUpMatchDetail 过关）。 */
    public void requestFootballDetail(final String requestCode, final String matchNum, final String methodName) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getGqOddsByNum(matchNum, methodName);
            }
        });
    }

    /** 篮球单场玩法赔率：odds/matchOdds。 */
    public void requestBasketballDetail(final String requestCode, final String matchNum, final String type) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getMatchOdds(matchNum, type);
            }
        });
    }

    /** 足球实况：analysis-zq scoreLive。 */
    public void requestFootballLive(final String requestCode, final String lottId, final String matchNum) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getScoreLiveAnalysis(lottId, matchNum);
            }
        });
    }

    /** 篮球实况：analysis-lq live。 */
    public void requestBasketballLive(final String requestCode, final String matchNum) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getLiveAnalysis(matchNum);
            }
        });
    }

    /** 对阵：analysis-zq clasli。 */
    public void requestAgainst(final String requestCode, final String lottId, final String matchNum) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getClasliAnalysis(lottId, matchNum);
            }
        });
    }

    /** 赛事：analysis-zq league。 */
    public void requestMatch(final String requestCode, final String lottId, final String matchNum) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getLeagueAnalysis(lottId, matchNum);
            }
        });
    }

    /** 指数：analysis-zq allOdds。 */
    public void requestOdds(final String requestCode, final String lottId, final String matchNum) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getAllOddsAnalysis(lottId, matchNum);
            }
        });
    }

    /** 方案：ml expertPredict/raceList，page 为页码文本。 */
    public void requestPlan(final String requestCode, final String matchNum, final String page) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getExpertRaceList(matchNum, page);
            }
        });
    }

    /** 情报：ml data/queryInfo。 */
    public void requestTeamInfo(final String requestCode, final String matchNum, final String homeTeam,
                                final String guestTeam, final String league) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getMatchQueryInfo(matchNum, homeTeam, guestTeam, league);
            }
        });
    }

    /** 某公司赔率详情：analysis-zq/{dataType}（oddsDetail、handicapDetail、sizeDetail）。 */
    public void sendDetailRequest(final String requestCode, final String dataType, final String lottId,
                                  final String eventId, final String cid, final String type) {
        send(requestCode, new Call() {
            public String run() {
                return requestApi.getZqAnalysis(dataType, lottId, eventId, cid, type);
            }
        });
    }

    /**
     * Lets each request method supply only its RequestApi call while send does the threading,
     * parsing and routing.
     */
    private interface Call {
        String run();
    }

    private void send(final String requestCode, final Call call) {
        // Read on the calling thread before the task is queued, so a cancelAll while the task
        // waits or runs still invalidates it.
        final int sentIn = generation;
        runInBackground(new Runnable() {
            @Override
            public void run() {
                ReturnBean bean = null;
                // Any exception from the call or the parse leaves bean null, which deliver reports
                // as the 9999 error instead of losing the request.
                try {
                    bean = JsonUtils.fromJson(call.run(), ReturnBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A stale answer is dropped here, before deliver, so neither listeners nor error
                // callbacks hear it.
                if (sentIn == generation) {
                    deliver(bean, requestCode);
                }
            }
        });
    }

    private void deliver(ReturnBean bean, String requestCode) {
        // Success means a parsed reply with errorCode "0000"; a parsed reply with any other code
        // takes the error branch with its own code and message.
        if (bean != null && "0000".equals(bean.getErrorCode())) {
            List<QueryListener> listeners;
            // The copy is taken under the lock and listeners are called outside it, so a listener
            // can add or remove itself during the call without disturbing the iteration or holding
            // the service lock.
            synchronized (this) {
                listeners = new ArrayList<>(items);
            }
            for (QueryListener listener : listeners) {
                listener.onQueryResult(bean, requestCode);
            }
        } else {
            // Example: a request that threw yields code 9999 with 网络异常, while a reply with
            // errorCode 8006 keeps 8006 and the server's message.
            String code = bean == null ? "9999" : bean.getErrorCode();
            String message = bean == null ? "网络异常" : bean.getMessage();
            List<ErrorCallback> callbacks;
            synchronized (this) {
                callbacks = new ArrayList<>(errorCallbacks);
            }
            for (ErrorCallback callback : callbacks) {
                // defaultErrorCode comes from the base presenter; the request code passed last
                // lets the screen match the failure to its request.
                callback.errorCallBack(defaultErrorCode, code, message, requestCode);
            }
        }
    }
}
