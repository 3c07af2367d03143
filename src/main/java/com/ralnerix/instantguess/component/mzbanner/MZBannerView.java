/*
 * Shows a list of items as pages of a ViewPager. setPages stores the list, rebuilds the dots and
 * the adapter, jumps to the first item and starts the timer. When looping, the adapter reports the
 * list size times 500 pages and maps each page back to an item by remainder, so the pager can keep
 * moving forward. A main-thread Runnable turns one page every 3 seconds and posts itself again.
 * Page events are turned into item indexes before they reach the dots and the added listeners.
 */
package com.ralnerix.instantguess.component.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import banner.BannerHolderCreator;
import banner.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages built by a BannerHolderCreator: a ViewPager that can loop and turn by itself
 * every 3 s, with a row of dots under it and a click listener per page.
 */
public class MZBannerView<T> extends RelativeLayout {

    /** Page click listener: onPageClick(view, position of the item in the list). */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * The number of times the items repeat in the adapter when looping; the pager starts half-way,
     * so it can move far in both directions.
     */
    private static final int LOOP_FACTOR = 500;
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * The handler is bound to the main looper, so the page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private List<T> data = new ArrayList<>();
    private BannerHolderCreator creator;
    private BannerPageClickListener pageClickListener;
    private boolean canLoop = true;
    private boolean canScroll = true;
    private boolean indicatorVisible = true;

    /**
     * Turns one page with animation and queues itself again; it stops by itself once looping is
     * off or fewer than two items remain, and start and pause remove it first, so copies do not
     * stack.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (canLoop && data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overridden so that setCanScroll(false) stops dragging: with canScroll false the pager
        // neither intercepts nor handles the touch, while taps still reach the page views.
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return canScroll && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return canScroll && super.onTouchEvent(ev);
            }
        };
        // A view needs an id for the framework to save and restore its state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(6);
        addView(indicatorLayout, lp);
        // Each callback passes the item index, not the raw adapter page, to the dots and to the
        // listeners added with addPageChangeListener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrolled(realPosition(position), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectIndicator(realPosition(position));
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIndicatorVisible(boolean visible) {
        this.indicatorVisible = visible;
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the items, one page each, and starts turning when looping. */
    public void setPages(List<T> pages, BannerHolderCreator creator) {
        // Any queued turn is removed first, so a turn scheduled for the old list does not run
        // against the new adapter.
        handler.removeCallbacks(turnPage);
        // The list is kept as given, not copied; a null list becomes an empty one.
        this.data = pages == null ? new ArrayList<T>() : pages;
        this.creator = creator;
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        // Starts in the middle of the looped range: with 3 items the adapter has 1500 pages and
        // the start is 750, which is item 0. Without looping, or with one item or none, the start
        // is page 0.
        int start = canLoop && data.size() > 1 ? data.size() * LOOP_FACTOR / 2 : 0;
        // Rounds the start down to a multiple of the list size, so it maps to item 0 and matches
        // the dot selected below.
        if (data.size() > 1) {
            start -= start % data.size();
        }
        viewPager.setCurrentItem(start, false);
        selectIndicator(0);
        start();
    }

    public void start() {
        // Clears any queued turn before posting, so repeated calls never stack timers.
        handler.removeCallbacks(turnPage);
        if (canLoop && data.size() > 1) {
            handler.postDelayed(turnPage, DELAY);
        }
    }

    public void pause() {
        handler.removeCallbacks(turnPage);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer, so no page turns keep running for a view that has left the window.
        pause();
        super.onDetachedFromWindow();
    }

    private int realPosition(int position) {
        // Maps an adapter page to an item index by remainder: page 1001 of a 4-item list is item
        // 1. An empty list gives 0.
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        // A single item or none gets no dots; the indicator stays empty.
        if (data.size() < 2) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(dot, lp);
        }
        indicatorLayout.setVisibility(indicatorVisible ? VISIBLE : GONE);
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Opaque white marks the current item; half-transparent white marks the rest.
            indicatorLayout.getChildAt(i).setBackgroundColor(i == index ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // When looping, the items repeat LOOP_FACTOR times; otherwise each item is one page.
            return canLoop && data.size() > 1 ? data.size() * LOOP_FACTOR : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The view of each page is itself the key object that instantiateItem returns.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            // A new holder and a new view are made for each page the pager brings in; nothing is
            // reused, and destroyItem only removes the view.
            BannerViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, data.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        // The click reports the item index captured when the page was built, not
                        // the adapter page.
                        pageClickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
