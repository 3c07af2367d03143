/*
 * Checks CountdownPresenter's listener list from the receiving side. Screen records every tick
 * value it is handed. Each test registers screens through setCallback, starts a two-second
 * countdown, waits until -1 has arrived and then compares the recorded sequences. The second test
 * removes a listener from inside its own tick callback, so it also checks that removal during
 * dispatch does not make the presenter skip the remaining listener for that tick.
 */
package com.ralnerix.instantguess.scores;

import static com.ralnerix.instantguess.TestSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;
import app.countdown.CountdownPresenter;

/** Timers: a screen that hands itself in through setCallback receives the ticks, up to the closing -1. */
@RunWith(RobolectricTestRunner.class)
public class CountdownJoinTest {

    static class Screen implements CountDownCallback, ErrorCallback {
        /**
         * A copy-on-write list lets the await condition read the list while ticks may still be
         * added to it.
         */
        final List<Long> ticks = new CopyOnWriteArrayList<>();

        @Override
        public void onUpdateDownCountTime(long secondCount, String countDownTag) {
            ticks.add(secondCount);
        }

        @Override
        public void errorCallBack(String remoteAddress, String errorCode, String errorMessage, String requestCode) {
        }
    }

    @Test
    public void setCallbackRegistersTheScreenForTheTicks() {
        CountdownPresenter timer = new CountdownPresenter();
        Screen screen = new Screen();
        timer.setCallback(screen);
        timer.start(2, "key");
        await(() -> screen.ticks.contains(-1L));
        // Starting at 2 yields 2, then 1, then the closing -1; the expected sequence holds no 0
        // tick.
        assertEquals(List.of(2L, 1L, -1L), screen.ticks);
    }

    @Test
    public void aScreenLeavingOnATickDoesNotCostTheOthersThatTick() {
        final CountdownPresenter timer = new CountdownPresenter();
        Screen leaving = new Screen() {
            @Override
            public void onUpdateDownCountTime(long secondCount, String countDownTag) {
                super.onUpdateDownCountTime(secondCount, countDownTag);
                // Removing itself here, while the first tick is being dispatched, is the case
                // under test: leaving keeps only 2, and staying must still receive that same tick.
                timer.removeItem(this);
            }
        };
        Screen staying = new Screen();
        timer.setCallback(leaving);
        timer.setCallback(staying);
        timer.start(2, "key");
        await(() -> staying.ticks.contains(-1L));
        assertEquals(List.of(2L), leaving.ticks);
        assertEquals(List.of(2L, 1L, -1L), staying.ticks);
    }
}
