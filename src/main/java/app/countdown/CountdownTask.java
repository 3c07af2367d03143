/*
 * Background loop that registers its flag with the presenter so stopAll or stopByThreadId can end
 * it. It sends one tick per second from the shared count until the count reaches zero or the flag
 * is cleared, then sends -1.
 */
package app.countdown;

import util.LogUtils;

import com.ralnerix.instantguess.model.QMCBoolean;

class CountdownTask implements Runnable {
	final CountdownPresenter presenter;
	QMCBoolean runFlag;
	final String threadId;

	CountdownTask(CountdownPresenter presenter,String threadId) {
		this.presenter = presenter;
		this.threadId = threadId;
		runFlag = new QMCBoolean(threadId);
	}

	@Override
	public void run() {
		//执行倒计时操作；
		try {
			presenter.runningTasks.add(runFlag);
			// With 3 seconds it dispatches 3, 2 and 1, then -1 after about three seconds.
			while (runFlag != null && presenter.countdownSeconds > 0 && runFlag.getIsRun()) {
				//每隔1秒回调一次；
				if (presenter.tickEnabled) {
					presenter.dispatchCountdown(presenter.countdownSeconds,threadId);
				}
				Thread.sleep(1000);
				presenter.countdownSeconds--;
			}
			LogUtils.debug(threadId, "updateAgainstData===");
			// -1 is sent even when the flag was cleared, but not when sleep throws, because the
			// exception skips this line.
			presenter.dispatchCountdown(-1,threadId);
		} catch (Exception e) {}
	}
}
