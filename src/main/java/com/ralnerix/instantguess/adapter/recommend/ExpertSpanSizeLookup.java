/*
 * Tells a GridLayoutManager how many spans each ExpertMainRecycleAdapter item takes, by asking the
 * adapter for that item's view type.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.support.v7.widget.GridLayoutManager;

class ExpertSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ExpertMainRecycleAdapter adapter;

    ExpertSpanSizeLookup(ExpertMainRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // View type 1000 yields a span size of 1, and any other type falls to the default of 4.
        switch (adapter.getItemViewType(position)) {
            case 1000:
                return 1;
            default:
                return 4;
        }
    }
}
