/*
 * Opens the odds-detail screen for a tapped handicap row. The adapter position is shifted by the
 * header count and checked against the handicap list. The whole list, the row index, the event and
 * lottery ids and the tips flag then go into the Intent, and an analytics event labelled with
 * eventKey is logged after the launch.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

import util.DataStatisticAgent;

import java.util.ArrayList;

class YaPanHandicapItemClickListener implements AnalysisActionDispatcher.ItemClickListener {
    final AnalysisYaPanContentLayout layout;

    YaPanHandicapItemClickListener(final AnalysisYaPanContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, int position) {
        int realPosition = position - layout.mHeaderFooterAdapter.getHeaderCount();
        // With a header count of 1, position 3 gives row 2. A tap on the header gives -1 and
        // returns early, as does a position past the end of the list.
        if (realPosition < 0 || realPosition >= layout.mYaPanData.getHandicapOdds().size())
            return;
        Intent intent = new Intent(layout.mContext, AnalysisZqOddsDetailActivity.class);
        intent.putExtra("dataType", "handicapDetail");
        intent.putExtra("position", realPosition);
        intent.putExtra("eventId", layout.eventId);
        intent.putExtra("lottId", layout.lottId);
        intent.putExtra("isTips", layout.mYaPanData.isPlayTxt());
        // The cast needs the list to be an ArrayList at runtime.
        intent.putParcelableArrayListExtra("oddsData", (ArrayList<? extends Parcelable>) layout.mYaPanData.getHandicapOdds());
        // Lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        layout.mContext.startActivity(intent);
        DataStatisticAgent.trackEventWithLabel(layout.mContext, "Yp_gongsi", layout.eventKey);
    }
}
