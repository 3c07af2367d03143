/*
 * Builds and runs the chart pager inside an analysis header. The static init() empties the
 * container, adds a new pager backed by ChartAdapter over the given views, and records the
 * statistics event with its label on each page selection. With autoScroll, scheduleNext posts a
 * runnable that advances one page and posts itself again. onDetachedFromWindow stops that chain.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import util.DataStatisticAgent;

import java.util.List;

/**
 * Pager of the chart views in an analysis header. init() fills a container with one pager;
 * swiping to another chart records the statistics event with its label.
 */
public class GalleryViewPager extends ViewPager {

    /**
     * Tied to the thread that creates the pager; the auto-scroll runnables are posted to it.
     */
    private final Handler handler = new Handler();
    private int interval;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the container's content with a pager over views, starting at currentItem. With
     * autoScroll the pager moves on every interval milliseconds, wrapping at the end.
     */
    public static GalleryViewPager init(final Context context, ViewGroup container, final List<View> views,
                                        boolean autoScroll, int currentItem, int interval,
                                        final String event, final String label) {
        // Removes the previous pager, so calling init again on the same container does not stack
        // pagers.
        container.removeAllViews();
        final GalleryViewPager pager = new GalleryViewPager(context);
        pager.setAdapter(new ChartAdapter(views));
        // The start index is clamped to the last page. Asking for page 5 of 3 views opens page 2,
        // and an empty list opens page 0.
        pager.setCurrentItem(Math.min(currentItem, Math.max(0, views.size() - 1)));
        pager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every page selection, including moves made by the auto-scroll.
                DataStatisticAgent.trackEventWithLabel(context, event, label);
            }
        });
        container.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A single view gives nothing to scroll to, so no runnable is posted.
        if (autoScroll && views.size() > 1) {
            pager.interval = interval;
            pager.scheduleNext();
        }
        return pager;
    }

    private void scheduleNext() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getAdapter() != null && getAdapter().getCount() > 0) {
                    // Wraps around at the end: with 3 pages, page 2 moves to page 0.
                    setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
                    // The chain continues only while the adapter has pages; one empty check stops
                    // it for good.
                    scheduleNext();
                }
            }
        }, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending auto-scroll runnable, so a detached pager stops advancing and is
        // no longer held by the handler.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private static class ChartAdapter extends PagerAdapter {
        private final List<View> views;

        ChartAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A view may have only one parent, so it is taken out of any earlier container before
            // it is added; otherwise addView would throw.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
