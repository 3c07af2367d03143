/*
 * Header click relay built on ButterKnife's DebouncingOnClickListener, so rapid repeat taps are
 * dropped. Each accepted tap sends its view to header.onViewClicked, which can tell the views
 * apart.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YaPanHeaderPressListener extends DebouncingOnClickListener {
    final AnalysisYaPanHeader_ViewBinding binding;
    final AnalysisYaPanHeader header;

    YaPanHeaderPressListener(final AnalysisYaPanHeader_ViewBinding binding, final AnalysisYaPanHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        header.onViewClicked(view);
    }
}
