package com.ralnerix.instantguess.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

/**
 * A row of tab titles over a ViewPager of the given page views, put into a container of the screen.
 * Tapping a title or swiping selects a page; the marker under the titles follows the pages, and
 * each change of page is reported to the listener.
 *
 * <p>It is not a View: the screens create it as a field, with the Activity as its context, before
 * onCreate; the views are made by the init call. The screens name the same few operations in
 * several ways (setup / initTabs / init / setupTabs / setupPages, setCurrentPage / selectTab / ...,
 * the listener setters), which all end in the same code here.
 */
public class SlidingView {

    /**
     * Told the index of the page that became current. Screens override the one of these names
     * they use; the others stay empty.
     */
    public interface SlidingViewListener {
        default void onPageSelected(int index) {
        }

        default void onTabSelected(int index) {
        }

        default void onPageChanged(int index) {
        }

        default void onSlide(int index) {
        }
    }

    /** A SlidingViewListener that overrides onPageSelected. */
    public interface OnPageSelectedListener extends SlidingViewListener {
    }

    /** A SlidingViewListener that overrides onPageChanged. */
    public interface OnSlidingPageChangedListener extends SlidingViewListener {
    }

    private final Context context;
    private LinearLayout root;
    private LinearLayout titleRow;
    private View indicator;
    private View divider;
    private ViewPager pager;
    private TextView[] titleViews = new TextView[0];
    private int selectedColor;
    private int normalColor;
    private int currentIndex;
    private SlidingViewListener listener;

    public SlidingView(Context context) {
        this.context = context;
    }

    // ---- building ----

    public void setup(String[] titles, List<View> pages, ViewGroup container, int textSize, int titleColor) {
        build(titles, pages, container, textSize, defaultSelectedColor(), titleColor);
    }

    public void initTabs(String[] titles, List<View> pages, ViewGroup container, int textSize, int titleColor) {
        build(titles, pages, container, textSize, defaultSelectedColor(), titleColor);
    }

    /** colors[0] is the chosen title's colour, colors[1] the others'. */
    public void initTabs(String[] titles, List<View> pages, ViewGroup container, int textSize, int[] colors) {
        build(titles, pages, container, textSize, colors[0], colors[1]);
    }

    public void init(String[] titles, List<View> pages, ViewGroup container, int textSize, int titleColor) {
        build(titles, pages, container, textSize, defaultSelectedColor(), titleColor);
    }

    public void setupTabs(String[] titles, List<View> pages, ViewGroup container, int textSize, int titleColor) {
        build(titles, pages, container, textSize, defaultSelectedColor(), titleColor);
    }

    public void setupPages(String[] titles, List<View> pages, ViewGroup container, int textSize, int titleColor) {
        build(titles, pages, container, textSize, defaultSelectedColor(), titleColor);
    }

    private int defaultSelectedColor() {
        return ContextCompat.getColor(context, R.color.app_common_blue_text);
    }

    /**
     * Builds the title row, the marker, a divider and the pager into container (replacing what an
     * earlier call put there). Titles are textSize sp, coloured normalColor, the chosen one
     * selectedColor. The first page is current.
     */
    private void build(String[] titles, final List<View> pages, ViewGroup container, int textSize,
                       int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        if (root != null && root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            titleViews[i] = title;
        }
        FrameLayout titleBar = new FrameLayout(context);
        titleBar.addView(titleRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new View(context);
        indicator.setBackgroundColor(selectedColor);
        titleBar.addView(indicator, new FrameLayout.LayoutParams(0, dp(2), Gravity.BOTTOM | Gravity.START));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        divider = new View(context);
        divider.setBackgroundColor(0xFFE0E0E0);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(Math.max(1, pages.size() - 1));
        pager.setAdapter(new PagesAdapter(pages));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                moveIndicator(position + offset);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showTitles();
                if (listener != null) {
                    listener.onPageSelected(position);
                    listener.onTabSelected(position);
                    listener.onPageChanged(position);
                    listener.onSlide(position);
                }
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        titleRow.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                moveIndicator(currentIndex);
            }
        });

        currentIndex = 0;
        showTitles();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showTitles() {
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setTextColor(i == currentIndex ? selectedColor : normalColor);
        }
    }

    private void moveIndicator(float position) {
        if (titleViews.length == 0 || titleRow.getWidth() == 0) {
            return;
        }
        int tabWidth = titleRow.getWidth() / titleViews.length;
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        if (lp.width != tabWidth) {
            lp.width = tabWidth;
            indicator.setLayoutParams(lp);
        }
        indicator.setTranslationX(titleRow.getLeft() + tabWidth * position);
    }

    /** Makes page index current (a change is reported to the listener). */
    private void select(int index) {
        if (pager == null || index < 0 || index >= titleViews.length) {
            currentIndex = index;
            return;
        }
        currentIndex = index;
        showTitles();
        pager.setCurrentItem(index);
        moveIndicator(index);
    }

    // ---- choosing the page ----

    public void setCurrentPage(int index) {
        select(index);
    }

    public void setCurrentTab(int index) {
        select(index);
    }

    public void selectTab(int index) {
        select(index);
    }

    public void switchToTab(int index) {
        select(index);
    }

    public void switchTo(int index) {
        select(index);
    }

    public void setSelectedTab(int index) {
        select(index);
    }

    public void setSelectedPage(int index) {
        select(index);
    }

    public void setCurrentIndex(int index) {
        select(index);
    }

    public void setInitialTab(int index) {
        select(index);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getCurrentPosition() {
        return currentIndex;
    }

    // ---- the listener (one slot: the last one set is told) ----

    public void setListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setOnTabChangeListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setOnTabSelectListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setOnTabSelectedListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setOnPageChangedListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setOnSlideListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setPageListener(SlidingViewListener listener) {
        this.listener = listener;
    }

    public void setActionCallback(SlidingViewListener listener) {
        this.listener = listener;
    }

    // ---- looks (after the init call) ----

    /** Height of the title row, in dp. */
    public void setTitleHeight(float heightDp) {
        ViewGroup titleBar = (ViewGroup) titleRow.getParent();
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        lp.height = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        titleBar.setLayoutParams(lp);
    }

    public void setTitleBackground(int drawableRes) {
        ((View) titleRow.getParent()).setBackgroundResource(drawableRes);
    }

    public void setPageBackground(int drawableRes) {
        pager.setBackgroundResource(drawableRes);
    }

    public void setContentBackground(int drawableRes) {
        pager.setBackgroundResource(drawableRes);
    }

    public void setViewBackground(int drawableRes) {
        pager.setBackgroundResource(drawableRes);
    }

    /** Colour resource of the line between titles and pages. */
    public void setDividerColor(int colorRes) {
        divider.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Space, in px, left and right of the titles and the pages. */
    public void setSidePadding(float px) {
        int side = (int) px;
        root.setPadding(side, root.getPaddingTop(), side, root.getPaddingBottom());
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The given page views, one per page. */
    private static final class PagesAdapter extends PagerAdapter {
        private final List<View> pages;

        PagesAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
