package com.ralnerix.instantguess.component.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

/**
 * The tab row of the news pages: SlidingTabLayout with its colours, text size, dividers and the
 * marker width set from code.
 */
public class SmartTabLayout extends SlidingTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With true the marker spans the tab's text only, not its padding. */
    public void setIndicatorWithoutPadding(boolean withoutPadding) {
        indicatorWithoutPadding = withoutPadding;
        invalidate();
    }

    public void setDefaultTabTextColor(int color) {
        defaultTextColor = color;
        updateTabColors();
    }

    public void setSelectTabTextColor(int color) {
        selectedTextColor = color;
        updateTabColors();
    }

    /** Tab text size in sp. */
    public void setTabTextSize(int sp) {
        textSizeSp = sp;
        updateTabColors();
    }

    /** Colours of the lines between tabs, used in turn. */
    public void setDividerColors(int... colors) {
        dividerColors = colors;
        invalidate();
    }
}
