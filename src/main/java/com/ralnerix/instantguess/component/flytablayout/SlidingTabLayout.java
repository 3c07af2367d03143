/*
 * setViewPager attaches pageChangeListener and builds one TextView tab per adapter page. As the
 * pager scrolls, the listener updates currentTab and scrollOffset, centers the strip on the tab
 * and redraws, and onDraw slides the marker between the current and next tab. When a page is
 * selected, tab colors are updated and every page listener is told. Taps go through onTabClicked,
 * which changes the page or reports a reselect. setViewPager must run before notifyDataSetChanged,
 * which reads viewPager.
 */
package com.ralnerix.instantguess.component.flytablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of tabs tied to a ViewPager: one tab per page (its page title), a marker under
 * the current tab that follows the swipe, tap a tab to show its page. Tab taps go to the
 * {@link OnTabSelectListener} set with {@link #setOnTabSelectListener} (onTabSelect, or
 * onTabReselect for the current tab); page changes go to the ones added with
 * {@link #addSlidingViewPageChangeListener}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Told about tabs and pages. A tab listener overrides onTabSelect and onTabReselect; a page
     * listener overrides the one of onPageSelected, onTabSelected or onTabSelect it uses.
     */
    public interface OnTabSelectListener {
        /**
         * Every method has an empty default, so a listener implements only the calls it needs.
         */
        default void onTabSelect(int position) {
        }

        default void onTabReselect(int position) {
        }

        default void onPageSelected(int position) {
        }

        default void onTabSelected(int position) {
        }
    }

    protected final LinearLayout tabsContainer;
    protected final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint dividerPaint = new Paint();
    /**
     * Colors are ARGB ints; the marker also uses selectedTextColor.
     */
    protected int selectedTextColor = 0xFF1E88E5;
    protected int defaultTextColor = 0xFF666666;
    protected float textSizeSp = 14;
    protected boolean indicatorWithoutPadding;
    /**
     * Divider colors are used in turn, one per gap between tabs; the default array holds a single
     * entry for every gap.
     */
    protected int[] dividerColors = {0x00000000};
    /**
     * Two density-independent pixels, rounded to the nearest pixel; a density of 3 gives 6.5,
     * stored as 6.
     */
    private final int indicatorHeight;
    private final List<OnTabSelectListener> pageListeners = new ArrayList<>();
    private OnTabSelectListener tabListener;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab to the next tab during a swipe.
     */
    private float scrollOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the weighted tabs stretch across the full width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this, the ViewGroup would skip onDraw and no marker or dividers would appear.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        indicatorPaint.setColor(selectedTextColor);
        dividerPaint.setStrokeWidth(1);
    }

    /** Shows one tab per page of pager; calling it again rebuilds the tabs. */
    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager so it no longer moves this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageChangeListener);
        // currentTab is set before the rebuild, so the new tabs are colored for the right page.
        currentTab = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            // During a swipe, position is the left page and offset is the fraction moved toward
            // the next one.
            currentTab = position;
            scrollOffset = offset;
            scrollToTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabColors();
            // Iterates over a copy, so a listener added during a callback does not break the loop.
            for (OnTabSelectListener listener : new ArrayList<>(pageListeners)) {
                listener.onPageSelected(position);
                // Each page listener receives all three calls for the same position.
                listener.onTabSelected(position);
                listener.onTabSelect(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /** Rebuilds the tabs from the pager's adapter. */
    protected void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A pager without an adapter gives zero tabs rather than failing.
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Horizontal padding of 12 dp on each side of each tab.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            // Wrap-content width with weight 1 splits any spare width equally once every tab's
            // text fits.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabColors();
    }

    private void onTabClicked(int position) {
        // Tapping the current tab leaves the page unchanged and reports onTabReselect instead.
        if (viewPager.getCurrentItem() == position) {
            if (tabListener != null) {
                tabListener.onTabReselect(position);
            }
            return;
        }
        viewPager.setCurrentItem(position);
        if (tabListener != null) {
            tabListener.onTabSelect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    public void addSlidingViewPageChangeListener(OnTabSelectListener listener) {
        // Duplicates are ignored, so one listener is never notified twice per page.
        if (!pageListeners.contains(listener)) {
            pageListeners.add(listener);
        }
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // Resetting the offset places the marker exactly under the tab.
        scrollOffset = 0;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        updateTabColors();
        invalidate();
    }

    protected void updateTabColors() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? selectedTextColor : defaultTextColor);
            // The text size is reapplied, so a changed textSizeSp takes effect on the next color
            // update.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        indicatorPaint.setColor(selectedTextColor);
    }

    private void scrollToTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Centers the tab, plus the swipe progress, in the visible width, clamped at 0. For a tab
        // at 300 that is 100 wide, a view 400 wide and offset 0.5, the target is 300 + 50 − 150 =
        // 200.
        int target = tab.getLeft() + (int) (scrollOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // A currentTab past the last tab, for example after a rebuild with fewer pages, draws
        // nothing.
        if (count == 0 || currentTab >= count) {
            return;
        }
        int height = getHeight();
        // Draws count − 1 dividers, one at the right edge of each tab but the last, over the
        // middle half of the height.
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            dividerPaint.setColor(dividerColors[i % dividerColors.length]);
            canvas.drawLine(tab.getRight(), height / 4f, tab.getRight(), height * 3 / 4f, dividerPaint);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // In this mode the marker spans only the text area, not the tab's padding.
        if (indicatorWithoutPadding) {
            left += tab.getPaddingLeft();
            right -= tab.getPaddingRight();
        }
        View next = currentTab + 1 < count ? tabsContainer.getChildAt(currentTab + 1) : null;
        if (next != null && scrollOffset > 0) {
            float nextLeft = next.getLeft() + (indicatorWithoutPadding ? next.getPaddingLeft() : 0);
            float nextRight = next.getRight() - (indicatorWithoutPadding ? next.getPaddingRight() : 0);
            // The marker moves linearly toward the next tab. With left 0, right 100, a next tab
            // from 100 to 250 and offset 0.4, the marker spans 40 to 160.
            left += (nextLeft - left) * scrollOffset;
            right += (nextRight - right) * scrollOffset;
        }
        // The marker is a strip indicatorHeight tall along the bottom edge.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
