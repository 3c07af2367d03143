package com.ralnerix.instantguess.component;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose MATCH_PARENT height, when shown below an anchor, means "down to the bottom of
 * the screen": from Android 7.0 a MATCH_PARENT drop-down would otherwise cover the anchor too.
 */
public class SizedPopupWindow extends PopupWindow {

    private final boolean fillBelow;

    public SizedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        fillBelow = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (fillBelow && Build.VERSION.SDK_INT >= 24) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
