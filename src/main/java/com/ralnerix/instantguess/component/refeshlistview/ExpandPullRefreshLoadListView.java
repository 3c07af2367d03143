package com.ralnerix.instantguess.component.refeshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that asks its {@link LoadListener} for the next page when it is scrolled
 * to its last row, once per page (until {@link #stopLoadMore()}).
 */
public class ExpandPullRefreshLoadListView extends ExpandableListView {

    /** Told to reload from the start or to load the next page. */
    public interface LoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadListener loadListener;
    private boolean loading;

    public ExpandPullRefreshLoadListView(Context context) {
        this(context, null);
    }

    public ExpandPullRefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (loadListener != null && !loading && total > 0 && first + visible >= total) {
                    loading = true;
                    loadListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void stopLoadMore() {
        loading = false;
    }
}
