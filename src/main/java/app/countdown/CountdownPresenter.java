package app.countdown;

import app.callbacks.CountDownCallback;

/**
 * Counts down on a background thread and pushes each remaining second to every registered
 * CountDownCallback.
 */
public class CountdownPresenter extends BasePresenter<CountDownCallback> {
	long countdownSeconds = 0;
	boolean tickEnabled = true;
	
	public void setTickEnabled(boolean tickEnabled) {
		this.tickEnabled = tickEnabled;
	}

	/**
	 * Overwrites the shared count, which any task already running also reads and decrements.
	 */
	public void startCountdown(long seconds,String threadId) {
		//设置倒计时时间；
		this.countdownSeconds = seconds;

		//启动后台线程执行；
		runInBackground(new CountdownTask(this,threadId));
	}

	public void dispatchCountdown(long seconds,String threadId) {
		for(CountDownCallback item : items) {
			item.onUpdateDownCountTime(seconds,threadId);
		}
	}
}
