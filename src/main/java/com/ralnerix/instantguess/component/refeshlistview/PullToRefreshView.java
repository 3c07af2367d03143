package com.ralnerix.instantguess.component.refeshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout whose first child is a pull-down header (下拉刷新 / 松开刷新 / 正在刷新... and
 * the last update time) kept above the top. When the content under it shows its top, pulling
 * down brings the header in; let go past its height, the {@link PullRefreshCallback} runs and the
 * header stays until {@link #onHeaderRefreshComplete()}. {@link #addHeaderView()} puts the header
 * back after removeAllViews().
 */
public class PullToRefreshView extends LinearLayout {

    /** Told when a pull starts a refresh. */
    public interface PullRefreshCallback {
        void onRefresh(PullToRefreshView view);
    }

    private static final float RESISTANCE = 0.5f;

    private final LinearLayout headerView;
    private final TextView headerText;
    private final TextView headerTime;
    private final int headerHeight;
    private final int touchSlop;
    private PullRefreshCallback callback;
    private boolean refreshing;
    private float downY;
    private float lastY;
    private boolean dragging;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (56 * getResources().getDisplayMetrics().density);
        headerView = new LinearLayout(context);
        headerView.setOrientation(VERTICAL);
        headerView.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headerText.setText("下拉刷新");
        headerTime = new TextView(context);
        headerTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        headerTime.setVisibility(GONE);
        headerView.addView(headerText);
        headerView.addView(headerTime);
        addHeaderView();
    }

    /** Puts the (hidden) pull-down header in as the first child. */
    public void addHeaderView() {
        if (headerView.getParent() == this) {
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        lp.topMargin = refreshing ? 0 : -headerHeight;
        addView(headerView, 0, lp);
    }

    public void setOnHeaderRefreshListener(PullRefreshCallback callback) {
        this.callback = callback;
    }

    /** Shown under the header text as the time of the last update. */
    public void setLastUpdated(String time) {
        headerTime.setText("最后更新：" + time);
        headerTime.setVisibility(VISIBLE);
    }

    /** Ends the refresh: the header goes back above the top. */
    public void onHeaderRefreshComplete() {
        refreshing = false;
        headerText.setText("下拉刷新");
        setHeaderTop(-headerHeight);
    }

    public void stopAll() {
        onHeaderRefreshComplete();
    }

    private int headerTop() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderTop(int top) {
        if (headerView.getParent() != this) {
            return;
        }
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.topMargin = Math.max(-headerHeight, top);
        headerView.setLayoutParams(lp);
    }

    /** The content under the header: the first visible child after it. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private boolean contentAtTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && callback != null && headerView.getParent() == this
                        && ev.getRawY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                    lastY = ev.getRawY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float delta = (ev.getRawY() - lastY) * RESISTANCE;
                    lastY = ev.getRawY();
                    setHeaderTop(headerTop() + (int) delta);
                    headerText.setText(headerTop() >= 0 ? "松开刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (headerTop() >= 0) {
                        refreshing = true;
                        headerText.setText("正在刷新...");
                        setHeaderTop(0);
                        callback.onRefresh(this);
                    } else {
                        setHeaderTop(-headerHeight);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging || super.onTouchEvent(ev);
    }
}
