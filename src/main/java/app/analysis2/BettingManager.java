/*
 * Guice-injected presenter that starts betting, payment, batch-code, bet-detail and prize-history
 * requests as background tasks and broadcasts their results to every registered BetDataListener.
 * Most requests are separate task classes that call back into this object through its
 * package-visible fields and notify methods. The countdown path is the exception:
 * BatchCodeRefreshTask stores a CountdownTask in refreshTask and posts it to handler, and
 * stopHandler removes it. Notify methods run on whichever thread calls them, so background tasks
 * notify from their worker thread while countdown ticks arrive on the handler's thread.
 */
package app.analysis2;

import android.os.Handler;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.data.AnalysisCacheDb;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.List;

import api.RequestApi;
import app.countdown.BasePresenter;
import app.lottery.BetDataListener;

/**
 * Guice's Singleton scope gives one instance per injector, so refreshTask and handler are shared
 * by every caller that injects it.
 */
@Singleton
public class BettingManager extends BasePresenter<BetDataListener> {
    @Inject
    RequestApi httpCommonInterfance;
    @Inject
    AnalysisCacheDb dbHelper;

    /**
     * The one countdown tick currently scheduled on handler; replaced by BatchCodeRefreshTask and
     * cleared by stopHandler.
     */
    Runnable refreshTask;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, and
     * all countdown ticks run there.
     */
    Handler handler = new Handler();

    public void loadPrizeHistory(String lotType, String issue, String type, String terms, String lastIssue, String threadId) {
        // The arguments are reordered to match the HistoryLoadTask constructor: issue, threadId,
        // lastIssue, lotType, type.
        runInBackground(new HistoryLoadTask(this, issue, threadId, lastIssue, lotType, type));
    }

    public void startCountdown(String lastIssue, String lotType, String threadId) {
        // lastIssue becomes the task's issue and lotType its type for the reservedX call.
        BatchCodeRefreshTask refreshTask = new BatchCodeRefreshTask(this, threadId, lastIssue, lotType);
        Thread thread = new Thread(refreshTask);
        thread.setName(threadId);
        // The Thread is passed as a plain Runnable; its run() delegates to refreshTask.
        runInBackground(thread);
    }

    /**
     * 停止计时
     */
    public void stopHandler() {
        try {
            if (refreshTask != null) {
                handler.removeCallbacks(refreshTask);
            }
            refreshTask = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void placeBet(BetAndGiftPojo betPojo, boolean type, String threadId) {
        runInBackground(new BetTask(this, betPojo, type, threadId));
    }

    public void submitBet(BetAndGiftPojo betPojo, boolean type, String threadId) {
        // Same as placeBet with identical arguments.
        placeBet(betPojo, type, threadId);
    }

    public void submitBetWithSites(BetAndGiftPojo betPojo, String betSites, String threadId) {
        betPojo.setInfo(betSites);
        // betSites is written into the pojo before submission, and the boolean is always true on
        // this path.
        placeBet(betPojo, true, threadId);
    }

    /** 付款 (ml/common order/payment); the answer goes to updateBetDetail under threadId. */
    public void payOrder(final String orderId, final boolean goldLottery, final boolean lotteryMoneyBuy, final String threadId) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // The payment kind is picked with gold first: both flags true gives "gold", only
                // lotteryMoneyBuy gives "lotteryMoney", neither gives "cash".
                ReturnBean returnBean = util.JsonUtils.fromJson(httpCommonInterfance.payOrder("", orderId, 0, "",
                        goldLottery ? "gold" : lotteryMoneyBuy ? "lotteryMoney" : "cash"), ReturnBean.class);
                if (!handleResultWithToast(returnBean, threadId)) {
                    notifyBetDetail(returnBean, threadId);
                }
            }
        });
    }

    public void fetchBetResult(BetAndGiftPojo betPojo, String type, String threadId) {
        // Only betPojo and threadId reach the task.
        runInBackground(new BetStatusTask(this, betPojo, threadId));
    }

    public void loadBatchCode(String issue, String type) {
        runInBackground(new BatchCodeTask(this, issue, type));
    }

    public void loadBetDetailByType(String issueType, boolean type, boolean flag, String threadId) {
        runInBackground(new BetDetailTask(this, issueType, type, flag, threadId));
    }

    public void loadBetDetail(String type, String issue) {
        // issue is passed as the tag, so listeners get it back as the second argument of
        // updateBetDetail.
        runInBackground(new BetDetailQueryTask(this, type, issue));
    }

    public void notifyBetDetail(ReturnBean returnBean, String threadId) {
        // Each notify method loops over the presenter's registered listeners in order on the
        // calling thread.
        for (BetDataListener item : items) {
            item.updateBetDetail(returnBean, threadId);
        }
    }

    public void notifyLotteryHistory(List<PrizeInfoBean> result, String lotType, String type) {
        for (BetDataListener item : items) {
            item.updateLotteryHistory(result, lotType, type);
        }
    }

    public void notifyBatchCode(CurrentBatchCodeBean result, String type) {
        for (BetDataListener item : items) {
            item.updateBatchCode(result, type);
        }
    }

    public void notifyCountDown(CurrentBatchCodeBean batchCode, int countdown, String threadId) {
        for (BetDataListener item : items) {
            item.updateLotteryCountDown(batchCode, countdown, threadId);
        }
    }

    public void notifyBettingData(String lotType, ReturnBean returnBean, String type) {
        for (BetDataListener item : items) {
            item.updateBettingData(lotType, returnBean, type);
        }
    }
}
