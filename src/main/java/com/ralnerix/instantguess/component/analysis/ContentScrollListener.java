/*
 * Scroll-change listener that holds a BaseAnalysisListLayout; its callback body is empty, so
 * scroll changes trigger nothing here.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

class ContentScrollListener implements View.OnScrollChangeListener {
    final BaseAnalysisListLayout layout;
    ContentScrollListener(final BaseAnalysisListLayout layout){
        this.layout=layout;
    }
    @Override
    public void onScrollChange(View view, int i, int i2, int i3, int i4) {
    }
}
