package com.ralnerix.instantguess.component.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the sticky header's filter button, handed to the helper's onClick.
 */
class ScreenClickListener extends DebouncingOnClickListener {
    final AnalysisStickyHeaderHelper_ViewBinding binding;
    final AnalysisStickyHeaderHelper helper;

    ScreenClickListener(final AnalysisStickyHeaderHelper_ViewBinding binding, final AnalysisStickyHeaderHelper helper) {
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public void doClick(View view) {
        helper.onClick(view);
    }
}
