/*
 * A GridView that always measures its height in AT_MOST mode with a very large limit, so it sizes
 * itself to fit all its rows rather than scrolling them within a fixed height.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class QmcGridView extends GridView {
    public QmcGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QmcGridView(Context context) {
        super(context);
    }

    public QmcGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits in a
        // MeasureSpec, so the height limit never cuts rows off.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
