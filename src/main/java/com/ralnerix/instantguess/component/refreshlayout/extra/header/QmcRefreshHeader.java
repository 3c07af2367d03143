/*
 * Builds a horizontal row of a loading icon and a status line, driven by SmoothRefreshLayout
 * through its RefreshHeader callbacks. The four texts are fixed at construction, so a subclass
 * such as the footer passes its own set through the protected constructor. While the drag is in
 * the prepare state the text moves between the pull and release texts; it shows the refreshing
 * text when a refresh begins and the complete text when it ends, and onReset returns it to the
 * pull text. The icon animates only between onRefreshBegin and onRefreshComplete or onReset.
 */
package com.ralnerix.instantguess.component.refreshlayout.extra.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

import app.refresh.RefreshHeader;
import indicator.RefreshIndicator;

/**
 * The app's pull-down header: the loading animation and a line of text that follows the pull
 * (下拉刷新, 释放立即刷新, 正在刷新..., 刷新完成).
 */
public class QmcRefreshHeader extends LinearLayout implements RefreshHeader<RefreshIndicator> {

    private final ImageView loadingView;
    private final TextView stateText;
    private final String pullText;
    private final String releaseText;
    private final String refreshingText;
    private final String completeText;

    public QmcRefreshHeader(Context context) {
        this(context, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }

    protected QmcRefreshHeader(Context context, String pullText, String releaseText, String refreshingText,
                               String completeText) {
        super(context);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.refreshingText = refreshingText;
        this.completeText = completeText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and scaled by the screen density, truncated to whole pixels; at
        // density 3 the row is at least 132 px high and the icon is 72 px square.
        int minHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMinimumHeight(minHeight);
        loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.loading_animation);
        int icon = (int) (24 * getResources().getDisplayMetrics().density);
        addView(loadingView, new LayoutParams(icon, icon));
        stateText = new TextView(context);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        stateText.setTextColor(0xFF999999);
        stateText.setText(pullText);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap is a third of the icon size, so it scales with density: a 72 px icon gives a 24
        // px margin.
        textParams.leftMargin = icon / 3;
        addView(stateText, textParams);
    }

    @Override
    public int getType() {
        return TYPE_NORMAL;
    }

    @Override
    public int getStyle() {
        return TYPE_NORMAL;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public View getView() {
        // The header is its own view, so the layout adds this LinearLayout directly.
        return this;
    }

    @Override
    public void onReset(SmoothRefreshLayout refreshLayout) {
        stopAnimation();
        stateText.setText(pullText);
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {
        stateText.setText(pullText);
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout refreshLayout, byte status, RefreshIndicator indicator) {
        // Only the prepare (dragging) state switches the text; in other states the refreshing or
        // complete text set by the other callbacks is left as it is.
        if (status == STATE_PREPARE) {
            stateText.setText(indicator.isOverOffsetToRefresh() ? releaseText : pullText);
        }
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout refreshLayout, byte status, RefreshIndicator indicator) {
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, RefreshIndicator indicator) {
        stateText.setText(refreshingText);
        // The type check means a plain image drawable is never cast; in that case only the text
        // changes.
        if (loadingView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getDrawable()).start();
        }
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {
        stopAnimation();
        stateText.setText(completeText);
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, RefreshIndicator indicator) {
    }

    /**
     * Shared by onReset and onRefreshComplete, so a refresh cut short by a reset also stops
     * animating.
     */
    private void stopAnimation() {
        if (loadingView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getDrawable()).stop();
        }
    }
}
