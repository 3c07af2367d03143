/*
 * Touch listener for the BdGG event filter screen that consumes every touch on its view by always
 * returning true.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener
        implements View.OnTouchListener
{
    final BdGGEventFilterActivity activity;

    ScrollTouchListener(BdGGEventFilterActivity paramBdGGEventFilterActivity) {
        activity = paramBdGGEventFilterActivity;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        return true;
    }
}
