/*
 * A ListView that measures its height in AT_MOST mode with a very large limit, so it takes the
 * full height of all its items. setDispatchTouchEvent stores a flag in a package-private field.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class QmcListView extends ListView {

    boolean dspatchTouchEvent;

    public QmcListView(Context context) {
        super(context);
    }

    public QmcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QmcListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the MeasureSpec's size bits, so the AT_MOST limit is
        // effectively unbounded and every item counts toward the height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    public void setDispatchTouchEvent(boolean isEnable){
        dspatchTouchEvent = isEnable;
    }
}
