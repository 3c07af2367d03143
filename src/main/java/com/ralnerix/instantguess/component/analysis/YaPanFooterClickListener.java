/*
 * Debounced click relay for the footer. ButterKnife's DebouncingOnClickListener drops taps until
 * its re-enable post runs on the main thread, and doClick hands the view to footer.onViewClicked.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YaPanFooterClickListener extends DebouncingOnClickListener {
    final AnalysisYaPanFooter_ViewBinding binding;
    final AnalysisYaPanFooter footer;

    YaPanFooterClickListener(final AnalysisYaPanFooter_ViewBinding binding, final AnalysisYaPanFooter footer) {
        this.binding = binding;
        this.footer = footer;
    }

    @Override
    public void doClick(View view) {
        footer.onViewClicked(view);
    }
}
