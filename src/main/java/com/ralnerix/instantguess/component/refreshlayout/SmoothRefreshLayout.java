/*
 * Lays out the content at its normal place shifted by the indicator's offset, with the header just
 * above it and the footer just below the layout's inner bottom. A positive offset therefore
 * reveals the header and a negative one the footer. Touch handling takes a vertical move past the
 * touch slop when the touched view cannot scroll further that way, then turns finger distance into
 * offset at half rate. moveTo is the one place where the offset changes and the views and
 * listeners are told. release and refreshComplete animate the offset to a held position or to
 * zero, and onSettled returns the state to initial once it rests at zero.
 */
package com.ralnerix.instantguess.component.refreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.refresh.RefreshHeader;
import indicator.RefreshIndicator;

/**
 * Pull to refresh and pull to load more around one content view (the child from the layout). A
 * header set with {@link #setHeaderView} appears above the content when it is pulled down at its
 * top; let go past the header's height, the layout refreshes: the listener's onRefreshBegin(true)
 * runs and the header stays (with keep-refresh-view) until {@link #refreshComplete()}. A footer set
 * with {@link #setFooterView} does the same for a pull up at the bottom (onRefreshBegin(false))
 * unless load-more is disabled.
 */
public class SmoothRefreshLayout extends ViewGroup {

    /** Told when a refresh (true) or a load (false) starts, and when it has completed. */
    public interface OnRefreshListener {
        void onRefreshBegin(boolean isRefresh);

        void onRefreshComplete(boolean isSuccessful);
    }

    /** Told the state and the indicator every time the content moves. */
    public interface OnUIPositionChangedListener {
        void onHeaderPositionChanged(byte status, RefreshIndicator indicator);
    }

    /**
     * Half the finger distance becomes offset: a 100 px drag moves the content 50 px.
     */
    private static final float RESISTANCE = 0.5f;
    /**
     * Duration of every move animation, in milliseconds.
     */
    private static final int ANIMATION_MS = 250;

    /**
     * Holds the current offset and the measured header and footer heights; release asks it whether
     * a pull went far enough to refresh.
     */
    private final RefreshIndicator indicator = new RefreshIndicator();
    private final List<OnUIPositionChangedListener> positionListeners = new ArrayList<>();
    private final int touchSlop;
    private RefreshHeader<RefreshIndicator> header;
    private RefreshHeader<RefreshIndicator> footer;
    private OnRefreshListener refreshListener;
    private View content;
    private boolean disableRefresh;
    /**
     * Load-more starts disabled; setDisableLoadMore(false) is needed before the footer can be
     * pulled.
     */
    private boolean disableLoadMore = true;
    private boolean keepRefreshView;
    private boolean disableWhenAnotherDirectionMove;
    /**
     * Goes from STATE_INIT or STATE_RESET to STATE_PREPARE when a drag starts, to STATE_REFRESHING
     * on a far-enough release, to STATE_COMPLETE in refreshComplete, and back to STATE_INIT in
     * onSettled.
     */
    private byte status = RefreshHeader.STATE_INIT;
    /**
     * True while the running refresh came from the footer; it picks the footer in refreshComplete
     * and the held position on a repeat release.
     */
    private boolean loading;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * Once the gesture turns sideways this stays set for the rest of it, until the next down
     * event.
     */
    private boolean otherDirection;
    private ValueAnimator animator;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration ----

    @SuppressWarnings("unchecked")
    public void setHeaderView(RefreshHeader header) {
        if (this.header != null) {
            // The previous header view is taken out, so only one header view stays among the
            // children.
            removeView(this.header.getView());
        }
        this.header = header;
        addRefreshView(header.getView());
    }

    @SuppressWarnings("unchecked")
    public void setFooterView(RefreshHeader footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addRefreshView(footer.getView());
    }

    private void addRefreshView(View view) {
        // A view can have only one parent, and addView throws for a view that is still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void addOnUIPositionChangedListener(OnUIPositionChangedListener listener) {
        // Each listener is kept once, however often it is added.
        if (!positionListeners.contains(listener)) {
            positionListeners.add(listener);
        }
    }

    public void setDisableRefresh(boolean disable) {
        disableRefresh = disable;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    /**
     * Over-scroll (a fling carrying the content past its ends) is not done by this layout; every
     * screen turns it off, which is how the layout behaves anyway.
     */
    public void setEnableOverScroll(boolean enable) {
    }

    /** Keeps the header (or footer) in view while refreshing instead of hiding it at once. */
    public void setEnableKeepRefreshView(boolean keep) {
        keepRefreshView = keep;
    }

    /** Ignores a gesture that starts sideways (e.g. paging a ViewPager inside). */
    public void setDisableWhenAnotherDirectionMove(boolean disable) {
        disableWhenAnotherDirectionMove = disable;
    }

    public boolean isRefreshing() {
        return status == RefreshHeader.STATE_REFRESHING;
    }

    /** Ends the refresh or load in progress and moves the content back. */
    public void refreshComplete() {
        if (status != RefreshHeader.STATE_REFRESHING) {
            // Outside a refresh this only brings moved content home, and not while the finger
            // still holds it.
            if (indicator.getOffset() != 0 && !dragging) {
                animateTo(0);
            }
            return;
        }
        // STATE_COMPLETE lets onSettled reset the views once the offset reaches 0, after the
        // animation ends.
        status = RefreshHeader.STATE_COMPLETE;
        // The footer is told when the refresh came from a pull up.
        RefreshHeader<RefreshIndicator> view = loading ? footer : header;
        if (view != null) {
            view.onRefreshComplete(this, true);
        }
        if (refreshListener != null) {
            refreshListener.onRefreshComplete(true);
        }
        // When keep-refresh-view is off the offset is already 0, so animateTo goes straight to
        // onSettled.
        animateTo(0);
    }

    // ---- layout ----

    private View content() {
        // The cached content is searched for again once it is no longer a child of this layout.
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The first child that is neither the header view nor the footer view is the
                // content.
                if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View body = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == body) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                // The header and footer get an unspecified height, so they take their natural
                // height, which is recorded in the indicator below as the pull distance.
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact height, the layout is as tall as the content plus padding, capped
            // by an AT_MOST limit.
            height = body != null ? body.getMeasuredHeight() + getPaddingTop() + getPaddingBottom() : 0;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && body != null) {
            width = body.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
        // The heights are recorded after measuring, so the targets in release follow the measured
        // size of the header and footer.
        indicator.setHeaderHeight(header != null ? header.getView().getMeasuredHeight() : 0);
        indicator.setFooterHeight(footer != null ? footer.getView().getMeasuredHeight() : 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = indicator.getOffset();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View body = content();
        if (body != null) {
            // Example: offset 40 with a 56 px header puts the content 40 px lower and spans the
            // header from top-16 to top+40, so its bottom 40 px show.
            body.layout(left, top + offset, left + body.getMeasuredWidth(), top + offset + body.getMeasuredHeight());
        }
        if (header != null) {
            View h = header.getView();
            h.layout(left, top + offset - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top + offset);
        }
        if (footer != null) {
            View f = footer.getView();
            // The footer starts at the layout's inner bottom; a negative offset raises it into
            // view together with the content.
            int bottom = getMeasuredHeight() - getPaddingBottom() + offset;
            f.layout(left, bottom, left + f.getMeasuredWidth(), bottom + f.getMeasuredHeight());
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        // No new pull starts while a refresh is running; the content then moves only by animation.
        return !disableRefresh && header != null && !isRefreshing();
    }

    private boolean canPullUp() {
        return !disableLoadMore && footer != null && !isRefreshing();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                otherDirection = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture has gone sideways, the children keep all of its events.
                if (otherDirection) {
                    return false;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // When that option is on, a horizontal move beyond the slop that is larger than
                // the vertical one marks the gesture as sideways.
                if (disableWhenAnotherDirectionMove && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    otherDirection = true;
                    return false;
                }
                // A move down by more than the slop pulls the header only if no view under the
                // touch point can scroll further toward its top; the test for a move up mirrors it
                // with the footer.
                if (dy > touchSlop && canPullDown() && !canScroll(this, (int) downX, (int) downY, -1)) {
                    startDrag(ev);
                } else if (dy < -touchSlop && canPullUp() && !canScroll(this, (int) downX, (int) downY, 1)) {
                    startDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children and sends it to
        // onTouchEvent.
        return dragging;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastY = ev.getY();
        if (animator != null) {
            animator.cancel();
        }
        // Preparation is announced only at the start of a pull cycle, not when a drag picks up
        // content that is already moved or refreshing.
        if (status == RefreshHeader.STATE_INIT || status == RefreshHeader.STATE_RESET) {
            status = RefreshHeader.STATE_PREPARE;
            // A downward drag from rest, or one with the header showing, prepares the header; any
            // other drag prepares the footer.
            RefreshHeader<RefreshIndicator> view = indicator.getOffset() >= 0 && lastY >= downY ? header : footer;
            if (view != null) {
                view.onRefreshPrepare(this);
            }
        }
        // Stops enclosing scrolling views from taking the gesture while the pull lasts.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                // Claims the down event only when some pull is possible, so that later moves still
                // arrive here when no child took the gesture.
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                        startDrag(ev);
                    }
                    return dragging;
                }
                // lastY advances by the finger distance that delta stands for, so the rounding
                // carries over: a 3 px move gives delta 2 and moves lastY by 4, and a further 1 px
                // move then gives 0.
                int delta = Math.round((ev.getY() - lastY) * RESISTANCE);
                lastY += delta / RESISTANCE;
                int offset = indicator.getOffset() + delta;
                // With the header side showing, or a downward move from 0, the offset stays at 0
                // or above, so pulling back past rest stops at 0 instead of showing the footer. If
                // the header may not be pulled and nothing shows, the content stays put.
                if (indicator.getOffset() > 0 || (indicator.getOffset() == 0 && delta > 0)) {
                    offset = canPullDown() || indicator.getOffset() > 0 ? Math.max(0, offset) : 0;
                } else {
                    // The footer side mirrors this: the offset stays at 0 or below.
                    offset = canPullUp() || indicator.getOffset() < 0 ? Math.min(0, offset) : 0;
                }
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A tap or a sideways move never starts a drag, so release runs only for a
                    // real pull.
                    release();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    /** Lets go: past the header's (footer's) height a refresh (load) starts, else it springs back. */
    private void release() {
        // At offset 0 the footer is the one chosen.
        RefreshHeader<RefreshIndicator> view = indicator.getOffset() > 0 ? header : footer;
        if (view != null) {
            view.onFingerUp(this, indicator);
        }
        // A far-enough release starts a refresh only once; a release during a refresh just
        // animates back to the held position.
        if (indicator.isOverOffsetToRefresh() && status != RefreshHeader.STATE_REFRESHING) {
            boolean isRefresh = indicator.getOffset() > 0;
            loading = !isRefresh;
            status = RefreshHeader.STATE_REFRESHING;
            int target = isRefresh ? indicator.getHeaderHeight() : -indicator.getFooterHeight();
            // With keep-refresh-view the content settles with the whole header (or footer) in
            // view. Without it the content goes back to 0, while the status stays STATE_REFRESHING
            // until refreshComplete.
            animateTo(keepRefreshView ? target : 0);
            if (view != null) {
                view.onRefreshBegin(this, indicator);
            }
            if (refreshListener != null) {
                // Passes true for a pull down and false for a pull up.
                refreshListener.onRefreshBegin(isRefresh);
            }
        } else if (status == RefreshHeader.STATE_REFRESHING) {
            int target = loading ? -indicator.getFooterHeight() : indicator.getHeaderHeight();
            animateTo(keepRefreshView ? target : 0);
        } else {
            animateTo(0);
        }
    }

    private void moveTo(int offset) {
        // An unchanged offset causes no callbacks and no layout pass.
        if (offset == indicator.getOffset()) {
            return;
        }
        indicator.setOffset(offset);
        // The header hears positive offsets and the footer negative ones; at 0 only the position
        // listeners are told.
        RefreshHeader<RefreshIndicator> view = offset > 0 ? header : offset < 0 ? footer : null;
        if (view != null) {
            view.onRefreshPositionChanged(this, status, indicator);
        }
        for (OnUIPositionChangedListener listener : positionListeners) {
            listener.onHeaderPositionChanged(status, indicator);
        }
        // onLayout places the children from the new offset.
        requestLayout();
        invalidate();
    }

    private void animateTo(final int target) {
        if (animator != null) {
            animator.cancel();
        }
        int from = indicator.getOffset();
        // Already at the target: there is no animation, only the settle check.
        if (from == target) {
            onSettled();
            return;
        }
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // AnimatorListenerAdapter calls onAnimationEnd after a cancel too; this flag keeps a
            // cancelled animation from jumping to its target and resetting the views.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Ends exactly on the target, even if the last animated frame fell short of
                    // it.
                    moveTo(target);
                    onSettled();
                }
            }
        });
        animator.start();
    }

    /** Back at rest after a completed refresh or a short pull: the views are reset. */
    private void onSettled() {
        // A refresh held at 0 (keep-refresh-view off) keeps its state here; only after
        // refreshComplete does settling reset it.
        if (indicator.getOffset() != 0 || status == RefreshHeader.STATE_REFRESHING) {
            return;
        }
        status = RefreshHeader.STATE_INIT;
        loading = false;
        if (header != null) {
            header.onReset(this);
        }
        if (footer != null) {
            footer.onReset(this);
        }
    }

    /** Whether a view under (x, y) in parent can still scroll in direction (-1 up, 1 down). */
    private boolean canScroll(ViewGroup parent, int x, int y, int direction) {
        Rect frame = new Rect();
        // Children are checked from last to first, the reverse of their drawing order, so the one
        // drawn on top comes first.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != VISIBLE
                    || (header != null && child == header.getView())
                    || (footer != null && child == footer.getView())) {
                continue;
            }
            child.getHitRect(frame);
            if (!frame.contains(x, y)) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            // Descends into groups, converting the point to the child's own content coordinates by
            // subtracting its position and adding its scroll.
            if (child instanceof ViewGroup
                    && canScroll((ViewGroup) child, x - child.getLeft() + child.getScrollX(),
                    y - child.getTop() + child.getScrollY(), direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // The cancel flag set by the listener keeps the stopped animation from moving or
            // resetting anything.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
