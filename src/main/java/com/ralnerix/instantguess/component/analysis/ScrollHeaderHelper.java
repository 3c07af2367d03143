package com.ralnerix.instantguess.component.analysis;

import android.app.Activity;
import android.view.View;

/**
 * Moves the floating team header of an analysis page with the collapsing app bar: as the bar
 * collapses over totalRange pixels the header follows it up and fades out. After its texts
 * change, refresh() lays it out and applies the last offset again.
 */
public class ScrollHeaderHelper {

    private final View header;
    private final int totalRange;
    private int lastOffset;

    private ScrollHeaderHelper(View header, int totalRange) {
        this.header = header;
        this.totalRange = totalRange;
    }

    public static ScrollHeaderHelper create(Activity activity, View header, int totalRange) {
        return new ScrollHeaderHelper(header, totalRange);
    }

    /**
     * verticalOffset is the app bar's offset: 0 when expanded, negative while collapsing.
     */
    public void updateOffset(int verticalOffset) {
        lastOffset = verticalOffset;
        float fraction = totalRange <= 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) totalRange);
        header.setTranslationY(verticalOffset / 2f);
        header.setAlpha(1f - fraction);
    }

    public void setOffset(int verticalOffset) {
        updateOffset(verticalOffset);
    }

    public void refresh() {
        header.requestLayout();
        updateOffset(lastOffset);
    }

    public void update() {
        refresh();
    }
}
