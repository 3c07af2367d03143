/*
 * Opens a notice dialog on click, using the explain key and play name that the adapter returns for
 * the stored odds key.
 */
package app.jalvedor.adapter;

import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;

class OddsClickListener implements View.OnClickListener {
    final String oddsKey;
    final ExpandableAdapter adapter;

    OddsClickListener(ExpandableAdapter adapter, String oddsKey) {
        this.adapter = adapter;
        this.oddsKey = oddsKey;
    }
    @Override
    public void onClick(View v) {
        String playKey = adapter.getExplainKey(oddsKey);
        String playName = adapter.getPlayName(oddsKey);
        // The adapter's context must be an InstantGuessDetailActivity; any other context throws
        // ClassCastException here.
        InstantGuessDetailActivity activity = (InstantGuessDetailActivity) adapter.context;
        activity.showNoticeDialog(playKey, playName);
    }
}
