package presenter;

import com.ralnerix.instantguess.model.QMCBoolean;

import app.callback.CountdownListener;
import app.countdown.BasePresenter;

/**
 * Second countdowns on a background thread, each under its caller's tag. Every listener hears
 * -1 when a countdown runs out (not when it is stopped); the seconds in between are reported only
 * while ticks are on (setRunning / setCountdownEnabled / setRepeat).
 */
public class CommonService extends BasePresenter<CountdownListener> {

    volatile boolean tickEnabled = true;

    public void setCountdownListener(CountdownListener listener) {
        addItem(listener);
    }

    public void addCountdownListener(CountdownListener listener) {
        addItem(listener);
    }

    public void addListener(CountdownListener listener) {
        addItem(listener);
    }

    public void removeCountdownListener(CountdownListener listener) {
        removeItem(listener);
    }

    public void removeListener(CountdownListener listener) {
        removeItem(listener);
    }

    public void setRunning(boolean tickEnabled) {
        this.tickEnabled = tickEnabled;
    }

    public void setCountdownEnabled(boolean tickEnabled) {
        this.tickEnabled = tickEnabled;
    }

    public void setRepeat(boolean tickEnabled) {
        this.tickEnabled = tickEnabled;
    }

    public void schedule(long seconds, String tag) {
        startCountdown(seconds, tag);
    }

    /** Next refresh after seconds, heard as the countdown's end (-1) under tag. */
    public void scheduleRefresh(long seconds, String tag) {
        startCountdown(seconds, tag);
    }

    public void cancelRefresh(String tag) {
        stopCountdown(tag);
    }

    public void startCountdown(final long seconds, final String tag) {
        final QMCBoolean runFlag = new QMCBoolean(tag);
        runningTasks.add(runFlag);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    long left = seconds;
                    while (left > 0 && runFlag.getIsRun()) {
                        if (tickEnabled) {
                            dispatch(left, tag);
                        }
                        Thread.sleep(1000);
                        left--;
                    }
                    // A stopped countdown ends silently, so stop-and-restart never fires an end.
                    if (runFlag.getIsRun()) {
                        dispatch(-1, tag);
                    }
                    runningTasks.remove(runFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void stopCountdown() {
        stopAll();
    }

    public void stopCountdown(String tag) {
        stopByThreadId(tag);
    }

    final void dispatch(long seconds, String tag) {
        for (CountdownListener listener : new java.util.ArrayList<CountdownListener>(items)) {
            listener.onCountdown(seconds, tag);
        }
    }
}
