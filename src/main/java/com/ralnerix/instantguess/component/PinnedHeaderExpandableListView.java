package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the header of the group at the top pinned while that group's
 * children scroll under it; the next group's header pushes it up. The header view comes from the
 * {@link HeaderUpdateListener}, which also fills it for the group it stands for. Tapping the pinned
 * header collapses or expands that group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Makes and fills the pinned header. The screens name the pair in several ways; each overrides
     * one "make" and one "fill" method, the others stay empty.
     */
    public interface HeaderUpdateListener {
        default View createPinnedHeaderView() {
            return null;
        }

        default View getPinnedHeader() {
            return null;
        }

        default View createItemView() {
            return null;
        }

        default View createGroupView() {
            return null;
        }

        default View createHeaderView() {
            return null;
        }

        default void updateHeader(View headerView, int groupPosition) {
        }

        default void updatePinnedHeader(View headerView, int groupPosition) {
        }

        default void updateGroupHeader(View headerView, int groupPosition) {
        }

        default void bindGroupView(View headerView, int groupPosition) {
        }

        default void updateHeaderView(View headerView, int groupPosition) {
        }
    }

    private View headerView;
    private int headerWidth;
    private int headerHeight;
    private HeaderUpdateListener headerUpdateListener;
    private OnScrollListener scrollListener;
    private boolean headerTouched;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnHeaderUpdateListener(HeaderUpdateListener listener) {
        headerUpdateListener = listener;
        headerView = null;
        if (listener == null) {
            headerWidth = headerHeight = 0;
            return;
        }
        View view = listener.createPinnedHeaderView();
        if (view == null) view = listener.getPinnedHeader();
        if (view == null) view = listener.createItemView();
        if (view == null) view = listener.createGroupView();
        if (view == null) view = listener.createHeaderView();
        headerView = view;
        if (headerView != null && headerView.getLayoutParams() == null) {
            headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        fillHeader(getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition())));
        requestLayout();
        postInvalidate();
    }

    private void fillHeader(int groupPosition) {
        if (headerView == null || headerUpdateListener == null || groupPosition < 0) {
            return;
        }
        headerUpdateListener.updateHeader(headerView, groupPosition);
        headerUpdateListener.updatePinnedHeader(headerView, groupPosition);
        headerUpdateListener.updateGroupHeader(headerView, groupPosition);
        headerUpdateListener.bindGroupView(headerView, groupPosition);
        headerUpdateListener.updateHeaderView(headerView, groupPosition);
        measureHeader();
    }

    private void measureHeader() {
        if (headerView == null || getMeasuredWidth() == 0) {
            return;
        }
        measureChild(headerView, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerWidth = headerView.getMeasuredWidth();
        headerHeight = headerView.getMeasuredHeight();
        headerView.layout(0, 0, headerWidth, headerHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureHeader();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        measureHeader();
        placeHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerView.getVisibility() == VISIBLE && isHeaderShown()) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    private boolean isHeaderShown() {
        int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        return group >= 0 && getChildCount() > 0;
    }

    /** Fills the header for the first visible group and pushes it up when the next group nears. */
    private void placeHeader() {
        if (headerView == null || getChildCount() == 0) {
            return;
        }
        int firstVisible = getFirstVisiblePosition();
        int group = getPackedPositionGroup(getExpandableListPosition(firstVisible));
        if (group < 0) {
            return;
        }
        fillHeader(group);
        int nextGroupFlat = getFlatListPosition(getPackedPositionForGroup(group + 1));
        View nextGroupView = getChildAt(nextGroupFlat - firstVisible);
        int top = 0;
        if (nextGroupFlat >= firstVisible && nextGroupView != null && nextGroupView.getTop() < headerHeight) {
            top = nextGroupView.getTop() - headerHeight;
        }
        headerView.layout(0, top, headerWidth, top + headerHeight);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (headerView != null && isHeaderShown()) {
            int y = (int) ev.getY();
            boolean onHeader = y >= headerView.getTop() && y <= headerView.getBottom();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    headerTouched = onHeader;
                    if (onHeader) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (headerTouched) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (headerTouched) {
                        headerTouched = false;
                        if (onHeader) {
                            toggleFirstGroup();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    headerTouched = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void toggleFirstGroup() {
        int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        if (group < 0) {
            return;
        }
        if (isGroupExpanded(group)) {
            collapseGroup(group);
        } else {
            expandGroup(group);
        }
        setSelectedGroup(group);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0) {
            placeHeader();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
