/*
 * Finishes the LqAnalysisLineupMoreActivity it was built with whenever its view is clicked,
 * closing that screen.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.view.View;

class LqAnalysisLineupMoreBackClickListener implements View.OnClickListener {
    final LqAnalysisLineupMoreActivity activity;

    LqAnalysisLineupMoreBackClickListener(LqAnalysisLineupMoreActivity selfActivity) {
        activity = selfActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
