/*
 * On each global layout pass, estimates the soft keyboard height from the visible window frame.
 * While the keyboard is up, it scrolls the root so the check layout sits just above it. Once the
 * keyboard is gone, it scrolls back to zero.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class SecretFreeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InstantGuessSecretFreeView owner;

    SecretFreeLayoutListener(InstantGuessSecretFreeView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        owner.mRootView.getWindowVisibleDisplayFrame(r);//获取当前窗口可视区域大小
        int screenHeight = owner.mRootView.getRootView().getHeight();//获取屏幕可用高度
        int keypadHeight = screenHeight - r.bottom;
        if (keypadHeight > 100) {//说明键盘是显示状态
            int[] locationOne = new int[2];
            owner.checkSecretFreeLayout.getLocationInWindow(locationOne);
            // For example, a panel bottom at 1500 with a visible bottom at 1200 scrolls by 300; a
            // negative result scrolls the other way.
            int scrollHeight = locationOne[1] + owner.checkSecretFreeLayout.getHeight() - r.bottom;
            if (scrollHeight != 0) {
                owner.mRootView.scrollTo(0, scrollHeight);
            }

        } else {//说明键盘是隐藏状态
            owner.mRootView.scrollTo(0, 0);
        }
    }
}
