/*
 * Opens the odds-detail screen for a tapped over/under row, using the size handicap list. The
 * adapter position is shifted by the header count and bounds-checked. The full list, the row
 * index, the ids and the size tips flag go into the Intent, and an analytics event labelled with
 * eventKey follows the launch.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

import util.DataStatisticAgent;

import java.util.ArrayList;

class YaPanSizeItemClickListener implements AnalysisActionDispatcher.ItemClickListener {
    final AnalysisYaPanContentLayout layout;

    YaPanSizeItemClickListener(final AnalysisYaPanContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, int position) {
        int realPosition = position - layout.mHeaderFooterAdapter.getHeaderCount();
        // With two headers, position 2 maps to row 0. Header taps give negative rows, and
        // positions past the list return early without opening anything.
        if (realPosition < 0 || realPosition >= layout.mYaPanData.getSizeHandicap().size())
            return;
        Intent intent = new Intent(layout.mContext, AnalysisZqOddsDetailActivity.class);
        intent.putExtra("dataType", "sizeDetail");
        intent.putExtra("position", realPosition);
        intent.putExtra("eventId", layout.eventId);
        intent.putExtra("lottId", layout.lottId);
        intent.putExtra("isTips", layout.mYaPanData.isPlayTxtSize());
        // The cast requires getSizeHandicap to return an ArrayList at runtime.
        intent.putParcelableArrayListExtra("oddsData", (ArrayList<? extends Parcelable>) layout.mYaPanData.getSizeHandicap());
        // Lets startActivity work when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        layout.mContext.startActivity(intent);
        DataStatisticAgent.trackEventWithLabel(layout.mContext, "Yp_gongsi", layout.eventKey);
    }
}
