/*
 * Base for analysis pages that show everything in one RecyclerView. BaseAnalysisLayout's setup
 * binds mRecyclerView and then calls initView(), which adds a layout manager and asks the subclass
 * for its header and footer. The subclass then chooses mCurrentAdapter and calls setAdapter(),
 * which wraps it between the header and the footer. setHeaderData fills the header's chart
 * gallery, and setEventKey supplies the label recorded when the charts are swiped.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.adapter.analysis.AnalysisAdapter;

import java.util.List;

/**
 * Analysis page made of one RecyclerView: header view (charts and tabs), the rows of
 * mCurrentAdapter, footer view. Subclasses build the header and footer in initHeaderView /
 * initFooterView, pick mCurrentAdapter in initView and call setAdapter().
 */
public abstract class BaseAnalysisListLayout<T> extends BaseAnalysisLayout {

    /**
     * Assigned by BaseAnalysisListLayout_ViewBinding during the bind in setup, so it is null
     * before setup has run.
     */
    public RecyclerView mRecyclerView;
    public AnalysisAdapter mHeaderFooterAdapter;
    /**
     * Row adapter of the current tab; setAdapter() must be called again after it is replaced.
     */
    public AnalysisActionDispatcher mCurrentAdapter;
    protected View mHeaderView;
    protected View mFooterView;
    protected LinearLayout galleryView;
    protected TextView noGalleryView;
    /**
     * Statistics label for chart swipes; it stays empty until setEventKey is called.
     */
    protected String eventKey = "";

    public BaseAnalysisListLayout(Context context) {
        super(context);
    }

    public BaseAnalysisListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAnalysisListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has already happened at this point, so mRecyclerView exists; header and footer
        // are built only after the layout manager is set.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initHeaderView();
        initFooterView();
    }

    protected abstract void initHeaderView();

    protected abstract void initFooterView();

    public abstract void setData(T data);

    public void setEventKey(String lottId, String eventId) {
        // For example, lottId "12" and eventId "345" give the label "12,345".
        this.eventKey = lottId + "," + eventId;
    }

    /**
     * Shows the charts in the header's galleryView (set in initHeaderView), or noGalleryView when
     * there are none.
     */
    public void setHeaderData(List<View> charts) {
        // A null list and an empty list are treated alike: the placeholder text is shown instead
        // of the gallery.
        if (charts == null || charts.isEmpty()) {
            noGalleryView.setVisibility(VISIBLE);
            galleryView.setVisibility(GONE);
        } else {
            noGalleryView.setVisibility(GONE);
            galleryView.setVisibility(VISIBLE);
            // No auto-scroll and start at chart 0; with autoScroll false the 500 ms interval has
            // no effect. Each swipe records event "Dz_lbthd" with eventKey as its label.
            GalleryViewPager.init(mContext, galleryView, charts, false, 0, 500, "Dz_lbthd", eventKey);
        }
    }

    /**
     * Shows mCurrentAdapter between the header and the footer.
     */
    protected void setAdapter() {
        // Only the first call builds the wrapping adapter and attaches the header and footer;
        // later calls swap the inner adapter and keep both views.
        if (mHeaderFooterAdapter == null) {
            mHeaderFooterAdapter = new AnalysisAdapter(mCurrentAdapter);
            mHeaderFooterAdapter.addHeaderView(mHeaderView);
            mHeaderFooterAdapter.addFooterView(mFooterView);
            mRecyclerView.setAdapter(mHeaderFooterAdapter);
        } else {
            mHeaderFooterAdapter.setInnerAdapter(mCurrentAdapter);
        }
    }

    @Override
    public void getScroll() {
        // The list is null before setup has bound it, for example on a page inflated from XML
        // before onFinishInflate.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }
}
