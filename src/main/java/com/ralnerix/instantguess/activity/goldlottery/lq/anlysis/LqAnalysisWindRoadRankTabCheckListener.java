/*
 * Swaps the ranking list that LqAnalysisWindRoadRankMoreActivity shows when a different radio tab
 * is checked. tabBig gives the adapter bigList, and tabLet gives it letList.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

class LqAnalysisWindRoadRankTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final LqAnalysisWindRoadRankMoreActivity activity;

    LqAnalysisWindRoadRankTabCheckListener(LqAnalysisWindRoadRankMoreActivity selfActivity) {
        activity = selfActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int chooseId) {
        // adapter is null when the activity rejected its intent data, so tab taps then do nothing.
        if (activity.adapter == null) {
            return;
        }
        switch (chooseId) {
            case R.id.tabBig:
                activity.adapter.replaceItems(activity.bigList);
                break;
            case R.id.tabLet:
                activity.adapter.replaceItems(activity.letList);
                break;
        }
    }
}
