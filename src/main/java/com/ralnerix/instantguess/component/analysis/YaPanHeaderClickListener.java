/*
 * Debounced click relay for the header. ButterKnife's DebouncingOnClickListener ignores taps until
 * its re-enable post runs, then doClick passes the tapped view to header.onViewClicked.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YaPanHeaderClickListener extends DebouncingOnClickListener {
    final AnalysisYaPanHeader_ViewBinding binding;
    final AnalysisYaPanHeader header;

    YaPanHeaderClickListener(final AnalysisYaPanHeader_ViewBinding binding, final AnalysisYaPanHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        header.onViewClicked(view);
    }
}
