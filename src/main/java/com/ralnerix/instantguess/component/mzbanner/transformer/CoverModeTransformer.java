/*
 * Scales and shifts ViewPager pages so the centred page shows at maxScale while its neighbours
 * shrink to minScale and slide inward toward it. The first calls cache a padding ratio from the
 * pager and an edge shift from the page width. After that, every call maps the page's position to
 * an X scale, a Y scale and an X translation.
 */
package com.ralnerix.instantguess.component.mzbanner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverModeTransformer implements ViewPager.PageTransformer {

    private float edgeTranslation = 0f;
    private float pageWidth = 0f;
    private float paddingRatio = 0f;
    // 缩放比例范围
    private float maxScale = 1f;
    private float minScale = 0.9f;
    // 偏移量
    private int extraOffset;

    private ViewPager viewPager;

    public CoverModeTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    public void transformPage(View page, float position) {

        if (paddingRatio == 0f) {
            final float paddingLeft = viewPager.getPaddingLeft();
            final float paddingRight = viewPager.getPaddingRight();
            final float measuredWidth = viewPager.getMeasuredWidth();
            // E.g. left and right padding 60 with width 1080 gives 60/960 = 0.0625; a left padding
            // of 0 keeps the ratio at 0, so it is recomputed on each call.
            final float ratio = paddingLeft / (measuredWidth - paddingLeft - paddingRight);
            paddingRatio = ratio;
        }

        position = position - paddingRatio;//只是为兼容有padding的时候，如果没有padding，无需减去paddingRatio

        if (pageWidth == 0f) {
            pageWidth = page.getWidth();
            // With scales 1 and 0.9 and a 1000px page: (2-1-0.9)*1000/2 = 50px.
            edgeTranslation = (2 - maxScale - minScale) * pageWidth / 2;
        }

        if (position <= -1) {
            page.setTranslationX(edgeTranslation + extraOffset);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            // Linear in the distance from the centre: position 0.5 gives 0.9 + 0.1*0.5 = 0.95.
            final float scaleFactor = (maxScale - minScale) * Math.abs((1 - Math.abs(position)));
            final float translate = -position * edgeTranslation;

            // extraOffset ramps in from -0.5 and is whole at -1, matching the off-screen branch so
            // the page does not jump there.
            if (position <= -0.5) {//在-1，-0.5之间
                float offset = Math.abs(Math.abs(position) - 0.5f);
                page.setTranslationX(translate + ((float) extraOffset * offset / 0.5f));
            } else if (position <= 0) {//在-0.5--》0之间
                page.setTranslationX(translate);
            } else if (position >= 0.5) {//在0.5，1之间
                float offset = Math.abs(Math.abs(position) - 0.5f);
                page.setTranslationX(translate - ((float) extraOffset * offset / 0.5f));
            } else {//在0--》0.5之间
                page.setTranslationX(translate);
            }

            page.setScaleX(minScale + scaleFactor);
            page.setScaleY(minScale + scaleFactor);

        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-edgeTranslation - extraOffset);
        }
    }

}
