/*
 * Finishes the LqAnalysisWindRoadRankMoreActivity it was given when the back button that
 * initTitleBar wires to it is clicked.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.view.View;

class LqAnalysisWindRoadRankMoreBackClickListener implements View.OnClickListener {
    final LqAnalysisWindRoadRankMoreActivity activity;

    LqAnalysisWindRoadRankMoreBackClickListener(LqAnalysisWindRoadRankMoreActivity selfActivity) {
        activity = selfActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
