/*
 * Drives the spring-back of PullToRefreshLayout. Each handled message moves pullDownY or pullUpY
 * back toward zero by a speed that grows with the pull distance, and then requests a layout. It
 * reads and writes the layout's fields directly, and cancels its timer once the offset reaches
 * zero or the hold point.
 */
package com.ralnerix.instantguess.component;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final PullToRefreshLayout owner;

    RefreshHandler(PullToRefreshLayout owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // 回弹速度随拉动距离变化
        owner.MOVE_SPEED = (float) (8 + 5 * Math.tan(Math.PI / 2
                / owner.getMeasuredHeight()
                * (owner.pullDownY + Math.abs(owner.pullUpY))));
        // When released in state 2 with pullDownY at or below refreshDist, the pull is pinned to
        // refreshDist and the timer is stopped.
        if (!owner.isTouch) {
            // 悬停在刷新距离
            if (owner.state == 2 && owner.pullDownY <= owner.refreshDist) {
                owner.pullDownY = owner.refreshDist;
                owner.timer.cancel();

            }

        }
        // Only one direction moves per message, and a downward pull takes priority over an upward
        // one.
        if (owner.pullDownY > 0)
            owner.pullDownY -= owner.MOVE_SPEED;
        else if (owner.pullUpY < 0)
            owner.pullUpY += owner.MOVE_SPEED;
        // Overshoot past zero is clamped to 0; states 2 and 4 are kept, and any other state
        // returns to 0.
        if (owner.pullDownY < 0) {
            // 已完成回弹
            owner.pullDownY = 0;

            if (owner.state != 2 && owner.state != 4)
                owner.changeState(0);

            owner.timer.cancel();


            owner.requestLayout();

        }
        // The same clamp and state rule applied to an upward pull that overshot past zero.
        if (owner.pullUpY > 0) {
            // 已完成回弹
            owner.pullUpY = 0;

            if (owner.state != 2 && owner.state != 4)
                owner.changeState(0);

            owner.timer.cancel();
            owner.requestLayout();


        }
        // 刷新布局,会自动调用onLayout
        owner.requestLayout();
        //  没有拖动时,停止定时器刷新
        if (owner.pullDownY + Math.abs(owner.pullUpY) == 0) {
            owner.timer.cancel();
        }
    }

}
