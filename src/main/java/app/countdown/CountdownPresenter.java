/*
 * Counts down one shared second value and sends each tick to every registered CountDownCallback.
 * startCountdown stores the seconds and hands a CountdownTask to the executor; the task decrements
 * the count and calls dispatchCountdown. tickEnabled only mutes ticks and does not pause the
 * count. The start, stop and register aliases all lead into these few methods.
 */
package app.countdown;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;

import java.util.ArrayList;
import java.util.List;

public class CountdownPresenter extends BasePresenter<CountDownCallback> {
	long countdownSeconds = 0;
	boolean tickEnabled = true;
	
	public void setTickEnabled(boolean tickEnabled) {
		this.tickEnabled = tickEnabled;
	}

	/**
	 * Every task reads and decrements the one shared countdownSeconds, so starting again resets
	 * the value that any task still running counts from.
	 */
	public void startCountdown(long seconds,String threadId) {
		//设置倒计时时间；
		this.countdownSeconds = seconds;

		//启动后台线程执行；
		runInBackground(new CountdownTask(this,threadId));
	}

	/**
	 * Screens hand themselves in through setCallback (as ErrorCallback or only as CountDownCallback),
	 * addCallback, addCountDownCallback or setCountDownCallback: each also registers the screen
	 * for the ticks.
	 */
	@Override
	public void setCallback(ErrorCallback callback) {
		super.setCallback(callback);
		// Casting to Object selects the other overload, which registers the callback for ticks
		// only if it also implements CountDownCallback.
		setCallback((Object) callback);
	}

	public void setCallback(Object callback) {
		if (callback instanceof CountDownCallback) addItem((CountDownCallback) callback);
	}

	public void addCallback(CountDownCallback callback) { addItem(callback); }

	public void addCountDownCallback(CountDownCallback callback) { addItem(callback); }

	public void setCountDownCallback(CountDownCallback callback) { addItem(callback); }

	public void removeCallback(CountDownCallback callback) { removeItem(callback); }

	@Override
	public synchronized void addItem(CountDownCallback item) { super.addItem(item); }

	@Override
	public synchronized void removeItem(CountDownCallback item) { super.removeItem(item); }

	public void start(long seconds, String threadId) { startCountdown(seconds, threadId); }

	public void setRunning(boolean running) { setTickEnabled(running); }

	public void setStopped(boolean stopped) { setTickEnabled(!stopped); }

	public void stop() { stopAll(); }

	public void stopCountdown() { stopAll(); }

	public void cancelCountdown() { stopAll(); }

	public void dispatchCountdown(long seconds,String threadId) {
		List<CountDownCallback> snapshot;
		synchronized (this) {
			// The copy is taken under the lock so callbacks can add or remove themselves during
			// delivery without disturbing the loop.
			snapshot = new ArrayList<>(items);
		}
		for(CountDownCallback item : snapshot) {
			item.onUpdateDownCountTime(seconds,threadId);
		}
	}
}
