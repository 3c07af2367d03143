/*
 * Blocks every touch so the pager never moves by swipe, and turns the one-argument page switch
 * into a jump without the slide animation.
 */
package com.ralnerix.instantguess.component.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that is not swiped: its pages change only from code (its tab row).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent lets touches reach the child pages instead of
        // being taken as a drag.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll off; callers of the two-argument overload still choose for
        // themselves.
        super.setCurrentItem(item, false);
    }
}
