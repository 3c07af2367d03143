/*
 * Fetches the current batch code for one issue and type through reservedX and, when the returned
 * error code equals "0000", starts a countdown by posting a CountdownTask built on this object to
 * the BettingManager handler. For any other code it reports the batch code with a countdown of -1.
 * CountdownTask reads batchCode, threadId and runFlag and decrements countdown, so these fields
 * are shared between this background fetch and the handler thread.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.QMCBoolean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;

import util.JsonUtils;

class BatchCodeRefreshTask implements Runnable {
    final BettingManager owner;
    final String threadId, issue, type;
    CurrentBatchCodeBean batchCode;
    /**
     * Seconds left, set from the fetched batch code and decremented once per tick by
     * CountdownTask.
     */
    int countdown;
    QMCBoolean runFlag;

    BatchCodeRefreshTask(BettingManager owner, String threadId, String issue, String type) {
        this.owner = owner;
        this.threadId = threadId;
        this.issue = issue;
        this.type = type;
        runFlag = new QMCBoolean(threadId);
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.reservedX(issue, type);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            // The rest runs only when handleResult returns false; a null parsed batch code also
            // ends the run with nothing sent to listeners.
            if (!owner.handleResult(returnBean)) {
                String code = returnBean.getErrorCode();
                batchCode = JsonUtils.fromJson(returnBean.getResult(), CurrentBatchCodeBean.class);
                if (batchCode != null) {
                    countdown = Integer.valueOf(batchCode.getRemainSeconds());
                    if ("0000".equals(code)) {
                        owner.stopByThreadId(threadId);
                        // runFlag is added to runningTasks only after stopByThreadId has run for
                        // the same threadId.
                        owner.runningTasks.add(runFlag);
                        if (owner.refreshTask != null) {
                            // An already queued CountdownTask re-posts whatever refreshTask holds,
                            // so leaving it queued would schedule the new task a second time and
                            // double the tick rate.
                            owner.handler.removeCallbacks(owner.refreshTask);
                        }
                        owner.refreshTask = new CountdownTask(this);
                        owner.handler.post(owner.refreshTask);
                    } else {
                        owner.notifyCountDown(batchCode, -1, threadId);
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so the catch below would not take
            // it.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
