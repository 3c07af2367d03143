/*
 * Runs one tick of a countdown set up by BatchCodeRefreshTask: it reports the remaining seconds,
 * re-posts BettingManager.refreshTask one second later and decrements the shared counter.
 */
package app.analysis2;

class CountdownTask implements Runnable {
    final BatchCodeRefreshTask owner;

    CountdownTask(BatchCodeRefreshTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Starting at 3, ticks report 3, 2 and 1, each followed by a decrement; the fourth
            // tick sees 0, reports 0 and posts nothing more. The 0 report does not check runFlag.
            if (owner.countdown == 0) {
                owner.owner.notifyCountDown(owner.batchCode, 0, owner.threadId);
            }
            if (owner.runFlag != null && owner.runFlag.getIsRun()) {
                if (owner.countdown > 0) {
                    owner.owner.notifyCountDown(owner.batchCode, owner.countdown, owner.threadId);
                    owner.owner.handler.postDelayed(owner.owner.refreshTask, 1000);
                    owner.countdown--;
                }
            }
        } catch (Exception e) {
            // An exception in notify or postDelayed leaves the tick unscheduled and listeners get
            // -1.
            owner.owner.notifyCountDown(owner.batchCode, -1, owner.threadId);
        }
    }
}
