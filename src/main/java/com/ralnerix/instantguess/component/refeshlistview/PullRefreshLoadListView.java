/*
 * Tracks the finger itself in onTouchEvent. At the top of the list, a downward move grows a header
 * row by the finger distance divided by 1.8; on lift, a header at or past 56 dp starts a refresh
 * and a shorter one collapses. At the end of the list, an upward move that cannot scroll further
 * arms the footer, and the lift starts load-more, as a tap on the footer does. The refreshing and
 * loading flags stop either from starting twice, and the stop methods clear them and tell the
 * listener once.
 */
package com.ralnerix.instantguess.component.refeshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down refresh and load-more. Pulled down at its top, a header opens
 * (下拉刷新 / 松开刷新 / 正在刷新... with the last refresh time); let go past its height, the
 * listener's refresh runs until {@link #stopRefresh()}. With load enabled a footer (查看更多)
 * ends the list; reaching it by a pull up or a tap loads more until {@link #stopLoadMore()}.
 */
public class PullRefreshLoadListView extends ListView {

    /**
     * Told about refresh and load-more. Screens override the names they use: onRefresh or
     * onRefreshRequested for a refresh, onLoadMore or onLoadMoreRequested for the next page;
     * onLoadFinished when loading stops.
     */
    public interface LoadMoreListener {
        default void onRefresh() {
        }

        default void onRefreshRequested() {
        }

        default void onLoadMore() {
        }

        default void onLoadMoreRequested() {
        }

        default void onLoadFinished() {
        }
    }

    /**
     * The finger moves 1.8 px for each pixel the header grows: opening a 56 dp header at density 3
     * (168 px) takes about 302 px of drag.
     */
    private static final float RESISTANCE = 1.8f;

    private final LinearLayout headerView;
    private final TextView headerText;
    private final TextView headerTime;
    private final TextView footerView;
    private final int headerHeight;
    private LoadMoreListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means there is no previous position; it is set at each lift, so the next gesture starts
     * from its own y.
     */
    private float lastY = -1;
    private boolean releaseToLoad;
    private boolean pulling;

    public PullRefreshLoadListView(Context context) {
        this(context, null);
    }

    public PullRefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The height the header must reach for a release to refresh, and the height it is held at
        // while refreshing.
        headerHeight = (int) (56 * density);

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headerText.setText("下拉刷新");
        headerTime = new TextView(context);
        headerTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        headerTime.setVisibility(GONE);
        headerView.addView(headerText);
        headerView.addView(headerTime);
        // ListView measures a row of height 0 as wrap_content, so the header's height is set
        // inside a wrapping row (a LinearLayout keeps 0 as 0).
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout headerRow = new LinearLayout(context);
        headerRow.addView(headerView);
        // Added as a row that cannot be selected, so the header is not an item the user can pick.
        addHeaderView(headerRow, null, false);

        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        footerView.setText("查看更多");
        footerView.setMinHeight((int) (44 * density));
        footerView.setVisibility(GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer is an adapter footer that is only hidden, so it still counts in getCount.
        addFooterView(footerView, null, false);
    }

    public void setXListViewListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!enable) {
            // Turning refresh off also closes a header that is open.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        footerView.setText("查看更多");
    }

    /** Shown under the header text as the time of the last refresh. */
    public void setRefreshTime(String time) {
        headerTime.setText("最后更新：" + time);
        headerTime.setVisibility(VISIBLE);
    }

    public void stopRefresh() {
        // onLoadFinished fires only when a refresh was running, so extra stop calls do not report
        // twice; the header is reset and closed either way.
        if (refreshing) {
            refreshing = false;
            notifyFinished();
        }
        headerText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        // Same rule as in stopRefresh: the listener hears onLoadFinished only when a load was
        // running.
        if (loading) {
            loading = false;
            notifyFinished();
        }
        footerView.setText("查看更多");
    }

    public void stopAll() {
        stopRefresh();
        stopLoadMore();
    }

    private void notifyFinished() {
        if (listener != null) {
            listener.onLoadFinished();
        }
    }

    /**
     * Reads the requested height from the layout params, which hold the latest value right after
     * setHeaderHeight, even before the next layout pass.
     */
    private int headerHeightNow() {
        return headerView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // Clamped at 0, so an upward move larger than the open header just closes it.
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private void startRefresh() {
        refreshing = true;
        headerText.setText("正在刷新...");
        setHeaderHeight(headerHeight);
        if (listener != null) {
            // Both request callbacks are called; a listener overrides the name it uses, and the
            // other stays the empty default.
            listener.onRefresh();
            listener.onRefreshRequested();
        }
    }

    private void startLoadMore() {
        // A footer tap and a pull-up release both end here; a second load, or a load during a
        // refresh, is ignored.
        if (!pullLoadEnabled || loading || refreshing) {
            return;
        }
        loading = true;
        footerView.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
            listener.onLoadMoreRequested();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose down event was not seen here: the first event then sets the
        // starting position.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // A pull-down applies only at the first row and when not refreshing. Once the
                // header is open, upward moves also come here, so they shrink the header instead
                // of scrolling the list.
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeightNow() > 0 || deltaY > 0)) {
                    // Example: a downward move of 90 px adds 50 px to the header.
                    setHeaderHeight(headerHeightNow() + (int) (deltaY / RESISTANCE));
                    headerText.setText(headerHeightNow() >= headerHeight ? "松开刷新" : "下拉刷新");
                    // Keeps the header row at the top of the list while it grows.
                    setSelection(0);
                    pulling = true;
                    // The move is used without passing it to ListView, so the list does not scroll
                    // during the pull.
                    return true;
                }
                // Armed only for an upward move while the last adapter position (the footer) is
                // shown and the list cannot scroll further. It is worked out again on every move,
                // so moving back down disarms it.
                releaseToLoad = pullLoadEnabled && !loading && deltaY < 0
                        && getLastVisiblePosition() == getCount() - 1 && !canScrollVertically(1);
                if (releaseToLoad) {
                    footerView.setText("松开加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // An open header decides the release: at or past full height it refreshes, and if
                // shorter it collapses. The footer is checked only when no header is open.
                if (pullRefreshEnabled && !refreshing && headerHeightNow() > 0) {
                    if (headerHeightNow() >= headerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (releaseToLoad) {
                    startLoadMore();
                }
                releaseToLoad = false;
                if (pulling) {
                    // The pull was ours: the list must not take the lift as a tap on a row.
                    pulling = false;
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        // Every other event still reaches ListView, so normal scrolling and clicks keep working;
        // the lift of a pull handled here arrives as a cancel.
        return super.onTouchEvent(ev);
    }
}
