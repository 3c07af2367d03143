package com.ralnerix.instantguess.component.mzbanner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private final static float minScale = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleY(minScale);

        } else if (position <= 1) { // [-1,1] Modify the default slide transition to shrink the page as well
            // Only within 0.1 of the centre does the scale exceed 0.9. For example, 0.05 gives
            // 0.95 and 0.5 gives 0.9, the same as off-screen pages.
            float scale = Math.max(minScale, 1 - Math.abs(position));
            view.setScaleY(scale);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleY(minScale);
        }
    }
}
